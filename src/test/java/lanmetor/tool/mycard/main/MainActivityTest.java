/*
 * Drives MainActivity through Robolectric against a StandInServer started before each test. The
 * tests cover the three pages and the bar, starting and binding the monitor service, the
 * notification permission, the mine page's entries and sign-in, the leaderboard and the duel list.
 * Each test calls start, which takes the activity through its lifecycle and idles the main looper.
 * Tests then tap bar items, click views from the fragments' bindings and wait with waitUntil,
 * which mixes simulated looper time with real sleeps so that work done off the main thread can
 * land. Teardown destroys the activity, the service and the server and clears stored preferences.
 */
package lanmetor.tool.mycard.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

import java.time.Duration;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import java.util.function.BooleanSupplier;

import account.LoginDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.account.AccountManager;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.monitor.DuelMonitorService;
import prefs.PrefsStore;
import standin.AccountApi;
import standin.DuelServerApi;
import standin.StandInServer;

/** The main screen: its pages, bar, service and the mine page's entries, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private StandInServer server;
    /**
     * Only created, not started; its binder is handed to the application for bindService.
     */
    private ServiceController<DuelMonitorService> service;
    /**
     * Null until start runs, and set back to null by a test that destroys the activity itself, so
     * teardown skips it.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0).useForApp();
        Application app = RuntimeEnvironment.getApplication();
        service = Robolectric.buildService(DuelMonitorService.class).create();
        // Maps the service's component to this binder so that the activity's bindService reaches
        // this very instance.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DuelMonitorService.class), service.get().onBind(new Intent()));
    }

    @After
    public void stop() {
        // Stops the activity before the service and the server it uses.
        if (controller != null) controller.pause().stop().destroy();
        service.destroy();
        server.close();
        // commit writes synchronously, so the cleared preferences are in place before the next
        // test begins.
        PrefsStore.getPreferences().edit().clear().commit();
    }

    private MainActivity start(boolean notificationsAllowed) {
        // Granted before setup, because the activity asks for the permission while it starts; a
        // false argument leaves it ungranted so that the request can be observed.
        if (notificationsAllowed) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // setup drives create, start and resume and makes the window visible, so views are laid
        // out when the test looks at them.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        return activity;
    }

    static void idle() {
        // Advances the main looper clock by 500 ms, running every task posted or delayed within
        // that window, not just those already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * Polls for up to 10 s of real time. Each round idles the looper, checks the condition, then
     * sleeps 10 ms so other threads can progress. On time-out it fails with an AssertionError.
     */
    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(10);
        }
    }

    private BottomNavigationView bar() {
        // realNavigationBar carries the menu and the selection; the scroll test reads
        // navigationBar instead for the hide and show movement.
        return activity.getBinding().realNavigationBar;
    }

    private void tap(int itemId) {
        // Clicks the item's own view, so the selection goes through the bar's listeners as a user
        // tap would.
        bar().findViewById(itemId).performClick();
        idle();
    }

    private Fragment shownPage() {
        // items is in page order, which changes when the mine page is set as home, so the pager's
        // current index is mapped through it rather than compared with a fixed position.
        return activity.items.get(activity.getBinding().viewPager.getCurrentItem());
    }

    // The mine page, shown by its tab.
    MineFragment minePage() {
        tap(R.id.item_mine);
        // The binding exists only once the fragment's view has been created, so this confirms that
        // the tab really built the page.
        assertNotNull(activity.mineFragment.binding);
        return activity.mineFragment;
    }

    @Test
    public void theBarAndSwipesSwitchBetweenTheThreePages() {
        start(true);
        // Duel is the first page on a start without the mine_as_home flag.
        assertEquals(R.id.item_duel, bar().getSelectedItemId());
        assertEquals(activity.pageAdapter, shownPage());
        tap(R.id.item_leaderboard);
        assertEquals(activity.mainState, shownPage());
        tap(R.id.item_mine);
        assertEquals(activity.mineFragment, shownPage());
        assertTrue(activity.mineFragment.isResumed());
        // A swipe back to the duel list moves the bar with it.
        activity.getBinding().viewPager.setCurrentItem(0);
        idle();
        assertEquals(R.id.item_duel, bar().getSelectedItemId());
    }

    @Test
    public void theMonitorServiceIsStartedAndBound() {
        start(true);
        // The service must be started, not only bound; getNextStartedService returns the intent
        // the activity passed to startService.
        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals(DuelMonitorService.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.getViewModel().isMonitorServiceRunning());
        assertNotNull(activity.getViewModel().sessionManager);
        controller.pause().stop().destroy();
        // Cleared so that @After does not destroy the activity a second time.
        controller = null;
        // Destroying the activity must mark the service as no longer running in the view model.
        assertFalse(activity.getViewModel().isMonitorServiceRunning());
    }

    @Test
    public void withoutPermissionTheServiceWaitsForTheUsersAnswer() {
        start(false);
        // Without the grant, the activity asks for POST_NOTIFICATIONS and holds back the service
        // until the answer.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, asked.requestedPermissions[0]);
        assertNull(shadowOf(activity).getNextStartedService());
        // The grant is set on the application as well, so a permission check made while handling
        // the answer agrees with the array passed in.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Calls the callback with the recorded request's code, as the platform would after the
        // user allows the permission.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        assertNotNull(shadowOf(activity).getNextStartedService());
        assertTrue(activity.getViewModel().isMonitorServiceRunning());
    }

    @Test
    public void setAsHomeMovesTheMinePageFirstAndSwapsTheMenu() {
        start(true);
        MineFragment mine = minePage();
        TextView item = mine.binding.itemSetAsHome;
        item.performClick();
        idle();
        // The flag is stored under mine_as_home, which the later restart in this test reads.
        assertTrue(PrefsStore.getPreferences().getBoolean("mine_as_home", false));
        assertEquals(activity.getString(R.string.cancel_set_as_home), item.getText().toString());
        // Setting as home reorders both the pages and the bar menu: the mine page moves to index 0
        // of each and stays selected.
        assertEquals(mine, activity.items.get(0));
        assertEquals(R.id.item_mine, bar().getMenu().getItem(0).getItemId());
        assertEquals(R.id.item_mine, bar().getSelectedItemId());
        assertEquals(mine, shownPage());
        tap(R.id.item_duel);
        assertEquals(activity.pageAdapter, shownPage());
        // The next start opens on the mine page.
        controller.pause().stop().destroy();
        // Restarting inside the same test keeps the stored flag, because preferences are cleared
        // only in @After.
        start(true);
        assertEquals(R.id.item_mine, bar().getSelectedItemId());
        assertEquals(activity.mineFragment, shownPage());
    }

    @Test
    public void theBackToTopTipShowsOnTheFirstStartOnly() {
        start(true);
        // The first start shows the back-to-top tip in some window; a second start in the same
        // test must not show it again.
        assertTrue(tipShown());
        controller.pause().stop().destroy();
        start(true);
        assertFalse(tipShown());
    }

    private boolean tipShown() {
        String tip = activity.getString(R.string.tip_back_to_top);
        // The tip may sit in a separate window such as a popup, so every view the window manager
        // holds is searched, not only the activity's own.
        for (View window : ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews()) {
            if (window.isShown() && hasText(window, tip)) return true;
        }
        return false;
    }

    private static boolean hasText(View view, String text) {
        // contentEquals compares the String with any CharSequence, so styled text still matches
        // when its characters are equal.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            // Depth-first: returns true at the first child subtree that contains a match.
            for (int i = 0; i < group.getChildCount(); i++) if (hasText(group.getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void backSendsTheTaskToTheBackgroundInsteadOfClosing() {
        start(true);
        // Back goes through the dispatcher, where the activity moves its task to the back instead
        // of finishing.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(shadowOf(activity).isTaskMovedToBack());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theMinePagesEntriesOpenTheirDialogs() {
        start(true);
        MineFragment mine = minePage();
        // tags and entries are read pairwise by index, so both arrays must keep the same order and
        // length.
        String[] tags = {"calculator", "custom-room", "download", "about"};
        View[] entries = {mine.binding.itemCalculator, mine.binding.itemRoomAssistant, mine.binding.itemDownloadPrescripts, mine.binding.itemVersionInfo};
        for (int i = 0; i < tags.length; i++) {
            entries[i].performClick();
            idle();
            // The tag is passed as the assertion message, so a failure names the entry whose
            // dialog did not open.
            assertNotNull(tags[i], activity.getSupportFragmentManager().findFragmentByTag(tags[i]));
        }
        mine.binding.itemFeedback.performClick();
        idle();
        // Feedback opens a plain dialog, not a tagged fragment, so it is found through the latest
        // dialog instead.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // With no game client installed, match making only says so.
        mine.binding.btnMatch.setEnabled(true);
        mine.binding.btnMatch.performClick();
        // No activity in the shadow package manager handles the game intent here, so the match
        // button only shows a toast.
        assertEquals(activity.getString(R.string.no_game_launcher_found), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signedOutTheMinePageOffersSignIn() {
        start(true);
        MineFragment mine = minePage();
        // Signed out, the button offers sign-in and reload stays disabled.
        assertEquals(activity.getString(R.string.log_in_to_mycard), mine.binding.btnLogInOut.getText().toString());
        assertFalse(mine.binding.btnReload.isEnabled());
        mine.binding.btnLogInOut.performClick();
        idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("login"));
    }

    /**
     * Treats the latest dialog as an AppCompat AlertDialog, presses its positive button and idles
     * so that the result is applied.
     */
    private void clickOk() {
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void signingInAndOutFromTheMinePageUpdatesIt() throws Exception {
        // The account exists only on the server; the activity starts signed out and signs in
        // through the dialog.
        AccountApi.of(server).addAccount("alice", "secret", "Alice");
        start(true);
        MineFragment mine = minePage();
        mine.binding.btnLogInOut.performClick();
        idle();
        LoginDialog login = (LoginDialog) activity.getSupportFragmentManager().findFragmentByTag("login");
        login.getBinding().etUsername.setText("alice");
        login.getBinding().etPassword.setText("secret");
        login.getBinding().btnLogIn.performClick();
        // Sign-in and the stats fetch finish off the main thread, so the test polls until reload
        // is enabled and the points text is filled in.
        waitUntil(() -> mine.binding.btnReload.isEnabled() && !mine.binding.tvPt.getText().toString().isEmpty());
        assertEquals(activity.getString(R.string.log_out), mine.binding.btnLogInOut.getText().toString());
        assertEquals("alice", mine.binding.tvPlayerName.getText().toString());
        // The account's pt was never set here, and the page is expected to show 1000.
        assertEquals("1000", mine.binding.tvPt.getText().toString());
        // Signing out asks first.
        mine.binding.btnLogInOut.performClick();
        idle();
        // Confirming in the prompt is what actually signs out.
        clickOk();
        assertFalse(AccountManager.isLoggedIn());
        assertEquals(activity.getString(R.string.pls_login), mine.binding.tvPlayerName.getText().toString());
        assertFalse(mine.binding.btnReload.isEnabled());
    }

    @Test
    public void signedInTheStatsComeOnStartAndReloadAndTheEntriesOpen() throws Exception {
        AccountApi.Account alice = AccountApi.of(server).addAccount("alice", "secret", "Alice");
        // Signs in before the activity exists by calling the suspend signIn from Java through
        // runBlocking, with the continuation passed as the last argument; the Boolean result must
        // be true.
        assertTrue((Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> AccountManager.INSTANCE.signIn("alice", "secret", cont)));
        start(true);
        MineFragment mine = minePage();
        waitUntil(() -> mine.binding.btnReload.isEnabled());
        // Every start of the screen fetches them, and so does the reload button.
        alice.pt = 1234;
        // Stopping and restarting without destroying runs the start hook again, which must fetch
        // the new 1234 points.
        controller.pause().stop().start().resume();
        waitUntil(() -> "1234".equals(mine.binding.tvPt.getText().toString()));
        alice.pt = 1500;
        mine.binding.btnReload.performClick();
        // The reload toast marks the fetch as done, and only then is the new value of 1500
        // checked.
        waitUntil(() -> activity.getString(R.string.refresh_successfully).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1500", mine.binding.tvPt.getText().toString());
        mine.binding.btnChart.performClick();
        idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("history"));
        // With the game client installed, match making opens its dialog.
        ComponentName game = new ComponentName("ygomobile", "ygomobile.GameActivity");
        // Registers a game activity and an intent filter with the action and the DEFAULT category,
        // which implicit activity intents need in order to resolve.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(game);
        IntentFilter filter = new IntentFilter("ygomobile.intent.action.GAME");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(game, filter);
        mine.binding.btnMatch.performClick();
        // If the match dialog is missing, findFragmentByTag returns null and the dismiss call
        // fails the test, so dismissing doubles as the check.
        idle();
        ((androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("match")).dismiss();
    }

    @Test
    public void aLeaderboardRowOpensThePlayersInfo() throws Exception {
        // Adds one leaderboard row before the activity starts, so the first list position belongs
        // to Blaze.
        server.arena.add("Blaze", 1900, 5, 1, 0);
        start(true);
        tap(R.id.item_leaderboard);
        RecyclerView rows = activity.mainState.binding.rvLeaderboard;
        // Waits until rows are loaded and position 0 has a bound view holder; clicking before then
        // would throw on a null holder.
        waitUntil(() -> rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Polled rather than idled once, since the info dialog can take more than one idle to
        // appear.
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("LeaderboardPlayerInfoDialog") != null);
    }

    @Test
    public void tappingDuelsAgainTakesTheListBackToTheTop() throws Exception {
        // Thirty duels, so that the list can be scrolled away from the top and brought back.
        for (int i = 0; i < 30; i++) DuelServerApi.of(server).open("p" + i, "q" + i);
        start(true);
        RecyclerView list = activity.pageAdapter.binding.rvDuel;
        // The count reaches 30 only once the duel list has been fetched from the server.
        waitUntil(() -> list.getAdapter().getItemCount() == 30);
        // The start selects the item already selected: no toast before a tap.
        assertNull(ShadowToast.getLatestToast());
        list.scrollToPosition(29);
        idle();
        tap(R.id.item_duel);
        // Tapping the already selected duel tab shows the toast and sends the list back to the
        // top.
        assertEquals(activity.getString(R.string.tip_return_to_top), ShadowToast.getTextOfLatestToast());
        // The return can take several frames, so the first visible position is polled until it is
        // 0.
        waitUntil(() -> ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() == 0);
    }

    @Test
    public void scrollingTheListDownHidesTheBarAndUpShowsIt() {
        start(true);
        RecyclerView list = activity.pageAdapter.binding.rvDuel;
        View bar = activity.getBinding().navigationBar;
        // Starts a vertical nested scroll so that the dispatched deltas reach the nested scrolling
        // parent as they would from a drag.
        list.startNestedScroll(View.SCROLL_AXIS_VERTICAL);
        list.dispatchNestedScroll(0, 50, 0, 0, null);
        idle();
        // The height check keeps the test meaningful: with a 0-height bar, a translation of 0
        // would pass. A bar 56 px tall must be moved down by at least 56 px.
        assertTrue(bar.getHeight() > 0 && bar.getTranslationY() >= bar.getHeight());
        list.dispatchNestedScroll(0, -50, 0, 0, null);
        idle();
        // The upward scroll must bring the bar back to 0 translation, within 1 px.
        assertEquals(0, bar.getTranslationY(), 1);
    }
}
