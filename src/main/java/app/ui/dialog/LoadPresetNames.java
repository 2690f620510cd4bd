/*
 * Coroutine body that stores a given list as the editor view model's collection names, which the
 * collection-name input dialog offers as suggestions. create builds a fresh instance carrying the
 * same dialog and list for each start. invoke runs that instance with Unit.
 */
package app.ui.dialog;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Coroutine body that gives the editor its suggested collection names. */
public final class LoadPresetNames extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CardConditionDialog dialog;
    public final List names;

    public LoadPresetNames(CardConditionDialog dialog, List names, Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
        this.names = names;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadPresetNames(dialog, names, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadPresetNames) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows any failure passed in on resumption before the view model is touched.
        ResultKt.throwOnFailure(result);
        // Stores the list reference itself, so later changes to that list also show in the
        // suggestions.
        dialog.getViewModel().collectionNames = names;
        return Unit.INSTANCE;
    }
}
