/*
 * Exercises the followed-players screen reached from settings, using SettingsTestBase's open,
 * click, shown and confirm helpers. Players are followed through TagStore before the screen opens.
 * The first test checks the list, and checks that Clear all, after its prompt, empties both the
 * list and the stored key. The second test runs DuelMonitorService's SessionManager against a
 * StandInServer holding a duel of a followed player, clears the followed players and lets one more
 * poll complete, expecting no notification afterwards.
 */
package lanmetor.tool.mycard.main.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static app.MainLooper.waitUntil;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.Arrays;

import app.player.TagStore;
import app.session.SessionManager;
import app.session.Snapshot;
import app.settings.FollowedPlayersFragment;
import app.util.AppContext;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.monitor.DuelMonitorService;
import standin.DuelServerApi;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class FollowedPlayersTest extends SettingsTestBase {

    @Test
    public void followedPlayersAreListedAndClearedAfterThePrompt() {
        TagStore.toggleFollowed("zed");
        TagStore.toggleFollowed("ann");
        click(open().getBinding().btnManageFollowed);
        FollowedPlayersFragment followed = shown("followed-players");
        View first = child(followed.getBinding().rvItems, 0);
        // ann is listed first although it was followed after zed, so rows are not in the order
        // they were followed.
        assertEquals("ann", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        // A player with no tags gets a hidden tag row.
        assertEquals(View.GONE, first.findViewById(R.id.rv_tags).getVisibility());
        assertEquals(2, followed.getAdapter().getItemCount());

        click(followed.getBinding().btnClearAll);
        confirm();
        assertFalse(TagStore.isFollowed("ann"));
        // Clearing removes the followed key entirely rather than leaving an empty value.
        assertFalse(TagStore.getPrefs().contains("followed"));
        assertEquals(0, followed.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, followed.getBinding().tvEmpty.getVisibility());
        // Exactly one refresh must be recorded, with the value 30.
        assertEquals(Arrays.asList(30), refreshes());
    }

    @Test
    public void clearingTheFollowedPlayersPostsNoEndedDuel() throws Exception {
        try (StandInServer server = StandInServer.start(0).useForApp()) {
            TagStore.toggleFollowed("ida");
            DuelServerApi.of(server).open("ida", "joe");
            ServiceController<DuelMonitorService> service = Robolectric.buildService(DuelMonitorService.class).create();
            SessionManager session = service.get().getSessionManager();
            // Waits for the first fetch, which is taken while ida is still followed.
            waitUntil(() -> session.getSnapshot().getValue() != null);
            click(open().getBinding().btnManageFollowed);
            click(this.<FollowedPlayersFragment>shown("followed-players").getBinding().btnClearAll);
            confirm();
            // Kept so that the next snapshot can be told apart by identity.
            Snapshot fetched = session.getSnapshot().getValue();
            // Advancing the clock by one PERIOD makes the next poll due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SessionManager.PERIOD));
            // The reference comparison waits for a new Snapshot object, which means a poll after
            // the clear has completed.
            waitUntil(() -> session.getSnapshot().getValue() != fetched);
            service.destroy();
            NotificationManager notifications = (NotificationManager) AppContext.getApp().getSystemService(Context.NOTIFICATION_SERVICE);
            // Unfollowing ida must not be reported as an ended duel: no notification may exist at
            // all.
            assertEquals(0, shadowOf(notifications).size());
        }
    }
}
