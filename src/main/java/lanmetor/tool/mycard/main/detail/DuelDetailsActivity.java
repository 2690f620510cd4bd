package lanmetor.tool.mycard.main.detail;

import androidx.appcompat.app.AppCompatActivity;

import app.model.DuelInfo;

/**
 * One duel's details. Only the members FollowClickListener's details branch uses are here.
 */
public class DuelDetailsActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAGS = 0;

    public DuelInfo duel;

    /** Called after the follow star of a player of this duel was toggled. */
    public void onFollowStateChanged() {
    }
}
