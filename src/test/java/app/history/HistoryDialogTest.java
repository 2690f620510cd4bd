/*
 * Opens the history dialog for fixture players from a StandInServer and checks its chart, record
 * paging, empty and failed loads, the tip over the opponent's name, and its profile and close
 * buttons. Each test starts the server and clears the stored flag that decides whether the tip is
 * shown. show opens the dialog, asserts the loading state and waits until the view model holds
 * records; waitFor steps the looper 50 ms at a time, adds a final 600 ms so delayed work such as
 * the tip can run, then asserts the condition. One test pauses the choreographer so the records
 * arrive before the views are attached.
 */
package app.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.duel.PlayerInfoDialog;
import app.util.AppContext;
import chart.Entry;
import chart.LineDataSet;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.databinding.DialogHistoryBinding;
import prefs.PrefsStore;
import standin.StandInServer;

/** A player's duel history, opened the way the player info sheet's history action opens it. */
@RunWith(RobolectricTestRunner.class)
public class HistoryDialogTest {
    /**
     * Removing this key in start makes the tip eligible again; dismissing the tip by tapping the
     * name stores it as false.
     */
    private static final String TIP = "show_history_player_name_balloon";
    private StandInServer server;
    private FragmentActivity activity;
    private HistoryDialog dialog;

    @Before
    public void start() throws Exception {
        server = StandInServer.start(0).useForApp();
        PrefsStore.getPrefs().edit().remove(TIP).commit();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void stop() {
        server.close();
    }

    private static void waitFor(BooleanSupplier done) {
        // Up to 200 turns of 50 ms looper time and 10 ms real sleep, giving the server's reply on
        // another thread time to arrive.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A final 600 ms lets animations and delayed posts settle; a condition still false after
        // all this fails the assertion below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(done.getAsBoolean());
    }

    private void open(String player) {
        dialog = new HistoryDialog();
        dialog.setPlayerName(player);
        dialog.show(activity.getSupportFragmentManager(), "history");
        // Runs the show transaction now so getBinding is set when show reads it.
        activity.getSupportFragmentManager().executePendingTransactions();
    }

    private DialogHistoryBinding show(String player) {
        open(player);
        DialogHistoryBinding binding = dialog.getBinding();
        // loading: the chart is hidden behind the progress until the records are bound
        assertEquals(View.INVISIBLE, binding.lineChart.getVisibility());
        assertEquals(View.VISIBLE, binding.progress.getVisibility());
        waitFor(() -> dialog.getViewModel().records.getValue() != null);
        return binding;
    }

    private static List<Entry> points(DialogHistoryBinding binding) {
        // Reads the first data set's entries straight from the chart's fields, one entry per
        // record.
        return ((LineDataSet) binding.lineChart.mData.mDataSets.get(0)).mValues;
    }

    private static String text(View view) {
        return ((android.widget.TextView) view).getText().toString();
    }

    @Test
    public void chartOfThePlayersPointsWithTheNewestDuelSelected() {
        DialogHistoryBinding b = show("Aster");
        assertEquals(View.VISIBLE, b.lineChart.getVisibility());
        assertEquals(View.GONE, b.progress.getVisibility());
        List<Entry> points = points(b);
        // Three records, with the newest selected first, hence 3/3.
        assertEquals(3, points.size());
        assertEquals(1025f, points.get(0).getY(), 0f);
        assertEquals(1030f, points.get(2).getY(), 0f);
        assertEquals("3/3", text(b.tvIndicator));
        assertEquals("Win", text(b.tvWinLogo));
        assertEquals("1030 DP", text(b.tvDp));
        assertEquals("+25 DP · first win", text(b.tvDpChanges));
        assertEquals("vs Dawn", text(b.tvVsPlayerName));
        // A duration over an hour includes hours; a shorter one shows minutes and seconds, as the
        // 8:00 below.
        assertTrue(text(b.tvTime).endsWith("(1:15:00)"));

        // Stepping back moves both the indicator and the chart highlight to the second record.
        b.btnPrevious.performClick();
        assertEquals("2/3", text(b.tvIndicator));
        assertEquals("Lose", text(b.tvWinLogo));
        assertEquals("1005 DP", text(b.tvDp));
        assertEquals("-20 DP", text(b.tvDpChanges));
        assertEquals("vs Cygnus", text(b.tvVsPlayerName));
        assertTrue(text(b.tvTime).endsWith("(8:00)"));
        assertEquals(2f, b.lineChart.getHighlighted()[0].getX(), 0f);

        // Two more steps back from 2 stop at 1, and three forward from 1 stop at 3: paging is
        // clamped at both ends.
        b.btnPrevious.performClick();
        b.btnPrevious.performClick();
        assertEquals("1/3", text(b.tvIndicator));
        assertEquals("vs Blaze", text(b.tvVsPlayerName));
        b.btnNext.performClick();
        b.btnNext.performClick();
        b.btnNext.performClick();
        assertEquals("3/3", text(b.tvIndicator));
        assertEquals("vs Dawn", text(b.tvVsPlayerName));
    }

    @Test
    public void aPlayerWithoutDuelsGetsAnEmptyChart() {
        DialogHistoryBinding b = show("Nobody");
        assertEquals(View.VISIBLE, b.lineChart.getVisibility());
        // With no records the chart is empty, the indicator reads 0/0, the record panel is hidden
        // and paging changes nothing.
        assertEquals(0, points(b).size());
        assertEquals("0/0", text(b.tvIndicator));
        assertEquals(View.GONE, b.recordContainer.getVisibility());
        b.btnNext.performClick();
        b.btnPrevious.performClick();
        assertEquals("0/0", text(b.tvIndicator));
    }

    @Test
    public void theServerDownShowsAToastAndAnEmptyChart() {
        // Closed before opening, so the load fails; the dialog still ends with an empty chart and
        // toasts.
        server.close();
        DialogHistoryBinding b = show("Aster");
        assertEquals(0, points(b).size());
        assertEquals(AppContext.getApp().getString(R.string.history_load_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theOpponentsNameOpensTheirInfoSheetAndEndsTheTip() {
        DialogHistoryBinding b = show("Aster");
        // the tip is built over the opponent's name once the records are bound
        waitFor(() -> dialog.playerNameBalloon != null);
        assertNotNull(dialog.playerNameBalloon);
        // Tapping the name opens that opponent's player-info sheet, hides the tip and stores the
        // flag as false.
        b.tvVsPlayerName.performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("player-info") != null);
        PlayerInfoDialog sheet = (PlayerInfoDialog) activity.getSupportFragmentManager().findFragmentByTag("player-info");
        assertEquals("Dawn", text(sheet.getBinding().infoContainer.tvPlayerName));
        assertFalse(dialog.playerNameBalloon.isShowing());
        assertFalse(PrefsStore.getPreferences().getBoolean(TIP, true));
        sheet.dismiss();
        dialog.dismiss();
        // Reopening with the flag false builds no tip.
        show("Aster");
        assertNull(dialog.playerNameBalloon);
    }

    @Test
    public void theTipShowsOnTheFirstOpenWhenTheRecordsComeBeforeTheWindow() throws Exception {
        // Paused frames with a 16 ms delay keep the dialog window from drawing while the records
        // load.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        open("Aster");
        // the records come in before the window's first frame attaches the views
        for (int i = 0; i < 200 && dialog.getViewModel().records.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The records are in but the name view is not yet attached, so the tip must wait for
        // attachment rather than be skipped.
        assertFalse(dialog.getBinding().tvVsPlayerName.isAttachedToWindow());
        // waitFor advances the looper clock, letting frames run, attach the views and show the
        // tip.
        waitFor(() -> dialog.playerNameBalloon != null && dialog.playerNameBalloon.isShowing());
    }

    @Test
    public void webProfileAndClose() {
        DialogHistoryBinding b = show("Aster");
        // The profile button starts an activity whose data is the player's web profile page.
        b.btnProfile.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://mycard.moe/ygopro/arena/#/userinfo?username=Aster", intent.getDataString());
        b.btnClose.performClick();
        // Close dismisses the dialog; idling runs the removal.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("history"));
    }
}
