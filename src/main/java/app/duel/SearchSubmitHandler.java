package app.duel;

import java.util.List;

import androidx.lifecycle.g1_2;

import base.InputDialog;
import functions.Function1;
import lambdas.BaseLambda;
import runtime.CoroutineBuilders;
import runtime.KotlinIntrinsics;
import ui.PlayerInfoLoader;

/**
 * Runs with the submitted search string and shows a player info dialog for it.
 */
public final class SearchSubmitHandler extends BaseLambda implements Function1
{
    public final InputDialog dataSource;
    public final List history;
    public final LeaderboardFragment callback;

    public SearchSubmitHandler(final InputDialog dataSource, final List history, final LeaderboardFragment callback) {
        super(1);
        this.dataSource = dataSource;
        this.history = history;
        this.callback = callback;
    }

    // Opens the player info dialog for the submitted name
    @Override
    public final Object invoke(final Object o) {
        final String s = (String)o;
        // A null string fails here, before any dialog is created.
        KotlinIntrinsics.checkParameterNotNull(s, "it");
        final PlayerInfoDialog playerInfoDialog = new PlayerInfoDialog();
        // Both blocks run in the dialog's lifecycle scope, so they end with it. The second one
        // receives the history list and callback under the "search_history" tag.
        CoroutineBuilders.launch(KotlinIntrinsics.getLifecycleScope(playerInfoDialog), null, new PlayerInfoLoader(playerInfoDialog, s, null), 3);
        CoroutineBuilders.launch(KotlinIntrinsics.getLifecycleScope(playerInfoDialog), null, new LifecycleCollectCoroutine(playerInfoDialog, new g1_2(this.history, this.callback, "search_history", 4)), 3);
        // Shown under the tag "player-info".
        playerInfoDialog.show(this.dataSource.getParentFragmentManager(), "player-info");
        return null;
    }
}
