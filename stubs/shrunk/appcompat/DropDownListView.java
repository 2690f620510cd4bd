// Stand-in for AppCompat's DropDownListView: mResolveHoverRunnable its hover-resolving runnable,
// drawableStateChanged() made callable (dead code).
package appcompat;

public class DropDownListView {
    public Runnable mResolveHoverRunnable;

    public void drawableStateChanged() {
    }
}
