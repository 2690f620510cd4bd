/*
 * Shows the criteria_types array as a single-choice list with the checked entry preselected. A tap
 * passes its position to onPicked, if one is set, and closes the dialog.
 */
package criteria;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.Arrays;
import java.util.List;

import common.OptionAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lanmetor.tool.mycard.R;

/** Picks the kind of a player criterion; onPicked gets its number. */
public final class CriteriaPickerDialog extends DialogFragment {

    /**
     * Index into criteria_types. It is read only when the dialog is created, so it must be set
     * before show.
     */
    public int checked;

    public Function1<Integer, Unit> onPicked;

    /**
     * The options are read from resources on each call, so the fragment must be attached for
     * requireContext to work.
     */
    public List<String> options() {
        return Arrays.asList(requireContext().getResources().getStringArray(R.array.criteria_types));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.criteria_type)
                .setSingleChoiceItems(new OptionAdapter(requireContext(), options()), checked, (dialog, which) -> {
                    if (onPicked != null) {
                        onPicked.invoke(which);
                    }
                    dismiss();
                })
                .create();
    }
}
