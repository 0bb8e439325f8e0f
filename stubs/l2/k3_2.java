// Stand-in for Google's mobile ads SDK (no ad server here: no ad is ever loaded or shown).
package l2;

/** The ads client. */
public final class k3_2 {
}
