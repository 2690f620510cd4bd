// Stand-in for AppCompat's ActionMenuPresenter: showOverflowMenu() (dead code).
package appcompat;

public class ActionMenuPresenter {
    public boolean showOverflowMenu() {
        return false;
    }
}
