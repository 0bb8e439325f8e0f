// Stand-in for Google's mobile ads SDK (no ad server here: no ad is ever loaded or shown).
package l2;

/** Holds the full screen callback of an app open ad. */
public final class g_2 {
    public o2.w_2 a;
}
