/*
 * Shows the duel room list in a RecyclerView fed by an activity-scoped DuelViewModel, and keeps
 * the list's top padding in step with a header card that can be shown or hidden. onCreateView
 * inflates the binding. onViewCreated then wires the adapter, a refresh broadcast receiver, the
 * scroll listeners and the view-model observers. onDestroyView undoes the receiver, the handler
 * queues, the balloon and the connection-state observers. Reaching the top, the scroll-to-top
 * event and a long press on the filter button all go through setCardHeaderVisible, which switches
 * the header and the padding together.
 */
package app.duel

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.ViewRunnable
import androidx.appcompat.widget.TooltipCompat
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonSizeSpec

import ext.applySystemInsets
import app.balloon.ClickHandler
import app.support.DuelHandler
import prefs.PrefsStore
import state.ConnectionStates
import app.util.AppContext.app
import app.util.ResourceUtils.formatRes
import app.util.AppContext.formatTime

import lanmetor.tool.mycard.R
import lanmetor.tool.mycard.databinding.FragmentDuelBinding

class DuelFragment : Fragment() {

    /**
     * Assigned in onCreateView, which the fragment runs before onViewCreated, so every use in
     * onViewCreated and later finds it set.
     */
    lateinit var binding: FragmentDuelBinding
    /**
     * Scoped to the activity, so other fragments of the same activity get the same instance. It is
     * lazy, so the first access must come after the fragment is attached.
     */
    val viewModel by lazy { ViewModelProvider(requireActivity())[DuelViewModel::class.java] }
    private var isLoaded: Boolean = false
    private var backToTopBalloon: Balloon? = null


    /**
     * Starts false, so the first setCardHeaderVisible(true) passes the early return and lays the
     * header out.
     */
    @JvmField var isCardHeaderVisible = false
    /**
     * onViewCreated posts the first header setup and the ViewRunnable here, and onDestroyView
     * drops everything still queued on it.
     */
    @JvmField val mainHandler: Handler = Handler(Looper.getMainLooper())
    private val uiHandler = DuelHandler(this, Looper.getMainLooper(), 1)
    val pendingTask = DuelActionRunner(this, 0)
    private val retryTask = DuelActionRunner(this, 1)
    @JvmField var confirmed = false
    /**
     * Lazy, so the adapter is built on its first use in onViewCreated. The refresh receiver reuses
     * that same instance.
     */
    @JvmField val adapterDelegate = lazy {
        DuelAdapter(this)
    }

    // Follows, tags and the pin setting are broadcast as cardtool.action.REFRESH: the list sorts
    // and binds again.
    private val refreshReceiver = object : BroadcastReceiver() {
        // itemCount is read after reload(), so the change range covers the reloaded list.
        override fun onReceive(context: Context, intent: Intent) = adapterDelegate.value.run {
            reload()
            notifyItemRangeChanged(0, itemCount)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing queued posts keeps them from touching views of a destroyed layout.
        mainHandler.removeCallbacksAndMessages(null)
        // This pairs with the registration in onViewCreated. Each view creation registers once and
        // each view destruction unregisters once.
        requireContext().unregisterReceiver(refreshReceiver)
        backToTopBalloon?.dismiss()
        backToTopBalloon = null
        uiHandler.removeCallbacksAndMessages(null)
        // Without a connection state there is nothing to detach or replace.
        if (!viewModel.hasConnectionState()) return
        val state = viewModel.connectionState()
        state.removeObservers(viewLifecycleOwner)
        val value = state.value
        // An active state is replaced once the view is gone
        if (value != null && value in ConnectionStates.ACTIVE) {
            state.value = 48
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val rvDuel = binding.rvDuel
        rvDuel.adapter = adapterDelegate.value
        val refresh = IntentFilter("cardtool.action.REFRESH")
        // The RECEIVER_NOT_EXPORTED flag only exists from API 33, so older versions use the
        // two-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) requireContext().registerReceiver(refreshReceiver, refresh, Context.RECEIVER_NOT_EXPORTED)
        else requireContext().registerReceiver(refreshReceiver, refresh)
        val topBar = binding.topBar
        // Set to -1 so the first inset pass always applies padding, even when the bar height is 0.
        var lastTopBarHeight = -1
        // Padding is updated only when the bar height changes: 0 to 120 pads once, and a second
        // pass at 120 does nothing. The insets are returned unconsumed.
        rvDuel.setOnApplyWindowInsetsListener { _, insets ->
            val height = topBar.height
            if (height != lastTopBarHeight) {
                lastTopBarHeight = height
                rvDuel.updatePadding(top = height)
            }
            insets
        }
        rvDuel.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(-1) is false only at the very top, so the header shows there
                // and hides once the list moves down.
                setCardHeaderVisible(!recyclerView.canScrollVertically(-1))
            }
        })
        binding.fabConfig.setOnClickListener {
            startActivity(Intent(requireContext(), lanmetor.tool.mycard.main.settings.SettingsActivity::class.java))
        }

        viewModel.taskState.observe(viewLifecycleOwner) {
            // Queued codes are dropped first, so only the latest task state is delivered as the
            // message's what value.
            uiHandler.removeCallbacksAndMessages(null)
            uiHandler.sendEmptyMessage(it)
        }

        viewModel.isFabVisible.observe(viewLifecycleOwner) {
            if (it) {
                binding.fabConfig.show()
            } else {
                binding.fabConfig.hide()
            }
        }
        // The button sits 16 dp above the bottom bar, whose height the view model publishes.
        viewModel.bottomPadding.observe(viewLifecycleOwner) {
            // For example, at density 2.75, 16 dp gives (44 + 0.5) truncated to 44 px, which is
            // added to the published bar height. The cast fails if the value is not an Int.
            binding.fabConfig.updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = it as Int + (16 * resources.displayMetrics.density + 0.5f).toInt() }
        }


        binding.btnClearAll.setOnClickListener {
            viewModel.clearSelection()
        }

        viewModel.duelState.observe(viewLifecycleOwner) {
            binding.rvDuel.adapter?.notifyDataSetChanged()
        }

        viewModel.selection.observe(viewLifecycleOwner) {
            // The clear button is shown only while something is selected.
            binding.btnClearAll.isVisible = it.isNotEmpty()
        }
        // This relies on the layout giving rvDuel a LinearLayoutManager; any other manager throws
        // a ClassCastException here.
        val manager = binding.rvDuel.layoutManager as LinearLayoutManager
        viewModel.scrollToTopEvent.observe(viewLifecycleOwner) {
            // This jumps without animation, and the header is shown explicitly rather than waiting
            // on a scroll callback.
            manager.scrollToPosition(0)
            setCardHeaderVisible(true)
        }

        // The preference is read once per view creation, so a change takes effect the next time
        // the view is built.
        if (PrefsStore.preferences().getBoolean("show_back_to_top_balloon", true)) {
            binding.rvDuel.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Back at the first item, the balloon is dismissed and cleared, so a later
                    // upward swipe can build a new one.
                    if (manager.findFirstVisibleItemPosition() == 0) {
                        backToTopBalloon?.dismiss()
                        backToTopBalloon = null
                        return
                    }
                    // At most one balloon exists at a time. It is created only on an upward scroll
                    // away from the top.
                    if (dy < 0 && backToTopBalloon == null) {//swiping up
                        backToTopBalloon = Balloon.Builder(requireContext())
                            .setLayout(R.layout.popup_back_to_top)
                            .setWidth(BalloonSizeSpec.WRAP)
                            .setHeight(BalloonSizeSpec.WRAP)
                            .build().apply {
                                showAlignBottom(binding.tvTitle)
                            }
                    }
                }
            })
        }

        // A long press reloads the list from the latest snapshot.
        binding.tvTitle.setOnLongClickListener(ActionLongClickListener(1, this))
        // A tap on the state line fetches again; a paused session asks first.
        val resume = ClickHandler(binding.tvState, 3, this)
        binding.tvState.setOnClickListener {
            // Only the IDLE state goes through the resume handler. Every other state reruns
            // retryTask directly.
            if (viewModel.taskState.value == ConnectionStates.IDLE) resume.onClick(it) else retryTask.run()
        }


        // Deferred to a later turn of the main looper, after onViewCreated returns.
        // isCardHeaderVisible is still false then, so the header setup actually runs.
        mainHandler.post {
            setCardHeaderVisible(true)
        }
        // Every 30 s a session idle for half an hour is dropped.
        mainHandler.post(ViewRunnable(10, this))
        binding.tvTitle.setOnClickListener {
            binding.rvDuel.smoothScrollToPosition(0)
        }
        binding.btnFilter.setOnClickListener {
            filter.DuelListFilterDialog().show(parentFragmentManager, null)
        }
        TooltipCompat.setTooltipText(binding.btnFilter, app.getText(R.string.filter_and_sort))
        // Returning true consumes the long press, so no click follows it.
        binding.btnFilter.setOnLongClickListener {
            setCardHeaderVisible(!isCardHeaderVisible)
            true
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Sets the activity's exit shared-element callback for the Material container transform.
        requireActivity().setExitSharedElementCallback(MaterialContainerTransformSharedElementCallback())
    }


    fun setCardHeaderVisible(visible: Boolean) {
        // A repeat call with the same value returns early, so the frequent calls from onScrolled
        // cost nothing.
        if (visible == isCardHeaderVisible) return
        isCardHeaderVisible = visible
        binding.topBar.applySystemInsets()
        if (isCardHeaderVisible) {
            binding.cardHeader.isVisible = true
            val cardHeader = binding.cardHeader
            // Waits until the header is measured and laid out, so cardHeader.bottom is its real
            // edge before it becomes the list's top padding.
            cardHeader.doOnPreDraw {
                binding.rvDuel.updatePadding(top = cardHeader.bottom)
            }
            // Without a snapshot, a positive time or at least one room, tvTimelinessTip keeps its
            // previous text.
            val data = viewModel.snapshot?.betterDuelServerData
            val time = data?.lastUpdated ?: 0L
            if (time > 0L && data != null && data.rooms.isNotEmpty()) {
                binding.tvTimelinessTip.text = formatRes(R.string.format_last_update_time, formatTime(time))
            }
        } else {
            binding.cardHeader.isVisible = false
            // With the header hidden, the list is padded only down to the title card's bottom
            // edge. The inset listener also writes this padding, and the last write wins.
            binding.rvDuel.updatePadding(top = binding.cvTitle.bottom)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is inflated without attaching to container, because the fragment manager
        // adds the root view itself.
        binding = FragmentDuelBinding.inflate(inflater, container, false)
        return binding.root
    }
}
