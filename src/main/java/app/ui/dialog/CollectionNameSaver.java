/*
 * Coroutine body that fills an editor's empty condition with the collection name and count used
 * last. The values come from the fragment's pendingName and selectedId, which ConditionUpdater
 * sets after an edit. It does nothing when the condition already has a collection name.
 */
package app.ui.dialog;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CollectionNameSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CardConditionDialog dialog;
    public final String collectionName;
    public final Integer collectionCount;

    public CollectionNameSaver(CardConditionDialog dialog, String collectionName, Integer collectionCount,
            Continuation continuation) {
        // Arity 2 matches invoke, which receives the coroutine scope and the continuation.
        super(2, continuation);
        this.dialog = dialog;
        this.collectionName = collectionName;
        this.collectionCount = collectionCount;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        String collectionName = this.collectionName;
        Integer collectionCount = this.collectionCount;
        return new CollectionNameSaver(dialog, collectionName, collectionCount, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The body has no suspension points, so invokeSuspend runs to the end here and Unit is
        // returned.
        CollectionNameSaver saver = (CollectionNameSaver) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        saver.invokeSuspend(unit);
        return unit;
    }

    // Fills in the given collection only when the current condition has none yet.
    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the failure if the coroutine was resumed with one.
        ResultKt.throwOnFailure(result);
        CardConditionDialog dialog = this.dialog;
        boolean hasCollectionName;
        if (dialog.getViewModel().getCurrentCondition().collectionName != null) {
            hasCollectionName = true;
        } else {
            hasCollectionName = false;
        }
        // Example: a type 3 condition with no name, given "A" and 4, gets name "A" and count 4; a
        // type 1 condition with no name keeps its null name but still gets count 4.
        if (!hasCollectionName && dialog.getViewModel().getCurrentCondition().type == 3) {
            dialog.getViewModel().getCurrentCondition().collectionName = collectionName;
        }
        Integer count = this.collectionCount;
        // A null count leaves the condition's count unchanged.
        if (count != null && !hasCollectionName) {
            dialog.getViewModel().getCurrentCondition().count = count;
        }
        return Unit.INSTANCE;
    }
}
