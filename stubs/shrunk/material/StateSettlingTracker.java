// Stand-in for Material's BottomSheetBehavior.StateSettlingTracker (later releases; 1.4 has a
// SettleRunnable instead): behavior the sheet behavior it belongs to, targetState,
// isContinueSettlingRunnablePosted; continueSettlingToState(state) continues settling.
package material;

public class StateSettlingTracker {
    public Object behavior;
    public int targetState;
    public boolean isContinueSettlingRunnablePosted;

    public void continueSettlingToState(int state) {
        targetState = state;
    }
}
