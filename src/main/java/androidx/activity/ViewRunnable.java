/*
 * Performs one of many view, animation, lifecycle and app tasks, selected by the type code given
 * at construction, casting target to the class that case needs. Any code outside 0 to 12 reaches
 * the default case, which cancels a result notification. Cases 4, 10 and 12 post this same
 * instance again, so they run as loops. Case 4 repeats each animation frame while scrolling
 * continues, while cases 10 and 12 repost unconditionally, every 30 seconds and every second.
 */
package androidx.activity;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.ActionMenuView;
import appcompat.DropDownListView;
import androidx.core.widget.ListViewCompat;
import androidx.customview.widget.ViewDragHelper;
import lifecycle.MutableLiveData;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.ArrowPositionRules;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonAnimation;

import androidx.core.view.ViewCompat;
import compat.ViewCompatMap;

import java.util.WeakHashMap;

import app.balloon.BackToTopDismissAction;
import app.duel.DuelFragment;
import app.duel.MatchDialog;
import ext.ExtensionsKt;
import app.model.DuelInfo;
import app.notification.NotificationUtils;
import app.session.SessionManager;
import app.util.AppContext;
import app.util.ResourceUtils;

import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.main.MainActivity;

import androidx.core.app.NotificationManagerCompat;
import kotlin.jvm.internal.Intrinsics;

public final class ViewRunnable implements Runnable {
    public final Object target;
    public final int type;

    @Override
    public final void run() {
        int i3 = 1;
        switch (this.type) {
            // Runs the back press but tolerates the one IllegalStateException whose message
            // exactly matches the after-onSaveInstanceState text. Any other IllegalStateException,
            // including the same error with different wording, is rethrown.
            case 0:
                try {
                    ((ComponentActivity) target).onBackPressed();
                    return;
                } catch (IllegalStateException e) {
                    if (TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        return;
                    } else {
                        throw e;
                    }
                }
            case 1:
                appcompat.DrawableContainer drawable = (appcompat.DrawableContainer) target;
                drawable.animate(true);
                drawable.invalidateSelf();
                return;
            case 2:
                // Drops the stored hover runnable reference before refreshing the drawable state.
                DropDownListView widget = (DropDownListView) target;
                widget.mResolveHoverRunnable = null;
                widget.drawableStateChanged();
                return;
            case 3:
                ActionMenuView actionMenuView = null;
                if (actionMenuView == null) {
                    return;
                }
                appcompat.ActionMenuPresenter presenter = null;
                if (presenter != null) {
                    presenter.showOverflowMenu();
                    return;
                }
                return;
            case 4:
                // Drives one frame of list auto-scroll while helper.mAnimating is set; when it is
                // clear, the run does nothing.
                compat.ListViewAutoScrollHelper helper = (compat.ListViewAutoScrollHelper) target;
                if (helper.mAnimating) {
                    // A pending reset restarts the scroller clock: the start and last-frame times
                    // become now, a stop time of -1 means no stop has been requested, and
                    // mStopValue becomes 0.5.
                    if (helper.mNeedsReset) {
                        helper.mNeedsReset = false;
                        compat.ClampedScroller scroller = helper.mScroller;
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        scroller.mStartTime = currentAnimationTimeMillis;
                        scroller.mStopTime = -1;
                        scroller.mDeltaTime = currentAnimationTimeMillis;
                        scroller.mStopValue = 0.5f;
                    }
                    compat.ClampedScroller scroller2 = helper.mScroller;
                    // The ternary yields 1 only when a stop time is set and now is past the stop
                    // time plus the ramp-down. Scrolling continues only while it yields 0 and
                    // shouldAnimate() agrees; otherwise mAnimating is cleared below.
                    if ((scroller2.mStopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= scroller2.mStopTime + scroller2.mEffectiveRampDown ? 0 : i3) == 0 && helper.shouldAnimate()) {
                        // Sends a single ACTION_CANCEL (action 3) to the target view, once per
                        // reset of mNeedsCancel, and recycles the event afterwards.
                        if (helper.mNeedsCancel) {
                            helper.mNeedsCancel = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            helper.mTarget.onTouchEvent(obtain);
                            obtain.recycle();
                        }
                        if (scroller2.mDeltaTime != 0) {
                            long currentAnimationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis();
                            float interpolate = scroller2.getValueAt(currentAnimationTimeMillis2);
                            long elapsed = currentAnimationTimeMillis2 - scroller2.mDeltaTime;
                            scroller2.mDeltaTime = currentAnimationTimeMillis2;
                            // The factor 4v - 4v² is 0 at v = 0 and v = 1 and peaks at 1 when v =
                            // 0.5. For a 16 ms frame with v = 0.5 and mTargetVelocityY of 2, the
                            // list scrolls 16 * 1 * 2 = 32 pixels. The cast truncates toward zero.
                            int delta = (int) (elapsed * (interpolate * 4.0f + -4.0f * interpolate * interpolate) * scroller2.mTargetVelocityY);
                            ListViewCompat.scrollListBy(helper.mListTarget, delta);
                            View scrollView = helper.mTarget;
                            WeakHashMap weakHashMap = ViewCompatMap.map;
                            // Reposts this same runnable for the next animation frame, which
                            // continues the loop.
                            ViewCompat.postOnAnimation(scrollView, this);
                            return;
                        }
                        // An mDeltaTime of 0 means the clock was never started, so no delta can be
                        // computed.
                        throw new RuntimeException("Cannot compute scroll delta before calling start()");
                    }
                    helper.mAnimating = false;
                    return;
                }
                return;
            case 5:
                ((customview.ViewDragHelper) target).setDragState(0);
                return;
            case 6:
                ActivityUtils.requireNull(target);
                SystemClock.uptimeMillis();
                throw null;
            case 7:
                // Takes the pending value and resets it to NOT_SET in one step under mDataLock,
                // then delivers it with setValue after the lock is released.
                MutableLiveData liveData = (MutableLiveData) target;
                Object pendingValue;
                synchronized (liveData.mDataLock) {
                    pendingValue = liveData.mPendingData;
                    liveData.mPendingData = MutableLiveData.NOT_SET;
                }
                liveData.setValue(pendingValue);
                return;
            case 8:
                // Ends the grace period before gcFragments runs.
                viewpager2.FragmentStateAdapter adapter = (viewpager2.FragmentStateAdapter) target;
                adapter.mIsInGracePeriod = false;
                adapter.gcFragments();
                return;
            case 9:
                // The posted flag is cleared first, so it is false on every path below. When the
                // behavior reports state 2, it is moved to tracker.targetState; other states are
                // left alone.
                material.StateSettlingTracker tracker = (material.StateSettlingTracker) target;
                tracker.isContinueSettlingRunnablePosted = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) tracker.behavior;
                ViewDragHelper viewDragHelper = null;
                if (viewDragHelper != null && viewDragHelper.continueSettling(true)) {
                    tracker.continueSettlingToState(tracker.targetState);
                    return;
                } else if (((BottomSheetBehavior) tracker.behavior).getState() == 2) {
                    bottomSheetBehavior.setState(tracker.targetState);
                    return;
                } else {
                    return;
                }
            case 10:
                // Every 30 seconds, checks whether the session's lastActiveTime is more than 30 *
                // 60 * 1000 = 1,800,000 ms (30 minutes) old; if so, it clears the session and
                // hides the card header. The check is skipped while the header is hidden or no
                // session manager exists, but the repost at the end happens regardless.
                DuelFragment duelFragment = (DuelFragment) target;
                if (duelFragment.isCardHeaderVisible && duelFragment.getViewModel().sessionManager != null) {
                    long currentTimeMillis = System.currentTimeMillis();
                    SessionManager sessionManager = duelFragment.getViewModel().sessionManager;
                    Intrinsics.checkNotNull(sessionManager);
                    if (currentTimeMillis - sessionManager.session.lastActiveTime > 30 * 60 * 1000) {
                        SessionManager sessionManager2 = duelFragment.getViewModel().sessionManager;
                        Intrinsics.checkNotNull(sessionManager2);
                        sessionManager2.clearSession();
                        duelFragment.setCardHeaderVisible(false);
                    }
                }
                duelFragment.mainHandler.postDelayed(this, 30000);
                return;
            case 11:
                // Shows a tip balloon above the navigation bar, colored with the theme's
                // colorPrimary and tied to the activity's lifecycle.
                MainActivity mainActivity = (MainActivity) target;
                Balloon.Builder builder = new Balloon.Builder(mainActivity);
                builder.setPadding(8);
                String string = mainActivity.getString(R.string.tip_back_to_top);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(value)");
                builder.setText(string);
                builder.setTextSize(13.0f);
                builder.setArrowOrientation(ArrowOrientation.BOTTOM);
                builder.setArrowSize(10);
                builder.setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR);
                builder.setCornerRadius(8.0f);
                int colorRes = ResourceUtils.resolveResourceId(mainActivity, R.attr.colorPrimary);
                builder.setBackgroundColor(AppContext.get().getColor(colorRes));
                ActivityUtils.checkEnumParameter(2, "value");
                builder.setBalloonAnimation(BalloonAnimation.ELASTIC);
                builder.setLifecycleOwner(mainActivity);
                builder.build();
                BackToTopDismissAction onDismiss = BackToTopDismissAction.INSTANCE;
                builder.setOnBalloonDismissListener(onDismiss::invoke);
                Balloon balloon = builder.build();
                View realNavigationBar = mainActivity.getBinding().realNavigationBar;
                Intrinsics.checkNotNullExpressionValue(realNavigationBar, "binding.realNavigationBar");
                // Shifts the balloon left by a third of the bar's width; for example, a 900 px bar
                // gives -300, with integer division truncating toward zero.
                int xOffset = -mainActivity.getBinding().realNavigationBar.getWidth() / 3;
                balloon.showAlignTop(realNavigationBar, xOffset, 0);
                return;
            case 12:
                // Refreshes the match timer once a second. The elapsed time since startTime is
                // shown, followed by "/" and the expected duration unless expectedDuration equals
                // -1.
                long now = System.currentTimeMillis();
                MatchDialog matchDialog = (MatchDialog) target;
                String elapsedText = AppContext.formatDuration(now - matchDialog.startTime);
                String durationText = matchDialog.expectedDuration != -1.0f
                        ? elapsedText + "/" + ResourceUtils.formatString(R.string.format_expected_duration, Float.valueOf(matchDialog.expectedDuration))
                        : elapsedText;
                matchDialog.getBinding().tvMatchDuration.setText(ResourceUtils.formatString(R.string.format_match_duration, durationText));
                matchDialog.handler.postDelayed(this, 1000L);
                return;
            default:
                // Cancels the notification identified by the DuelInfo tag together with id 2277;
                // both must match the values used when it was posted.
                ExtensionsKt.log(4, "Remove result notification");
                NotificationManagerCompat notificationManager = NotificationUtils.getNotificationManager();
                String tag = ((DuelInfo) target).tag;
                notificationManager.cancel(tag, 2277);
                return;
        }
    }

    public ViewRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
