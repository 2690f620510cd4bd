// Stand-in for the shrunk q0.d_2 = androidx.customview's ViewDragHelper: g() continueSettling(true)
// (nothing settles here), p(state) its setDragState (dead code).
package q0;

public class d_2 {
    public boolean g() {
        return false;
    }

    public void p(int state) {
    }
}
