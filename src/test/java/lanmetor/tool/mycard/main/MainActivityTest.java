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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.monitor.DuelMonitorService;
import prefs.PrefsStore;
import standin.StandInServer;

/** The main screen: its pages, bar, service and the mine page's entries, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private StandInServer server;
    private ServiceController<DuelMonitorService> service;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0).useForApp();
        Application app = RuntimeEnvironment.getApplication();
        service = Robolectric.buildService(DuelMonitorService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DuelMonitorService.class), service.get().onBind(new Intent()));
    }

    @After
    public void stop() {
        if (controller != null) controller.pause().stop().destroy();
        service.destroy();
        server.close();
        PrefsStore.getPreferences().edit().clear().commit();
    }

    private MainActivity start(boolean notificationsAllowed) {
        if (notificationsAllowed) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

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
        return activity.getBinding().realNavigationBar;
    }

    private void tap(int itemId) {
        bar().findViewById(itemId).performClick();
        idle();
    }

    private Fragment shownPage() {
        return activity.items.get(activity.getBinding().viewPager.getCurrentItem());
    }

    // The mine page, shown by its tab.
    MineFragment minePage() {
        tap(R.id.item_mine);
        assertNotNull(activity.mineFragment.binding);
        return activity.mineFragment;
    }

    @Test
    public void theBarAndSwipesSwitchBetweenTheThreePages() {
        start(true);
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
        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals(DuelMonitorService.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.getViewModel().isMonitorServiceRunning());
        assertNotNull(activity.getViewModel().sessionManager);
        controller.pause().stop().destroy();
        controller = null;
        assertFalse(activity.getViewModel().isMonitorServiceRunning());
    }

    @Test
    public void withoutPermissionTheServiceWaitsForTheUsersAnswer() {
        start(false);
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.getAction());
        assertNull(shadowOf(activity).getNextStartedService());
    }

    @Test
    public void setAsHomeMovesTheMinePageFirstAndSwapsTheMenu() {
        start(true);
        MineFragment mine = minePage();
        TextView item = mine.binding.itemSetAsHome;
        item.performClick();
        idle();
        assertTrue(PrefsStore.getPreferences().getBoolean("mine_as_home", false));
        assertEquals(activity.getString(R.string.cancel_set_as_home), item.getText().toString());
        assertEquals(mine, activity.items.get(0));
        assertEquals(R.id.item_mine, bar().getMenu().getItem(0).getItemId());
        assertEquals(R.id.item_mine, bar().getSelectedItemId());
        assertEquals(mine, shownPage());
        tap(R.id.item_duel);
        assertEquals(activity.pageAdapter, shownPage());
        // The next start opens on the mine page.
        controller.pause().stop().destroy();
        start(true);
        assertEquals(R.id.item_mine, bar().getSelectedItemId());
        assertEquals(activity.mineFragment, shownPage());
    }

    @Test
    public void theBackToTopTipShowsOnTheFirstStartOnly() {
        start(true);
        assertFalse(PrefsStore.getPreferences().getBoolean("show_back_to_top_tip", true));
        controller.pause().stop().destroy();
        start(true);
        assertFalse(PrefsStore.getPreferences().getBoolean("show_back_to_top_tip", true));
    }

    @Test
    public void backSendsTheTaskToTheBackgroundInsteadOfClosing() {
        start(true);
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theMinePagesEntriesOpenTheirDialogs() {
        start(true);
        MineFragment mine = minePage();
        String[] tags = {"calculator", "custom-room", "download", "about"};
        View[] entries = {mine.binding.itemCalculator, mine.binding.itemRoomAssistant, mine.binding.itemDownloadPrescripts, mine.binding.itemVersionInfo};
        for (int i = 0; i < tags.length; i++) {
            entries[i].performClick();
            idle();
            assertNotNull(tags[i], activity.getSupportFragmentManager().findFragmentByTag(tags[i]));
        }
        mine.binding.itemFeedback.performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // With no game client installed, match making only says so.
        mine.binding.btnMatch.setEnabled(true);
        mine.binding.btnMatch.performClick();
        assertEquals(activity.getString(R.string.no_game_launcher_found), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signedOutTheMinePageOffersSignIn() {
        start(true);
        MineFragment mine = minePage();
        assertEquals(activity.getString(R.string.log_in_to_mycard), mine.binding.btnLogInOut.getText().toString());
        assertFalse(mine.binding.btnReload.isEnabled());
        mine.binding.btnLogInOut.performClick();
        idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("login"));
    }
}
