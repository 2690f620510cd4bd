package lanmetor.tool.mycard.main.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.player.TagStore;
import app.settings.FollowedPlayersFragment;
import lanmetor.tool.mycard.R;

@RunWith(RobolectricTestRunner.class)
public class FollowedPlayersTest extends SettingsTestBase {

    @Test
    public void followedPlayersAreListedAndClearedAfterThePrompt() {
        TagStore.toggleFollowed("zed");
        TagStore.toggleFollowed("ann");
        click(open().getBinding().btnManageFollowed);
        FollowedPlayersFragment followed = shown("followed-players");
        View first = child(followed.getBinding().rvItems, 0);
        assertEquals("ann", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.GONE, first.findViewById(R.id.rv_tags).getVisibility());
        assertEquals(2, followed.getAdapter().getItemCount());

        click(followed.getBinding().btnClearAll);
        confirm();
        assertFalse(TagStore.isFollowed("ann"));
        assertFalse(TagStore.getPrefs().contains("followed"));
        assertEquals(0, followed.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, followed.getBinding().tvEmpty.getVisibility());
        assertEquals(Arrays.asList(30), refreshes());
    }
}
