// Stand-in for kotlinx.coroutines.scheduling.ExperimentalCoroutineDispatcher: a pool of worker threads; close() shuts it down.
package coroutines;

import java.io.Closeable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExperimentalCoroutineDispatcher implements Closeable {
    final ExecutorService workers = Executors.newCachedThreadPool();

    @Override
    public void close() {
        workers.shutdown();
    }
}
