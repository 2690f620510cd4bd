package app.dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Unconfined;

import java.io.Closeable;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import k5.e_2;
import k5.g_2;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

/**
 * Owns the queue and the g_2 dispatcher built on it. Closing this object closes the queue.
 */
public final class QueueDispatcher extends CoroutineDispatcher implements Closeable
{
    private volatile int _closed;
    public final e_2 queue;
    public final g_2 dispatcher;
    public static final AtomicIntegerFieldUpdater closedUpdater = AtomicIntegerFieldUpdater.newUpdater(QueueDispatcher.class, "_closed");

    public QueueDispatcher()
    {
        this._closed = 0;
        this.queue = new e_2();
        this.dispatcher = new g_2(queue);
    }

    public @Override
    void dispatch(CoroutineContext context, Runnable block)
    {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(block, "block");
        this.dispatcher.Q(block, false);
    }

    public @Override
    boolean isDispatchNeeded(CoroutineContext context)
    {
        Intrinsics.checkNotNullParameter(context, "context");
        g_2 scope = this.dispatcher;
        scope.getClass();
        // Returns false only when the dispatcher is Unconfined.
        return !((Object) scope instanceof Unconfined);
    }

    public @Override
    void close()
    {
        // Only the first close() changes 0 to 1 and closes the queue. Repeated or concurrent calls
        // return without doing anything.
        if (!closedUpdater.compareAndSet(this, 0, 1))
        {
            return;
        }
        queue.close();
    }
}
