// Stand-in for the shrunk q0.d_2 = androidx.customview's ViewDragHelper, kept for p(state): its
// setDragState is package-private there (dead code).
package q0;

public class d_2 {
    public void p(int state) {
    }
}
