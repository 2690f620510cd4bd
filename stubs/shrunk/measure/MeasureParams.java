// Stand-in for constraintlayout's BasicMeasure.Measure, its behaviours as R8's unboxed ints (1 FIXED, 3 MATCH_CONSTRAINT).
package measure;

public class MeasureParams {
    public int horizontalBehavior;
    public int verticalBehavior;
    public int horizontalDimension;
    public int verticalDimension;
    public int measuredWidth;
    public int measuredHeight;
    public int measuredBaseline;
    public boolean measuredHasBaseline;
    public boolean needsSolverPass;
    public int strategy;
}
