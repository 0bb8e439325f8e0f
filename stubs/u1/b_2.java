// Stand-in for Google's mobile ads SDK (no ad server here: no ad is ever loaded or shown).
package u1;

/** The listener told when the ads SDK has started. */
public interface b_2 {
}
