/*
 * Exercises sign-in, sign-out, the mine page and quick match in a bare AppCompatActivity, with a
 * StandInServer and an AccountApi over it holding two accounts: one with a nickname and stats, one
 * without a nickname but with more points. Tests run the fragment's own coroutine objects in its
 * lifecycleScope and reach dialogs through their fragment tags. waitUntil idles the main looper
 * before each check, so posted callbacks run between polls, and gives up after ten seconds. The
 * match tests take the game intent the dialog starts and compare its host, port, user and room
 * with the single room the server recorded.
 */
package app.duel

import account.LoginDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.account.AccountManager
import app.session.SessionManager
import app.util.AppContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import lanmetor.tool.mycard.R
import lanmetor.tool.mycard.main.MineFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.AccountApi
import standin.StandInServer

/** Sign-in, sign-out, the mine page's profile and stats, and quick match, against the stand-in servers. */
@RunWith(RobolectricTestRunner::class)
class MineAndMatchTest {
    private lateinit var server: StandInServer
    private lateinit var api: AccountApi
    private lateinit var activity: AppCompatActivity

    @Before
    fun start() {
        server = StandInServer.start(0).useForApp()
        api = AccountApi.of(server)
        // alice has 1200 points, 35.5 exp, 3 wins and 1 loss; bob's 1500 points rank him above
        // her, so alice is second.
        api.addAccount("alice", "secret", "Alice").apply { pt = 1200.0; exp = 35.5; win = 3; lose = 1 }
        api.addAccount("bob", "pass", null).pt = 1500.0
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    @After
    fun stop() = server.close()

    /**
     * Idling before the check lets an already-met condition return at once; check throws
     * IllegalStateException after ten seconds.
     */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    private fun string(id: Int, vararg args: Any) = AppContext.app.getString(id, *args)

    private fun waitForToast(id: Int) = waitUntil { ShadowToast.getTextOfLatestToast() == string(id) }

    /**
     * Signs in directly through AccountManager, blocking the test thread, for tests that are not
     * about the login dialog.
     */
    private fun signIn() = assertTrue(runBlocking { AccountManager.signIn("alice", "secret") })

    private fun logIn(dialog: LoginDialog, password: String, user: String = "alice") {
        dialog.binding.etUsername.setText(user)
        dialog.binding.etPassword.setText(password)
        dialog.binding.btnLogIn.performClick()
    }

    /** Mine page's match entry: the match dialog (MineMenuListener case 1). */
    private fun showMatch(timeout: Long = 120_000) = MatchDialog().also {
        // Set before show so the dialog's wait uses it; tests needing a quick timeout pass a
        // smaller value.
        it.timeout = timeout
        it.show(activity.supportFragmentManager, "match")
        // Idling runs the show transaction so the returned dialog has its views.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun mine() = MineFragment().also {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    }

    /** MineFragment's launch of its coroutines (refreshData, loadDataIfLoggedIn). */
    private fun launch(mine: MineFragment, block: suspend (CoroutineScope) -> Unit) =
        mine.lifecycleScope.launch(block = block)

    private fun startedGame(): Intent {
        var intent: Intent? = null
        // nextStartedActivity removes the intent it returns, so it is kept on its first non-null
        // read.
        waitUntil { shadowOf(activity.application).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    private fun assertJoined(game: Intent, room: AccountApi.Room) {
        assertEquals("ygomobile.intent.action.GAME", game.action)
        // Comparing lists reports all four fields at once on a mismatch; the user is alice because
        // both joining tests sign alice in.
        assertEquals(listOf(room.address, room.port, "alice", room.password),
            listOf(game.getStringExtra("host"), game.getIntExtra("port", 0), game.getStringExtra("user"), game.getStringExtra("room")))
    }

    @Test
    fun wrongPasswordIsRefusedThenTheRightOneSignsIn() {
        var refreshed = 0
        val dialog = LoginDialog()
        // Counts success callbacks; exactly one must arrive after the right password.
        dialog.refreshCallback = { refreshed++ }
        dialog.show(activity.supportFragmentManager, "login")
        shadowOf(Looper.getMainLooper()).idle()
        logIn(dialog, "guess")
        // A wrong password sets an error on the password field and keeps the dialog open.
        waitUntil { dialog.binding.tilPassword.error != null }
        assertEquals(string(R.string.wrong_username_or_password), dialog.binding.tilPassword.error.toString())
        assertFalse(AccountManager.isLoggedIn())
        logIn(dialog, "secret")
        // Success runs the callback once and the dialog removes itself.
        waitUntil { refreshed == 1 && activity.supportFragmentManager.findFragmentByTag("login") == null }
        assertEquals("alice", AccountManager.getUsername())
    }

    @Test
    fun profileShowsNickNameMemberSinceAndAvatar() {
        signIn()
        val mine = mine()
        // MineFragment.loadDataIfLoggedIn
        launch(mine, LoadAvatarCoroutine(mine, null))
        // isFirstLoad turns true once the profile load has finished and bound its views.
        waitUntil { mine.isFirstLoad }
        with(mine.binding) {
            assertEquals(listOf("Alice", "alice", View.VISIBLE), listOf(tvName.text.toString(), tvPlayerName.text.toString(), tvName.visibility))
            // Only the prefix is checked, since the date comes from the server.
            assertTrue(tvMemberSince.text.startsWith(string(R.string.format_member_since, "")))
            assertTrue(ivAvatar.drawable is BitmapDrawable)
        }
    }

    @Test
    fun logInButtonSignsInAndShowsTheNameOfAUserWithoutNick() {
        val mine = mine()
        // ClickHandler case 5 on a signed-out user: the login dialog, then the login state follows
        mine.binding.btnLogInOut.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // bob has no nickname, so afterwards the nickname line is hidden and the player name shows
        // the username.
        logIn(activity.supportFragmentManager.findFragmentByTag("login") as LoginDialog, "pass", "bob")
        waitUntil { mine.isFirstLoad }
        with(mine.binding) {
            assertEquals(listOf("bob", View.GONE, string(R.string.log_out)), listOf(tvPlayerName.text.toString(), tvName.visibility, btnLogInOut.text.toString()))
        }
    }

    @Test
    fun logOutButtonLeavesNoneOfTheUsersData() {
        signIn()
        val mine = mine()
        // The view model gets a session before the refresh coroutine runs.
        mine.viewModel.attach(SessionManager())
        launch(mine, MineRefreshCoroutine(mine, false, null))
        // Both flags must be set, so the sign-out then clears data that was actually shown.
        waitUntil { mine.isFirstLoad && mine.isRefreshing }
        // ClickHandler case 5 on a signed-in user: the prompt's OK
        mine.binding.btnLogInOut.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        with(mine.binding) {
            assertEquals(listOf(string(R.string.pls_login), View.GONE), listOf(tvPlayerName.text.toString(), tvName.visibility))
            // All six stat fields return to the loading text.
            assertEquals(List(6) { string(R.string.loading) }, listOf(tvMemberSince, tvRank, tvPt, tvExp, tvStats, tvWinRate).map { it.text.toString() })
        }
    }

    @Test
    fun reloadShowsTheStatsOrTellsItFailed() {
        signIn()
        val mine = mine()
        mine.viewModel.attach(SessionManager())
        // MineMenuListener case 0: MineFragment.refreshData(true)
        launch(mine, MineRefreshCoroutine(mine, true, null))
        waitForToast(R.string.refresh_successfully)
        with(mine.binding) {
            // Rank 2 since bob's 1500 beats alice's 1200; exp 35.5 shows as 35; 3 wins plus 1 loss
            // make the 4 games in format_stats, and 3 / 4 gives 75.0 percent.
            assertEquals(listOf("2", "1200", "35", string(R.string.format_stats, 4, 3, 1, 0), string(R.string.format_percent, 75.0)),
                listOf(tvRank, tvPt, tvExp, tvStats, tvWinRate).map { it.text.toString() })
        }
        // carol at 1300 falls between bob and alice, pushing alice to rank 3.
        api.addAccount("carol", "x", null).pt = 1300.0
        launch(mine, MineRefreshCoroutine(mine, true, null))
        waitUntil { mine.binding.tvRank.text == "3" }
        // With the server closed the refresh fails and the last shown rank stays.
        server.close()
        launch(mine, MineRefreshCoroutine(mine, true, null))
        waitForToast(R.string.refresh_failed)
        assertEquals("3", mine.binding.tvRank.text.toString())
    }

    @Test
    fun matchStartsTheGameInTheRoomAnswered() {
        signIn()
        // bob's pending request lets the match answer at once with a room.
        api.request("bob", null)
        showMatch()
        assertJoined(startedGame(), api.rooms.single())
        // The dialog closes itself after starting the game.
        waitUntil { activity.supportFragmentManager.findFragmentByTag("match") == null }
    }

    @Test
    fun signedOutWhileWaitingAsksToSignInThenJoins() {
        signIn()
        showMatch()
        // alice must already be queued, so the later answer arrives while she is signed out.
        waitUntil { api.isWaiting("alice") }
        var refreshed = false
        // ClickHandler case 5 on a signed-in user: the prompt's OK
        ConfirmClearListener(0, { refreshed = true }).onClick(null, DialogInterface.BUTTON_POSITIVE)
        assertTrue(refreshed && !AccountManager.isLoggedIn())
        api.request("bob", null)
        // An answer for a signed-out user opens the login dialog with a toast instead of starting
        // the game.
        waitUntil { activity.supportFragmentManager.findFragmentByTag("login") != null }
        assertEquals(string(R.string.pls_login_first), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity.application).nextStartedActivity)
        // Signing back in while the match is still open starts the game for the same room.
        logIn(activity.supportFragmentManager.findFragmentByTag("login") as LoginDialog, "secret")
        assertJoined(startedGame(), api.rooms.single())
    }

    @Test
    fun waitShowsTheExpectedOneThenTimesOut() {
        // Two recorded waits, 30 and 50, average to the 40 the duration line shows.
        api.waits.addAll(listOf(30.0, 50.0))
        signIn()
        // A one-second timeout makes the request time out well inside waitUntil's ten seconds.
        val dialog = showMatch(timeout = 1_000)
        waitUntil { dialog.binding.tvMatchDuration.text.endsWith(string(R.string.format_expected_duration, 40f)) }
        // The elapsed part still reads 0:00 when the expected duration first appears.
        assertEquals(string(R.string.format_match_duration, "0:00/" + string(R.string.format_expected_duration, 40f)), dialog.binding.tvMatchDuration.text.toString())
        waitForToast(R.string.request_timed_out)
    }

    @Test
    fun cancelAndRefusedCredentialsEachShowTheirToast() {
        signIn()
        // Dismissing the dialog while it waits cancels the match.
        showMatch().dismiss()
        waitForToast(R.string.match_cancelled)
        // Re-adding alice with another password leaves the signed-in credentials refused by the
        // next match request.
        api.addAccount("alice", "changed elsewhere", "Alice")
        showMatch()
        waitForToast(R.string.network_error_or_server_error)
    }
}
