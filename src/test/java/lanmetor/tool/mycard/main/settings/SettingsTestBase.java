/*
 * Lets settings tests open SettingsActivity through Robolectric and drive it as a user would.
 * Clicks, fragment lookups and option picks each run the main looper until it is idle, so posted
 * work and fragment transactions finish before the next assertion. clearStores runs before every
 * test and empties the preference and tag stores, so one test's tags and follows cannot leak into
 * the next. open must be called before shown, because shown reads the fragment manager of the
 * activity that open stores. refreshes and child read back what the screen did: the broadcasts it
 * sent and its laid-out rows.
 */
package lanmetor.tool.mycard.main.settings;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.player.TagStore;
import app.util.AppContext;
import lanmetor.tool.mycard.databinding.LayoutPlayerCriteriaEditorBinding;
import prefs.PrefsStore;

/** The settings screen as a user opens it, over stores that the Kotlin objects keep between tests. */
public abstract class SettingsTestBase {

    protected SettingsActivity activity;

    @Before
    public void clearStores() {
        // Each store is cleared with commit, which writes synchronously, so the clearing is done
        // before the test body runs.
        PrefsStore.getPreferences().edit().clear().commit();
        TagStore.getTagPrefs().edit().clear().commit();
        // The in-memory tag cache is emptied along with the tag prefs.
        TagStore.getTagCache().evictAll();
        TagStore.getPrefs().edit().clear().commit();
        TagStore.getFollowed().clear();
    }

    protected SettingsActivity open() {
        // setup() runs create, start, resume and visible, so the returned activity is on screen
        // and ready for clicks.
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        return activity;
    }

    protected static void idle() {
        // Robolectric's paused main looper runs posted tasks only when told; idle() runs every
        // task that is due now.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    @SuppressWarnings("unchecked")
    protected <T extends DialogFragment> T shown(String tag) {
        // The looper is idled first so a pending fragment transaction has committed;
        // findFragmentByTag gives null when no fragment with that tag was added.
        idle();
        return (T) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Clicks the positive button of the prompt shown last. */
    protected static void confirm() {
        Dialog prompt = ShadowDialog.getLatestDialog();
        // The cast expects the latest dialog to be an AppCompat AlertDialog.
        click(((androidx.appcompat.app.AlertDialog) prompt).getButton(Dialog.BUTTON_POSITIVE));
    }

    /** Picks option [index] of a player card's kind through the option picker. */
    protected static void pick(LayoutPlayerCriteriaEditorBinding card, int index) {
        click(card.btnType);
        ListView options = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The row view is built from the adapter because the list may not be laid out yet; index
        // is passed as both position and id.
        options.performItemClick(options.getAdapter().getView(index, null, options), index, index);
        idle();
    }

    /** The refresh broadcasts sent so far, as action * 10 + payload. */
    protected static List<Integer> refreshes() {
        List<Intent> sent = shadowOf(AppContext.getApp()).getBroadcastIntents();
        // Only broadcasts with this action are kept. Example: ACTION 2 with PAYLOAD 3 gives 23. A
        // missing extra counts as 0.
        return sent.stream().filter(i -> i.getAction().equals("cardtool.action.REFRESH"))
                .map(i -> i.getIntExtra("cardtool.extra.ACTION", 0) * 10 + i.getIntExtra("cardtool.extra.PAYLOAD", 0))
                .collect(java.util.stream.Collectors.toList());
    }

    protected static View child(ViewGroup group, int index) {
        // The group is measured exactly 1080 wide and at most 1920 tall, then laid out, so that
        // its rows exist before getChildAt reads them.
        group.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        group.layout(0, 0, 1080, group.getMeasuredHeight());
        return group.getChildAt(index);
    }
}
