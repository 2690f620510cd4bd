// Stand-in for lifecycle's SavedStateViewModelFactory with its private fields mLifecycle and
// mSavedStateRegistry.
package lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.savedstate.SavedStateRegistry;

public class SavedStateViewModelFactory {
    public Lifecycle mLifecycle;
    public SavedStateRegistry mSavedStateRegistry;
}
