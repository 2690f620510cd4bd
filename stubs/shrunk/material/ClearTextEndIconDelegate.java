// Stand-in for Material's ClearTextEndIconDelegate: animateIcon(show) animates its icon (dead code).
package material;

public class ClearTextEndIconDelegate {
    public void animateIcon(boolean show) {
    }
}
