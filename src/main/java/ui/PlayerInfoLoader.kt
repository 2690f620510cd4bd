package ui

import androidx.lifecycle.withCreated
import app.duel.LiveDataLoadCoroutine
import app.duel.PlayerInfoDialog
import app.model.LeaderboardPlayer
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads one player's arena profile into a player info sheet: once the sheet is created its model
 * gets the name, then the profile is fetched. Java builds it with the trailing continuation slot
 * of a compiled suspend lambda, which is always null.
 */
class PlayerInfoLoader(val dialog: PlayerInfoDialog, val name: String) : suspend (CoroutineScope) -> Unit {

    constructor(dialog: PlayerInfoDialog, name: String, completion: Continuation<*>?) : this(dialog, name)

    /** A leaderboard row's player. */
    constructor(dialog: PlayerInfoDialog, player: LeaderboardPlayer, completion: Continuation<*>?) : this(dialog, player.name)

    override suspend fun invoke(scope: CoroutineScope) {
        val model = dialog.lifecycle.withCreated { dialog.getPlayerInfoModel().also { it.playerName = name } }
        LiveDataLoadCoroutine(model, name)(scope)
    }
}
