/*
 * Holds one player's state for a screen: the player name, a name LiveData, a callback and an
 * ArenaPlayerLoader that is closed when the view model is cleared.
 */
package app.duel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.player.ArenaPlayerLoader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerViewModel extends ViewModel {
    public final ArenaPlayerLoader repository = new ArenaPlayerLoader();
    public final MutableLiveData nameData = new MutableLiveData();
    public Function1 callback;
    public String playerName;

    public final String getPlayerName() {
        String it = playerName;
        if (it != null) {
            return it;
        }
        // playerName must be assigned before this is read; otherwise it throws
        // UninitializedPropertyAccessException.
        Intrinsics.throwUninitializedPropertyAccessException("playerName");
        throw null;
    }

    /** Cleared with its sheet: the loader's HTTP client goes with it. */
    @Override
    public void onCleared() {
        repository.close();
    }
}
