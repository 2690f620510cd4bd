package app.ui.dialog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that gives the editor a copy of the condition to edit (so Cancel leaves the row as
 * it was) and the deck size as the largest collection count.
 */
public final class UpdateCardCount extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CardConditionDialog dialog;
    public final Condition condition;
    public final int deckCardCount;

    public UpdateCardCount(CardConditionDialog dialog, Condition condition, int deckCardCount, Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
        this.condition = condition;
        this.deckCardCount = deckCardCount;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UpdateCardCount(dialog, condition, deckCardCount, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UpdateCardCount) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        dialog.getViewModel().setCurrentCondition(Condition.copyOf(condition));
        dialog.getViewModel().maxCount = deckCardCount;
        return Unit.INSTANCE;
    }
}
