// Stand-in for Google's mobile ads SDK (no ad server here: no ad is ever loaded or shown).
package l2;

/** A loaded app open ad: its remote side and its callback holder. Never made here. */
public final class f_2 {
    public a_2 a;
    public g_2 b;
}
