// Stand-in for constraintlayout's PriorityGoalRow, only as a parameter type (dead code).
package solver;

public class GoalRow {
}
