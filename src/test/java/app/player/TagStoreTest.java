/*
 * Exercises TagStore's static preferences API under Robolectric. Follows are kept as a string set
 * under "followed", and the signed-in username from the "account" preferences also counts as
 * followed. Each name's tags are one bar-separated string under "<name>_tags" in the tag
 * preferences. The tests write those preferences directly and read them back through TagStore, so
 * they pin the storage format as well as the behaviour.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

import app.util.AppContext;
import app.model.DuelInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TagStoreTest {

    @Test
    public void followToggleIsStoredAndReadBack() {
        assertFalse(TagStore.isFollowed("alice"));
        TagStore.toggleFollowed("alice");
        assertTrue(TagStore.isFollowed("alice"));
        // The toggle writes through to the stored set, not only to memory.
        assertTrue(TagStore.getPrefs().getStringSet("followed", null).contains("alice"));
        TagStore.toggleFollowed("alice");
        assertFalse(TagStore.isFollowed("alice"));
        assertFalse(TagStore.getPrefs().getStringSet("followed", null).contains("alice"));
    }

    @Test
    public void signedInUserCountsAsFollowed() {
        DuelInfo duel = new DuelInfo("1", "me", "rival");
        assertFalse(TagStore.isAnyFollowed(duel));
        // commit writes synchronously, so isFollowed sees the username at once.
        AppContext.getApp().getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("username", "me").commit();
        assertTrue(TagStore.isFollowed("me"));
        assertTrue(TagStore.isAnyFollowed(duel));
        assertFalse(TagStore.isFollowed("rival"));
    }

    @Test
    public void tagsAreSplitOnTheBarAndRemovedOneByOne() {
        // A trailing bar ends each list, and splitting gives no empty tag for it.
        TagStore.getTagPrefs().edit().putString("bob_tags", "fast|deck builder|").putString("carol_tags", "fast|judge|").commit();
        assertEquals(Arrays.asList("fast", "deck builder"), TagStore.getTags("bob"));
        // The two names store four tags, but "fast" counts once, which leaves three.
        List<String> all = TagStore.getAllTagsAlongSetSet();
        assertEquals(3, all.size());
        assertTrue(all.containsAll(Arrays.asList("fast", "deck builder", "judge")));

        assertTrue(TagStore.removeTag("bob", "fast"));
        // Removing a tag rewrites the string and keeps the bar format for the tags that remain.
        assertEquals("deck builder|", TagStore.getTagPrefs().getString("bob_tags", null));
        assertEquals(Arrays.asList("deck builder"), TagStore.getTags("bob"));
        assertFalse(TagStore.removeTag("bob", "fast"));
        assertTrue(TagStore.removeTag("bob", "deck builder"));
        // When the last tag goes, the key itself is removed rather than left holding an empty
        // string.
        assertFalse(TagStore.getTagPrefs().contains("bob_tags"));
        assertTrue(TagStore.getTaggedKeys().contains("carol"));
    }
}
