// Stand-in for constraintlayout's SolverVariable, kept because goalStrengthVector (9 strengths) is
// package-private there.
package solver;

public class Variable {
    public final float[] goalStrengthVector = new float[9];
}
