// Stand-in for Google's mobile ads SDK (no ad server here: no ad is ever loaded or shown).
package androidx.activity.result;

/** An ad that failed to show; c is its message. */
public final class d_2 {
    public String c;
}
