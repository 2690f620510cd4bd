package app.duel;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/**
 * kind picks the view model made for owner: 2 gives its own PlayerViewModel; 7 makes the condition
 * editor's own (its blocks run before it is attached, so not from a store).
 */
public final class OwnViewModelInitializer implements Function0<Object> {
    public final Object owner;
    public final int kind;

    public OwnViewModelInitializer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 2:
                return new ViewModelProvider((ViewModelStoreOwner) owner).get(PlayerViewModel.class);
            case 7:
                return new app.ui.dialog.ConditionEditorViewModel();
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
