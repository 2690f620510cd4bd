// Stand-in for the shrunk k5.g_2 = kotlinx.coroutines' LimitingDispatcher over a k5.e_2: Q(block, tailDispatch) hands the block to its pool.
package k5;

public class g_2 {
    public final e_2 dispatcher;

    public g_2(e_2 dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void Q(Runnable block, boolean tailDispatch) {
        dispatcher.workers.execute(block);
    }
}
