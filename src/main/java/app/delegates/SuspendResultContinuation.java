/*
 * Stores each resume value in result and re-enters owner.execute with a null first argument and
 * this continuation, so the suspended method continues from its saved label and can read the
 * stored result.
 */
package app.delegates;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation extends ContinuationImpl {
    public final CoroutineOwner owner;
    public Object result;
    public int label;

    public SuspendResultContinuation(CoroutineOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // High bit marks that the suspended call is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
