// Interim stand-in for the hub app.factory.DispatchingSupplier (src/main/java), which joins last:
// its kind 19, the details entry of a player's info sheet (there written as ui.AccountFragment and
// web.ProfileLink). Delete this file when the hub joins.
package app.factory;

import app.duel.PlayerInfoDialog;
import details.DetailsController;
import kotlin.jvm.functions.Function0;

public final class DispatchingSupplier implements Function0<Object> {
    public final int kind;
    public final Object target;

    public DispatchingSupplier(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        if (kind != 19) throw new IllegalStateException("kind " + kind + " joins with the hub");
        return new DetailsController(((PlayerInfoDialog) target).getPlayerInfoModel().getPlayerName());
    }
}
