// Stand-in for the shrunk androidx.lifecycle.g1_2, a merged Function1 of the app: kind 5 renames a
// calculator set to the confirmed input (an error text for a blank one).
package androidx.lifecycle;

import app.ui.dialog.ConditionSet;
import app.ui.dialog.ConditionSetAdapter;
import app.ui.dialog.ConditionSetViewHolder;
import app.util.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import lanmetor.tool.mycard.R;

public final class g1_2 implements Function1<String, CharSequence> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public g1_2(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(String input) {
        if (kind != 5) {
            throw new IllegalStateException("kind " + kind);
        }
        if (StringsKt.isBlank(input)) {
            return AppContext.getApp().getString(R.string.input_is_empty);
        }
        ((ConditionSet) first).name = input.trim();
        int position = ((ConditionSetViewHolder) third).getBindingAdapterPosition();
        ((ConditionSetAdapter) second).notifyItemChanged(position);
        ((ConditionSetAdapter) second).fragment.getResultAdapter().notifyItemChanged(position);
        return null;
    }
}
