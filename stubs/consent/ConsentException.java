// Stand-in for Google's user messaging (consent) SDK: no consent server here, so the stored status stays as it is.
package consent;

import o2.j0_2;

public final class ConsentException extends Exception {
    public final int code;

    public ConsentException(String message, int code) {
        super(message);
        this.code = code;
    }

    /** The error as the form's callers receive it, reported on the way. */
    public final j0_2 asError() {
        return new j0_2(getMessage(), code).a();
    }
}
