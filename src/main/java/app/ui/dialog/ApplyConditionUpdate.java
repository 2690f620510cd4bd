/*
 * A suspend lambda with no suspension point: once launched, it stores updater as the onConfirm of
 * the CardConditionDialog's view model and then completes at once.
 */
package app.ui.dialog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Coroutine body that tells the editor whom OK hands the edited condition to. */
public final class ApplyConditionUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CardConditionDialog dialog;
    public final Function1 updater;

    public ApplyConditionUpdate(CardConditionDialog dialog, Function1 updater, Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
        this.updater = updater;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ApplyConditionUpdate(dialog, updater, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke builds a fresh instance through create, so the same lambda can be launched
        // more than once.
        return ((ApplyConditionUpdate) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume result before the body runs, as the first step of every suspend
        // lambda body.
        ResultKt.throwOnFailure(result);
        dialog.getViewModel().onConfirm = updater;
        return Unit.INSTANCE;
    }
}
