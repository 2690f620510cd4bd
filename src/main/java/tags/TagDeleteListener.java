/*
 * Deletes one tag of the adapter's player on click. TagStore.removeTag must report a removal
 * first; only then does the adapter animate the chip at position away and its listener, when set,
 * receive event 3 with the tag.
 */
package tags;

import android.view.View;

import app.player.TagStore;
import app.tags.PlayerTagsAdapter;

/** Kind 0 deletes the tag at chip position of the adapter's player. */
public final class TagDeleteListener implements View.OnClickListener {

    public final int position;

    public final int kind;

    public final PlayerTagsAdapter adapter;

    public final String tag;

    public TagDeleteListener(int position, int kind, PlayerTagsAdapter adapter, String tag) {
        this.position = position;
        this.kind = kind;
        this.adapter = adapter;
        this.tag = tag;
    }

    @Override
    public void onClick(View v) {
        // When the store removes nothing, for example on a second click on an already deleted tag,
        // the list and the listener are left untouched.
        if (TagStore.removeTag(adapter.name, tag)) {
            adapter.notifyItemRemoved(position);
            if (adapter.listener != null) {
                adapter.listener.invoke(3, tag);
            }
        }
    }
}
