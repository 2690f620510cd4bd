// Stand-in for what is left of R8's merge of TypeIntrinsics, BuildersKt and coroutines internals, which
// kotlinx.coroutines keeps internal: updateUndispatchedCompletion (no undispatched completion is kept here: null),
// and FAILED_STATE, a state constant whose library name is not known: a job's completion handler sets it when
// the job failed.
package coroutines;

public final class UndispatchedCompletionStatics {
    private UndispatchedCompletionStatics() {
    }

    public static final Object FAILED_STATE = new Object();

    /** The UndispatchedCoroutine that updateUndispatchedCompletion finds, with its clearThreadContext(). */
    public interface UndispatchedCoroutine {
        boolean clearThreadContext();
    }

    public static UndispatchedCoroutine updateUndispatchedCompletion(Continuation<?> continuation, CoroutineContext context, Object oldValue) {
        return null;
    }
}
