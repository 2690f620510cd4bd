/*
 * Runs as a suspend block that finishes without suspending. create copies the captured dialog and
 * name into a new instance tied to the given continuation, invoke starts that instance, and
 * invokeSuspend sets the dialog's title and its prefilled text.
 */
package base;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import lanmetor.tool.mycard.R;

/** Coroutine body that titles the input dialog for renaming a condition set and fills in its name. */
public final class ConditionSetRenamer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InputDialog dialog;
    public final String name;

    public ConditionSetRenamer(InputDialog dialog, String name, Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
        this.name = name;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ConditionSetRenamer(dialog, name, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ConditionSetRenamer) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the block was resumed with a failure, before any change is made to the
        // dialog.
        ResultKt.throwOnFailure(result);
        dialog.setTitle(app.util.AppContext.getApp().getText(R.string.rename_condition_set));
        // If the dialog's view already exists, setText also writes the name into the input field.
        dialog.setText(name);
        return Unit.INSTANCE;
    }
}
