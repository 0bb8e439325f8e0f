// Stand-in for Google's mobile ads SDK (no ad server here: no ad is ever loaded or shown).
package l2;

public final class b3_2 {
    public static final k3_2 a = new k3_2();
}
