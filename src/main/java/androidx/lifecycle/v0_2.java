package androidx.lifecycle;

import app.duel.PlayerViewModel;
import kotlin.jvm.functions.Function0;

/**
 * kind picks the view model made for owner: 2 gives its own PlayerViewModel; 7 makes the condition
 * editor's own (its blocks run before it is attached, so not from a store).
 */
public final class v0_2 implements Function0<Object> {
    public final Object owner;
    public final int kind;

    public v0_2(Object owner, int kind) {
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
