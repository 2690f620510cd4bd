/*
 * Drives the leaderboard fragment inside a Robolectric activity against a local StandInServer,
 * checking row rendering, reloads, follow stars, the player info sheet and name search. Each test
 * starts a server on a free port in @Before, and @After closes it and wipes the tags stored for
 * one fixture player, since TagStore outlives each test's application. Every test calls showPage
 * first: it attaches the fragment, records each attached row's entry animation offset and waits
 * for the first row. waitFor drives the main looper in step with wall-clock time, and row, shown
 * and loadedSheet poll through it until views, dialogs or loaded text appear.
 */
package app.duel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.RippleDrawable;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.shape.MaterialShapeDrawable;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.history.HistoryDialog;
import app.player.TagStore;
import app.util.AppContext;
import base.InputDialog;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.databinding.ItemLeaderboardBinding;
import lanmetor.tool.mycard.databinding.LayoutPlayerInfoBinding;
import standin.StandInServer;

/** The leaderboard page, its rows' stars, the player info sheet and the search, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LeaderboardTest {
    private StandInServer server;
    private AppCompatActivity activity;
    private LeaderboardFragment page;
    /**
     * Start offset of each attached row's animation, in attach order; the ranking test compares
     * the whole list, so any extra animated row attaching would fail that check.
     */
    private final List<Long> enterOffsets = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 takes any free port; the chained result is the server the tests later mutate
        // through arena or close.
        server = StandInServer.start(0).useForApp();
    }

    @After
    public void stopServer() {
        // Null when a test has already closed the server itself, as the failed-reload test does,
        // so it is not closed twice.
        if (server != null) server.close();
        // TagStore is an object: its stores outlive this test's application
        TagStore.getTagPrefs().edit().remove("Blaze_tags").commit();
        TagStore.getTagCache().remove("Blaze");
    }

    /** The page shown in an activity, once its first load has drawn the rows. */
    private void showPage() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set on the activity before setup so the fragment's Material views inflate
        // under AppTheme.
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.setup().get();
        page = new LeaderboardFragment();
        // commitNow attaches the fragment synchronously, so page.binding exists on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // A row whose view carries no animation adds nothing, so only staggered entries are
        // recorded.
        page.binding.rvLeaderboard.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                if (view.getAnimation() != null) enterOffsets.add(view.getAnimation().getStartOffset());
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
        // Row 0 stays null until the first load has returned and the adapter has bound its holder.
        waitFor(() -> row(0) != null);
    }

    // Each turn pauses as long as the looper's clock moves on, so the clock keeps to real time.
    private static void waitFor(BooleanSupplier done) {
        // Ten seconds of wall time; past that an AssertionError fails the test.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            LockSupport.parkNanos(Duration.ofMillis(50).toNanos());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // One more 50 ms step after the condition holds lets work posted alongside it, such as
        // layout or animation, run before the assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /**
     * Null while the position has no bound holder, before loading or when scrolled off screen,
     * which lets waitFor poll on it.
     */
    private ItemLeaderboardBinding row(int position) {
        LeaderboardViewHolder holder = (LeaderboardViewHolder) page.binding.rvLeaderboard.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.binding;
    }

    private String text(int id, Object... args) {
        return activity.getString(id, args);
    }

    /**
     * Waits until a fragment with this tag is added, then returns it cast unchecked to whatever
     * type the caller assigns.
     */
    private <T extends Fragment> T shown(String tag) {
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return (T) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * The profile line shows the loading text until data arrives, so waiting for any other text
     * covers both a found player and the not-found message.
     */
    private LayoutPlayerInfoBinding loadedSheet(String tag) {
        PlayerInfoDialog sheet = shown(tag);
        waitFor(() -> sheet.getView() != null && !sheet.getBinding().infoContainer.tvProfile.getText().toString().equals(text(R.string.loading)));
        return sheet.getBinding().infoContainer;
    }

    @Test
    public void rankingShowsPodiumPointsMilestonesTagsAndTimeliness() {
        // Stored before the page loads so the player on the second row has tags when bound; of
        // this pipe-separated value only the first, judge, is shown.
        TagStore.getTagPrefs().edit().putString("Blaze_tags", "judge|rival|").commit();
        showPage();
        // Twelve players from the server's arena fixture.
        assertEquals(12, page.players.size());
        ItemLeaderboardBinding first = row(0), second = row(1), third = row(2), fifth = row(4);
        assertEquals("1", first.tvRank.getText().toString());
        assertEquals("Aster", first.tvName.getText().toString());
        assertEquals("2010.50", first.tvPt.getText().toString());
        assertEquals(activity.getColor(R.color.color_champion), first.tvRank.getCurrentTextColor());
        assertEquals(activity.getColor(R.color.color_second), second.tvRank.getCurrentTextColor());
        assertEquals(activity.getColor(R.color.color_third), third.tvRank.getCurrentTextColor());
        // Position 4 is rank 5, outside the three podium colours, yet its rank is still bold.
        assertEquals(Typeface.BOLD, fifth.tvRank.getTypeface().getStyle());
        // 2010.5 is followed by 1940.5, under 2000: a milestone; 1870.5 by 1800.5, not under 1800
        assertEquals(View.VISIBLE, first.tvDpMilestone.getVisibility());
        assertEquals(text(R.string.format_dp, "2000"), first.tvDpMilestone.getText().toString());
        assertEquals(View.GONE, third.tvDpMilestone.getVisibility());
        assertEquals(View.GONE, third.dividerMilestone.getVisibility());
        // the first tag only, and none for a player without tags
        assertEquals("judge", second.tvTag.getText().toString());
        assertEquals(View.GONE, first.tvTag.getVisibility());
        // the first row is rounded at the top only, and has no top mask
        MaterialShapeDrawable shape = (MaterialShapeDrawable) ((RippleDrawable) first.getRoot().getBackground()).getDrawable(0);
        // Corner sizes are resolved against a fixed 100 by 100 box; the expected top radius is 16
        // dp converted at the test density.
        RectF bounds = new RectF(0, 0, 100, 100);
        float radius = 16 * activity.getResources().getDisplayMetrics().density;
        assertEquals(radius, shape.getShapeAppearanceModel().getTopLeftCornerSize().getCornerSize(bounds), 0.01f);
        assertEquals(0f, shape.getShapeAppearanceModel().getBottomLeftCornerSize().getCornerSize(bounds), 0.01f);
        assertEquals(View.GONE, first.maskTop.getVisibility());
        assertEquals(View.VISIBLE, second.maskTop.getVisibility());
        // rows enter one after another: position 4 starts 4 * (30 + 4) ms late
        assertEquals(Arrays.asList(0L, 31L, 64L, 99L, 136L, 175L), enterOffsets);
        // After the first entry the page no longer flags items for animation.
        assertFalse(page.animateItems);
        assertEquals(View.GONE, page.binding.mask.getVisibility());
        // Only the text before the placeholder is compared, since the filled-in time varies; @ is
        // just a marker to split off that prefix.
        String tipStart = text(R.string.format_timeliness, "@").split("@")[0];
        assertTrue(page.binding.tvTimelinessTip.getText().toString().startsWith(tipStart));
        // the last row is rounded at the bottom
        page.binding.rvLeaderboard.scrollToPosition(11);
        waitFor(() -> row(11) != null);
        assertEquals(View.GONE, row(11).maskBott.getVisibility());
        assertEquals("12", row(11).tvRank.getText().toString());
    }

    @Test
    public void reloadDiffsTheRowsAndToasts() {
        showPage();
        // The twelfth player jumps to 3000 points, above everyone, and a thirteenth at 1805 is
        // added, so the reload must both move and insert rows.
        server.arena.players.get(11).points = 3000;
        server.arena.add("Nova", 1805, 1, 1, 1);
        // Tapping the timeliness tip starts the reload.
        page.binding.tvTimelinessTip.performClick();
        waitFor(() -> text(R.string.loaded_successfully).equals(ShadowToast.getTextOfLatestToast()));
        // Item animations must finish first, or holders could still sit at their old positions.
        waitFor(() -> !page.binding.rvLeaderboard.isAnimating());
        // Scrolling back to the top keeps positions 0 to 4 bound for the checks.
        page.binding.rvLeaderboard.scrollToPosition(0);
        waitFor(() -> row(0) != null && row(4) != null);
        assertEquals(13, page.players.size());
        assertEquals("Lux", row(0).tvName.getText().toString());
        for (int i = 0; i < 5; i++) {
            // Each row matches the reloaded list and is renumbered from 1, so rows that only
            // shifted position were rebound too.
            assertEquals(page.players.get(i).name, row(i).tvName.getText().toString());
            assertEquals(String.valueOf(i + 1), row(i).tvRank.getText().toString());
        }
        // The top mask now follows the new first row, not the old one.
        assertEquals(View.GONE, row(0).maskTop.getVisibility());
        assertEquals(View.VISIBLE, row(1).maskTop.getVisibility());
    }

    @Test
    public void failedReloadKeepsTheRowsAndShowsTheFailureTip() {
        showPage();
        // Closing and clearing the server makes the reload fail and keeps @After from closing it
        // again.
        server.close();
        server = null;
        page.binding.tvTimelinessTip.performClick();
        waitFor(() -> text(R.string.prompt_load_failed).equals(page.binding.tvTimelinessTip.getText().toString()));
        // On failure the previous 12 rows stay, the loading mask is hidden and no toast appears;
        // only the tip text changes.
        assertEquals(12, page.players.size());
        assertEquals("Aster", row(0).tvName.getText().toString());
        assertEquals(View.GONE, page.binding.mask.getVisibility());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rowStarFollowsAndUnfollows() {
        showPage();
        // Position 3 is rank 4.
        ItemLeaderboardBinding row = row(3);
        row.ibStar.performClick();
        assertTrue(row.ibStar.isActivated());
        assertTrue(TagStore.isFollowed("Dawn"));
        assertEquals(text(R.string.format_follow_player, "Dawn"), ShadowToast.getTextOfLatestToast());
        List<Intent> sent = shadowOf(AppContext.getApp()).getBroadcastIntents();
        // Only the newest broadcast is checked, as earlier ones may come from other actions.
        Intent refresh = sent.get(sent.size() - 1);
        assertEquals("cardtool.action.REFRESH", refresh.getAction());
        assertEquals(2, refresh.getIntExtra("cardtool.extra.ACTION", 0));
        assertEquals(4, refresh.getIntExtra("cardtool.extra.PAYLOAD", 0));
        // A second tap on the same row undoes all three effects: star, stored follow state and
        // toast.
        row.ibStar.performClick();
        assertFalse(row.ibStar.isActivated());
        assertFalse(TagStore.isFollowed("Dawn"));
        assertEquals(text(R.string.format_unfollow_player, "Dawn"), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rowOpensTheInfoSheetWhoseStarAndHistoryWork() {
        showPage();
        // Position 2 is rank 3; its sheet is tagged LeaderboardPlayerInfoDialog, unlike the sheet
        // a search opens.
        row(2).getRoot().performClick();
        LayoutPlayerInfoBinding card = loadedSheet("LeaderboardPlayerInfoDialog");
        assertEquals("Cygnus", card.tvPlayerName.getText().toString());
        // The arguments include 3 and 1870.5, the third row's rank and points, so the sheet shows
        // the ranking's values.
        assertEquals(text(R.string.format_player_profile, 3, 1870.5f, 34, 12, 2), card.tvProfile.getText().toString());
        assertFalse(card.ibStar.isActivated());
        card.ibStar.performClick();
        assertTrue(TagStore.isFollowed("Cygnus"));
        assertEquals(text(R.string.format_follow_player, "Cygnus"), ShadowToast.getTextOfLatestToast());
        List<Intent> sent = shadowOf(AppContext.getApp()).getBroadcastIntents();
        assertEquals("cardtool.action.REFRESH", sent.get(sent.size() - 1).getAction());
        // the follow event refreshes the player's row on the page
        waitFor(() -> row(2).ibStar.isActivated());
        // Unfollowing from the sheet clears the row's star through the same event.
        card.ibStar.performClick();
        waitFor(() -> !row(2).ibStar.isActivated());
        // The history action opens a dialog tagged history bound to the sheet's player.
        card.btnHistory.performClick();
        HistoryDialog history = shown("history");
        assertEquals("Cygnus", history.getViewModel().getPlayerName());
    }

    @Test
    public void searchShowsTheFoundPlayerAndKeepsOnlyFoundNames() {
        showPage();
        // A name the server knows opens the sheet tagged player-info with that player's profile.
        search("Frost");
        assertEquals(text(R.string.format_player_profile, 6, 1660.5f, 25, 15, 2), loadedSheet("player-info").tvProfile.getText().toString());
        // The found name reaches the stored search history possibly after the sheet loads, hence
        // the wait.
        waitFor(() -> "Frost".equals(prefs().getString("search_history", null)));
        ((PlayerInfoDialog) activity.getSupportFragmentManager().findFragmentByTag("player-info")).dismiss();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("player-info") == null);

        search("Nobody");
        // A name the server lacks shows the not-found text and leaves the history at the earlier
        // found name.
        assertEquals(text(R.string.player_not_found), loadedSheet("player-info").tvProfile.getText().toString());
        assertEquals("Frost", prefs().getString("search_history", null));
    }

    private void search(String name) {
        // The search button opens an input dialog tagged search; its positive button submits the
        // typed name.
        page.binding.fabSearch.performClick();
        InputDialog input = shown("search");
        input.getBinding().etInput.setText(name);
        input.getBinding().btnPositive.performClick();
    }

    private android.content.SharedPreferences prefs() {
        // Private preferences named players, read here for the search history entry.
        return activity.getSharedPreferences("players", Context.MODE_PRIVATE);
    }
}
