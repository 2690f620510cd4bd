package app.duel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * kind picks what is done with the given text. 4: a name the search found goes to the front of
 * the history list a (at most 20 names), which is saved under key c in the preferences of the
 * leaderboard b. 5: the calculator set a is renamed to the confirmed input (an error text for a
 * blank one), and its chip (adapter b, holder c) and result row are redrawn.
 */
public final class ConfirmedTextHandler implements Function1 {
    public final Object a, b, c;
    public final int kind;

    public ConfirmedTextHandler(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        switch (kind) {
            case 4: {
                List<String> history = (List<String>) a;
                history.remove(text);
                history.add(0, (String) text);
                while (history.size() > 20) history.remove(history.size() - 1);
                ((LeaderboardFragment) b).getPrefs().edit().putString((String) c, android.text.TextUtils.join("\n", history)).apply();
                return Unit.INSTANCE;
            }
            case 5: {
                if (kotlin.text.StringsKt.isBlank((String) text)) {
                    return app.util.AppContext.getApp().getString(lanmetor.tool.mycard.R.string.input_is_empty);
                }
                ((app.ui.dialog.ConditionSet) a).name = ((String) text).trim();
                int position = ((app.ui.dialog.ConditionSetViewHolder) c).getBindingAdapterPosition();
                ((app.ui.dialog.ConditionSetAdapter) b).notifyItemChanged(position);
                ((app.ui.dialog.ConditionSetAdapter) b).fragment.getResultAdapter().notifyItemChanged(position);
                return null;
            }
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
