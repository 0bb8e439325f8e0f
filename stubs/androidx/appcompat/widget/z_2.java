// Stand-in for Google's user messaging (consent) SDK: no consent server here, so the stored status stays as it is.
package androidx.appcompat.widget;

/** Builds a form from a component (e) and a form's data (f). */
public final class z_2 {
    public final Object e;
    public Object f;

    public z_2(Object e) {
        this.e = e;
    }
}
