package app.ui.dialog;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** A click listener that hands the clicked view to a function; the kind only tells the callers apart. */
public final class ClickListenerWrapper implements View.OnClickListener {
    public final int kind;
    public final Function1 function;

    public ClickListenerWrapper(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onClick(View view) {
        function.invoke(view);
    }
}
