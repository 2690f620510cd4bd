// Stand-in for constraintlayout's ConstraintWidgetContainer: its children, dependency graph flag,
// minimum sizes, measure pass and layout().
package widgets;

import java.util.ArrayList;

public class WidgetContainer extends Widget {
    public final ArrayList<Widget> children = new ArrayList<>();
    public final DependencyGraph dependencyGraph = new DependencyGraph();
    public int minWidth;
    public int minHeight;
    public int pass;

    public static final class DependencyGraph {
        public boolean needsRebuild = true;
    }

    public void layout() {
    }
}
