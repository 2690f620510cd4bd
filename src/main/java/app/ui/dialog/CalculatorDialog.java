/*
 * Manages an ordered list of ConditionSet entries, one of which is the current selection shown in
 * the editing views, with separate adapters for the condition sets list and the results list.
 * onInitViews seeds one default set, wires the buttons and the focus and text listeners through
 * index-coded listener classes, and fills the deck size dropdown. refreshViews has to run after
 * currentSelection changes so that the count fields and hand cards list follow it. Sets can be
 * added blank, added as deep copies of the current one, or replaced by a bundled JSON example, and
 * compactDecimal trims long decimal strings.
 */
package app.ui.dialog;

import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import base.BaseBindingDialog;
import common.FocusListener;
import ext.ExtensionsKt;
import app.util.ResourceUtils;
import kotlin.io.ByteStreamsKt;
import kotlin.ranges.RangesKt;
import kotlin.io.CloseableKt;
import kotlin.ranges.IntRange;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.text.Charsets;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.TypeReference;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.KVariance;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.modules.SerializersModule;
import lazy.LazyValue;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.databinding.DialogCalculatorBinding;

public final class CalculatorDialog extends BaseBindingDialog<DialogCalculatorBinding> {
    public BigDecimal calculatedResult;

    /**
     * This is the set shown in the count fields and hand cards list; addConditionSet locates it
     * with indexOf, so it is expected to be an element of conditionSets.
     */
    public ConditionSet currentSelection;

    public final ConditionAdapter handCardsAdapter;

    public final FocusListener focusListener;

    public final int initialConditionCount;
    public final int maxHandCards;
    public final int minDeckCount;
    public final int maxDeckCount;
    public final int maxConditionCount;
    public final ArrayList conditionSets;
    /**
     * Numbers the names of unnamed sets; it starts at 0, and every increment is a pre-increment,
     * so the first default set is numbered 1.
     */
    public int unnamedSetCounter;
    public Integer selectedId;
    public int selectedIndex;
    public String pendingName;
    public final LazyValue resultAdapterDelegate;
    public final LazyValue conditionsAdapterDelegate;

    /**
     * Reads the calculator_examples raw resource fully, closing the stream even if reading fails,
     * then decodes it as UTF-8 JSON into a ConditionSet array and takes the entry at
     * exampleIndex.element, where an index outside the array throws
     * ArrayIndexOutOfBoundsException. That example becomes the only set and the current selection,
     * and both adapters get a full refresh because every position changed.
     */
    public static final void loadExample(CalculatorDialog dialog, Ref.IntRef exampleIndex) {
        InputStream stream = dialog.requireContext().getResources().openRawResource(R.raw.calculator_examples);
        byte[] bytes;
        try {
            bytes = ByteStreamsKt.readBytes(stream);
        } finally {
            CloseableKt.closeFinally(stream, null);
        }
        String json = new String(bytes, Charsets.UTF_8);
        Json format = Json.Default;
        SerializersModule module = format.getSerializersModule();
        // Build the type ConditionSet[] for the deserializer lookup
        KType elementType = Reflection.typeOf(ConditionSet.class);
        KTypeProjection projection = new KTypeProjection(KVariance.INVARIANT, elementType);
        KClass arrayClass = Reflection.getOrCreateKotlinClass(ConditionSet[].class);
        List arguments = Collections.singletonList(projection);
        ConditionSet example = ((ConditionSet[]) format.decodeFromString(SerializersKt.serializer(module, new TypeReference(arrayClass, arguments, false)), json))[exampleIndex.element];

        dialog.conditionSets.clear();
        dialog.conditionSets.add(example);
        dialog.currentSelection = example;

        dialog.refreshViews();
        dialog.getResultAdapter().notifyDataSetChanged();
        dialog.getConditionsAdapter().notifyDataSetChanged();
    }

    /**
     * Deck sizes range from 40 to 60, a default set starts with 5 conditions, and up to 15
     * conditions are allowed; the two adapters come from LazyValue delegates, with
     * AdapterInitializer kind 1 for results and kind 0 for conditions.
     */
    public CalculatorDialog() {
        minDeckCount = 40;
        this.maxHandCards = 40;
        this.maxDeckCount = 60;
        this.initialConditionCount = 5;
        this.maxConditionCount = 15;
        this.conditionSets = new ArrayList();

        this.handCardsAdapter = new ConditionAdapter(this);
        this.calculatedResult = BigDecimal.ZERO;
        this.focusListener = new FocusListener(2, this);
        this.selectedIndex = -1;

        this.resultAdapterDelegate = new LazyValue(new AdapterInitializer(this, 1));
        this.conditionsAdapterDelegate = new LazyValue(new AdapterInitializer(this, 0));

    }

    @Override
    public final void onInitViews(android.os.Bundle bundle) {
        // Initialize with a single default set
        ConditionSet selection = this.createDefaultSelection();
        this.currentSelection = selection;
        this.conditionSets.add(selection);

        DialogCalculatorBinding binding = getBinding();

        binding.menuDeckCardCount.setOnFocusChangeListener(this.focusListener);
        binding.etHandCardsCount.setOnFocusChangeListener(this.focusListener);

        binding.btnReset.setOnClickListener(new CalculatorClickListener(this, 0));

        binding.btnMinusOne.setOnClickListener(new CalculatorClickListener(this, 1));

        binding.btnPlusOne.setOnClickListener(new CalculatorClickListener(this, 2));

        binding.btnDetails.setOnClickListener(new CalculatorClickListener(this, 3));

        binding.btnCalculate.setOnClickListener(new CalculatorClickListener(this, 4));

        binding.btnNew.setOnClickListener(new CalculatorClickListener(this, 5));

        // Offers the deck sizes 40, 45, 50, 55 and 60, which run from minDeckCount to maxDeckCount
        // in steps of 5.
        ExtensionsKt.setDropdownItems(binding.menuDeckCardCount, CollectionsKt.toList(RangesKt.step(new IntRange(this.minDeckCount, this.maxDeckCount), 5)), false, null);
        // Disable autocomplete
        binding.menuDeckCardCount.setThreshold(Integer.MAX_VALUE);



        // Listen for hand card count and deck count changes
        binding.etHandCardsCount.addTextChangedListener(new CountTextWatcher(this, binding, 0));
        binding.menuDeckCardCount.addTextChangedListener(new CountTextWatcher(this, binding, 1));
        // The conditions list gets its adapter here, while the hand cards list receives
        // handCardsAdapter in the refreshViews call below.
        binding.rvConditions.setAdapter(getConditionsAdapter());

        binding.btnViewExample.setOnClickListener(new CalculatorClickListener(this, 6));

        refreshViews();
    }

    /**
     * When dup is true and the current set is found, this inserts a deep copy of it; otherwise it
     * inserts a fresh default set. The new set goes at index + 1 and becomes current, so if the
     * current set is missing from the list (index -1) the new one lands at position 0.
     */
    public final void addConditionSet(boolean dup) {
        int index = this.conditionSets.indexOf(this.currentSelection);
        int nextIndex = index + 1;
        ConditionSet condition;
        if (dup && index != -1) {
            ConditionSet duplicated = this.currentSelection;
            List cards = duplicated.conditions;
            int size = cards.size();
            // Each condition goes through Condition.copyOf instead of sharing the original
            // list with the new set.
            Condition[] newCards = new Condition[size];
            for (int i = 0; i < size; i++) {
                newCards[i] = Condition.copyOf((Condition) cards.get(i));
            }
            condition = new ConditionSet(ArraysKt.toMutableList(newCards), duplicated.deckCardCount, duplicated.name);
        } else {
            condition = this.createDefaultSelection();
        }
        // The name is always replaced. A copy pre-increments the counter, while a default set
        // reuses the value that createDefaultSelection just incremented, so each new set gets a
        // new number: with the counter at 1, a blank set and then a copy are numbered 2 and 3.
        condition.name = ResourceUtils.getString(R.string.format_unnamed_condition_set, dup && index != -1 ? ++this.unnamedSetCounter : this.unnamedSetCounter);
        this.conditionSets.add(nextIndex, condition);
        this.currentSelection = condition;

        // Both adapters are told that the previously current row changed and that a row was
        // inserted at nextIndex, which matches the change just made to conditionSets.
        getConditionsAdapter().notifyItemRangeChanged(index, 1);
        getConditionsAdapter().notifyItemInserted(nextIndex);
        getResultAdapter().notifyItemInserted(nextIndex);
        getResultAdapter().notifyItemRangeChanged(index, 1);

        // The scrolls to the new row are posted to each RecyclerView's message queue, so they run
        // only after this method and its adapter notifications have finished.
        getBinding().rvResult.post(new ScrollRunnable(this, nextIndex, 0));
        getBinding().rvConditions.post(new ScrollRunnable(this, nextIndex, 1));

        refreshViews();
    }

    /**
     * Writes the current set's deck count and condition count into the two text fields, which also
     * fires the CountTextWatchers attached in onInitViews. The first call attaches
     * handCardsAdapter to the hand cards list, and later calls fully refresh it instead.
     */
    public final DialogCalculatorBinding refreshViews() {
        DialogCalculatorBinding binding = getBinding();
        binding.menuDeckCardCount.setText(String.valueOf(this.currentSelection.deckCardCount));
        binding.etHandCardsCount.setText(String.valueOf(this.currentSelection.conditions.size()));

        if(binding.rvHandCards.getAdapter() == null) {
            binding.rvHandCards.setAdapter(this.handCardsAdapter);
        } else {
            this.handCardsAdapter.notifyDataSetChanged();
        }
        return binding;
    }

    /**
     * Holds back each run of zeros that starts after the second decimal place, and writes it out
     * only if a later non-zero digit follows; the integer part and the first two decimals are
     * copied unchanged. For example, 0.12300 becomes 0.123, 1.000500 becomes 1.0005 and 2.000
     * becomes 2.00.
     */
    public static String compactDecimal(String decimal) {
        StringBuilder sb = new StringBuilder();

        int dotIndex = -1;
        int streakStart = -1;
        int streakLength = 0;

        for (int i = 0; i < decimal.length(); i++) {
            char c = decimal.charAt(i);
            if (c == '.') {
                sb.append(c);
                dotIndex = i;
            } else if (dotIndex != -1) {
                if (c == '0') {
                    // Zeros past the second decimal place are held back until a non-zero digit follows
                    if (i - dotIndex > 2) {
                        if (streakStart == -1) {
                            streakStart = i;
                            streakLength = 1;
                        } else {
                            streakLength++;
                        }
                    } else {
                        sb.append(c);
                    }
                } else if (streakStart != -1) {
                    // The substring ends one past the streak, so the held zeros and the current
                    // digit are emitted together; a streak still open when the loop ends is never
                    // appended.
                    sb.append(decimal.substring(streakStart, streakStart + streakLength + 1));
                    streakStart = -1;
                } else {
                    sb.append(c);
                }
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    public final ConditionSetAdapter getConditionsAdapter() {
        androidx.recyclerview.widget.RecyclerView.Adapter delegate = (androidx.recyclerview.widget.RecyclerView.Adapter) this.conditionsAdapterDelegate.getValue();
        return (ConditionSetAdapter) delegate;
    }

    public final ResultAdapter getResultAdapter() {
        androidx.recyclerview.widget.RecyclerView.Adapter delegate2 = (androidx.recyclerview.widget.RecyclerView.Adapter) this.resultAdapterDelegate.getValue();
        return (ResultAdapter) delegate2;
    }

    /**
     * Builds a set with initialConditionCount (5) empty conditions, a deck count taken from
     * maxHandCards (40), and a name that uses a freshly incremented unnamedSetCounter.
     */
    public final ConditionSet createDefaultSelection() {
        List cards = new ArrayList();
        for (int i = 1; i <= this.initialConditionCount; i++) {
            cards.add(new Condition());
        }
        Object companion = ConditionSet.Companion;
        String name = ResourceUtils.getString(R.string.format_unnamed_condition_set,   ++this.unnamedSetCounter);
        int maxCards = this.maxHandCards;
        return new ConditionSet(cards, maxCards, name);
    }
}
