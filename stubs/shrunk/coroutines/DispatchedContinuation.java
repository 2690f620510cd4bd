// Stand-in for kotlinx.coroutines.internal.DispatchedContinuation: the wrapped continuation and its countOrElement;
// resuming hands on to continuation.
package coroutines;

public class DispatchedContinuation<T> implements Continuation<T> {
    public Continuation<T> continuation;
    public Object countOrElement;

    public DispatchedContinuation(Continuation<T> continuation, Object countOrElement) {
        this.continuation = continuation;
        this.countOrElement = countOrElement;
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        continuation.resumeWith(result);
    }
}
