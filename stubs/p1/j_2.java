// Stand-in for Google's mobile ads SDK (no ad server here: no ad is ever loaded or shown).
package p1;

/** A failed ad load; c is its message. */
public final class j_2 {
    public final String c;

    public j_2(String c) {
        this.c = c;
    }
}
