/*
 * Sets up the main screen: it draws edge to edge, drives a view pager from a bottom navigation
 * bar, and runs the duel monitor service for the activity's life. The real bar gives its
 * navigation-bar inset to a fake bar behind it, which copies the real bar's elevation and
 * background. Bar visibility, bar height, selected item, "mine as home", profile and navigation
 * requests all pass through the shared DuelViewModel. The service starts once notifications are
 * allowed on API 33 and up, and is unbound in onDestroy.
 */
package lanmetor.tool.mycard.main

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.ViewRunnable
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.account.AccountManager as AppContext
import app.delegates.ConfigurationSideEffectLambda
import app.duel.DuelFragment
import app.duel.DuelViewModel
import app.duel.LeaderboardFragment
import duel.MonitorConnection
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.shape.MaterialShapeDrawable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lanmetor.tool.mycard.databinding.ActivityMainBinding
import lanmetor.tool.mycard.monitor.DuelMonitorService
import prefs.PrefsStore

class MainActivity : AppCompatActivity() {

    val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }

    /**
     * ViewModelProvider(this) scopes the model to the activity, so fragments that ask with the
     * activity as owner get this same instance.
     */
    val viewModel: DuelViewModel by lazy { ViewModelProvider(this)[DuelViewModel::class.java] }

    /**
     * The mineAsHome observer reads this to map pages to positions; reading it before it is
     * assigned throws UninitializedPropertyAccessException.
     */
    lateinit var items: List<Fragment>
    @JvmField val mineFragment = MineFragment()
    @JvmField val pageAdapter = DuelFragment()

    @JvmField val mainState = LeaderboardFragment()

    /**
     * The same connection object must be passed to bindService and unbindService.
     */
    private val monitorConnection = MonitorConnection(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content now draws behind the system bars, so the insets are handled by hand below.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(binding.root)
        // The layout params cast needs a CoordinatorLayout parent; the bar slides only when its
        // behavior is HideBottomViewOnScrollBehavior.
        binding.navigationBar.let { target ->
            (target.layoutParams as CoordinatorLayout.LayoutParams).let {
                (it.behavior as? HideBottomViewOnScrollBehavior<View>)?.let { behaviour ->
                    viewModel.navigationBarVisible.observe(this) { visible ->
                        if (visible) behaviour.slideUp(target) else behaviour.slideDown(target)
                    }
                }
            }
            // The height is known only after layout, and doOnPreDraw runs once before the first
            // draw.
            target.doOnPreDraw {
                viewModel.navigationBarHeight.value = it.height
            }
        }
        // For example, a 48px navigation-bar inset gives the fake bar 48px of bottom padding; the
        // insets are returned unconsumed so other views still get them.
        binding.fakeNavigationBar.setOnApplyWindowInsetsListener { v, insets ->
            v.setPadding(
                v.paddingLeft,
                v.paddingTop,
                v.paddingRight,
                WindowInsetsCompat.toWindowInsetsCompat(insets, v)
                    .getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            )
            return@setOnApplyWindowInsetsListener insets
        }
        binding.run {
            realNavigationBar.run {
                fakeNavigationBar.elevation = elevation
                // The background must be a MaterialShapeDrawable with a constant state, or the
                // cast throws; newDrawable gives the fake bar its own instance.
                fakeNavigationBar.background =
                    (background.constantState?.newDrawable() as MaterialShapeDrawable).apply {
                        // Applies the activity theme's elevation overlay so the copy shades like
                        // the real bar.
                        initializeElevationOverlay(this@MainActivity)
                    }
                setOnItemSelectedListener {
                    // Storing the id in the view model lets it outlive a configuration change.
                    viewModel._currentSelectedNavigationItemId.value = it.itemId
                    // The pages follow the menu's order, so an item's place in the menu is its page.
                    binding.viewPager.currentItem = menu.children.indexOf(it)
                    return@setOnItemSelectedListener true
                }
                // The fake navigation bar handles the navigation bar insets instead
                setOnApplyWindowInsetsListener(null)
                // Bottom padding is zeroed so the inset is not added twice.
                setPadding(
                    paddingLeft, paddingTop, paddingRight, 0
                )
                // Setting selectedItemId goes through the selection listener above, so the pager
                // follows the restored item.
                viewModel.configuration.observe(this@MainActivity) {
                    selectedItemId = viewModel.currentSelectedNavigationItemId
                }
                // Tapping the duel item again takes the duel list back to its top.
                setOnItemReselectedListener {
                    // The duel fragment's binding is only reachable while its view exists.
                    if (pageAdapter.view != null) ConfigurationSideEffectLambda(pageAdapter.binding.rvDuel.layoutManager, 7, pageAdapter).invoke(it.itemId)
                }

            }
            // The pages and the bar's menu follow "mine as home": the first value installs the
            // adapter and the swipe callback, later ones move the mine page.
            if (viewModel.mineAsHome.value == null) {
                // The preference is read only when the value is null, so a retained view model
                // keeps its value across recreation; the default is false.
                viewModel.mineAsHome.value = PrefsStore.getPreferences().getBoolean("mine_as_home", false)
            }
            val pages = ConfigurationSideEffectLambda(this@MainActivity, 10, viewPager)
            val menus = ConfigurationSideEffectLambda(realNavigationBar, 9, this@MainActivity)
            viewModel.mineAsHome.observe(this@MainActivity) {
                // The page shown stays shown, and the bar selects its item in the new menu.
                val shown = if (viewPager.adapter == null) null else items[viewPager.currentItem]
                // The index lookup below relies on items holding the same fragment instances after
                // this call.
                pages.invoke(it)
                menus.invoke(it)
                val index = if (shown == null) 0 else items.indexOf(shown)
                // The first time, the adapter is null and index is 0; later, if the shown page
                // moves from position 0 to 2, the pager jumps to 2 without animation and the bar
                // selects menu item 2.
                viewPager.setCurrentItem(index, false)
                realNavigationBar.selectedItemId = realNavigationBar.menu.getItem(index).itemId
            }
        }
        // The back-to-top tip shows once, over the bar's first item.
        if (PrefsStore.getPreferences().getBoolean("show_back_to_top_tip", true)) {
            // The flag is written before posting, so the tip never shows twice even if the
            // activity closes first.
            PrefsStore.getPreferences().edit().putBoolean("show_back_to_top_tip", false).apply()
            // Posting runs the task after the bar has been laid out.
            binding.realNavigationBar.post(ViewRunnable(11, this))
        }
        // POST_NOTIFICATIONS is a runtime permission only from API 33; if it is denied, the
        // service is not started.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // This must register in onCreate, before the activity is STARTED.
                registerForActivityResult(ActivityResultContracts.RequestPermission()) {
                    if (it) startMonitorService()
                }.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                startMonitorService()
            }
        } else {
            startMonitorService()
        }
        if (AppContext.getInstance().profile == null) {
            // The profile is loaded off the main thread, and postValue delivers it on the main
            // thread.
            lifecycleScope.launch(Dispatchers.IO) {
                viewModel.profile.postValue(AppContext.getInstance().loadProfile())
            }
        } else {
            viewModel.profile.value = AppContext.getInstance().profile
        }
        // This also fires with the value already set synchronously.
        viewModel.profile.observe(this) {
            mineFragment.setProfile(it)
        }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The activity is never finished by back, so it and its service binding stay alive
                // in the background.
                moveTaskToBack(true)
            }
        })
        viewModel.navigationRequest.observe(this) {
            binding.realNavigationBar.selectedItemId = it
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unbinding a connection that is not bound throws IllegalArgumentException, so the view
        // model's flag guards it.
        if (viewModel.isMonitorServiceRunning) {
            unbindService(monitorConnection)
            viewModel.serviceRunning.value = false
        }
    }

    /**
     * Starts the duel monitor service and binds to it.
     */
    private fun startMonitorService() {
        val intent = Intent(this, DuelMonitorService::class.java)
        // startService returns null when the service cannot be found; BIND_AUTO_CREATE keeps it
        // alive while bound.
        if (startService(intent) != null) {
            bindService(intent, monitorConnection, BIND_AUTO_CREATE)
        }
    }
}
