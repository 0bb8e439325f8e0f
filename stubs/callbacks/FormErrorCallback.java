// Stand-in for Google's user messaging (consent) SDK: no consent server here, so the stored status stays as it is.
package callbacks;

/** Told when the consent information or form fails; the stand-in never fails a request. */
public final class FormErrorCallback {
}
