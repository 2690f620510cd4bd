/*
 * Holds the history screen's state for HistoryDialog: the viewed player's name, the loaded record
 * list, the selected position, and an ArenaPlayerLoader that is closed when the ViewModel is
 * cleared.
 */
package app.history;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.player.ArenaPlayerLoader;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryViewModel extends ViewModel {
    public final ArenaPlayerLoader scope = new ArenaPlayerLoader();
    public String playerName;
    public final MutableLiveData records = new MutableLiveData();
    /**
     * Starts at position 0 before any records load.
     */
    public final MutableLiveData selectedIndex = new MutableLiveData(0);

    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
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
