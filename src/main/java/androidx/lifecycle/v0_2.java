package androidx.lifecycle;

import app.duel.PlayerViewModel;
import kotlin.jvm.functions.Function0;

/**
 * kind picks the view model made for owner: 2 gives its own PlayerViewModel.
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
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
