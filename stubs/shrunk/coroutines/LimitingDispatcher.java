// Stand-in for kotlinx.coroutines.scheduling.LimitingDispatcher over an ExperimentalCoroutineDispatcher: its private
// dispatch(block, tailDispatch) hands the block to the pool.
package coroutines;

public class LimitingDispatcher {
    public final ExperimentalCoroutineDispatcher dispatcher;

    public LimitingDispatcher(ExperimentalCoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void dispatch(Runnable block, boolean tailDispatch) {
        dispatcher.workers.execute(block);
    }
}
