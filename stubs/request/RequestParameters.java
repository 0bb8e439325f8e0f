// Stand-in for Google's user messaging (consent) SDK: no consent server here, so the stored status stays as it is.
package request;

public final class RequestParameters {
    public boolean tagForUnderAge;

    public RequestParameters() {
    }

    public RequestParameters(RequestParameters builder) {
        this.tagForUnderAge = builder.tagForUnderAge;
    }
}
