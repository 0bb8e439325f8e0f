// Stand-in for Google's mobile ads SDK (no ad server here: no ad is ever loaded or shown).
package l2;

/** A settings flag of the ads SDK. */
public final class k_2 {
    public final Object value;

    public k_2(Object value) {
        this.value = value;
    }

    public final Object c() {
        return value;
    }
}
