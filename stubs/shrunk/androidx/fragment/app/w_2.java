// Stand-in for the shrunk name of androidx.fragment.app.Fragment: a Fragment whose shrunk members
// hand on to the real ones (O requireActivity, P requireContext, s/o the parent/child manager,
// q the layout inflater, t the view's lifecycle owner; D, L, E are onCreateView, onViewCreated,
// onDestroy). J stands for the package-private mCalled flag.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

public abstract class w_2 extends Fragment {
    public boolean J;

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

    @Override
    public void onDestroy() {
        super.onDestroy();
        E();
    }

    public void E() {
    }
}
