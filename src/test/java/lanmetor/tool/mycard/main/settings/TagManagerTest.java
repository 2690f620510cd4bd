/*
 * Tests the tag manager opened from the settings screen. It checks which players the manager
 * lists, and how a player's row of tag chips adds, renames and deletes tags. It also checks that
 * clear-all wipes every tag. Each test seeds amy and bob with tags in the pipe-terminated form the
 * tag prefs hold, opens the manager and takes one row's chip list. Chip position 0 is "+", which
 * opens the insert dialog; position n opens the edit dialog for tag n-1. Assertions read both
 * TagStore.getTags and the raw prefs string, so the list and its stored form are checked together.
 */
package lanmetor.tool.mycard.main.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import app.player.TagStore;
import app.settings.TagManagerDialog;
import app.tags.PlayerTagsAdapter;
import app.util.AppContext;
import input.TagInputDialog;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.databinding.DialogInputBinding;

/** The tag manager; a tap on a player's chip opens its dialog (ClickHandler's case 7). */
@RunWith(RobolectricTestRunner.class)
public class TagManagerTest extends SettingsTestBase {

    private TagManagerDialog manager;
    /**
     * Set by openTagsOf, so openTagsOf must run before tapChip.
     */
    private RecyclerView chips;

    private PlayerTagsAdapter openTagsOf(int row) {
        // Rows come out sorted by name, so amy is row 0 and bob row 1. Amy's xjudge lets the tests
        // show that changes to judge leave xjudge alone.
        TagStore.getTagPrefs().edit().putString("bob_tags", "fast|").putString("amy_tags", "xjudge|y|judge|").commit();
        click(open().getBinding().btnManageTags);
        manager = shown("tag-manager");
        chips = manager.getBinding().rvItems.getChildAt(row).findViewById(R.id.rv_tags);
        return (PlayerTagsAdapter) chips.getAdapter();
    }

    // Taps chip [position] (0: "+") and returns the dialog it opens.
    private TagInputDialog tapChip(int position, String tag) {
        // Measuring and laying out the chip list makes RecyclerView bind its view holders;
        // otherwise findViewHolderForAdapterPosition returns null.
        chips.measure(0, 0);
        chips.layout(0, 0, 1000, 200);
        click(chips.findViewHolderForAdapterPosition(position).itemView);
        // Null when the tap opened no fragment with this tag.
        return shown(tag);
    }

    private DialogInputBinding addTagDialog(PlayerTagsAdapter tags) {
        return tapChip(0, "insert-tag-dialog").getBinding();
    }

    private String confirmTag(DialogInputBinding input, String tag) {
        input.etInput.setText(tag);
        click(input.btnPositive);
        // The field's error text is the refusal reason; null means the tag was accepted.
        return input.tilInput.getError() == null ? null : input.tilInput.getError().toString();
    }

    @Test
    public void tagsAreAddedUpToSixWithRefusalsAndSuggestions() {
        PlayerTagsAdapter bob = openTagsOf(1);
        assertEquals("amy", ((TextView) child(manager.getBinding().rvItems, 0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("bob", bob.name);
        // Bob's one tag plus the "+" chip gives two items.
        assertEquals(2, bob.getItemCount());

        DialogInputBinding input = addTagDialog(bob);
        assertEquals(8, input.tilInput.getCounterMaxLength());
        assertEquals("The tag is blank", confirmTag(input, "  "));
        assertEquals("A tag cannot hold '|'", confirmTag(input, "a|b"));
        assertEquals("The player has this tag already", confirmTag(input, "fast"));
        // Amy having judge does not block it: duplicates are refused only within one player.
        assertNull(confirmTag(input, "judge"));
        assertEquals(Arrays.asList("fast", "judge"), TagStore.getTags("bob"));
        // Each tag is stored followed by '|', so two tags give fast|judge|.
        assertEquals("fast|judge|", TagStore.getTagPrefs().getString("bob_tags", null));
        assertEquals(3, bob.getItemCount());

        // Four more tags bring bob to six.
        for (String tag : new String[]{"t3", "t4", "t5", "t6"}) {
            assertNull(confirmTag(addTagDialog(bob), tag));
        }
        // At six, "+" only says so.
        assertNull(tapChip(0, "insert-tag-dialog"));
        assertEquals("A player has at most 6 tags", ShadowToast.getTextOfLatestToast());
        assertEquals(6, TagStore.getTags("bob").size());
        // The adapter's live data also holds the sixth tag, so the chips follow the store.
        assertTrue(((List<?>) bob.tagsLiveData.getValue()).contains("t6"));
    }

    @Test
    public void editDialogShowsTheTagAndDeletesJustIt() {
        PlayerTagsAdapter amy = openTagsOf(0);
        // Position 3 is amy's third tag, judge.
        TagInputDialog dialog = tapChip(3, "edit-tag-dialog");
        DialogInputBinding input = dialog.getBinding();
        assertEquals("judge", input.etInput.getText().toString());
        // A refusal shown earlier is cleared as soon as the text changes.
        input.tilInput.setError("refused");
        input.etInput.append("s");
        assertNull(input.tilInput.getError());

        assertEquals("Delete", input.btnNegative.getText().toString());
        click(input.btnNegative);
        // Only the exact tag is removed; xjudge, which contains it, stays.
        assertEquals(Arrays.asList("xjudge", "y"), TagStore.getTags("amy"));
        assertEquals("xjudge|y|", TagStore.getTagPrefs().getString("amy_tags", null));
        // Deleting also dismisses the dialog.
        assertFalse(dialog.isAdded());
        assertFalse(((List<?>) amy.tagsLiveData.getValue()).contains("judge"));
    }

    @Test
    public void aTagIsRenamedUnlessTheNewNameIsTaken() {
        PlayerTagsAdapter amy = openTagsOf(0);
        DialogInputBinding input = tapChip(2, "edit-tag-dialog").getBinding();
        // Renaming y to judge is refused because amy already has judge.
        assertEquals("The player has this tag already", confirmTag(input, "judge"));
        assertNull(confirmTag(input, "fair"));
        // The renamed tag keeps its place in the list.
        assertEquals(Arrays.asList("xjudge", "fair", "judge"), TagStore.getTags("amy"));
        assertEquals("xjudge|fair|judge|", TagStore.getTagPrefs().getString("amy_tags", null));
        // only the whole tag is renamed, not "xjudge" that ends the same way
        assertNull(confirmTag(tapChip(3, "edit-tag-dialog").getBinding(), "pro"));
        assertEquals("xjudge|fair|pro|", TagStore.getTagPrefs().getString("amy_tags", null));
    }

    @Test
    public void playersFollowedOrSearchedForCanBeGivenAFirstTag() {
        // The followed cid and the searched eve, dan and bob join amy and bob in one list without
        // duplicates, sorted by name, so dan is row 3.
        TagStore.toggleFollowed("cid");
        AppContext.getApp().getSharedPreferences("players", 0).edit().putString("search_history", "eve\ndan\nbob").commit();
        PlayerTagsAdapter dan = openTagsOf(3);
        assertEquals(Arrays.asList("amy", "bob", "cid", "dan", "eve"), manager.getItems());
        assertEquals("dan", dan.name);
        assertNull(confirmTag(addTagDialog(dan), "rival"));
        assertEquals("rival|", TagStore.getTagPrefs().getString("dan_tags", null));
    }

    @Test
    public void clearAllAfterThePromptDropsEveryTag() {
        openTagsOf(0);
        click(manager.getBinding().btnClearAll);
        confirm();
        assertTrue(TagStore.getTagPrefs().getAll().isEmpty());
        assertTrue(TagStore.getTags("bob").isEmpty());
        assertTrue(manager.getItems().isEmpty());
        assertEquals(View.VISIBLE, manager.getBinding().tvEmpty.getVisibility());
        // One refresh was sent, 23 under refreshes' encoding: action 2 with payload 3.
        assertEquals(Arrays.asList(23), refreshes());
    }
}
