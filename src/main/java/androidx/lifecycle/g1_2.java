package androidx.lifecycle;

import java.util.List;

import app.duel.LeaderboardFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * kind picks what is done with the given text. 4: a name the search found goes to the front of
 * the history list a (at most 20 names), which is saved under key c in the preferences of the
 * leaderboard b.
 */
public final class g1_2 implements Function1 {
    public final Object a, b, c;
    public final int kind;

    public g1_2(Object a, Object b, Object c, int kind) {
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
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
