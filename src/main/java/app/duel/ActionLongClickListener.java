/*
 * Long-click handler whose type selects the action: type 0 forwards to the watch button of a
 * DuelViewHolder, and any other type reloads the DuelFragment's adapter.
 */
package app.duel;

import android.view.View;

public final class ActionLongClickListener implements View.OnLongClickListener {
    public final int type;
    public final Object owner;

    @Override
    public final boolean onLongClick(View view) {
        switch (this.type) {
            case 0:
                ((DuelViewHolder) owner).binding.ibWatch.performClick();
                // Returning true consumes the long press.
                return true;
            default:
                ((DuelFragment) owner).adapterDelegate.getValue().reload();
                return true;
        }
    }

    public ActionLongClickListener(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

}
