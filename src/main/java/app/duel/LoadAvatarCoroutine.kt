/*
 * Fills the profile section of a MineFragment from the current account. Both buttons are disabled
 * while it runs, the name and member-since text are written, and the avatar is loaded on the IO
 * dispatcher. The buttons are then re-enabled from the fragment's flags. It is a suspend function
 * object, so it must be invoked from a coroutine; view updates after withContext run back on the
 * caller's dispatcher.
 */
package app.duel

import androidx.core.view.isVisible

import app.account.AccountManager as Identity
import date.memberSinceText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import lanmetor.tool.mycard.R
import lanmetor.tool.mycard.main.MineFragment

class LoadAvatarCoroutine(private val mine: MineFragment, unused: Any? = null) : suspend (CoroutineScope) -> Unit {


    override suspend fun invoke(scope: CoroutineScope) {
        mine.binding.run {
            // isFirstLoad stays false and both buttons stay disabled until the avatar step
            // finishes.
            mine.isFirstLoad = false
            btnLogInOut.isEnabled = false
            btnReload.isEnabled = false
            val info = Identity.require()
            val nick = info.nick
            if (nick != null) {
                if (info.username != nick) {
                    tvPlayerName.text = info.username
                    tvName.isVisible = true
                }
            }
            tvName.text = nick
            tvMemberSince.text = memberSinceText(info.joinDate)
            // A null result falls back to the round launcher icon.
            val avatar = withContext(Dispatchers.IO) { ImageFetchCoroutine()() }
            if (avatar == null) {
                ivAvatar.setImageResource(R.mipmap.ic_launcher_round)
            } else {
                ivAvatar.setImageBitmap(avatar)
            }
            mine.isFirstLoad = true
            btnLogInOut.isEnabled = mine.isRefreshing
            // isFirstLoad was just set true, so reload follows isRefreshing alone here.
            btnReload.isEnabled = mine.isFirstLoad && mine.isRefreshing

        }
    }
}
