/*
 * Binds an already inflated player info view and has no inflate of its own: the name and profile
 * texts, a star button and a history button, all under a LinearLayout root.
 */
package lanmetor.tool.mycard.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import lanmetor.tool.mycard.R;

/** Views of res/layout/layout_player_info.xml. */
public final class LayoutPlayerInfoBinding implements ViewBinding {
    private final LinearLayout root;
    public final TextView tvPlayerName, tvProfile;
    public final ImageButton ibStar;
    public final MaterialButton btnHistory;

    private LayoutPlayerInfoBinding(LinearLayout root) {
        this.root = root;
        tvPlayerName = root.findViewById(R.id.tv_player_name);
        tvProfile = root.findViewById(R.id.tv_profile);
        ibStar = root.findViewById(R.id.ib_star);
        btnHistory = root.findViewById(R.id.btn_history);
    }

    public static LayoutPlayerInfoBinding bind(View root) {
        // root must be the LinearLayout at the top of this layout, or the cast throws
        // ClassCastException; ids not found under it leave their fields null.
        return new LayoutPlayerInfoBinding((LinearLayout) root);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
