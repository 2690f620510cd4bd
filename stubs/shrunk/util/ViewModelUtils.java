// Stand-in for lifecycle's internal view-model helpers: defaultExtras (the owner's default creation
// extras) and attachSavedState (LegacySavedStateHandleController.attachHandleIfNeeded; lifecycle 2.3
// attaches saved state through SavedStateViewModelFactory itself, so nothing is left to do).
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

    public static Extras defaultExtras(ViewModelStoreOwner owner) {
        return EmptyExtras.INSTANCE;
    }

    public static void attachSavedState(ViewModel viewModel, SavedStateRegistry registry, Lifecycle lifecycle) {
    }
}
