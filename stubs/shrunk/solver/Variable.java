// Stand-in for constraintlayout's SolverVariable: strengths is its goal strength vector (9 strengths).
package solver;

public class Variable {
    public final float[] strengths = new float[9];
}
