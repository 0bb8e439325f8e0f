// Stand-in for Google's mobile ads SDK (no ad server here: no ad is ever loaded or shown).
package l1;

/** The extras of an ad request. */
public final class f_2 {
    public f_2(int version) {
    }
}
