/*
 * Builds the dialog's views from a binding made by reflection and shows them inside a bottom
 * sheet. getBinding creates the binding on its first call and reuses it until onDestroyView clears
 * it; the next call then makes a new one. After the root is attached, onViewCreated passes control
 * to onInitViews, which subclasses use to reach their views through getBinding.
 */
package base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A bottom-sheet dialog whose views come from the binding class named as the type argument of the
 * nearest parameterized superclass (its
 * static inflate(LayoutInflater) makes them); onInitViews runs once the views exist.
 */
public abstract class BaseBindingDialog<VB extends ViewBinding> extends DialogFragment {

    private VB binding;

    @SuppressWarnings("unchecked")
    public VB getBinding() {
        if (binding == null) {
            Type superclass = getClass().getGenericSuperclass();
            // Walks up from the runtime class because a deeper subclass (for example one extending
            // InputDialog) has a plain Class as its direct superclass. The first parameterized
            // superclass found names the binding type.
            while (!(superclass instanceof ParameterizedType)) {
                superclass = ((Class<?>) superclass).getGenericSuperclass();
            }
            Class<?> type = (Class<?>) ((ParameterizedType) superclass).getActualTypeArguments()[0];
            try {
                binding = (VB) type.getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return binding;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(requireContext(), getTheme());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        onInitViews(savedInstanceState);
    }

    public void onInitViews(Bundle savedInstanceState) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
