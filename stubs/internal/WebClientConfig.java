// Stand-in for Google's user messaging (consent) SDK: no consent server here, so the stored status stays as it is.
package internal;

/** Settings of the form's web client. */
public final class WebClientConfig {
}
