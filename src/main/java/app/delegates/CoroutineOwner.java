package app.delegates;

import kotlin.coroutines.Continuation;

/**
 * Owns a suspending execute(x), whose resume point is SuspendResultContinuation, and the state
 * that a completion handler of its job sets.
 */
public class CoroutineOwner {
    public final State state = new State();

    /**
     * Gives back the argument; re-entered through a resumed SuspendResultContinuation (high bit of
     * label set) it clears that bit and gives back the result the frame was resumed with.
     */
    public Object execute(Object argument, Continuation continuation) {
        if (continuation instanceof SuspendResultContinuation) {
            SuspendResultContinuation frame = (SuspendResultContinuation) continuation;
            if ((frame.label & Integer.MIN_VALUE) != 0) {
                frame.label -= Integer.MIN_VALUE;
                return frame.result;
            }
        }
        return argument;
    }

    public static final class State {
        public volatile Object value;

        public void setValue(Object value) {
            this.value = value;
        }
    }
}
