// Stand-in for the shrunk k5.e_2 = kotlinx.coroutines' ExperimentalCoroutineDispatcher: a pool of worker threads; close() shuts it down.
package k5;

import java.io.Closeable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class e_2 implements Closeable {
    final ExecutorService workers = Executors.newCachedThreadPool();

    @Override
    public void close() {
        workers.shutdown();
    }
}
