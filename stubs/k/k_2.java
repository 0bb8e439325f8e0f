// Stand-in for the AndroidX parts that Maven Central serves only as AARs (which Maven cannot put on a class path).
package k;

/** A growable array: b holds the entries, c counts them. */
public final class k_2 {
    public Object[] b = new Object[0];
    public int c;
}
