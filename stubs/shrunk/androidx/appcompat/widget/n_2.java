// Stand-in for the shrunk androidx.appcompat.widget.n_2 = AppCompat's ActionMenuPresenter: o() is showOverflowMenu() (dead code).
package androidx.appcompat.widget;

public class n_2 {
    public boolean o() {
        return false;
    }
}
