// Stand-in for Google's mobile ads SDK (no ad server here: no ad is ever loaded or shown).
package p1;

/** An ad size in dp; d marks a size computed for the screen. */
public final class f_2 {
    public static final f_2 i = new f_2(320, 50);
    public static final f_2 j = new f_2(320, 50);

    public final int width;
    public final int height;
    public boolean d;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
