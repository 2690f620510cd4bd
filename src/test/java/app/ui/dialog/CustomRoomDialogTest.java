/*
 * Shows CustomRoomDialog on a Robolectric activity and checks what its two buttons do with the
 * entered options. Join starts the game client's activity with host, port, user and a room id, and
 * copy puts that room id on the clipboard. The room id is the chosen menu options joined by
 * commas, then '#' and the password. Validation runs before either action: each bad field is
 * marked with an error, and nothing else happens.
 */
package app.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.AutoCompleteTextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.util.AppContext;
import lanmetor.tool.mycard.databinding.DialogCustomRoomBinding;

/** The mine page's "room assistant" entry: the dialog shown as the page shows it. */
@RunWith(RobolectricTestRunner.class)
public class CustomRoomDialogTest {
    private DialogCustomRoomBinding binding;

    @Before
    public void showDialog() {
        // Stored before the dialog is created, so its user name field starts as "alice", the user
        // that the join intent carries.
        AppContext.getApp().getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("username", "alice").commit();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CustomRoomDialog dialog = new CustomRoomDialog();
        dialog.show(activity.getSupportFragmentManager(), "custom-room");
        shadowOf(Looper.getMainLooper()).idle();
        binding = dialog.getBinding();
    }

    private static void pick(AutoCompleteTextView menu, int index) {
        // The dropdown is shown and the looper idled so that the popup list exists before an item
        // is selected and completed into the field.
        menu.showDropDown();
        shadowOf(Looper.getMainLooper()).idle();
        menu.setListSelection(index);
        menu.performCompletion();
    }

    private static ClipboardManager clipboard() {
        return AppContext.getApp().getSystemService(ClipboardManager.class);
    }

    @Test
    public void chosenOptionsJoinTheRoomInTheGameClient() {
        binding.etPassword.setText("abc");
        pick(binding.menuMode, 1);
        pick(binding.menuRule, 2);
        pick(binding.menuTimeLimit, 2);
        pick(binding.menuChoice, 1);
        assertEquals("5 minutes", binding.menuTimeLimit.getText().toString());
        binding.btnJoin.performClick();
        // Without checkActivities, Robolectric records the started intent instead of resolving it,
        // so the intent can be read back here.
        Intent intent = shadowOf(AppContext.getApp()).getNextStartedActivity();
        assertEquals("ygomobile.intent.action.GAME", intent.getAction());
        assertEquals("mycard.moe", intent.getStringExtra("host"));
        assertEquals(7911, intent.getIntExtra("port", 0));
        assertEquals("alice", intent.getStringExtra("user"));
        assertEquals("M,OT,TM5,NC#abc", intent.getStringExtra("room"));
    }

    @Test
    public void copyPutsTheRoomIdOnTheClipboard() {
        binding.etPassword.setText("duel1");
        // With only the mode chosen and the other menus left at their defaults, the room id is
        // just the mode's part, '#' and the password.
        pick(binding.menuMode, 2);
        binding.btnCopy.performClick();
        assertEquals("T#duel1", clipboard().getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to the clipboard", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(AppContext.getApp()).getNextStartedActivity());
    }

    @Test
    public void invalidInputNeitherJoinsNorCopies() {
        binding.etUserName.setText(" ");
        binding.etPort.setText("70000");
        // Each of these fails its own check: a blank name, a port above 65535, and a password that
        // contains the '#' separator.
        binding.etPassword.setText("a#b");
        binding.btnJoin.performClick();
        binding.btnCopy.performClick();
        assertNotNull(binding.etUserName.getError());
        assertNotNull(binding.etPort.getError());
        assertNotNull(binding.etPassword.getError());
        // fixed fields lose their errors; a room id past 20 characters is still refused
        binding.etUserName.setText("bob");
        binding.etPort.setText("233");
        // With mode 1 the id is "M#" plus these 19 letters, which makes 21 characters, one over
        // the limit.
        binding.etPassword.setText("abcdefghijklmnopqrs");
        pick(binding.menuMode, 1);
        binding.btnCopy.performClick();
        binding.btnJoin.performClick();
        assertNull(binding.etUserName.getError());
        assertNull(binding.etPort.getError());
        assertNotNull(binding.etPassword.getError());
        assertNull(shadowOf(AppContext.getApp()).getNextStartedActivity());
        assertFalse(clipboard().hasPrimaryClip());
        // A single failing field stops both buttons: no activity, no clip and no toast.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void joiningWithoutTheGameClientToasts() {
        // Makes starting an activity that no installed app resolves throw an error, and the dialog
        // turns that error into a toast.
        shadowOf(AppContext.getApp()).checkActivities(true);
        binding.etPassword.setText("abc");
        binding.btnJoin.performClick();
        assertEquals("The game client (YGOMobile) is not installed", ShadowToast.getTextOfLatestToast());
    }
}
