package delegates;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lanmetor.tool.mycard.databinding.FragmentMineBinding;
import lanmetor.tool.mycard.main.MineFragment;

/**
 * The mine page's observers; kind picks which: 25 shows the player's data (its name), 26 follows
 * a sign-in or sign-out (the buttons, the name and avatar, then the player's data).
 */
public final class LiveDataCallback implements Function1<Object, Unit> {
    public final int kind;
    public final Object target;

    public LiveDataCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke(Object value) {
        if (kind == 25) {
            ((FragmentMineBinding) target).tvPlayerName.setText(String.valueOf(value));
        } else {
            MineFragment fragment = (MineFragment) target;
            MineFragment.refreshLoginUi(fragment);
            MineFragment.loadDataIfLoggedIn(fragment);
            fragment.refreshData(false);
        }
        return Unit.INSTANCE;
    }
}
