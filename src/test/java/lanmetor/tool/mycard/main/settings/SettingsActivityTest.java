/*
 * Checks the settings screen through SettingsTestBase: its two switches and what they store, the
 * shared element transitions and the close button, the push criteria editor with its list, and the
 * duel list filter dialog that uses the same player inputs. Each test opens the screen with open
 * and acts through click and pick. It then reads the results back from PrefsStore or
 * CriteriaStore, from the views and from the refreshes the base class recorded.
 */
package lanmetor.tool.mycard.main.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.transition.platform.MaterialContainerTransform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.util.AppContext;
import criteria.Criteria;
import criteria.CriteriaEditorDialog;
import criteria.CriteriaStore;
import filter.DuelListFilterDialog;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.databinding.ActivitySettingsBinding;
import lanmetor.tool.mycard.databinding.LayoutPlayerCriteriaEditorBinding;
import prefs.PrefsStore;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest extends SettingsTestBase {

    @Test
    public void switchesStoreTheirFlagsForTheMonitorAndTheDuelList() {
        NotificationManager manager = (NotificationManager) AppContext.getApp().getSystemService(Context.NOTIFICATION_SERVICE);
        // Posts a notification beforehand, so the test can see that disabling notifications also
        // removes notifications already shown.
        manager.notify("duel-1", 2277, new NotificationCompat.Builder(AppContext.getApp(), "duels").setSmallIcon(R.mipmap.ic_launcher).build());
        ActivitySettingsBinding binding = open().getBinding();
        assertFalse(binding.swDisableNotifications.isChecked());

        click(binding.swDisableNotifications);
        assertTrue(PrefsStore.getPreferences().getBoolean("notification_disabled", false));
        // After disabling, no notification is left, including the one posted above.
        assertEquals(0, shadowOf(manager).size());
        click(binding.swPinFollowedDuels);
        assertTrue(PrefsStore.isPinFollowedDuels());
        // Both clicks together record one refresh, with the value 22.
        assertEquals(Arrays.asList(22), refreshes());

        // A second open reads the stored flags back into both switches.
        ActivitySettingsBinding reopened = open().getBinding();
        assertTrue(reopened.swDisableNotifications.isChecked());
        assertTrue(reopened.swPinFollowedDuels.isChecked());
        click(reopened.swPinFollowedDuels);
        assertFalse(PrefsStore.isPinFollowedDuels());
    }

    @Test
    public void containerTransformRunsOnTheScrollViewBothWaysAndCloseFinishes() {
        open();
        // Elevations are set in dp and read back in pixels, so they are compared as 6 × density;
        // at density 2.0 that is 12 px.
        float density = activity.getResources().getDisplayMetrics().density;
        MaterialContainerTransform enter = (MaterialContainerTransform) activity.getWindow().getSharedElementEnterTransition();
        MaterialContainerTransform back = (MaterialContainerTransform) activity.getWindow().getSharedElementReturnTransition();
        assertEquals(300L, enter.getDuration());
        assertEquals(250L, back.getDuration());
        // Only the scroll view is a target of the enter transform.
        assertEquals(Arrays.asList(R.id.scroll_view), enter.getTargetIds());
        assertEquals(6 * density, enter.getStartElevation(), 0.01);
        assertEquals(6 * density, back.getEndElevation(), 0.01);
        assertEquals(3, back.getFadeMode());

        click(activity.getBinding().btnClose);
        // Close must finish the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void criterionSavedWithItsPlayersIsListedEditedAndDeleted() {
        ActivitySettingsBinding settings = open().getBinding();
        click(settings.btnAddCriteria);
        CriteriaEditorDialog editor = shown("criteria-editor");
        LayoutPlayerCriteriaEditorBinding player1 = editor.getBinding().cardPlayer1;
        // Before any type is picked, the value field is hidden.
        assertEquals(View.GONE, player1.tilValue.getVisibility());
        click(player1.ibExpand);
        assertEquals(View.VISIBLE, player1.group.getVisibility());

        // Index 3 of the type menu is the entry labelled as naming a player.
        pick(player1, 3);
        assertEquals("The player named", player1.btnType.getText().toString());
        click(editor.getBinding().btnSave);
        // An empty value blocks saving with a Required error, and nothing is stored.
        assertEquals("Required", player1.tilValue.getError().toString());
        assertTrue(CriteriaStore.getPushCriteria().isEmpty());

        // The surrounding spaces are trimmed before saving.
        player1.etValue.setText(" alice ");
        editor.getBinding().etPushDelay.setText("5");
        click(editor.getBinding().btnSave);
        Criteria saved = CriteriaStore.getPushCriteria().get(0);
        assertEquals("alice", saved.getPlayers().get(0).getValue());
        // Player 2 was left untouched and saves with type 0.
        assertEquals(0, saved.getPlayers().get(1).getType());
        RecyclerView list = settings.rvCriteria;
        TextView row = (TextView) child(list, 0);
        // The row text joins both players' descriptions and the delay in minutes.
        assertEquals("The player named alice vs Any player, after 5 min", row.getText().toString());

        click(row);
        CriteriaEditorDialog again = shown("criteria-editor");
        assertEquals("alice", again.getBinding().cardPlayer1.etValue.getText().toString());
        again.getBinding().etPushDelay.setText("");
        // Saving an edited criterion replaces it instead of adding a second one, and an empty
        // delay is stored as 0 minutes.
        click(again.getBinding().btnSave);
        assertEquals(1, CriteriaStore.getPushCriteria().size());
        assertEquals(0, CriteriaStore.getPushCriteria().get(0).getMinutes());

        // A long press on a row deletes its criterion at once, with no prompt.
        child(list, 0).performLongClick();
        assertTrue(CriteriaStore.getPushCriteria().isEmpty());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void duelFilterIsAppliedOnTheSameInputsAndReset() {
        open();
        // The filter dialog is shown directly on the settings activity's fragment manager, under
        // the tag the test reads back.
        new DuelListFilterDialog().show(activity.getSupportFragmentManager(), "filter");
        DuelListFilterDialog filter = shown("filter");
        // Index 1 picks the followed-player type for player 2.
        pick(filter.getBinding().cardPlayer2, 1);
        filter.getBinding().etDuelDuration.setText("15");
        click(filter.getBinding().btnApply);
        assertEquals(15, CriteriaStore.getFilter().getMinutes());
        assertEquals(1, CriteriaStore.getFilter().getPlayers().get(1).getType());
        // Applying records one refresh, with the value 22.
        assertEquals(Arrays.asList(22), refreshes());

        // A new tag, so that shown finds this dialog rather than the first one.
        new DuelListFilterDialog().show(activity.getSupportFragmentManager(), "filter-2");
        DuelListFilterDialog reopened = shown("filter-2");
        // The new dialog reads the stored filter back into its inputs.
        assertEquals("15", reopened.getBinding().etDuelDuration.getText().toString());
        assertEquals("A followed player", reopened.getBinding().cardPlayer2.btnType.getText().toString());
        click(reopened.getBinding().btnReset);
        // Reset deletes the stored filter and leaves none.
        assertNull(CriteriaStore.getFilter());
    }
}
