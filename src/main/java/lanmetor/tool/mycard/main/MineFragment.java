/*
 * Profile screen of the app's main flow. onCreateView inflates the binding, and onViewCreated then
 * wires the buttons and menu items and observes the view model's playerData and loginState. It
 * also registers the fragment as an observer of the host activity's lifecycle, so each activity
 * ON_START runs refreshData(false). onDestroy unregisters it. refreshLoginUi and
 * loadDataIfLoggedIn are static helpers that act on a given fragment's binding and lifecycle
 * scope. Both need onCreateView to have run first.
 */
package lanmetor.tool.mycard.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleEventObserver;

import app.util.AppContext;

import ext.ExtensionsKt;

import app.balloon.ClickHandler;

import app.factory.DispatchingSupplier;

import lazy.LazyValue;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


import app.duel.DuelViewModel;
import app.duel.LazyInitializer;
import app.duel.LiveDataObserverWrapper;
import app.duel.LoadAvatarCoroutine;
import app.duel.MineMenuListener;
import app.duel.MineRefreshCoroutine;
import app.duel.InsetsPaddingListener;

import app.account.AccountManager;

import prefs.PrefsStore;

import delegates.LiveDataCallback;

import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.databinding.FragmentMineBinding;

public final class MineFragment extends Fragment implements LifecycleEventObserver {

    /**
     * Created on first access; getViewModel reads it through this holder.
     */
    public final LazyValue viewModelDelegate = new LazyValue(new LazyInitializer(2, this));

    public final DuelViewModel getViewModel() {
        return (DuelViewModel) viewModelDelegate.getValue();
    }

    /**
     * Null until onCreateView assigns it; setProfile checks this, while the other methods assume
     * it is set.
     */
    public FragmentMineBinding binding;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the addObserver in onViewCreated, so the activity stops calling
        // onStateChanged on a destroyed fragment.
        requireActivity().getLifecycle().removeObserver(this);
    }

    public boolean isRefreshing;

    public boolean isFirstLoad;

    /**
     * Does nothing unless logged in and the duel session (its client fetches the stats) is there.
     * Otherwise it starts MineRefreshCoroutine in this fragment's lifecycle scope and passes the
     * async flag to it.
     */
    public final void refreshData(boolean async) {
        if (!AccountManager.isLoggedIn() || getViewModel().sessionManager == null) {
            return;
        }
        // lifecycleScope is cancelled when the fragment is destroyed, so a refresh still running
        // then is cancelled with it.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MineRefreshCoroutine(this, async, null));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // LifecycleRegistry replays events up to the current state for a new observer. If the
        // activity is already STARTED, onStateChanged receives ON_START at once and a refresh runs
        // immediately. Adding the same observer again after the view is recreated is ignored.
        requireActivity().getLifecycle().addObserver(this);
        binding.btnReload.setCheckable(false);
        binding.btnLogInOut.setOnClickListener(new ClickHandler(this, 5, new DispatchingSupplier(18, this)));
        binding.btnReload.setOnClickListener(new MineMenuListener(this, 0));
        ExtensionsKt.setTooltip(binding.btnReload, AppContext.getApp().getText(R.string.reload));
        NestedScrollView root = binding.getRoot();
        root.setOnApplyWindowInsetsListener(new InsetsPaddingListener(root, this));
        binding.btnMatch.setOnClickListener(new MineMenuListener(this, 1));
        binding.btnChart.setOnClickListener(new MineMenuListener(this, 2));
        ExtensionsKt.setTooltip(binding.btnChart, AppContext.getApp().getText(R.string.duel_history));
        // A missing "mine_as_home" key counts as false, giving the set_as_home label.
        if (PrefsStore.getPreferences().getBoolean("mine_as_home", false)) {
            binding.itemSetAsHome.setText(R.string.cancel_set_as_home);
        } else {
            binding.itemSetAsHome.setText(R.string.set_as_home);
        }
        binding.itemSetAsHome.setOnClickListener(new ClickHandler(this, 6, binding));
        binding.itemCalculator.setOnClickListener(new MineMenuListener(this, 3));
        binding.itemRoomAssistant.setOnClickListener(new MineMenuListener(this, 4));
        binding.itemDownloadPrescripts.setOnClickListener(new MineMenuListener(this, 5));
        binding.itemVersionInfo.setOnClickListener(new MineMenuListener(this, 6));
        // Bound to the view's lifecycle owner, so the observers stop with the view and are not
        // stacked when the view is recreated.
        getViewModel().playerData.observe(getViewLifecycleOwner(), new LiveDataObserverWrapper(3, new LiveDataCallback(25, binding)));
        binding.itemFeedback.setOnClickListener(new MineMenuListener(this, 7));
        getViewModel().loginState.observe(getViewLifecycleOwner(), new LiveDataObserverWrapper(3, new LiveDataCallback(26, this)));
    }

    /**
     * Launches nothing when logged out; setProfile reaches this only after the binding exists.
     */
    public static final void loadDataIfLoggedIn(MineFragment fragment) {
        if (AccountManager.isLoggedIn()) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadAvatarCoroutine(fragment, null));
        }
    }

    /**
     * Reads fragment.binding without a null check, so call it only while the view exists. Example,
     * logged out: btnLogInOut is not activated, the reload, match and chart buttons are disabled,
     * and tvName is hidden.
     */
    public static final void refreshLoginUi(MineFragment fragment) {
        FragmentMineBinding binding = fragment.binding;
        boolean loggedIn = AccountManager.isLoggedIn();
        binding.btnLogInOut.setActivated(loggedIn);
        binding.btnReload.setEnabled(loggedIn);
        binding.btnMatch.setEnabled(loggedIn);
        binding.btnChart.setEnabled(loggedIn);
        if (!loggedIn) {
            binding.tvName.setVisibility(View.GONE);
            TextView textView = binding.btnLogInOut;
            String logInText = AppContext.getApp().getString(R.string.log_in_to_mycard);
            textView.setText(logInText);
            ViewGroup clInfoContainer = binding.clInfoContainer;
            // i and itemIndex always hold the same value. Only children 1, 3, 5 and so on are
            // reset. Even children, and odd children that are not TextViews, stay as they are.
            int i = 0;
            // Counted once before the loop. With 6 children, those at 1, 3 and 5 get the loading
            // text.
            int childCount = clInfoContainer.getChildCount();
            int itemIndex = 0;
            // Every odd child is a value label; reset it to the loading text.
            while (i < childCount) {
                int index = itemIndex;
                itemIndex++;
                View child = clInfoContainer.getChildAt(index);
                if (i % 2 != 0 && (child instanceof TextView)) {
                    TextView textView2 = (TextView) child;
                    CharSequence loadingText = AppContext.getApp().getText(R.string.loading);
                    textView2.setText(loadingText);
                }
                i++;
            }
            CharSequence loginHint = AppContext.getApp().getText(R.string.pls_login);
            binding.tvPlayerName.setText(loginHint);
            // Puts back the launcher icon in place of any avatar loaded earlier.
            binding.ivAvatar.setImageResource(R.mipmap.ic_launcher_round);
            return;
        }
        // When logged in, only the button text changes here; tvName visibility, the info labels
        // and the avatar are not touched.
        TextView textView3 = binding.btnLogInOut;
        String logOutText = AppContext.getApp().getString(R.string.log_out);
        textView3.setText(logOutText);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        FragmentMineBinding inflate = FragmentMineBinding.inflate(inflater, container, false);
        binding = inflate;
        NestedScrollView root = inflate.getRoot();
        return root;
    }

    /** A freshly loaded profile of the signed-in user: its name and avatar are shown again. */
    public final void setProfile(Object profile) {
        // Ignores profiles that arrive before onCreateView has set the binding.
        if (binding != null) {
            loadDataIfLoggedIn(this);
        }
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
        // Only ON_START matters; every other event is ignored.
        if (event == androidx.lifecycle.Lifecycle.Event.ON_START) {
            refreshData(false);
        }
    }
}
