// Stand-in for androidx.customview's ViewDragHelper, kept for setDragState(state), package-private
// there (dead code).
package customview;

public class ViewDragHelper {
    public void setDragState(int state) {
    }
}
