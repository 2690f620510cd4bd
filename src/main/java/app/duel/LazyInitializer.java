package app.duel;

import androidx.fragment.app.Fragment;

import app.util.AppContext;
import kotlin.jvm.functions.Function0;

/**
 * kind picks the view model made for the fragment: 3 gives the activity's DuelViewModel (the
 * shared one that carries the follow event).
 */
public final class LazyInitializer implements Function0<Object> {
    public final int kind;
    public final Fragment fragment;

    public LazyInitializer(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3:
                return AppContext.obtain(fragment.requireActivity(), DuelViewModel.class);
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
