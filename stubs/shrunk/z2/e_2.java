// Stand-in for the shrunk z2.e_2 = Material's ClearTextEndIconDelegate: t(show) animates its icon (dead code).
package z2;

public class e_2 {
    public void t(boolean show) {
    }
}
