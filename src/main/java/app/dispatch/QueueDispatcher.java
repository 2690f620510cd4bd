/*
 * Hands each coroutine block to a LimitingDispatcher that wraps the
 * ExperimentalCoroutineDispatcher this object creates. close() shuts that queue down once, however
 * many times it is called.
 */
package app.dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Unconfined;

import java.io.Closeable;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import coroutines.ExperimentalCoroutineDispatcher;
import coroutines.LimitingDispatcher;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

/**
 * Owns the queue and the LimitingDispatcher built on it. Closing this object closes the queue.
 */
public final class QueueDispatcher extends CoroutineDispatcher implements Closeable
{
    private volatile int _closed;
    public final ExperimentalCoroutineDispatcher queue;
    public final LimitingDispatcher dispatcher;
    /**
     * Lets close() change _closed from 0 to 1 atomically. Only the first caller closes the queue,
     * and any later or concurrent call returns without doing anything.
     */
    public static final AtomicIntegerFieldUpdater closedUpdater = AtomicIntegerFieldUpdater.newUpdater(QueueDispatcher.class, "_closed");

    public QueueDispatcher()
    {
        this._closed = 0;
        this.queue = new ExperimentalCoroutineDispatcher();
        // The queue has to exist before the LimitingDispatcher is built on top of it.
        this.dispatcher = new LimitingDispatcher(queue);
    }

    public @Override
    void dispatch(CoroutineContext context, Runnable block)
    {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(block, "block");
        this.dispatcher.dispatch(block, false);
    }

    public @Override
    boolean isDispatchNeeded(CoroutineContext context)
    {
        Intrinsics.checkNotNullParameter(context, "context");
        LimitingDispatcher dispatcher = this.dispatcher;
        dispatcher.getClass();
        // Returns false only when the dispatcher is Unconfined.
        return !((Object) dispatcher instanceof Unconfined);
    }

    public @Override
    void close()
    {
        // compareAndSet fails once _closed is already 1, so the queue is never closed twice.
        if (!closedUpdater.compareAndSet(this, 0, 1))
        {
            return;
        }
        queue.close();
    }
}
