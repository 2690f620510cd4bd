package lanmetor.tool.mycard.main

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.AppContext
import app.duel.DuelFragment
import app.duel.DuelViewModel
import app.duel.FragmentHost
import duel.MonitorConnection
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.shape.MaterialShapeDrawable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lanmetor.tool.mycard.databinding.ActivityMainBinding
import lanmetor.tool.mycard.monitor.DuelMonitorService

class MainActivity : AppCompatActivity() {

    val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }

    val viewModel: DuelViewModel by lazy { ViewModelProvider(this)[DuelViewModel::class.java] }

    lateinit var items: List<FragmentHost>
    private val mineFragment = MineFragment()
    private val pageAdapter = DuelFragment()

    private val mainState = FragmentHost()

    private val monitorConnection = MonitorConnection(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Draw edge to edge, so system bar insets must be applied by hand below; the fake bar
        // takes the bottom inset instead of the real bar.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(binding.root)
        binding.navigationBar.let { target ->
            (target.layoutParams as CoordinatorLayout.LayoutParams).let {
                (it.behavior as? HideBottomViewOnScrollBehavior<View>)?.let { behaviour ->
                    viewModel.navigationBarVisible.observe(this) { visible ->
                        if (visible) behaviour.slideUp(target) else behaviour.slideDown(target)
                    }
                }
            }
            // The bar's height is only known after layout, so it is published just before the
            // first draw.
            target.doOnPreDraw {
                viewModel.navigationBarHeight.value = it.height
            }
        }
        // Pad the fake bar by the navigation bar inset, and return the insets unconsumed so other
        // views still receive them.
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
                // A copy of the real bar's background is used so both bars do not share one
                // drawable instance. The cast throws if the background is not a
                // MaterialShapeDrawable.
                fakeNavigationBar.background =
                    (background.constantState?.newDrawable() as MaterialShapeDrawable).apply {
                        initializeElevationOverlay(this@MainActivity)
                    }
                setOnItemSelectedListener {
                    viewModel._currentSelectedNavigationItemId.value = it.itemId
                    val selectIndex = pageAdapter.selectFragmentById(it.itemId)
                    // An id with no pager page (-1) shows the mine fragment instead of the pager.
                    if (selectIndex == -1) {
                        mainState.changeTo(mineFragment)
                        return@setOnItemSelectedListener true
                    } else {
                        pageAdapter.selectFragment(selectIndex)
                        // Switch the host back to the pager only when it is not already showing,
                        // so a page change alone causes no host swap.
                        if (mainState.host != binding.viewPager) {
                            mainState.changeTo(binding.viewPager)
                        }
                        return@setOnItemSelectedListener true
                    }
                }
                // The fake navigation bar handles the navigation bar insets instead
                setOnApplyWindowInsetsListener(null)
                // Zero the bottom padding because the real bar no longer receives insets.
                setPadding(
                    paddingLeft, paddingTop, paddingRight, 0
                )
                // Restore the selected item after a configuration change; this reruns the
                // item-selected listener.
                viewModel.configuration.observe(this@MainActivity) {
                    selectedItemId = viewModel.currentSelectedNavigationItemId
                }
                // Ignore reselection of the current item
                setOnItemReselectedListener {
                }

            }
            viewModel.state.observe(this@MainActivity) {
                mainState.navigateIfDifferent()
            }
            viewPager.apply {
                viewModel.configuration.observe(this@MainActivity) {
                    // Reattach the adapter so that the pages are rebuilt
                    adapter = pageAdapter
                    pageAdapter.notifyDataSetChanged()
                }
                registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // Keep the bar in sync with swipes. This also fires the item-selected
                        // listener, which reselects the same page.
                        binding.realNavigationBar.selectedItemId =
                            pageAdapter.items[position].navigationId
                    }
                })
            }
        }
        // POST_NOTIFICATIONS is a runtime permission only from API 33. If it is denied, the
        // monitor service is never started.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                registerForActivityResult(ActivityResultContracts.RequestPermission()) {
                    if (it) startMonitorService()
                }.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                startMonitorService()
            }
        } else {
            startMonitorService()
        }
        // Load the profile on the IO dispatcher when it is not cached. postValue is needed there
        // because the thread is not the main thread.
        if (AppContext.getInstance().profile == null) {
            lifecycleScope.launch(Dispatchers.IO) {
                viewModel.profile.postValue(AppContext.getInstance().loadProfile())
            }
        } else {
            viewModel.profile.value = AppContext.getInstance().profile
        }
        viewModel.profile.observe(this) {
            mineFragment.setProfile(it)
        }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back sends the task to the background rather than finishing this activity.
                moveTaskToBack(true)
            }
        })
        viewModel.navigationRequest.observe(this) {
            mainState.navigateIfDifferent()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unbind only when marked running, since unbinding a connection that was never bound
        // throws.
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
        // startService returns null when the service cannot be found, and then no bind is
        // attempted.
        if (startService(intent) != null) {
            bindService(intent, monitorConnection, BIND_AUTO_CREATE)
        }
    }


    companion object {
        const val INITIAL_INDEX = 0
    }
}
