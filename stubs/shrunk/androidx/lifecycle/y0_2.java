// Stand-in for lifecycle's SavedStateViewModelFactory with its private fields: k the lifecycle, l the saved-state registry.
package androidx.lifecycle;

import androidx.savedstate.SavedStateRegistry;

public class y0_2 {
    public Lifecycle k;
    public SavedStateRegistry l;
}
