package app.tags;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.player.TagStore;
import data.TagsLiveData;
import lanmetor.tool.mycard.databinding.ItemTagBinding;
import tags.TagChipHolder;
import kotlin.jvm.functions.Function2;

/**
 * The tags of the player [name] as chips: row 0 adds a tag, row n is tag n - 1. listener hears of
 * each change as (1 added, 2 renamed, 3 deleted; the tag).
 */
public final class PlayerTagsAdapter extends RecyclerView.Adapter<TagChipHolder> {

    public final String name;

    public final TagsLiveData tagsLiveData;

    /** The activity whose fragment manager shows the tag dialogs. */
    public FragmentActivity context;

    public Function2 listener;

    public PlayerTagsAdapter(String name, TagsLiveData tagsLiveData) {
        this.name = name;
        this.tagsLiveData = tagsLiveData;
    }

    public List<String> getTags() {
        return TagStore.getTags(name);
    }

    @Override
    public TagChipHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TagChipHolder(ItemTagBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), this);
    }

    @Override
    public void onBindViewHolder(TagChipHolder holder, int position) {
        holder.binding.getRoot().setText(position == 0 ? "+" : getTags().get(position - 1));
    }

    @Override
    public int getItemCount() {
        return getTags().size() + 1;
    }
}
