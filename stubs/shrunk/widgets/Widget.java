// Stand-in for constraintlayout's ConstraintWidget, with behaviours as R8's unboxed ints (3 MATCH_CONSTRAINT).
package widgets;

public class Widget {
    public int[] dimensionBehaviors = {1, 1};
    public int[] matchConstraintDefaults = {0, 0};
    public float dimensionRatio;
    public boolean hasBaseline;
    public int baselineDistance;
    private int width;
    private int height;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
