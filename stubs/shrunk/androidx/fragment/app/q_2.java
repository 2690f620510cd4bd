// Stand-in for the shrunk name of androidx.fragment.app.DialogFragment: the shrunk members of
// Fragment (as w_2) plus C onCreate, W setStyle, Y show and Z dismiss, each handing on to the real one.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

public abstract class q_2 extends DialogFragment {

    public final z_2 O() {
        return new z_2(requireActivity());
    }

    public final Context P() {
        return requireContext();
    }

    public final FragmentManager s() {
        return getParentFragmentManager();
    }

    public final FragmentManager o() {
        return getChildFragmentManager();
    }

    public final LayoutInflater q() {
        return getLayoutInflater();
    }

    public final LifecycleOwner t() {
        return getViewLifecycleOwner();
    }

    public final void W(int style, int theme) {
        setStyle(style, theme);
    }

    public final void Y(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    public final void Z() {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        C(savedInstanceState);
    }

    public void C(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return D(inflater, container);
    }

    public View D(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        L(view);
    }

    public void L(View view) {
    }
}
