/*
 * Holds three untyped slots, target, owner and helper, and implements several unrelated interfaces
 * by casting those slots to whatever the chosen constructor stored in them. Each typed constructor
 * fixes mode and fills the slots itself, while the two general constructors take the slot values
 * and mode from the caller. A method works only with the matching contents: the view model path
 * (mode 7) runs getViewModel into getOrCreateViewModel over the stored store, factory and extras,
 * and the constraint layout path (mode 3) shares one Measure and one widget list across
 * collectMatchConstraints, measureWidget and layoutRoot. A call made against other contents fails
 * at its cast.
 */
package app.support

import android.animation.Animator
import android.content.ClipDescription
import android.content.Context
import android.location.LocationManager
import android.net.Uri
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import appcompat.TwilightState
import androidx.fragment.app.k0_2
import fragment.FragmentManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import lifecycle.SavedStateViewModelFactory
import androidx.viewpager2.adapter.FragmentStateAdapter
import fab.ExtendedFloatingActionButton
import content.ContentSource
import org.slf4j.event.SubstituteLoggingEvent
import fab.ButtonSize
import factory.DefaultFactory
import input.InputContentInfoCompatImpl
import keys.ExtrasKeys
import logging.Logger
import org.slf4j.helpers.SubstituteLogger
import androidx.constraintlayout.solver.widgets.analyzer.BasicMeasure.Measure
import androidx.constraintlayout.solver.widgets.analyzer.BasicMeasure.Measurer
import androidx.core.os.CancellationSignal.OnCancelListener
import androidx.constraintlayout.solver.PriorityGoalRow
import solver.Variable
import util.ViewModelUtils
import viewmodel.EmptyExtras
import viewmodel.Extras
import viewmodel.InitializerFactory
import viewmodel.MutableExtras
import androidx.constraintlayout.solver.widgets.ConstraintWidget
import androidx.constraintlayout.solver.widgets.ConstraintWidgetContainer
import androidx.constraintlayout.solver.widgets.ConstraintWidget.DimensionBehaviour
import java.util.Queue
import java.util.concurrent.CopyOnWriteArrayList

class ViewStateHolder : InputContentInfoCompatImpl, ContentSource, OnCancelListener, ButtonSize, Logger {
    override fun getContentUri(): Uri? {
        // Returns target unchecked: a null target gives null, and a target of any other type
        // throws ClassCastException.
        return target as Uri?
    }

    /**
     * Has no effect on any slot or on mode.
     */
    override fun requestPermission() {
    }

    override fun getLinkUri(): Uri? {
        // The link and the description come from owner and helper, the same slots that other modes
        // use for unrelated objects.
        return owner as Uri?
    }

    override fun getDescription(): ClipDescription? {
        return helper as ClipDescription?
    }

    override fun getInputContentInfo(): Any? {
        // Always returns null; no underlying content info object is kept.
        return null
    }

    override fun getWidth(): Int {
        val fab = target as ExtendedFloatingActionButton
        // The stored width picks the source: -1 defers to owner, 0 or -2 defers to helper, and any
        // other value, e.g. 120, is returned as is.
        return if (fab.originalWidth == -1) { // MATCH_PARENT
            (owner as ButtonSize).getWidth()
        } else if (fab.originalWidth == 0 || fab.originalWidth == -2) { // 0 or WRAP_CONTENT
            (helper as ButtonSize).getWidth()
        } else {
            fab.originalWidth
        }
    }

    override fun getHeight(): Int {
        val fab = target as ExtendedFloatingActionButton
        // Mirrors getWidth, so owner and helper must both implement ButtonSize whenever the stored
        // height is -1, 0 or -2.
        return if (fab.originalHeight == -1) { // MATCH_PARENT
            (owner as ButtonSize).getHeight()
        } else if (fab.originalHeight == 0 || fab.originalHeight == -2) { // 0 or WRAP_CONTENT
            (helper as ButtonSize).getHeight()
        } else {
            fab.originalHeight
        }
    }

    override fun getPaddingStart(): Int {
        return (target as ExtendedFloatingActionButton).extendedPaddingStart
    }

    override fun getLayoutParams(): ViewGroup.LayoutParams {
        val fab = target as ExtendedFloatingActionButton
        // A stored 0 becomes -2 so the params never carry a zero size, while -1 and explicit sizes
        // pass through; e.g. stored (0, 56) gives params (-2, 56).
        return ViewGroup.LayoutParams(
            if (fab.originalWidth == 0) -2 else fab.originalWidth,
            if (fab.originalHeight == 0) -2 else fab.originalHeight
        )
    }

    override fun getPaddingEnd(): Int {
        return (target as ExtendedFloatingActionButton).extendedPaddingEnd
    }

    /**
     * Ends the animator held in owner before logging; helper is only used as the operation text in
     * the message.
     */
    override fun onCancel() {
        (owner as Animator).end()
        // The message string is built only when the level 2 logging check passes.
        if (FragmentManager.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Animator from operation " + (helper as Any) + " has been canceled.")
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun log(key: String) {
        // Builds a substitute event tied to the logger in helper and appends it to the queue in
        // target, so the slots must hold mode 12 contents.
        val event = SubstituteLoggingEvent()
        System.currentTimeMillis()
        event.logger = (helper as SubstituteLogger)
        Thread.currentThread().name
        (target as Queue<SubstituteLoggingEvent>).add(event)
    }

    /**
     * Records which constructor filled the slots; within this class only toString reads it, to
     * pick the mode 2 format.
     */
    var mode: Int = 0
    /**
     * owner is the only mutable slot, so it can be replaced after construction, while helper and
     * target stay as the constructor set them.
     */
    var owner: Any? = null
    val helper: Any?
    val target: Any?

    companion object {
        // Exposed to Java as a plain static field; no method in this class assigns it.
        @JvmField
        var sInstance: ViewStateHolder? = null
    }

    // mode = 1
    constructor(context: Context, manager: LocationManager) {
        mode = 1
        this.target = TwilightState()
        this.owner = context
        this.helper = manager
    }

    // mode = 7
    constructor(runner: ViewModelStore, owner: ViewModelProvider.Factory, factory: Extras) {
        // owner is the store, helper the factory and target the creation extras, which
        // getOrCreateViewModel casts back in that same order.
        mode = 7
        this.owner = runner
        this.helper = owner
        this.target = factory
    }

    // mode = 7
    constructor(owner: ViewModelStore, defaults: DefaultFactory) : this(owner, defaults, EmptyExtras) {
        mode = 7
    }

    // mode = 7
    constructor(owner: ViewModelStore, defaults: DefaultFactory, flags: Int) : this(owner, defaults) {
        mode = 7
    }

    // mode = 7
    constructor(owner: ViewModelStoreOwner) : this(
        owner.viewModelStore,
        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else DefaultFactory.getInstance(),
        ViewModelUtils.defaultCreationExtras(owner)
    ) {
        // The delegation falls back to DefaultFactory when the owner supplies no default factory,
        // and derives the extras from the owner in both cases.
        mode = 7
    }

    // mode = 7
    constructor(owner: ViewModelStoreOwner, factory: InitializerFactory) : this(
        owner.viewModelStore,
        factory,
        ViewModelUtils.defaultCreationExtras(owner)
    ) {
        mode = 7
    }

    // mode = 8
    constructor(adapter: FragmentStateAdapter, owner: Fragment, container: FrameLayout) {
        mode = 8
        this.target = adapter
        this.owner = owner
        this.helper = container
    }

    /**
     * The caller's mode is kept as given and the slots are filled in target, owner, helper order,
     * which is the layout getWidth, getHeight and the padding methods read.
     */
    constructor(targetView: Any?, sourceView: Any?, currentView: Any?, mode: Int) {
        this.mode = mode
        this.target = targetView
        this.owner = sourceView
        this.helper = currentView
    }

    /**
     * The slot order here differs from the four-argument form: the first argument goes to owner
     * and the third to target.
     */
    constructor(cancellationView: Any?, intent: Any?, filename: Any?, mode: Int, size: Int) {
        this.mode = mode
        this.owner = cancellationView
        this.helper = intent
        this.target = filename
    }

    // mode = 4
    constructor(runnable: Runnable) {
        // helper becomes a CopyOnWriteArrayList, so hasPendingOperations can iterate it while
        // other threads add or remove entries without a ConcurrentModificationException.
        mode = 4
        this.helper = CopyOnWriteArrayList<Any>()
        this.target = HashMap<Any, Any>()
        this.owner = runnable
    }

    // mode = 12
    constructor(notificationManager: SubstituteLogger, queue: Queue<*>) {
        // owner keeps the logger name read at construction; helper keeps the logger itself so log
        // can attach it to each event.
        mode = 12
        this.helper = notificationManager
        this.owner = notificationManager.name
        this.target = queue
    }

    // mode = 2
    constructor(matrixA: PriorityGoalRow, matrixB: PriorityGoalRow) {
        // owner stays null here, so toString prints "[ ] null" unless owner is set later.
        mode = 2
        this.target = matrixA
        this.helper = matrixB
    }

    // mode = 3
    constructor(rows: ConstraintWidgetContainer) {
        // owner gets the reusable match-constraint list, helper a single Measure that
        // measureWidget refills on every call, and target the root container that layoutRoot lays
        // out.
        mode = 3
        this.owner = ArrayList<ConstraintWidget>()
        this.helper = Measure()
        this.target = rows
    }

    /**
     * Refills owner with the children whose width or height is MATCH_CONSTRAINT. Clearing first keeps
     * repeated calls from adding duplicates, and the graph is flagged for rebuild even when
     * nothing matched.
     */
    @Suppress("UNCHECKED_CAST")
    fun collectMatchConstraints(this_: ConstraintWidgetContainer) {
        (owner as ArrayList<ConstraintWidget>).clear()

        // Reads the children of the container passed in, not target, so the list reflects
        // whichever container the caller supplies.
        val count = this_.children.size
        for (i in 0 until count) {
            val widget = this_.children[i]
            val p0 = widget.mListDimensionBehaviors
            // Either axis suffices: a child that is MATCH_CONSTRAINT only horizontally is still
            // collected.
            if (p0[0] == DimensionBehaviour.MATCH_CONSTRAINT || p0[1] == DimensionBehaviour.MATCH_CONSTRAINT) {
                (owner as ArrayList<ConstraintWidget>).add(widget)
            }
        }
        this_.invalidateGraph()
    }

    override fun toString(): String {
        if (mode == 2) {
            var str = "[ "
            if (owner != null) {
                // Exactly nine strength entries are printed, each followed by a space, so
                // goalStrengthVector must hold at least nine elements.
                for (i in 0 until 9) {
                    str += "${(owner as Variable).goalStrengthVector[i]} "
                }
            }
            str += "] ${owner as Variable?}"
            return str
        } else {
            return super.toString()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun hasPendingOperations(): Boolean {
        // Returns true at the first entry whose a.o() reports true, so later entries are not
        // examined; an empty list gives false.
        for (initialIgnoredScrollOffset in (helper as CopyOnWriteArrayList<k0_2>)) {
            if (initialIgnoredScrollOffset.a.o()) return true
        }
        return false
    }

    fun layoutRoot(this_: ConstraintWidgetContainer, groupId: Int, widthMode: Int, heightMode: Int) {
        // The minimums are saved and zeroed so that setWidth and setHeight are not raised to the
        // old minimum, then restored with negatives clamped to 0, e.g. -5 becomes 0; layout then
        // runs on the container in target, which matches this_ only when the caller passes the
        // same root.
        val startPadding = this_.minWidth
        val topPadding = this_.minHeight
        this_.minWidth = 0
        this_.minHeight = 0
        this_.setWidth(widthMode)
        this_.setHeight(heightMode)
        this_.minWidth = if (startPadding < 0) 0 else startPadding
        this_.minHeight = if (topPadding < 0) 0 else topPadding
        (target as ConstraintWidgetContainer).layout()
    }

    /**
     * Copies the widget's behaviours and current size into the shared Measure, lets the measurer
     * fill in measured values, and writes them back to the widget; the result tells the caller
     * whether a solver pass is still needed.
     */
    fun measureWidget(groupId: Int, constraintWidget: ConstraintWidget, builder: Measurer): Boolean {
        // reuse the object
        val measurer = (helper as Measure)
        measurer.horizontalBehavior = constraintWidget.mListDimensionBehaviors[0]
        measurer.verticalBehavior = constraintWidget.mListDimensionBehaviors[1]
        measurer.horizontalDimension = constraintWidget.getWidth()
        measurer.verticalDimension = constraintWidget.getHeight()
        // Reset first so a measurer that leaves the flag alone reports false.
        measurer.measuredNeedsSolverPass = false
        // groupId is carried in measureStrategy only while this measurement runs and is set back
        // to 0 afterwards.
        measurer.measureStrategy = groupId
        val matchWidth = measurer.horizontalBehavior == DimensionBehaviour.MATCH_CONSTRAINT
        val matchHeight = measurer.verticalBehavior == DimensionBehaviour.MATCH_CONSTRAINT
        // A ratio counts only when positive; e.g. ratio 0 leaves a MATCH_CONSTRAINT axis unchanged
        // even with default 4.
        val matchRatioWidth = matchWidth && constraintWidget.dimensionRatio > 0
        val matchRatioHeight = matchHeight && constraintWidget.dimensionRatio > 0
        val t = constraintWidget.mResolvedMatchConstraintDefault
        // A match dimension that also has a positive ratio and default 4 is handed to the measurer
        // as FIXED instead of MATCH_CONSTRAINT.
        if (matchRatioWidth && t[0] == 4) {
            measurer.horizontalBehavior = DimensionBehaviour.FIXED
        }
        if (matchRatioHeight && t[1] == 4) {
            measurer.verticalBehavior = DimensionBehaviour.FIXED
        }
        builder.measure(constraintWidget, measurer)
        constraintWidget.setWidth(measurer.measuredWidth)
        constraintWidget.setHeight(measurer.measuredHeight)
        constraintWidget.hasBaseline = measurer.measuredHasBaseline
        constraintWidget.baselineDistance = measurer.measuredBaseline
        // hasBaseline is overwritten by the distance test, so a baseline distance of 0 or less
        // always ends up false whatever the measurer reported.
        constraintWidget.hasBaseline = constraintWidget.baselineDistance > 0
        measurer.measureStrategy = 0
        return measurer.measuredNeedsSolverPass
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> getOrCreateViewModel(
        modelClass: Class<T>,
        key: String
    ): T {
        // The provider looks key up in the stored store and asks the stored factory only when
        // nothing is held under it, so repeated calls with one key return the same instance.
        val viewModel = ViewModelProvider(owner as ViewModelStore, helper as ViewModelProvider.Factory).get(key, modelClass)
        // When the held model has the requested class and helper is a SavedStateViewModelFactory
        // with a lifecycle, the saved state handle is attached before returning; with any other
        // factory the model is returned directly.
        if (modelClass.isInstance(viewModel)) {
            (helper as? SavedStateViewModelFactory)?.also {
                val lifecycle = it.mLifecycle
                if (lifecycle != null) {
                    ViewModelUtils.attachHandleIfNeeded(viewModel!!, it.mSavedStateRegistry!!, lifecycle)
                }
            }
            return viewModel as T
        }
        // Reached only when the lookup returned a model of another class; the factory then builds
        // a separate instance of the requested class.
        val createdModel = (helper as ViewModelProvider.Factory).let {
            val creationExtras = MutableExtras(target as Extras)
            creationExtras.map[ExtrasKeys.VIEW_MODEL_KEY] = key
            try {
                it.create(modelClass)
            } catch (e: AbstractMethodError) {
                it.create(modelClass)
            }
        }
        return createdModel
    }

    fun <T : ViewModel> getViewModel(modelClass: Class<T>): T {
        // Local and anonymous classes have no canonical name, so they are rejected before any
        // lookup.
        val canonicalName = modelClass.canonicalName
            ?: throw IllegalArgumentException(
                "Local and anonymous classes can not be ViewModels"
            )
        // The key is the fixed prefix plus the canonical name, e.g. app.MainViewModel gives
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:app.MainViewModel".
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
        return getOrCreateViewModel(modelClass, key)
    }
}
