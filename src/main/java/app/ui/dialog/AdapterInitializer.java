package app.ui.dialog;

import kotlin.jvm.functions.Function0;

/** Makes one of the calculator's list adapters on first use: kind 0 the set chips, any other kind the results. */
public final class AdapterInitializer implements Function0 {
    public final CalculatorDialog dialog;
    public final int kind;

    public AdapterInitializer(CalculatorDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return kind == 0 ? new ConditionSetAdapter(dialog) : new ResultAdapter(dialog);
    }
}
