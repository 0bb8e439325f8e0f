// Stand-in for Google's mobile ads SDK (no ad server here: no ad is ever loaded or shown).
package o2;

/** App open ad load callbacks: loaded (B), failed (A). */
public abstract class a0_2 {
    public abstract void B(Object ad);

    public abstract void A(p1.j_2 error);
}
