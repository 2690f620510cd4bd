package app.history;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.d0_2;

import app.player.ArenaPlayerLoader;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the viewed player's record list and the selected index, which starts at 0.
 */
public final class HistoryViewModel extends a1_2 {
    public final ArenaPlayerLoader scope = new ArenaPlayerLoader();
    public String playerName;
    public final d0_2 records = new d0_2();
    public final d0_2 selectedIndex = new d0_2(0);

    @Override // androidx.lifecycle.a1_2
    public final void b() {
        // Closes the loader owned by this model.
        this.scope.close();
    }

    /**
     * Never returns null. An unset playerName throws UninitializedPropertyAccessException.
     */
    public final String getPlayerName() {
        String string = this.playerName;
        if (string != null) {
            return string;
        }
        Intrinsics.throwUninitializedPropertyAccessException("playerName");
        throw null;
    }
}
