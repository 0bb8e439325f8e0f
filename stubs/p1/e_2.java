// Stand-in for Google's mobile ads SDK (no ad server here: no ad is ever loaded or shown).
package p1;

/** An ad request. */
public final class e_2 {
    public final l1.f_2 a;

    public e_2(l1.f_2 a) {
        this.a = a;
    }
}
