// Stand-in for Google's user messaging (consent) SDK: no consent server here, so the stored status stays as it is.
package consent;

public final class Checks {
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
