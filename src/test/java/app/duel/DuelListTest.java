/*
 * Runs the duel list page, its rows, the details screen and the monitor service in Robolectric
 * against a test duel server; each test opens rooms on it for named players. showDuelList plays
 * the main screen's part: it creates the monitor service, hands its binder to MonitorConnection,
 * adds a DuelFragment and waits for the adapter's count. rows lays the RecyclerView out so that
 * its child rows exist. Fetches run on other threads, so tests wait with waitUntil and move the
 * main looper's clock with idleFor, one SessionManager.PERIOD per further fetch. @After removes
 * the preferences the tests write and clears notifications; a test that follows a player calls
 * toggleFollowed again at its end to undo it.
 */
package app.duel;

import static app.MainLooper.waitUntil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.model.DuelInfo;
import app.notification.NotificationUtils;
import app.player.TagStore;
import app.session.SessionManager;
import app.session.Snapshot;
import app.util.AppContext;
import criteria.Criteria;
import criteria.CriteriaStore;
import criteria.PlayerCriteria;
import duel.MonitorConnection;
import filter.DuelListFilterDialog;
import lanmetor.tool.mycard.databinding.ItemDuelBinding;
import lanmetor.tool.mycard.main.detail.DuelDetailsActivity;
import lanmetor.tool.mycard.monitor.DuelMonitorService;
import prefs.PrefsStore;
import standin.DuelServerApi;
import standin.StandInServer;

/** The duel list page, its rows, the duel details and the monitor service, against the stand-in duel server. */
@RunWith(RobolectricTestRunner.class)
public class DuelListTest {
    private StandInServer server;
    private DuelServerApi duelServer;
    private ServiceController<DuelMonitorService> service;
    private AppCompatActivity activity;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0).useForApp();
        // Rooms opened through this API are what the app's fetches receive.
        duelServer = DuelServerApi.of(server);
    }

    @After
    public void stop() {
        // Stays null in tests that never create the service, such as the details test.
        if (service != null) service.destroy();
        server.close();
        // These keys are written by the pin switch, the notifications-off test and the
        // push-criterion test. commit writes synchronously, so the next test starts without them.
        PrefsStore.preferences().edit().remove("pin_followed_duels").remove("notification_disabled").remove("push_criteria").commit();
        NotificationUtils.clearAll();
    }

    // The main screen's part: start the monitor service, bind to it, show the duel page; then wait
    // for the page to list [rows] rooms.
    private DuelFragment showDuelList(int rows) throws InterruptedException {
        // A plain AppCompatActivity hosts the fragment in android.R.id.content and serves as the
        // context for later intents and toasts.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        service = Robolectric.buildService(DuelMonitorService.class).create();
        // onBind with an empty intent yields the service's binder, and calling onServiceConnected
        // directly takes the place of the system's bind callback.
        new MonitorConnection(activity).onServiceConnected(null, service.get().onBind(new Intent()));
        DuelFragment fragment = new DuelFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Without an item animator, list changes show up in the next layout without running change
        // animations, so rows() sees the final list.
        fragment.binding.rvDuel.setItemAnimator(null);
        // Returns once the fetched rooms have reached the adapter; waitUntil fails the test after
        // ten seconds otherwise.
        waitUntil(() -> ((DuelAdapter) fragment.adapterDelegate.getValue()).getItemCount() == rows);
        return fragment;
    }

    private static List<ItemDuelBinding> rows(DuelFragment fragment) {
        RecyclerView list = fragment.binding.rvDuel;
        // Measuring and laying out by hand at 1080 by 1920 makes the RecyclerView create its rows.
        // Only rows inside that height become children, so the list returned holds the visible
        // rows, not every item.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<ItemDuelBinding> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((DuelViewHolder) list.getChildViewHolder(list.getChildAt(i))).binding);
        }
        return rows;
    }

    private static String text(ItemDuelBinding row) {
        // Rows are compared by this "player1 vs player2" label.
        return row.tvPlayer1.getText() + " vs " + row.tvPlayer2.getText();
    }

    private static String string(int id, Object... args) {
        // Formats a string resource, so the assertions follow the app's own text whatever its
        // wording.
        return AppContext.getApp().getString(id, args);
    }

    private void installGameClient() {
        // Registers an activity that answers the game action with the default category, so
        // resolving the watch intent finds a client. watchWithoutGameClientOnlyToasts leaves this
        // out.
        ComponentName game = new ComponentName("ygomobile", "ygomobile.GameActivity");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(game);
        IntentFilter filter = new IntentFilter("ygomobile.intent.action.GAME");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(game, filter);
    }

    @Test
    public void roomsOfTheDuelServerAppearAsRowsWithFirstTags() throws Exception {
        // amy's tags are stored under amy_tags, separated by '|'; the row's first tag field must
        // show the first of them, judge.
        TagStore.getTagPrefs().edit().putString("amy_tags", "judge|fast|").commit();
        duelServer.open("amy", "ben");
        duelServer.open("cal", "dot");
        DuelFragment fragment = showDuelList(2);
        List<ItemDuelBinding> rows = rows(fragment);
        assertEquals("amy vs ben", text(rows.get(0)));
        assertEquals("cal vs dot", text(rows.get(1)));
        assertEquals("judge", rows.get(0).tvTag1.getText().toString());
        // The state line shows the room count through format_room_count, here 2.
        assertEquals(string(lanmetor.tool.mycard.R.string.format_room_count, 2), fragment.binding.tvState.getText().toString());
        assertTrue(fragment.binding.tvTimelinessTip.getText().toString().startsWith("Last updated"));
    }

    @Test
    public void fetchKeepsTheListWhereTheUserScrolledIt() throws Exception {
        // Thirty rooms are more than fit in 1920 pixels, so scrolling moves the first visible row.
        for (int i = 0; i < 30; i++) duelServer.open("p" + i, "q" + i);
        DuelFragment fragment = showDuelList(30);
        rows(fragment);
        fragment.binding.rvDuel.scrollBy(0, 1500);
        LinearLayoutManager manager = (LinearLayoutManager) fragment.binding.rvDuel.getLayoutManager();
        int first = manager.findFirstVisibleItemPosition();
        SessionManager session = fragment.getViewModel().sessionManager;
        // The current snapshot is kept so that the wait below can recognise the next fetch by
        // object identity.
        Snapshot fetched = session.getSnapshot().getValue();
        // The duel server, started anew, lists room1 for two other players and the rest as before.
        server.http.removeContext("/api/rooms");
        // Dropping the old context lets install register the room path again with no rooms. zoe vs
        // ann is opened first, then p1 to p29 as before, so only the first room differs.
        DuelServerApi.install(server);
        DuelServerApi.of(server).open("zoe", "ann");
        for (int i = 1; i < 30; i++) DuelServerApi.of(server).open("p" + i, "q" + i);
        // Advancing the looper by one PERIOD lets the periodic fetch run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SessionManager.PERIOD));
        waitUntil(() -> session.getSnapshot().getValue() != fetched);
        shadowOf(Looper.getMainLooper()).idle();
        rows(fragment);
        // first > 0 shows that the scroll took effect, so the equality after it means the new list
        // kept the position instead of jumping back to the top.
        assertTrue(first > 0);
        assertEquals(first, manager.findFirstVisibleItemPosition());
        fragment.binding.rvDuel.scrollToPosition(0);
        // After scrolling back, the top row is the room that changed.
        assertEquals("zoe vs ann", text(rows(fragment).get(0)));
    }

    // The filter button's dialog
    private DuelListFilterDialog openFilter(DuelFragment fragment) {
        fragment.binding.btnFilter.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The filter dialog is found among the activity's fragments by its type.
        return (DuelListFilterDialog) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DuelListFilterDialog).findFirst().get();
    }

    @Test
    public void filterHidesRoomsThatDoNotMatchUntilItIsReset() throws Exception {
        // Twenty minutes in the past, so that these two rooms pass the 10-minute duration set
        // below while amy vs cal, opened now, does not.
        long earlier = System.currentTimeMillis() - 20 * 60_000;
        duelServer.open("ben", "amy", earlier);
        duelServer.open("amy", "cal");
        duelServer.open("dan", "eve", earlier);
        DuelFragment fragment = showDuelList(3);
        DuelListFilterDialog filter = openFilter(fragment);
        filter.getBinding().cardPlayer1.btnType.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView options = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The type button opens an AlertDialog list; item 3 is chosen by passing its view,
        // position and id to performItemClick.
        options.performItemClick(options.getAdapter().getView(3, null, options), 3, 3);
        filter.getBinding().cardPlayer1.etValue.setText("amy");
        filter.getBinding().etDuelDuration.setText("10");
        filter.getBinding().btnApply.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<ItemDuelBinding> rows = rows(fragment);
        assertEquals(1, rows.size());
        // Only ben vs amy passes: amy vs cal is under 10 minutes old and dan vs eve names no amy,
        // so the player condition with option 3 accepted amy as the second player.
        assertEquals("ben vs amy", text(rows.get(0)));
        openFilter(fragment).getBinding().btnReset.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Reset brings back all three rows.
        assertEquals(3, rows(fragment).size());
    }

    @Test
    public void followedPlayersRoomIsPinnedFirstWhenPinningIsOn() throws Exception {
        // toggleFollowed flips the state, so the call at the end of the test unfollows pia for
        // later tests.
        TagStore.toggleFollowed("pia");
        duelServer.open("eve", "fay");
        duelServer.open("gus", "pia");
        DuelFragment fragment = showDuelList(2);
        // With pinning off, the rows keep the server's order.
        assertEquals("eve vs fay", text(rows(fragment).get(0)));
        // The settings switch stores the flag and broadcasts the refresh the list sorts on.
        new prefs.PinFollowedSwitchListener().onCheckedChanged(null, true);
        // Idling delivers the broadcast, after which the list sorts the followed player's room
        // first.
        shadowOf(Looper.getMainLooper()).idle();
        List<ItemDuelBinding> rows = rows(fragment);
        assertEquals("gus vs pia", text(rows.get(0)));
        // Only the pinned row shows its pin container.
        assertEquals(View.VISIBLE, rows.get(0).pinContainer.getVisibility());
        assertEquals(View.GONE, rows.get(1).pinContainer.getVisibility());
        TagStore.toggleFollowed("pia");
    }

    @Test
    public void watchAndLongPressStartTheGameClientWithTheRoom() throws Exception {
        // open returns the room id; the game intent carries keyOf(id), not the id itself.
        String id = duelServer.open("hal", "ivy");
        DuelFragment fragment = showDuelList(1);
        installGameClient();
        ItemDuelBinding row = rows(fragment).get(0);
        row.ibWatch.performClick();
        Intent game = shadowOf(activity).getNextStartedActivity();
        assertEquals("ygomobile.intent.action.GAME", game.getAction());
        assertEquals(duelServer.keyOf(id), game.getStringExtra("room"));
        // A long press on the row starts the same game action as the watch button.
        row.getRoot().performLongClick();
        assertEquals("ygomobile.intent.action.GAME", shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void watchWithoutGameClientOnlyToasts() throws Exception {
        duelServer.open("jon", "kim");
        rows(showDuelList(1)).get(0).ibWatch.performClick();
        // With no activity registered for the game action, nothing is started and the
        // no_game_launcher_found toast is shown instead.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(string(lanmetor.tool.mycard.R.string.no_game_launcher_found), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tapOpensTheDetailsOfThatDuel() throws Exception {
        duelServer.open("lea", "max");
        String id = duelServer.open("ned", "oli");
        // Tapping the second row must open the details of that row's room, not of the first.
        rows(showDuelList(2)).get(1).getRoot().performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(DuelDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The room travels as a serializable DuelInfo extra, and its id must match the one open
        // returned.
        assertEquals(id, ((DuelInfo) details.getSerializableExtra("mycard.extra.DUEL")).id);
    }

    @Test
    public void followFromDetailsIsStoredToastedAndBroadcast() {
        // The details screen is started directly with a DuelInfo, without the list or the server.
        DuelInfo duel = new DuelInfo("room9", "quinn", "rex");
        Intent intent = new Intent(AppContext.getApp(), DuelDetailsActivity.class).putExtra("mycard.extra.DUEL", duel);
        DuelDetailsActivity details = Robolectric.buildActivity(DuelDetailsActivity.class, intent).setup().get();
        View star = details.findViewById(lanmetor.tool.mycard.R.id.ib_star2);
        assertFalse(star.isActivated());
        star.performClick();
        // The star pressed here follows rex, the second player of the DuelInfo.
        assertTrue(TagStore.isFollowed("rex"));
        assertTrue(star.isActivated());
        assertEquals(string(lanmetor.tool.mycard.R.string.format_follow_player, "rex"), ShadowToast.getTextOfLatestToast());
        List<Intent> broadcasts = shadowOf(AppContext.getApp()).getBroadcastIntents();
        // The follow must end with a REFRESH broadcast that names room9.
        Intent refresh = broadcasts.get(broadcasts.size() - 1);
        assertEquals("cardtool.action.REFRESH", refresh.getAction());
        assertEquals("room9", refresh.getStringExtra("cardtool.extra.DUEL_ID"));
        // A second click unfollows rex, leaving the store as it was before the test.
        star.performClick();
        assertFalse(TagStore.isFollowed("rex"));
        assertEquals(string(lanmetor.tool.mycard.R.string.format_unfollow_player, "rex"), ShadowToast.getTextOfLatestToast());
    }

    private NotificationManager notifications() {
        return (NotificationManager) AppContext.getApp().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void serviceNotifiesWhenAFollowedPlayerStartsAndEndsADuel() throws Exception {
        // sam is followed before the service starts, so its first fetch already finds a followed
        // player in a room.
        TagStore.toggleFollowed("sam");
        duelServer.open("tom", "uma");
        String id = duelServer.open("sam", "val");
        service = Robolectric.buildService(DuelMonitorService.class).create();
        // Only the service is created here, with no page, and a non-null snapshot shows that its
        // first fetch has finished.
        waitUntil(() -> service.get().getSessionManager().getSnapshot().getValue() != null);
        assertEquals(1, shadowOf(notifications()).size());
        // Only sam's room notifies; the notification is tagged with the room id and uses
        // DUEL_NOTIFICATION_ID.
        assertNotNull(shadowOf(notifications()).getNotification(id, NotificationUtils.DUEL_NOTIFICATION_ID));
        duelServer.end(id);
        // The room is ended on the server, and one PERIOD later the next fetch no longer lists it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SessionManager.PERIOD));
        DuelInfo ended = new DuelInfo(id, "sam", "val");
        waitUntil(() -> NotificationUtils.getNotifyState(ended) == 2);
        // NotificationUtils must report state 2 for the ended duel while the count stays at one,
        // so the end is shown in place of the start rather than beside it.
        assertEquals(1, shadowOf(notifications()).size());
        // The result goes away after a minute (ViewRunnable's default case).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        // A minute of looper time removes the result notification.
        assertEquals(0, shadowOf(notifications()).size());
        TagStore.toggleFollowed("sam");
    }

    @Test
    public void pushCriterionNotifiesOfAMatchingRoomOnceItHasRunItsMinutes() throws Exception {
        // One criterion: a player condition of type 3 for kai, an empty second condition and 10
        // minutes. kai vs mo, 11 minutes old, is the only match: lee vs kai is 5 minutes old and
        // ned vs mo names no kai.
        CriteriaStore.savePushCriteria(List.of(new Criteria(List.of(new PlayerCriteria(3, "kai", false), new PlayerCriteria()), 10)));
        duelServer.open("lee", "kai", System.currentTimeMillis() - 5 * 60_000);
        String id = duelServer.open("kai", "mo", System.currentTimeMillis() - 11 * 60_000);
        duelServer.open("ned", "mo", System.currentTimeMillis() - 11 * 60_000);
        service = Robolectric.buildService(DuelMonitorService.class).create();
        waitUntil(() -> service.get().getSessionManager().getSnapshot().getValue() != null);
        assertEquals(1, shadowOf(notifications()).size());
        assertNotNull(shadowOf(notifications()).getNotification(id, NotificationUtils.DUEL_NOTIFICATION_ID));
        // Once per room: a dismissed notification does not come back with the next fetch.
        notifications().cancelAll();
        // The snapshot is kept so that the next fetch can be told apart by object identity.
        Snapshot fetched = service.get().getSessionManager().getSnapshot().getValue();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SessionManager.PERIOD));
        waitUntil(() -> service.get().getSessionManager().getSnapshot().getValue() != fetched);
        // The next fetch finds the same room but does not notify of it again.
        assertEquals(0, shadowOf(notifications()).size());
    }

    @Test
    public void serviceStaysSilentWhileNotificationsAreOff() throws Exception {
        // With this flag set, even a followed player's room posts nothing.
        PrefsStore.preferences().edit().putBoolean("notification_disabled", true).commit();
        TagStore.toggleFollowed("wes");
        duelServer.open("wes", "xia");
        service = Robolectric.buildService(DuelMonitorService.class).create();
        waitUntil(() -> service.get().getSessionManager().getSnapshot().getValue() != null);
        assertEquals(0, shadowOf(notifications()).size());
        TagStore.toggleFollowed("wes");
    }

    @Test
    public void clearAllRemovesTheDuelNotifications() throws Exception {
        TagStore.toggleFollowed("yan");
        duelServer.open("yan", "zed");
        DuelFragment fragment = showDuelList(1);
        // The test waits until the page shows the clear-all button; after the click both the
        // notifications and the button are gone.
        waitUntil(() -> fragment.binding.btnClearAll.getVisibility() == View.VISIBLE);
        fragment.binding.btnClearAll.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shadowOf(notifications()).size());
        assertEquals(View.GONE, fragment.binding.btnClearAll.getVisibility());
        TagStore.toggleFollowed("yan");
    }

    // ViewRunnable case 10's check every 30 s drops a session idle for over 30 minutes; a tap on the state line resumes it after asking
    @Test
    public void clearedSessionEmptiesTheListUntilTheStateLineIsTapped() throws Exception {
        duelServer.open("abe", "bea");
        DuelFragment fragment = showDuelList(1);
        SessionManager session = fragment.getViewModel().sessionManager;
        // Moves the session's last activity back 31 minutes, past the 30-minute limit, so the
        // check after 30 s of looper time drops the session.
        session.session.lastActiveTime -= 31 * 60 * 1000;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // The dropped session hides the card header, empties the list and sets the state line to
        // state_idle.
        assertFalse(fragment.isCardHeaderVisible);
        assertEquals(0, rows(fragment).size());
        assertEquals(string(lanmetor.tool.mycard.R.string.state_idle), fragment.binding.tvState.getText().toString());
        // Resuming asks first; OK marks the page confirmed and starts the session.
        fragment.binding.tvState.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Rows return only after OK in the dialog, and the page is then marked confirmed.
        waitUntil(() -> rows(fragment).size() == 1);
        assertTrue(fragment.confirmed);
    }

    // The looper's clock stands still here, so only a fetch at once (not the next period's) lists the room.
    @Test
    public void tapOnTheStateLineAfterAFailedFetchFetchesAtOnce() throws Exception {
        // With the room path removed, every fetch fails and the state line shows state_failed.
        server.http.removeContext("/api/rooms");
        DuelFragment fragment = showDuelList(0);
        waitUntil(() -> string(lanmetor.tool.mycard.R.string.state_failed).equals(fragment.binding.tvState.getText().toString()));
        // The path is restored with one room, so the next successful fetch lists exactly that
        // room.
        DuelServerApi.install(server);
        DuelServerApi.of(server).open("cid", "dia");
        fragment.binding.tvState.performClick();
        waitUntil(() -> rows(fragment).size() == 1);
    }

    @Test
    public void settingsButtonOpensTheSettings() throws Exception {
        // The config button must start SettingsActivity, checked by its class name.
        showDuelList(0).binding.fabConfig.performClick();
        assertEquals("lanmetor.tool.mycard.main.settings.SettingsActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void firstUpwardSwipeShowsTheBackToTopBalloon() throws Exception {
        for (int i = 0; i < 30; i++) duelServer.open("p" + i, "q" + i);
        DuelFragment fragment = showDuelList(30);
        rows(fragment);
        // Counts the window manager's views before the swipe; the balloon adds one window.
        int windows = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews().size();
        fragment.binding.rvDuel.scrollBy(0, 1500);
        // Scrolling down and then up by 100 pixels makes the first upward swipe.
        fragment.binding.rvDuel.scrollBy(0, -100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(windows + 1, ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews().size());
        // Removing the fragment must dismiss the balloon, bringing the window count back to where
        // it started.
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(windows, ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews().size());
    }
}
