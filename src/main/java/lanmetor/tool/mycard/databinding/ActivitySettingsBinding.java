/*
 * Holds the settings screen's views: two switches, a RecyclerView for criteria, the add,
 * tag-management, followed-management and close buttons, and a NestedScrollView. inflate builds
 * the layout with no parent, and the constructor finds all eight views from the LinearLayout root
 * in one pass.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import lanmetor.tool.mycard.R;

/** Views of res/layout/activity_settings.xml. */
public final class ActivitySettingsBinding implements ViewBinding {
    private final LinearLayout root;
    /**
     * The NestedScrollView is not the root but a descendant found by id, so it needs its own
     * field.
     */
    public final NestedScrollView scrollView;
    public final SwitchMaterial swDisableNotifications;
    public final SwitchMaterial swPinFollowedDuels;
    public final RecyclerView rvCriteria;
    public final MaterialButton btnAddCriteria;
    public final MaterialButton btnManageTags;
    public final MaterialButton btnManageFollowed;
    public final MaterialButton btnClose;

    private ActivitySettingsBinding(LinearLayout root) {
        this.root = root;
        scrollView = root.findViewById(R.id.scroll_view);
        swDisableNotifications = root.findViewById(R.id.sw_disable_notifications);
        swPinFollowedDuels = root.findViewById(R.id.sw_pin_followed_duels);
        rvCriteria = root.findViewById(R.id.rv_criteria);
        btnAddCriteria = root.findViewById(R.id.btn_add_criteria);
        btnManageTags = root.findViewById(R.id.btn_manage_tags);
        btnManageFollowed = root.findViewById(R.id.btn_manage_followed);
        btnClose = root.findViewById(R.id.btn_close);
    }

    public static ActivitySettingsBinding inflate(LayoutInflater inflater) {
        // A root that is not a LinearLayout fails this cast with ClassCastException.
        return new ActivitySettingsBinding((LinearLayout) inflater.inflate(R.layout.activity_settings, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
