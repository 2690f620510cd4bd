// Stand-in for the shrunk androidx.appcompat.widget.c2_2 = AppCompat's DropDownListView: s its
// hover-resolving runnable, drawableStateChanged() made callable (dead code).
package androidx.appcompat.widget;

public class c2_2 {
    public Runnable s;

    public void drawableStateChanged() {
    }
}
