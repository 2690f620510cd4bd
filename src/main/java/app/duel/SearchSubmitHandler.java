/*
 * Handles a submitted search name. It creates a PlayerInfoDialog, launches two coroutines on that
 * dialog's lifecycle scope, and then shows it.
 */
package app.duel;

import java.util.List;


import base.InputDialog;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.PlayerInfoLoader;

public final class SearchSubmitHandler extends Lambda implements Function1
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
    public final Object invoke(final Object text) {
        // The input must be a non-null String, otherwise the cast or the check throws.
        final String name = (String)text;
        Intrinsics.checkNotNullParameter(name, "it");
        final PlayerInfoDialog playerInfoDialog = new PlayerInfoDialog();
        // The loader coroutine receives the submitted name and the new dialog.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(playerInfoDialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlayerInfoLoader(playerInfoDialog, name, null));
        // The second coroutine passes the history list, the fragment, and the "search_history" key
        // to a ConfirmedTextHandler.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(playerInfoDialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LifecycleCollectCoroutine(playerInfoDialog, new ConfirmedTextHandler(this.history, this.callback, "search_history", 4)));
        // The dialog is shown with the "player-info" tag in the input dialog's parent fragment
        // manager.
        playerInfoDialog.show(this.dataSource.getParentFragmentManager(), "player-info");
        // The lambda returns null, so callers get no value back.
        return null;
    }
}
