// Stand-in for Google's mobile ads SDK (no ad server here: no ad is ever loaded or shown).
package l2;

public final class t_2 {
    /** Background loading is off. */
    public static final k_2 d = new k_2(Boolean.FALSE);
}
