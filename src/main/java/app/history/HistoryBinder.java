/*
 * Draws a player's duel history in HistoryDialog from two inputs, the record list and the selected
 * position. Kind 0 shows the progress bar while the list is null. Once the list is loaded, it
 * builds one chart point per record, reading the list in reverse, styles a single dashed data set
 * and sets the view model's selectedIndex to the last position. The other kind takes a position in
 * that same reversed order and fills in the indicator, result colors, points, point change, times
 * and opponent name. Both kinds use the dialog's binding and view model, and the detail path also
 * keeps the dialog's playerNameBalloon.
 */
package app.history;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.DashPathEffect;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;
import android.graphics.Typeface;
import android.text.Spanned;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ContentLoadingProgressBar;

import chart.Entry;
import chart.LineData;
import chart.LineDataSet;
import chart.Utils;

import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.ArrowPositionRules;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonAnimation;

import ext.ExtensionsKt;
import app.time.TimeFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import lazy.LazyValue;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;



import prefs.PrefsStore;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import lanmetor.tool.mycard.R;

import app.util.AppContext;
import app.util.ResourceUtils;

import lanmetor.tool.mycard.model.DuelRecord;

/**
 * Kind 0 binds a record list (p1 is a List) to the chart. Any other kind binds the selected index
 * (p1 is an Integer) to the detail panel. Both kinds return Unit.INSTANCE.
 */
public final class HistoryBinder extends Lambda implements Function1 {
    public final HistoryDialog fragment;
    /**
     * Picks the branch in invoke and is set once in the constructor.
     */
    public final int kind;

    public HistoryBinder(HistoryDialog historyDialog, int i) {
        super(1);
        this.kind = i;
        this.fragment = historyDialog;
    }

    @Override // Function1
    public final Object invoke(Object p1) {
        // Both branches return this, whatever the input.
        Unit a = Unit.INSTANCE;
        Iterator iterator;
        DuelRecord autoNext;
        float value;
        float start;
        LineDataSet dataSet;
        List result;
        int shown;
        float value2;
        String t3;
        float value3;
        int i;
        TextView target;
        int i2;
        int i3;
        TextView target2;
        String s1;
        switch (this.kind) {
            case 0:
                // A null list means the records are not loaded yet, and in that case only the
                // visibility and progress updates run.
                List it = (List) p1;
                View rootView = this.fragment.getBinding().getRoot().getRootView();
                Intrinsics.checkNotNullExpressionValue(rootView, "binding.root.rootView");
                ExtensionsKt.beginTransition(rootView, null, null, 7);
                View view = this.fragment.getBinding().lineChart;
                Intrinsics.checkNotNullExpressionValue(view, "binding.lineChart");
                if (it == null) {
                    i2 = 1;
                } else {
                    i2 = 0;
                }
                // 4 and 0 are View.INVISIBLE and View.VISIBLE, so the chart keeps its layout space
                // while it is hidden during loading.
                view.setVisibility(i2 != 0 ? 4 : 0);
                ContentLoadingProgressBar view2 = this.fragment.getBinding().progress;
                view2.getClass();
                if (it == null) {
                    // The bar is shown while the list is null and hidden once it is loaded.
                    view2.show();
                } else {
                    view2.hide();
                }
                if (it != null) {
                    // asReversed gives a reversed view, so the first plotted point is the list's
                    // last record. For example, [A, B, C] plots C at x 1, B at x 2 and A at x 3.
                    List it2 = CollectionsKt.asReversed(it);
                    // Sizes the entry list to the record count up front.
                    int capacity = CollectionsKt.collectionSizeOrDefault(it2, 10);
                    ArrayList result2 = new ArrayList<>(capacity);
                    iterator = it2.iterator();
                    int index = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        Object next = iterator.next();
                        int index2 = index + 1;
                        // The counter only goes negative after an int overflow, and
                        // throwIndexOverflow then throws rather than adding a point with a wrong
                        // x.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        DuelRecord record = (DuelRecord) next;
                        // Plot the points of whichever side the viewed player was on
                        if (Intrinsics.areEqual(record.player1Name, this.fragment.getViewModel().getPlayerName())) {
                            value2 = (float) record.player1Points;
                        } else {
                            value2 = (float) record.player2Points;
                        }
                        // x is position + 1, so points start at 1.0. RecordSelectionListener and
                        // HistoryClickListener undo this offset when they map a point back to a
                        // position.
                        result2.add(new Entry(index + 1.0f, value2));
                        index = index2;
                    }
                    String legend = AppContext.getApp().getString(R.string.chart_legend_desc);
                    Intrinsics.checkNotNullExpressionValue(legend, "app.getString(this)");
                    dataSet = new LineDataSet(legend, result2);
                    // Point values are not drawn as labels.
                    dataSet.mDrawValues = false;
                    // Draws the line dashed, 10 on and 5 off, with no phase offset.
                    float[] interval = {10.0f, 5.0f};
                    dataSet.mDashPathEffect = new DashPathEffect(interval, 0.0f);
                    int color = this.fragment.getPrimaryColor();
                    // mColors may not exist yet, so it is created, cleared and given only the
                    // primary color, and the whole line uses that one color. The circle colors
                    // below go through the same steps.
                    if (dataSet.mColors == null) {
                        dataSet.mColors = new ArrayList();
                    }
                    dataSet.mColors.clear();
                    dataSet.mColors.add(Integer.valueOf(color));
                    int color2 = this.fragment.getPrimaryColor();
                    if (dataSet.mCircleColors == null) {
                        dataSet.mCircleColors = new ArrayList();
                    }
                    dataSet.mCircleColors.clear();
                    dataSet.mCircleColors.add(Integer.valueOf(color2));
                    // Line width and circle radius go through Utils.convertDpToPixel, while the
                    // legend form width and size below are set as raw numbers.
                    dataSet.mLineWidth = Utils.convertDpToPixel(1.0f);
                    dataSet.mCircleRadius = Utils.convertDpToPixel(3.0f);
                    // Circles are drawn solid, with no hole.
                    dataSet.mDrawCircleHole = false;
                    dataSet.mFormLineWidth = 1.0f;
                    dataSet.mFormLineDashEffect = new DashPathEffect(new float[]{10.0f, 5.0f}, 0.0f);
                    dataSet.mFormSize = 15.0f;
                    dataSet.mValueTextSize = Utils.convertDpToPixel(9.0f);
                    dataSet.mHighlightDashPathEffect = new DashPathEffect(new float[]{10.0f, 5.0f}, 0.0f);
                    dataSet.mHighlightLineWidth = Utils.convertDpToPixel(1.5f);
                    dataSet.mDrawFilled = true;
                    dataSet.mFillFormatter = new ChartFillFormatter(this.fragment);
                    Context requireContext = this.fragment.requireContext();
                    Object lock = compat.ContextCompatLock.sLock;
                    dataSet.mFillDrawable = ContextCompat.getDrawable(requireContext, R.drawable.bg_chart_area_gradient);
                    dataSet.mFillAlpha = 35;
                    List arrayList = new ArrayList<>();
                    arrayList.add(dataSet);
                    // The chart gets one data set holding every point, and invalidate() redraws it
                    // with the new data.
                    LineData lineData = new LineData(arrayList);
                    this.fragment.getBinding().lineChart.setData(lineData);
                    this.fragment.getBinding().lineChart.invalidate();
                    // Selects the last position, which is the first record of the loaded list. On
                    // an empty list this is -1, which the detail branch maps to no record, so only
                    // the indicator changes.
                    this.fragment.getViewModel().selectedIndex.setValue(it.size() - 1);
                }
                return a;
            default:
                // A position in the reversed record list, as set by kind 0 or
                // RecordSelectionListener. A null value leaves the panel as it is.
                Integer index3 = (Integer) p1;
                if (index3 != null) {
                    target2 = this.fragment.getBinding().tvIndicator;
                    if (target2 != null) {
                        Object[] objArr = new Object[2];
                        // The indicator counts from one, so position 2 of 3 records shows 3/3.
                        objArr[0] = Integer.valueOf(index3.intValue() + 1);
                        result = (List) this.fragment.getViewModel().records.getValue();
                        // If the view model holds no record list, the total shows as 0.
                        objArr[1] = result != null ? result.size() : 0;
                        String format = String.format("%d/%d", Arrays.copyOf(objArr, 2));
                        Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
                        target2.setText(format);
                    }
                    List list = (List) this.fragment.getViewModel().records.getValue();
                    if (list != null) {
                        // getOrNull returns null for any position outside the list, such as -1, so
                        // an out-of-range position leaves the panel untouched.
                        autoNext = (DuelRecord) CollectionsKt.getOrNull(CollectionsKt.asReversed(list), index3);
                    } else {
                        autoNext = null;
                    }
                    if (autoNext != null) {
                        View view3 = this.fragment.getBinding().getRoot().getRootView();
                        Intrinsics.checkNotNullExpressionValue(view3, "binding.root.rootView");
                        ExtensionsKt.beginTransition(view3, null, null, 7);
                        View view4 = this.fragment.getBinding().recordContainer;
                        Intrinsics.checkNotNullExpressionValue(view4, "binding.recordContainer");
                        // The record container is made VISIBLE only when it is not already, and
                        // this happens after the transition on the root view has begun.
                        if (view4.getVisibility() == View.VISIBLE) {
                            shown = 1;
                        } else {
                            shown = 0;
                        }
                        if (shown == 0) {
                            View target3 = this.fragment.getBinding().recordContainer;
                            Intrinsics.checkNotNullExpressionValue(target3, "binding.recordContainer");
                            target3.setVisibility(View.VISIBLE);
                        }
                        // win compares the winner's name with the viewed player's. e tells whether
                        // the viewed player is player1, and in any other case player2's fields are
                        // read.
                        boolean win = Intrinsics.areEqual(autoNext.winnerName, this.fragment.getViewModel().getPlayerName());
                        boolean e = Intrinsics.areEqual(this.fragment.getViewModel().getPlayerName(), autoNext.player1Name);
                        if (win) {
                            // A win uses a fixed color and a loss uses the dialog's lazily held
                            // error color.
                            i3 = -12657531;
                        } else {
                            i3 = ((Number) this.fragment.errorColor.getValue()).intValue();
                        }
                        // The same tint goes on the win logo, the points badge and the point
                        // change text.
                        ColorStateList valueOf2 = ColorStateList.valueOf(i3);
                        Intrinsics.checkNotNullExpressionValue(valueOf2, "if (win) {\n             \u2026rColor)\n                }");
                        this.fragment.getBinding().tvWinLogo.setBackgroundTintList(valueOf2);
                        this.fragment.getBinding().tvDp.setBackgroundTintList(valueOf2);
                        TextView textView = this.fragment.getBinding().tvDp;
                        String[] stringArr = new String[1];
                        if (e) {
                            value = (float) autoNext.player1Points;
                        } else {
                            value = (float) autoNext.player2Points;
                        }
                        // Shows the viewed player's points after the duel, cast through float to
                        // int.
                        stringArr[0] = String.valueOf((int) value);
                        textView.setText(ResourceUtils.formatString(R.string.format_dp, stringArr));
                        this.fragment.getBinding().tvDpChanges.setTextColor(valueOf2);
                        if (e) {
                            start = (float) autoNext.player1Points;
                            value3 = (float) autoNext.player1PrevPoints;
                        } else {
                            start = (float) autoNext.player2Points;
                            value3 = (float) autoNext.player2PrevPoints;
                        }
                        // The change in points for this duel is current minus previous. For
                        // example, 1050 after 1020 gives 30, shown as +30, while 1000 after 1020
                        // gives -20, which already carries its sign. Zero shows as +0.
                        int max = (int) (start - value3);
                        TextView textView2 = this.fragment.getBinding().tvDpChanges;
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        if (max < 0) {
                            t3 = String.valueOf(max);
                        } else {
                            t3 = androidx.activity.ActivityUtils.concatInt("+", max);
                        }
                        // The span is exclusive at both ends, so text appended later does not
                        // pick up the style.
                        builder.append(ResourceUtils.formatString(R.string.format_dp, t3), new StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // The first-win text is added after the bold part, but only when the
                        // record is a first win and the viewed player won.
                        if (autoNext.firstWin && win) {
                            CharSequence text = AppContext.getApp().getText(R.string.first_win);
                            Intrinsics.checkNotNullExpressionValue(text, "app.getText(this)");
                            builder.append(text);
                        }
                        textView2.setText(new SpannedString(builder));
                        TextView root = this.fragment.getBinding().tvTime;
                        Object[] dp = new Object[3];
                        LazyValue dateFormat = TimeFormatter.dateFormat;
                        String startTime = autoNext.startTime;
                        dp[0] = TimeFormatter.formatTime(startTime);
                        String endTime = autoNext.endTime;
                        dp[1] = TimeFormatter.formatTime(endTime);
                        // Both times are shown formatted, followed by the duration, which comes
                        // from parsing each time and subtracting the start from the end.
                        dp[2] = AppContext.formatDuration(TimeFormatter.parseTime(endTime) - TimeFormatter.parseTime(startTime));
                        root.setText(ResourceUtils.formatString(R.string.format_duel_duration, dp));
                        if (win) {
                            i = R.string.win;
                            target = this.fragment.getBinding().tvWinLogo;
                        } else {
                            i = R.string.lose;
                            target = this.fragment.getBinding().tvWinLogo;
                        }
                        // Puts R.string.win or R.string.lose on the same tvWinLogo, matching the
                        // tint chosen above.
                        target.setText(i);
                        // The opponent is the other side of the duel
                        if (e) {
                            s1 = autoNext.player2Name;
                        } else {
                            s1 = autoNext.player1Name;
                        }
                        final String playerName = s1;
                        TextView tvVsPlayerName = this.fragment.getBinding().tvVsPlayerName;
                        SpannableStringBuilder builder2 = new SpannableStringBuilder();
                        // The label reads as italic versus text, a space, then the opponent's name
                        // in the primary color. Exclusive spans keep each style on its own part.
                        builder2.append(androidx.activity.ActivityUtils.getText(R.string.versus, "app.getText(this)"), new StyleSpan(Typeface.ITALIC), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder2.append(" ");
                        int nameColor = this.fragment.getPrimaryColor();
                        builder2.append(playerName, new ForegroundColorSpan(nameColor), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvVsPlayerName.setText(new SpannedString(builder2));
                        // Every bind sets a new click listener carrying the current opponent's
                        // name, replacing the one before it.
                        this.fragment.getBinding().tvVsPlayerName.setOnClickListener(new app.balloon.ClickHandler(this.fragment, 8, playerName));
                        String key = "show_history_player_name_balloon";
                        // The tip is only considered while this preference is true, and a missing
                        // key counts as true.
                        if (PrefsStore.getPreferences().getBoolean(key, true)) {
                            final HistoryDialog fragment = this.fragment;
                            Balloon balloon2 = fragment.playerNameBalloon;
                            // An existing balloon is dismissed. Otherwise one is built
                            // once, stored on the dialog, and shown under the opponent's name.
                            if (balloon2 != null) {
                                balloon2.dismiss();
                            } else {
                                Context context2 = fragment.requireContext();
                                Balloon.Builder hideBalloon = new Balloon.Builder(context2);
                                hideBalloon.setPadding(8);
                                String appText = context2.getString(R.string.tip_show_player_info);
                                Intrinsics.checkNotNullExpressionValue(appText, "context.getString(value)");
                                hideBalloon.setText(appText);
                                hideBalloon.setTextSize(12.0f);
                                hideBalloon.setArrowOrientation(ArrowOrientation.TOP);
                                hideBalloon.setArrowSize(10);
                                hideBalloon.setArrowPosition(0.5f);
                                hideBalloon.setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR);
                                hideBalloon.setCornerRadius(8.0f);
                                hideBalloon.setBackgroundColor(fragment.getPrimaryColor());
                                androidx.activity.ActivityUtils.checkEnumParameter(2, "value");
                                hideBalloon.setBalloonAnimation(BalloonAnimation.ELASTIC);
                                // Ties the balloon to the dialog's lifecycle.
                                hideBalloon.setLifecycleOwner(fragment);
                                // The balloon is stored on the dialog before it is shown. Nothing
                                // in this method clears it, so after the first build every later
                                // selection only dismisses the balloon and does not show it again.
                                Balloon balloon = fragment.playerNameBalloon = hideBalloon.build();
                                TextView anchor = fragment.getBinding().tvVsPlayerName;
                                Intrinsics.checkNotNullExpressionValue(anchor, "binding.tvVsPlayerName");
                                // Shown below the opponent's name, with the top arrow centered on
                                // it at position 0.5 and aligned to the anchor.
                                balloon.showAlignBottom(anchor);
                            }
                        }
                    }
                }
                return a;
        }
    }
}
