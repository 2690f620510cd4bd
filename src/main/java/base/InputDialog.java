/*
 * Keeps the title, hint, text and suggestions in fields, so they can be set before the dialog is
 * shown. onInitViews then copies them into the binding and wires the two buttons. A returned error
 * is shown on the input layout, and the dialog stays open.
 */
package base;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import android.widget.ArrayAdapter;

import kotlin.jvm.functions.Function1;
import lanmetor.tool.mycard.databinding.DialogInputBinding;

/**
 * A one-line text input. The confirm callback gets the text and returns an error to show, or null
 * to accept it and close the dialog.
 */
public class InputDialog extends BaseBindingDialog<DialogInputBinding> {

    private CharSequence title;
    private CharSequence hint;
    private CharSequence text;
    private List<String> suggestions = new ArrayList<>();
    private Function1<String, CharSequence> onConfirm;

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void setHint(CharSequence hint) {
        this.hint = hint;
    }

    public void setText(CharSequence text) {
        this.text = text;
        // Before the view exists, the text is only stored, and onInitViews applies it later.
        if (getView() != null) getBinding().etInput.setText(text);
    }

    public void setSuggestions(List<String> suggestions) {
        // A null list becomes an empty one, so the drop-down adapter always gets a list.
        this.suggestions = suggestions == null ? new ArrayList<>() : suggestions;
    }

    public static void setOnConfirm(InputDialog dialog, Function1<String, CharSequence> onConfirm) {
        dialog.onConfirm = onConfirm;
    }

    public static void setOnConfirmListener(InputDialog dialog, Function1<String, CharSequence> onConfirm) {
        setOnConfirm(dialog, onConfirm);
    }

    @Override
    public void onInitViews(Bundle savedInstanceState) {
        DialogInputBinding binding = getBinding();
        binding.tvTitle.setText(title);
        binding.tilInput.setHint(hint);
        if (text != null) binding.etInput.setText(text);
        binding.etInput.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, suggestions));
        binding.btnNegative.setOnClickListener(v -> dismiss());
        binding.btnPositive.setOnClickListener(v -> {
            // With no callback set, the result is null, so the dialog simply closes.
            CharSequence error = onConfirm == null ? null : onConfirm.invoke(binding.etInput.getText().toString());
            binding.tilInput.setError(error);
            if (error == null) dismiss();
        });
    }
}
