/*
 * Drives CalculatorDialog on a Robolectric activity through its binding, its child fragments and
 * the alert dialogs it shows, and reads state back from the conditionSets, currentSelection and
 * calculatedResult fields. Each click is followed by idling the main looper, so posted work and
 * dialog transactions finish before the next assertion. A condition set holds the deck size and
 * one row per card in hand. The helpers open a row's CardConditionDialog, answer InputDialog
 * prompts by tag, and pick items or press buttons on the latest AlertDialog.
 */
package app.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import base.InputDialog;
import lanmetor.tool.mycard.databinding.DialogCalculatorBinding;
import lanmetor.tool.mycard.databinding.DialogInputBinding;
import lanmetor.tool.mycard.databinding.DialogSingleCardConditionBinding;

/** The calculator as the Mine page opens it (new CalculatorDialog().show(fragment.getParentFragmentManager(), "calculator")). */
@RunWith(RobolectricTestRunner.class)
public class CalculatorDialogTest {
    private AppCompatActivity activity;
    private CalculatorDialog calculator;
    private DialogCalculatorBinding b;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        calculator = new CalculatorDialog();
        calculator.show(activity.getSupportFragmentManager(), "calculator");
        idle();
        // The binding is read only after idling, once the dialog's view exists.
        b = calculator.getBinding();
    }

    private static void idle() {
        // Runs every task queued on the main looper; without it, clicks that post work would not
        // have taken effect by the time the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }

    private View row(RecyclerView list, int position) {
        // The row must be laid out, because findViewHolderForAdapterPosition gives null for a
        // position with no bound view.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String rowText(int position) {
        return ((TextView) row(b.rvHandCards, position).findViewById(lanmetor.tool.mycard.R.id.tv_description)).getText().toString();
    }

    private Chip chip(int position) {
        return (Chip) row(b.rvConditions, position);
    }

    private static AlertDialog alert() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void pick(int item) {
        ListView list = alert().getListView();
        // The adapter's item view is passed with its position, so the list's click listener gets
        // the same arguments a real tap would give.
        list.performItemClick(list.getAdapter().getView(item, null, list), item, item);
        idle();
    }

    private static void press(int button) {
        alert().getButton(button).performClick();
        idle();
    }

    /** Types into the input dialog under tag and confirms; the error shown, or null once accepted. */
    private static CharSequence input(FragmentManager manager, String tag, String text) {
        InputDialog dialog = (InputDialog) manager.findFragmentByTag(tag);
        DialogInputBinding binding = dialog.getBinding();
        binding.etInput.setText(text);
        click(binding.btnPositive);
        // An accepted entry dismisses the dialog and leaves it without a view, so null means
        // accepted; otherwise the field's error text is returned.
        return dialog.getView() == null ? null : binding.tilInput.getError();
    }

    private CardConditionDialog edit(int position) {
        click(row(b.rvHandCards, position));
        // show only commits a transaction, so it is executed here before the editor is looked up
        // by tag.
        calculator.getChildFragmentManager().executePendingTransactions();
        idle();
        return (CardConditionDialog) calculator.getChildFragmentManager().findFragmentByTag("condition-editor");
    }

    @Test
    public void opensWithOneUnnamedSetAndCountControls() {
        // A fresh dialog holds exactly one set, and that set is selected, with a 40-card deck and
        // 5 hand rows, each "Any card".
        assertEquals(1, calculator.conditionSets.size());
        assertEquals("Set 1", chip(0).getText().toString());
        assertTrue(chip(0).isSelected());
        assertEquals("40", b.menuDeckCardCount.getText().toString());
        assertEquals("5", b.etHandCardsCount.getText().toString());
        assertEquals(5, b.rvHandCards.getAdapter().getItemCount());
        assertEquals("Any card", rowText(4));
        // The deck menu offers five sizes, and 60 is the last.
        assertEquals("60", b.menuDeckCardCount.getAdapter().getItem(4));
        assertEquals(5, b.menuDeckCardCount.getAdapter().getCount());

        click(b.btnPlusOne);
        assertEquals(6, calculator.currentSelection.conditions.size());
        click(b.btnMinusOne);
        click(b.btnMinusOne);
        assertEquals("4", b.etHandCardsCount.getText().toString());
        assertEquals(4, b.rvHandCards.getAdapter().getItemCount());
        b.etHandCardsCount.setText("15");
        click(b.btnPlusOne);
        // Once the count is 15, the plus button adds no more rows.
        assertEquals(15, calculator.currentSelection.conditions.size());
        b.menuDeckCardCount.setText("45");
        assertEquals(45, calculator.currentSelection.deckCardCount);
        // 70 is not among the menu's sizes and is not taken: the deck count stays 45 even after
        // focus moves away.
        b.menuDeckCardCount.setText("70");
        b.etHandCardsCount.requestFocus();
        b.etHandCardsCount.setText("x");
        assertEquals(45, calculator.currentSelection.deckCardCount);
        // Leaving the hand count field while it holds text that is not a number puts back the last
        // valid count, 15.
        b.etHandCardsCount.clearFocus();
        assertEquals("15", b.etHandCardsCount.getText().toString());
        click(b.btnReset);
        assertEquals("40", b.menuDeckCardCount.getText().toString());
        assertEquals(5, b.rvHandCards.getAdapter().getItemCount());
    }

    @Test
    public void setsAreAddedDuplicatedSelectedRenamedAndRemoved() {
        click(b.btnNew);
        // The first item of the new-set list adds a blank set named by its position and selects
        // it.
        pick(0);
        assertEquals(2, calculator.conditionSets.size());
        assertEquals("Set 2", chip(1).getText().toString());
        assertSame(calculator.conditionSets.get(1), calculator.currentSelection);
        calculator.currentSelection.conditions.set(0, new Condition(3, false, "A", 3, null));
        click(b.btnNew);
        // The second item copies the selected set: the copy keeps the row's collection but holds
        // its own Condition objects, so editing one set does not change the other.
        pick(1);
        ConditionSet copy = (ConditionSet) calculator.conditionSets.get(2);
        assertEquals("Set 3", copy.name);
        assertEquals("A", copy.conditions.get(0).collectionName);
        assertNotSame(((ConditionSet) calculator.conditionSets.get(1)).conditions.get(0), copy.conditions.get(0));
        assertTrue(chip(2).isSelected());

        click(chip(0));
        assertSame(calculator.conditionSets.get(0), calculator.currentSelection);
        assertFalse(chip(2).isSelected());
        // A second click on the chip that is already selected opens the rename prompt, filled in
        // with the current name.
        click(chip(0));
        assertTrue(chip(0).isSelected());
        FragmentManager manager = activity.getSupportFragmentManager();
        assertEquals("Set 1", ((InputDialog) manager.findFragmentByTag("label")).getBinding().etInput.getText().toString());
        // Whitespace alone counts as nothing entered, and the prompt stays open.
        assertEquals("Nothing entered", input(manager, "label", "  ").toString());
        assertNull(input(manager, "label", "Opening"));
        assertEquals("Opening", chip(0).getText().toString());

        chip(0).performCloseIconClick();
        idle();
        // The close icon only asks; the negative answer keeps all three sets.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(3, calculator.conditionSets.size());
        chip(0).performCloseIconClick();
        idle();
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(2, calculator.conditionSets.size());
        assertSame(calculator.conditionSets.get(0), calculator.currentSelection);
        // After the first set is removed, the next one is selected and keeps its name "Set 2",
        // because names are not renumbered.
        assertEquals("Set 2", chip(0).getText().toString());
    }

    @Test
    public void editorChecksTheCountAndWritesTheConditionBack() {
        // The deck field is blanked, but the set keeps its deck count of 40, which both the count
        // check and the result below still use.
        b.menuDeckCardCount.setText("");
        CardConditionDialog editor = edit(0);
        DialogSingleCardConditionBinding e = editor.getBinding();
        assertTrue(editor.getViewModel().collectionNames.contains("Hand trap"));
        // The collection can only be edited once the collection option is chosen.
        assertFalse(e.ibEditCollection.isEnabled());
        click(e.containerAnyInCollection);
        assertTrue(e.ibEditCollection.isEnabled() && e.containerAnyInCollection.isSelected());
        click(e.ibEditCollection);
        FragmentManager manager = calculator.getChildFragmentManager();
        assertEquals("Nothing entered", input(manager, "collection-name", " ").toString());
        // Accepting a name opens the count prompt, tagged "collection-count", in the same child
        // fragment manager.
        assertNull(input(manager, "collection-name", "Starter"));
        assertEquals("Collection: Starter", e.tvCollectionName.getText().toString());
        assertEquals("Nothing entered", input(manager, "collection-count", "").toString());
        assertEquals("At least 2", input(manager, "collection-count", "1").toString());
        // 41 is more than the 40 cards the set still holds, so the count is refused.
        assertEquals("More than the deck holds", input(manager, "collection-count", "41").toString());
        assertEquals("Not a number", input(manager, "collection-count", "three").toString());
        assertNull(input(manager, "collection-count", "4"));
        click(e.ibInvert2);
        // Two clicks on the invert button cancel out, so the row stays a plain "card of".
        click(e.ibInvert2);
        e.etRemark.setText("opener");
        click(e.btnOk);
        assertEquals("A card of Starter (4 in the deck)", rowText(0));
        assertEquals("opener", calculator.currentSelection.conditions.get(0).remark);

        // the next editor starts from the last collection's count; Cancel leaves the row as it was
        editor = edit(1);
        // The new editor starts from 4, the count just given to the Starter collection.
        assertEquals(4, editor.getViewModel().getCurrentCondition().count);
        click(editor.getBinding().containerSpecCard);
        click(editor.getBinding().ibInvert1);
        assertEquals("Not the specific card", editor.getBinding().tvDescription1.getText().toString());
        click(editor.getBinding().containerAnyInCollection);
        assertFalse(editor.getViewModel().getCurrentCondition().inverted);
        click(editor.getBinding().containerSpecCard);
        // Each option keeps its own inversion: switching to the collection clears it, and
        // switching back to the specific card restores it.
        assertTrue(editor.getViewModel().getCurrentCondition().inverted);
        click(editor.getBinding().btnCancel);
        assertEquals("Any card", rowText(1));

        // a type-3 row without a name is refused
        editor = edit(1);
        click(editor.getBinding().containerAnyInCollection);
        // With no collection name, OK shows a toast and leaves the row unchanged, so only row 0
        // counts in the result below.
        click(editor.getBinding().btnOk);
        assertEquals("Name the collection first", ShadowToast.getTextOfLatestToast());

        click(b.btnCalculate);
        // 1 - C(36,5)/C(40,5)
        assertEquals("Set 1: 0.4270707955", ((TextView) row(b.rvResult, 0)).getText().toString());
    }

    @Test
    public void aChangedCountSpreadsToTheCollectionInEverySet() {
        // Rows 0 and 1 share collection A, with row 1 inverted, and row 2 uses B; all of them have
        // 3 copies.
        calculator.currentSelection.conditions.set(0, new Condition(3, false, "A", 3, null));
        calculator.currentSelection.conditions.set(1, new Condition(3, true, "A", 3, null));
        calculator.currentSelection.conditions.set(2, new Condition(3, false, "B", 3, null));
        // A second set with the same rows is added, so the loop below checks the change in both
        // sets.
        calculator.addConditionSet(true);
        idle();
        CardConditionDialog editor = edit(0);
        click(editor.getBinding().ibEditCollection);
        assertNull(input(calculator.getChildFragmentManager(), "collection-name", "A"));
        // Confirming the same name with a new count of 6 updates every A row in every set, while B
        // keeps 3.
        assertNull(input(calculator.getChildFragmentManager(), "collection-count", "6"));
        click(editor.getBinding().btnOk);
        for (Object set : calculator.conditionSets) {
            assertEquals(6, ((ConditionSet) set).conditions.get(0).count);
            assertEquals(6, ((ConditionSet) set).conditions.get(1).count);
            assertEquals(3, ((ConditionSet) set).conditions.get(2).count);
        }
        assertEquals("A card not of A (6 in the deck)", rowText(1));
    }

    @Test
    public void rowsAreDeletedAfterThePrompt() {
        calculator.currentSelection.conditions.get(4).remark = "last";
        // Deleting the third row first shows a prompt, and only the positive answer removes the
        // row.
        click(row(b.rvHandCards, 2).findViewById(lanmetor.tool.mycard.R.id.ib_delete));
        assertEquals("Delete this condition?", ((TextView) alert().findViewById(android.R.id.message)).getText().toString());
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("4", b.etHandCardsCount.getText().toString());
        assertEquals(4, b.rvHandCards.getAdapter().getItemCount());
        // Ordinals are renumbered: the old fifth row is now fourth, shows "4" and carries its
        // remark with it.
        assertEquals("4", ((TextView) row(b.rvHandCards, 3).findViewById(lanmetor.tool.mycard.R.id.tv_ordinal)).getText().toString());
        assertEquals("last", calculator.currentSelection.conditions.get(3).remark);
    }

    @Test
    public void anExampleReplacesTheSetsAndIsCalculated() {
        click(b.btnNew);
        // A second set is added first, to show that loading an example drops every existing set.
        pick(0);
        click(b.btnViewExample);
        // Selects the second example by its position, and the positive button then loads it.
        alert().getListView().performItemClick(null, 1, 1);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, calculator.conditionSets.size());
        assertEquals("Starter and extender", chip(0).getText().toString());
        assertEquals("A card of Extender (6 in the deck)", rowText(1));
        click(b.btnCalculate);
        // 0.3996471168 is the chance of drawing, in 5 cards from 40, at least one card of a 9-card
        // collection and one of a 6-card collection.
        assertEquals("0.3996471168", calculator.calculatedResult.toPlainString());
        // Calculating numbers the set, and index 1 becomes the "#1" in the details title.
        assertEquals(1, ((ConditionSet) calculator.conditionSets.get(0)).index);
        assertEquals("Starter and extender: 0.3996471168", ((TextView) row(b.rvResult, 0)).getText().toString());
        // A result row's details: the chance, about once in how many hands, and the percentage.
        click(row(b.rvResult, 0));
        assertEquals("Result of set #1", ((TextView) alert().findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // 1 ÷ 0.3996471168 ≈ 2.502, which is shown with two decimals as "1/2.50"; the percentage
        // is the probability times 100, written out in full.
        assertEquals("Probability: 0.3996471168\nAbout once in 1/2.50\nThat is 39.96471168%", ((TextView) alert().findViewById(android.R.id.message)).getText().toString());
    }
}
