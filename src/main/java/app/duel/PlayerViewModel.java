package app.duel;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.d0_2;

import app.player.ArenaPlayerLoader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerViewModel extends a1_2 {
    public final ArenaPlayerLoader repository = new ArenaPlayerLoader();
    public final d0_2 nameData = new d0_2();
    public Function1 callback;
    public String playerName;

    /**
     * Throws UninitializedPropertyAccessException if called before playerName is assigned. It
     * never returns null.
     */
    public final String getPlayerName() {
        String it = playerName;
        if (it != null) {
            return it;
        }
        Intrinsics.throwUninitializedPropertyAccessException("playerName");
        throw null;
    }

    /** Cleared with its sheet: the loader's HTTP client goes with it. */
    @Override
    public void b() {
        repository.close();
    }
}
