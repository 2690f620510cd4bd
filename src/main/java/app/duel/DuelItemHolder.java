/*
 * Holds a duel row view together with its DuelInfo and owning DuelAdapter. All three fields are
 * final.
 */
package app.duel;

import android.view.View;

import app.model.DuelInfo;

public final class DuelItemHolder
{
    public final View view;
    public final DuelInfo item;
    public final DuelAdapter owner;

    public DuelItemHolder(final View view, final DuelAdapter owner, final DuelInfo item) {
        this.owner = owner;
        this.item = item;
        this.view = view;
    }
}
