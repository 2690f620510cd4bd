package app.balloon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** What the back-to-top tip runs when it is dismissed: nothing is left of its body. */
public final class BackToTopDismissAction implements Function0<Unit> {
    public static final BackToTopDismissAction INSTANCE = new BackToTopDismissAction();

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
