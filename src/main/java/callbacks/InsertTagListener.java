package callbacks;

import java.util.List;

import app.notification.NotificationUtils;
import app.player.TagStore;
import app.tags.PlayerTagsAdapter;
import app.util.AppContext;
import app.util.ResourceUtils;
import kotlin.jvm.functions.Function1;
import lanmetor.tool.mycard.R;

/**
 * Kind 29 is the confirm of the add-tag dialog: it refuses a blank tag, one holding the separator
 * '|', one the player has, or a seventh, with the message to show; otherwise it appends the tag to
 * the stored string and to the cached list and returns null.
 */
public final class InsertTagListener implements Function1<String, CharSequence> {

    public final int kind;

    public final PlayerTagsAdapter adapter;

    public InsertTagListener(int kind, PlayerTagsAdapter adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public CharSequence invoke(String tag) {
        List<String> tags = adapter.getTags();
        int messageId;
        if (tag.trim().isEmpty()) {
            messageId = R.string.tag_is_blank;
        } else if (tag.indexOf('|') >= 0) {
            messageId = R.string.tag_illegal_char;
        } else if (tags.contains(tag)) {
            messageId = R.string.tag_existed;
        } else if (tags.size() >= 6) {
            return ResourceUtils.getString(R.string.no_more_tags, 6);
        } else {
            int position = tags.size() + 1;
            String key = adapter.name.concat("_tags");
            String stored = TagStore.getTagPrefs().getString(key, "");
            TagStore.getTagPrefs().edit().putString(key, stored.concat(tag.concat("|"))).apply();
            List<String> cached = TagStore.getTagCache().get(adapter.name);
            if (cached != null) {
                cached.add(tag);
            }
            NotificationUtils.notifyChanged();
            adapter.notifyItemInserted(position);
            if (adapter.listener != null) {
                adapter.listener.invoke(1, tag);
            }
            return null;
        }
        return AppContext.get().getString(messageId);
    }
}
