package data;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.player.TagStore;

/** Every tag given to any player: the suggestions of the tag dialogs. */
public final class TagsLiveData extends MutableLiveData<List<String>> {

    public TagsLiveData() {
        super(TagStore.getAllTagsAlongSetSet());
    }

    public void reload() {
        setValue(TagStore.getAllTagsAlongSetSet());
    }
}
