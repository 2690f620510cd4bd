package tags;

import androidx.recyclerview.widget.RecyclerView;

import app.balloon.ClickHandler;
import app.tags.PlayerTagsAdapter;

import lanmetor.tool.mycard.databinding.ItemTagBinding;

/** One tag chip of app.tags.PlayerTagsAdapter; a click on it is ClickHandler's case 7. */
public final class TagChipHolder extends RecyclerView.ViewHolder {

    public final ItemTagBinding binding;

    public TagChipHolder(ItemTagBinding binding, PlayerTagsAdapter adapter) {
        super(binding.getRoot());
        this.binding = binding;
        binding.getRoot().setOnClickListener(new ClickHandler(this, 7, adapter));
    }

    /** 0 for the "add" chip, n for tag n - 1. */
    public int getSelectedPosition() {
        return getBindingAdapterPosition();
    }
}
