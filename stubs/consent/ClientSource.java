// Stand-in for Google's user messaging (consent) SDK: no consent server here, so the stored status stays as it is.
package consent;

import internal.WebClientConfig;

public final class ClientSource {
    public final WebClientConfig get() {
        return new WebClientConfig();
    }
}
