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

import java.util.Arrays;
import java.util.List;

import app.player.TagStore;
import app.settings.HistoryFragment;
import app.tags.PlayerTagsAdapter;
import callbacks.InsertTagListener;
import input.DeleteTagCoroutine;
import input.ObserveTagsCoroutine;
import input.RenameTagCoroutine;
import input.TagInputDialog;
import input.ValidateTagCoroutine;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.databinding.DialogInputBinding;
import runtime.CoroutineBuilders;
import runtime.KotlinIntrinsics;
import tags.TagDeleteListener;

/** The tag manager; a chip's dialog is built as ClickHandler's case 7 builds it. */
@RunWith(RobolectricTestRunner.class)
public class TagManagerTest extends SettingsTestBase {

    private HistoryFragment manager;

    private PlayerTagsAdapter openTagsOf(int row) {
        TagStore.getTagPrefs().edit().putString("bob_tags", "fast|").putString("amy_tags", "xjudge|y|judge|").commit();
        click(open().getBinding().btnManageTags);
        manager = shown("tag-manager");
        View player = child(manager.getBinding().rvItems, row);
        return (PlayerTagsAdapter) ((RecyclerView) player.findViewById(R.id.rv_tags)).getAdapter();
    }

    private DialogInputBinding addTagDialog(PlayerTagsAdapter tags) {
        TagInputDialog dialog = new TagInputDialog();
        dialog.setTitle(activity.getText(R.string.hint_add_tag));
        CoroutineBuilders.launch(KotlinIntrinsics.getLifecycleScope(dialog), null, new ValidateTagCoroutine(dialog, 8, null), 3);
        dialog.setSuggestions((List) tags.tagsLiveData.getValue());
        TagInputDialog.setOnConfirmListener(dialog, new InsertTagListener(29, tags));
        dialog.Y(tags.context.j(), "insert-tag-dialog");
        idle();
        return dialog.getBinding();
    }

    private String confirmTag(DialogInputBinding input, String tag) {
        input.etInput.setText(tag);
        click(input.btnPositive);
        return input.tilInput.getError() == null ? null : input.tilInput.getError().toString();
    }

    @Test
    public void tagsAreAddedUpToSixWithRefusalsAndSuggestions() {
        PlayerTagsAdapter bob = openTagsOf(1);
        assertEquals("amy", ((TextView) child(manager.getBinding().rvItems, 0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("bob", bob.name);
        assertEquals(2, bob.getItemCount());

        DialogInputBinding input = addTagDialog(bob);
        assertEquals(8, input.tilInput.getCounterMaxLength());
        assertEquals("The tag is blank", confirmTag(input, "  "));
        assertEquals("A tag cannot hold '|'", confirmTag(input, "a|b"));
        assertEquals("The player has this tag already", confirmTag(input, "fast"));
        assertNull(confirmTag(input, "judge"));
        assertEquals(Arrays.asList("fast", "judge"), TagStore.getTags("bob"));
        assertEquals("fast|judge|", TagStore.getTagPrefs().getString("bob_tags", null));
        assertEquals(3, bob.getItemCount());

        for (String tag : new String[]{"t3", "t4", "t5", "t6"}) {
            assertNull(confirmTag(addTagDialog(bob), tag));
        }
        assertEquals("A player has at most 6 tags", confirmTag(addTagDialog(bob), "t7"));
        assertEquals(6, TagStore.getTags("bob").size());
        assertTrue(((List<?>) bob.tagsLiveData.getValue()).contains("t6"));
    }

    @Test
    public void editDialogShowsTheTagAndDeletesJustIt() {
        PlayerTagsAdapter amy = openTagsOf(0);
        String tag = amy.getTags().get(2);
        TagInputDialog dialog = new TagInputDialog();
        CoroutineBuilders.launch(KotlinIntrinsics.getLifecycleScope(dialog), null, new RenameTagCoroutine(dialog, tag, null), 3);
        CoroutineBuilders.launch(KotlinIntrinsics.getLifecycleScope(dialog), null, new ObserveTagsCoroutine(dialog, null), 3);
        TagDeleteListener delete = new TagDeleteListener(3, 0, amy, tag);
        CoroutineBuilders.launch(KotlinIntrinsics.getLifecycleScope(dialog), null, new DeleteTagCoroutine(dialog, activity.getText(R.string.delete_tag), delete, null), 3);
        dialog.Y(amy.context.j(), "edit-tag-dialog");
        idle();
        DialogInputBinding input = dialog.getBinding();
        assertEquals("judge", input.etInput.getText().toString());
        input.tilInput.setError("refused");
        input.etInput.append("s");
        assertNull(input.tilInput.getError());

        assertEquals("Delete", input.btnNegative.getText().toString());
        click(input.btnNegative);
        assertEquals(Arrays.asList("xjudge", "y"), TagStore.getTags("amy"));
        assertEquals("xjudge|y|", TagStore.getTagPrefs().getString("amy_tags", null));
        assertFalse(dialog.isAdded());
        assertFalse(((List<?>) amy.tagsLiveData.getValue()).contains("judge"));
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
        assertEquals(Arrays.asList(23), refreshes());
    }
}
