/*
 * Shows the about dialog. onCreate picks the dialog style, onCreateView inflates the layout and
 * keeps its binding, and onViewCreated fills the version label, makes the link text clickable and
 * wires the update and donate buttons. viewModel is a LazyValue around a supplier that is handed
 * this fragment, and getUpdateChecker casts whatever that value yields.
 */
package app.duel;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import app.action.DispatchClickListener;
import app.balloon.ClickHandler;
import app.factory.DispatchingSupplier;
import lazy.LazyValue;
import scope.UpdateChecker;
import kotlin.jvm.internal.Intrinsics;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.databinding.DialogAboutBinding;

/**
 * binding is assigned only in onCreateView. onViewCreated therefore depends on onCreateView having run first.
 */
public final class AboutDialogFragment extends DialogFragment {
    public DialogAboutBinding binding;

    public AboutDialogFragment() {
        // Only the supplier is created here; the checker itself comes from viewModel.getValue()
        // when getUpdateChecker is called.
        viewModel = new LazyValue(new DispatchingSupplier(15, this));
    }

    public final LazyValue viewModel;

    /** The update checker that viewModel holds (made on first use, for the view's lifetime). */
    public final UpdateChecker getUpdateChecker() {
        return (UpdateChecker) viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int n = 2;
        // setStyle has to run before the dialog is created, which is why it sits in onCreate and
        // not in a later callback.
        setStyle(n, R.style.DialogTheme_Fragment);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned root to the dialog
        // itself.
        DialogAboutBinding viewBinding = DialogAboutBinding.inflate(getLayoutInflater(), container, false);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(layoutInflater, container, false)");
        binding = viewBinding;
        ConstraintLayout view = viewBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        DialogAboutBinding viewBinding1 = binding;
        DialogAboutBinding viewBinding = viewBinding1;
        // If onCreateView has not assigned binding, this throws UninitializedPropertyAccessException instead
        // of binding views.
        if (viewBinding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        viewBinding.tvVersionName.setText("v2.2.1");
        // LinkMovementMethod lets links inside these texts respond to taps; without it they render
        // but do nothing.
        viewBinding.tvCredits.setMovementMethod(LinkMovementMethod.getInstance());
        viewBinding.tvCaption.setMovementMethod(LinkMovementMethod.getInstance());
        viewBinding.btnUpdate.setOnClickListener(new ClickHandler(viewBinding, 2, this));
        viewBinding.btnDonate.setOnClickListener(new DispatchClickListener(3, this));
    }
}
