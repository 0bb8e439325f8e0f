// Stand-in for Google's mobile ads SDK (no ad server here: no ad is ever loaded or shown).
package v1;

import l2.k_2;

public final class m_2 {
    public static final m_2 d = new m_2();
    public final Flags c = new Flags();

    public static final class Flags {
        public final Object a(k_2 flag) {
            return flag.c();
        }
    }
}
