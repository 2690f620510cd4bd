// Stand-in for kotlin.coroutines.Continuation as the dead merged code calls it: getContext(), and resumeWith(result)
// with the result as an Object (the real resumeWith takes a kotlin.Result<T>; the merged code passes an Any?).
package coroutines;

public interface Continuation<T> {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
