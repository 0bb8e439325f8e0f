// Stand-in for the AndroidX parts that Maven Central serves only as AARs (which Maven cannot put on a class path).
package androidx.appcompat.widget;

import android.view.View;
import android.widget.PopupWindow;

/** A list popup: its window (B), its anchor view (x) and its pending resize (t). */
public final class a2_2 {
    public PopupWindow B;
    public View x;
    public Runnable t;
}
