package listeners;

import android.view.View;

import app.duel.PlayerActionListener;
import app.duel.PlayerInfoDialog;

/**
 * kind picks the action of the click. 4: the player info sheet target opens the shown player's
 * duel history (PlayerActionListener's history type).
 */
public final class IndexedListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public IndexedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4:
                new PlayerActionListener((PlayerInfoDialog) target, 1).onClick(view);
                return;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
