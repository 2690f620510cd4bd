/*
 * Builds a settings screen that draws edge to edge and enters and returns through Material
 * container transforms targeted at scroll_view. The enter transform runs 300 ms and the return
 * transform 250 ms. Both switches are first set from stored preferences and only then given
 * listeners. The criteria list takes its adapter from a lazily resolved shared initializer. The
 * buttons share SettingsClickListener, which is told apart by an index from 0 to 3.
 */
package lanmetor.tool.mycard.main.settings;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.activity.ActivityUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

import com.google.android.material.transition.platform.MaterialContainerTransform;
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback;

import lazy.LazyValue;

import app.factory.DispatchingSupplier;
import app.util.MergedCallbacks;


import duel.ScrollInsetsListener;

import listener.CheckedChangeHandler;

import prefs.PrefsStore;
import prefs.CriteriaAdapter;
import prefs.CriteriaAdapterInitializer;
import prefs.SettingsClickListener;
import prefs.PinFollowedSwitchListener;

import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.databinding.ActivitySettingsBinding;

public final class SettingsActivity extends AppCompatActivity {

    /**
     * The root passed to setContentView is the one the later lines set up, so every getBinding
     * call must yield this same binding.
     */
    public final LazyValue bindingDelegate = new LazyValue(new DispatchingSupplier(25, this));

    public final ActivitySettingsBinding getBinding() {
        return (ActivitySettingsBinding) bindingDelegate.getValue();
    }

    /**
     * Resolved once and cast to CriteriaAdapter when the list is given its adapter.
     */
    public final LazyValue adapterDelegate = new LazyValue(CriteriaAdapterInitializer.CRITERIA_ADAPTER);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content now draws under the system bars, so the inset listeners on the root and the
        // scroll view must supply the padding.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        // Elevations in dp, turned into pixels through the display density. At density 2.0 they
        // become 12 px and 20 px.
        float smallElevation = 6;
        float largeElevation = 10;
        Window window = getWindow();
        // The boolean marks this transform as entering; the return transform is built with false.
        MaterialContainerTransform enterTransition = new MaterialContainerTransform(this, true);
        // Limits the transform to the shared element with id scroll_view.
        enterTransition.addTarget(R.id.scroll_view);
        enterTransition.setFitMode(MaterialContainerTransform.FIT_MODE_AUTO);
        enterTransition.setStartElevation(ActivityUtils.getDisplayMetrics().density * smallElevation);
        enterTransition.setEndElevation(ActivityUtils.getDisplayMetrics().density * largeElevation);
        enterTransition.setDuration(300L);
        enterTransition.setFadeMode(MaterialContainerTransform.FADE_MODE_THROUGH);
        window.setSharedElementEnterTransition(enterTransition);
        Window returnWindow = getWindow();
        MaterialContainerTransform returnTransition = new MaterialContainerTransform(this, false);
        returnTransition.addTarget(R.id.scroll_view);
        // The return transition runs the elevations in reverse.
        returnTransition.setStartElevation(ActivityUtils.getDisplayMetrics().density * largeElevation);
        returnTransition.setEndElevation(ActivityUtils.getDisplayMetrics().density * smallElevation);
        returnTransition.setFitMode(MaterialContainerTransform.FIT_MODE_AUTO);
        returnTransition.setDuration(250L);
        returnTransition.setFadeMode(MaterialContainerTransform.FADE_MODE_THROUGH);
        returnWindow.setSharedElementReturnTransition(returnTransition);
        // The container transform between activities reads the shared element's shape through this
        // callback.
        setEnterSharedElementCallback(new MaterialContainerTransformSharedElementCallback());
        ViewCompat.setOnApplyWindowInsetsListener(getBinding().getRoot(), new MergedCallbacks(getBinding().getRoot(), this, 9));
        setContentView(getBinding().getRoot());
        // A missing "notification_disabled" key counts as false. The switch is set before its
        // listener is attached, so loading the stored value does not fire the handler.
        getBinding().swDisableNotifications.setChecked(PrefsStore.getPreferences().getBoolean("notification_disabled", false));
        getBinding().swDisableNotifications.setOnCheckedChangeListener(new CheckedChangeHandler(2, this));
        // Same order as above: the stored pin state is loaded before PinFollowedSwitchListener is
        // attached.
        getBinding().swPinFollowedDuels.setChecked(PrefsStore.isPinFollowedDuels());
        getBinding().swPinFollowedDuels.setOnCheckedChangeListener(new PinFollowedSwitchListener());
        getBinding().rvCriteria.setAdapter((CriteriaAdapter) adapterDelegate.getValue());
        getBinding().btnAddCriteria.setOnClickListener(new SettingsClickListener(this, 0));
        View scrollView = getBinding().scrollView;
        // The scroll view takes its own insets apart from the root's listener.
        scrollView.setOnApplyWindowInsetsListener(new ScrollInsetsListener(scrollView, 2));
        getBinding().btnManageTags.setCheckable(false);
        getBinding().btnManageTags.setOnClickListener(new SettingsClickListener(this, 1));
        getBinding().btnManageFollowed.setCheckable(false);
        getBinding().btnManageFollowed.setOnClickListener(new SettingsClickListener(this, 2));
        getBinding().btnClose.setOnClickListener(new SettingsClickListener(this, 3));
    }
}
