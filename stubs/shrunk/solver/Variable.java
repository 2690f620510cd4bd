// Stand-in for constraintlayout's SolverVariable, kept because strengths (its goal strength vector,
// 9 strengths) is package-private there.
package solver;

public class Variable {
    public final float[] strengths = new float[9];
}
