// Stand-in for lifecycle's internal view-model helpers: defaultCreationExtras (the owner's default
// creation extras) and LegacySavedStateHandleController.attachHandleIfNeeded (lifecycle 2.3 attaches
// saved state through SavedStateViewModelFactory itself, so nothing is left to do).
package util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistry;

import viewmodel.EmptyExtras;
import viewmodel.Extras;

public final class ViewModelUtils {
    private ViewModelUtils() {
    }

    public static Extras defaultCreationExtras(ViewModelStoreOwner owner) {
        return EmptyExtras.INSTANCE;
    }

    public static void attachHandleIfNeeded(ViewModel viewModel, SavedStateRegistry registry, Lifecycle lifecycle) {
    }
}
