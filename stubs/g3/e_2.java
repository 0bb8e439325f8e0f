// Stand-in for the AndroidX parts that Maven Central serves only as AARs (which Maven cannot put on a class path).
package g3;

/** A pair of ints: a configuration of the view model store. */
public final class e_2 {
    public final int a;
    public final int b;

    public e_2(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
