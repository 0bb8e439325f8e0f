// Stand-in for Google's user messaging (consent) SDK: no consent server here, so the stored status stays as it is.
package consent;

/** A form's page as the server sends it. */
public final class ConsentFormData {
    public String baseUrl;
    public String html;
}
