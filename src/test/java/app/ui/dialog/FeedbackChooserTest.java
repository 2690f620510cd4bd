/*
 * Shows the feedback chooser on a Robolectric activity and checks which view intent the
 * application starts for each answer. showChooser gives one Kotlin IntRef to two
 * FeedbackClickListener instances, one for list taps and one for OK. The tests therefore expect OK
 * to act on whatever the list tap recorded there. startedIntent drains the main looper and then
 * takes the next activity start the application recorded, which both tests compare with the
 * address of the chosen way.
 */
package app.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.AppContext;
import lanmetor.tool.mycard.R;
import kotlin.jvm.internal.Ref;

/** The mine page's "feedback" entry: the chooser built as MineMenuListener's default case builds it. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackChooserTest {

    private static AlertDialog showChooser() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A new IntRef holds 0, so the first way starts checked, and OK pressed without a tap uses
        // index 0.
        Ref.IntRef checkedIndex = new Ref.IntRef();
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
        builder.setTitle(R.string.choose_a_way_to_feedback);
        builder.setSingleChoiceItems(AppContext.getApp().getResources().getStringArray(R.array.feedback_ways),
                checkedIndex.element, new FeedbackClickListener(checkedIndex, 1));
        builder.setPositiveButton(android.R.string.ok, new FeedbackClickListener(checkedIndex, 2));
        builder.setNegativeButton(android.R.string.cancel, null);
        AlertDialog dialog = builder.show();
        // Robolectric's main looper is paused, so this run is what lets the dialog actually show
        // before the caller touches its views.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private static Intent startedIntent() {
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when nothing was started, and each call consumes the intent it returns.
        return shadowOf(AppContext.getApp()).getNextStartedActivity();
    }

    @Test
    public void okOpensTheChosenWay() {
        AlertDialog dialog = showChooser();
        // The feedback_ways array must hold three entries for indexes 1 and 2, used in these
        // tests, to exist.
        assertEquals(3, dialog.getListView().getCount());
        shadowOf(dialog.getListView()).performItemClick(1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent intent = startedIntent();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://ygobbs.com", intent.getDataString());
    }

    @Test
    public void okWithoutAChoiceOpensTheFirstWayAndCancelOpensNothing() {
        showChooser().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("https://www.coolapk.com/apk/lanmetor.tool.mycard", startedIntent().getDataString());
        AlertDialog dialog = showChooser();
        shadowOf(dialog.getListView()).performItemClick(2);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The first intent was already consumed above, so null here means that Cancel after a pick
        // started nothing.
        assertEquals(null, startedIntent());
    }
}
