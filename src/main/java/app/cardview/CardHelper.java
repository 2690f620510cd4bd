/*
 * Manages the drawables and padding of a MaterialCardView: a background shape, a border shape, a
 * lazily built ripple, and a checked-icon layer inside one LayerDrawable. One ShapeAppearanceModel
 * drives every shape, and corner offsets derived from it feed the insets used for compat padding
 * and corner overlap. The checked icon's alpha is animated through AlphaUpdateListener, which
 * writes checkedProgress back so a reversed animation resumes from the current value. Layer
 * operations need getCardLayers to have run first; before that, updateCheckedIconInsets does
 * nothing and setContentDrawable only stores the drawable.
 */
package app.cardview;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;

import cardview.CardViewDelegate;
import cardview.RoundRectDrawable;
import cardview.RoundRectDrawableWithShadow;
import androidx.cardview.widget.CardView;

import com.google.android.material.card.MaterialCardView;

import androidx.core.view.ViewCompat;
import compat.ViewCompatTags;

import material.MotionUtils;

import androidx.core.graphics.drawable.DrawableCompat;

import java.util.WeakHashMap;

import com.google.android.material.animation.AnimationUtils;

import com.google.android.material.ripple.RippleUtils;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.MaterialShapeDrawable;

import lanmetor.tool.mycard.R;

public final class CardHelper {
    /**
     * On SDK 28 and below this shared ColorDrawable replaces a null content drawable; on newer
     * SDKs it is null, so clearing the icon leaves no drawable.
     */
    public static final ColorDrawable compatBackground = (Build.VERSION.SDK_INT <= 28 ? new ColorDrawable() : null);
    /**
     * cos 45° is about 0.7071, so the factor 1 − COS_45 used for rounded corners is about 0.2929.
     */
    public static final double COS_45 = Math.cos(Math.toRadians(45.0d));
    public ValueAnimator checkAnimator;
    public ColorStateList checkedIconTint;
    /**
     * Checked-icon visibility from 0 to 1, written together with the icon alpha by the animator
     * and by the non-animated path.
     */
    public float checkedProgress = 0.0f;
    public final MaterialCardView cardView;
    /**
     * When true, updateBackground leaves the card's background alone and only rewraps the
     * foreground.
     */
    public boolean cardBackgroundSet = false;
    public final MaterialShapeDrawable backgroundShape;
    public final MaterialShapeDrawable borderShape;
    public int checkedIconSize;
    public Drawable contentDrawable;
    /**
     * Base content padding; updateContentPadding adds the same corner padding to each of its four
     * sides.
     */
    public final Rect contentPadding = new Rect();
    public int checkedIconMargin;
    /**
     * Only the END and BOTTOM bits are read, in updateCheckedIconInsets.
     */
    public int gravity;
    public Drawable foregroundDrawable;
    public final int hideDurationMs;
    public final TimeInterpolator motionInterpolator;
    public boolean pressed;
    public LayerDrawable cardLayers;
    public ColorStateList rippleColor;
    public RippleDrawable rippleDrawable;
    public MaterialShapeDrawable rippleShape;
    public ShapeAppearanceModel shapeAppearance;
    public ColorStateList strokeColor;
    public int strokeWidth;
    public final int showDurationMs;

    public CardHelper(MaterialCardView cardView, AttributeSet attrs) {
        this.cardView = cardView;
        MaterialShapeDrawable background = new MaterialShapeDrawable(cardView.getContext(), attrs, R.attr.materialCardViewStyle, R.style.Widget_MaterialComponents_CardView);
        this.backgroundShape = background;
        background.initializeElevationOverlay(cardView.getContext());
        background.setShadowColor(-12303292);
        // Starts from the background's own model, so corner settings not overridden below are
        // kept.
        ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(backgroundShape.getShapeAppearanceModel());
        TypedArray array = cardView.getContext().obtainStyledAttributes(attrs, R.styleable.CardView, R.attr.materialCardViewStyle, R.style.CardView);
        // When the styled attribute at index 3 is set, its dimension becomes an absolute size for
        // all four corners.
        if (array.hasValue(3)) {
            float radius = array.getDimension(3, 0.0f);
            builder.setTopLeftCornerSize(new AbsoluteCornerSize(radius));
            builder.setTopRightCornerSize(new AbsoluteCornerSize(radius));
            builder.setBottomRightCornerSize(new AbsoluteCornerSize(radius));
            builder.setBottomLeftCornerSize(new AbsoluteCornerSize(radius));
        }

        // Created before setShapeAppearance so it receives the model; rippleShape is still null at
        // that point and is skipped.
        this.borderShape = new MaterialShapeDrawable();
        this.setShapeAppearance(builder.build());
        this.motionInterpolator = MotionUtils.resolveThemeInterpolator(cardView.getContext(), R.attr.motionEasingLinearInterpolator, AnimationUtils.LINEAR_INTERPOLATOR);
        // 300 is the fallback passed for both the show and hide durations.
        this.showDurationMs = MotionUtils.resolveThemeDuration(cardView.getContext(), R.attr.motionDurationShort2, 300);
        this.hideDurationMs = MotionUtils.resolveThemeDuration(cardView.getContext(), R.attr.motionDurationShort1, 300);
        // The TypedArray is recycled only after its last read.
        array.recycle();
    }

    /**
     * A rounded corner of size 16 gives (1 − 0.7071) × 16, about 4.69; a cut corner of 16 gives 8;
     * any other treatment gives 0.
     */
    public static float getEdgeOffset(CornerTreatment corner, float size) {
        if (corner instanceof RoundedCornerTreatment) {
            return (float) ((1.0 - COS_45) * (double) size);
        } else if (corner instanceof CutCornerTreatment) {
            size /= 2.0f;
            return size;
        } else {
            return 0.0f;
        }
    }

    /**
     * Takes the largest edge offset of the four corners, each measured against the background's
     * resolved size; a rounded 16 px corner with the others at 0 gives about 4.69.
     */
    public final float getMaxCornerRadius() {
        CornerTreatment topLeft = this.shapeAppearance.getTopLeftCorner();
        MaterialShapeDrawable background = this.backgroundShape;
        float topLeftOffset = getEdgeOffset(topLeft, background.getTopLeftCornerResolvedSize());
        float topRightOffset = getEdgeOffset(this.shapeAppearance.getTopRightCorner(), background.getTopRightCornerResolvedSize());
        float topMax = Math.max(topLeftOffset, topRightOffset);
        float bottomRightOffset = getEdgeOffset(this.shapeAppearance.getBottomRightCorner(), background.getBottomRightCornerResolvedSize());
        float bottomLeftOffset = getEdgeOffset(this.shapeAppearance.getBottomLeftCorner(), background.getBottomLeftCornerResolvedSize());
        float bottomMax = Math.max(bottomRightOffset, bottomLeftOffset);
        return Math.max(topMax, bottomMax);
    }

    /**
     * True only when corner overlap is prevented, the background is a plain round rect and compat
     * padding is on.
     */
    public final boolean hasCompatCornerPadding() {
        CardView card = this.cardView;
        return card.getPreventCornerOverlap() && this.backgroundShape.isRoundRect() && card.getUseCompatPadding();
    }

    public final LayerDrawable getCardLayers() {
        // The ripple and its mask shape are built once, on first call, from the current shape
        // model and ripple color.
        if (this.rippleDrawable == null) {
            boolean useFrameworkRipple = RippleUtils.USE_FRAMEWORK_RIPPLE;
            this.rippleShape = new MaterialShapeDrawable(this.shapeAppearance);
            this.rippleDrawable = new RippleDrawable(this.rippleColor, null, this.rippleShape);
        }

        if (this.cardLayers == null) {
            // Layer order is ripple, border, then the checked icon at index 2, which gets an id so
            // setContentDrawable can swap it later; the icon used is whatever contentDrawable
            // holds at this first call.
            LayerDrawable layers = new LayerDrawable(new Drawable[]{this.rippleDrawable, this.borderShape, this.contentDrawable});
            this.cardLayers = layers;
            layers.setId(2, R.id.mtrl_card_checked_layer_id);
        }

        return this.cardLayers;
    }

    public final CardInsetDrawable wrapWithInsets(Drawable drawable) {
        CardView card = this.cardView;
        int vertical;
        int horizontal;
        if (card.getUseCompatPadding()) {
            float verticalOffset;
            if (this.hasCompatCornerPadding()) {
                verticalOffset = this.getMaxCornerRadius();
            } else {
                verticalOffset = 0.0f;
            }

            // With compat padding and a max elevation of 4 and no corner offset, vertical is
            // ceil(6.0) = 6 and horizontal is ceil(4.0) = 4.
            vertical = (int) Math.ceil(card.getMaxCardElevation() * 1.5f + verticalOffset);
            float horizontalOffset;
            if (this.hasCompatCornerPadding()) {
                horizontalOffset = this.getMaxCornerRadius();
            } else {
                horizontalOffset = 0.0f;
            }

            horizontal = (int) Math.ceil(card.getMaxCardElevation() + horizontalOffset);
        } else {
            vertical = 0;
            horizontal = 0;
        }

        // The same horizontal inset goes on left and right and the same vertical inset on top and
        // bottom.
        return new CardInsetDrawable(drawable, horizontal, vertical, horizontal, vertical);
    }

    public final void updateCheckedIconInsets(int width, int height) {
        if (this.cardLayers != null) {
            CardView card = this.cardView;
            int verticalPadding;
            int horizontalPadding;
            if (card.getUseCompatPadding()) {
                // The padding is doubled because the card's inset on both sides reduces the room
                // for the icon.
                verticalPadding = (int) Math.ceil((card.getMaxCardElevation() * 1.5f + (this.hasCompatCornerPadding() ? this.getMaxCornerRadius() : 0.0f)) * 2.0f);
                horizontalPadding = (int) Math.ceil((card.getMaxCardElevation() + (this.hasCompatCornerPadding() ? this.getMaxCornerRadius() : 0.0f)) * 2.0f);
            } else {
                verticalPadding = 0;
                horizontalPadding = 0;
            }

            int currentGravity = this.gravity;
            // Any gravity other than END or BOTTOM keeps the icon at the top start corner.
            boolean atEnd = (currentGravity & Gravity.END) == Gravity.END;
            boolean atBottom = (currentGravity & Gravity.BOTTOM) == Gravity.BOTTOM;
            // With width 200, margin 8, icon size 24, no padding and END gravity, left is 200 − 8
            // − 24 = 168 and right is 8, placing the 24 px icon 8 px from the right edge.
            int left = atEnd ? width - this.checkedIconMargin - this.checkedIconSize - horizontalPadding : this.checkedIconMargin;
            int bottom = atBottom ? this.checkedIconMargin : height - this.checkedIconMargin - this.checkedIconSize - verticalPadding;
            int right = atEnd ? this.checkedIconMargin : width - this.checkedIconMargin - this.checkedIconSize - horizontalPadding;
            int top = atBottom ? height - this.checkedIconMargin - this.checkedIconSize - verticalPadding : this.checkedIconMargin;
            WeakHashMap viewTags = ViewCompatTags.viewTags;
            // In right-to-left layouts the horizontal insets are mirrored.
            if (ViewCompat.getLayoutDirection(card) == 1) {
                int mirrored = left;
                left = right;
                right = mirrored;
            }

            // Only layer 2, the checked icon, is inset; ripple and border still cover the whole
            // card.
            this.cardLayers.setLayerInset(2, left, top, right, bottom);
        }
    }

    public final void updateBackground() {
        boolean backgroundSet = this.cardBackgroundSet;
        MaterialCardView card = this.cardView;
        if (!backgroundSet) {
            card.setBackground(this.wrapWithInsets(this.backgroundShape));
        }

        // The foreground is rewrapped on every call, even when the background is left alone.
        card.setForeground(this.wrapWithInsets(this.foregroundDrawable));
    }

    public final void updateContentPadding() {
        MaterialCardView card = this.cardView;
        // Corner padding applies when overlap is prevented on a non-round-rect shape, or when
        // compat corner padding is in effect.
        boolean needsCornerPadding = (card.getPreventCornerOverlap() && !this.backgroundShape.isRoundRect()) || this.hasCompatCornerPadding();
        float cornerPadding = needsCornerPadding ? this.getMaxCornerRadius() : 0.0f;
        float overlapPadding = card.getPreventCornerOverlap() && card.getUseCompatPadding()
                ? (float) ((1.0 - COS_45) * card.getRadius())
                : 0.0f;
        // The cast truncates toward zero: a round-rect corner of 16 on both sides gives 4.69 −
        // 4.69 = 0, and 4.69 with no overlap term gives 4.
        int padding = (int) (cornerPadding - overlapPadding);
        Rect bounds = this.contentPadding;
        int left = bounds.left + padding;
        int top = bounds.top + padding;
        int right = bounds.right + padding;
        int bottom = bounds.bottom + padding;
        card.setContentPadding(left, top, right, bottom);
        // Shadow padding is zero without compat padding; otherwise it comes from the
        // RoundRectDrawable's padding and radius, rounded up, with equal left and right and equal
        // top and bottom.
        CardViewDelegate delegate = new CardViewDelegate(card);
        if (!((CardView) delegate.cardView).getUseCompatPadding()) {
            delegate.setShadowPadding(0, 0, 0, 0);
        } else {
            RoundRectDrawable background = (RoundRectDrawable) (Drawable) delegate.mCardBackground;
            float elevation = background.mPadding;
            float radius = background.mRadius;
            int horizontal = (int) Math.ceil(RoundRectDrawableWithShadow.calculateHorizontalPadding(elevation, radius, delegate.getPreventCornerOverlap()));
            int vertical = (int) Math.ceil(RoundRectDrawableWithShadow.calculateVerticalPadding(elevation, radius, delegate.getPreventCornerOverlap()));
            delegate.setShadowPadding(horizontal, vertical, horizontal, vertical);
        }
    }

    public final void setCheckedWithAnimation(boolean checked, boolean animate) {
        Drawable icon = this.contentDrawable;
        // Without a content drawable there is nothing to fade, and checkedProgress is left as it
        // was.
        if (icon != null) {
            float target = 0.0f;
            if (animate) {
                if (checked) {
                    target = 1.0f;
                }

                float remaining;
                if (checked) {
                    remaining = 1.0f - this.checkedProgress;
                } else {
                    remaining = this.checkedProgress;
                }

                ValueAnimator animator = this.checkAnimator;
                if (animator != null) {
                    // Any running animator is cancelled first so two animators do not write the
                    // alpha at once.
                    animator.cancel();
                    this.checkAnimator = null;
                }

                this.checkAnimator = ValueAnimator.ofFloat(this.checkedProgress, target);
                this.checkAnimator.addUpdateListener(new AlphaUpdateListener(0, this));
                this.checkAnimator.setInterpolator(this.motionInterpolator);
                int duration;
                if (checked) {
                    duration = this.showDurationMs;
                } else {
                    duration = this.hideDurationMs;
                }

                // The duration scales with the distance left: checking from progress 0.4 with a
                // 300 ms show duration takes 300 × 0.6 = 180 ms.
                this.checkAnimator.setDuration((long) (duration * remaining));
                this.checkAnimator.start();
            } else {
                // Without animation the icon jumps straight to fully shown or hidden, and progress
                // is set to match.
                icon.setAlpha(checked ? 255 : 0);
                this.checkedProgress = checked ? 1.0f : target;
            }
        }
    }

    public final void setContentDrawable(Drawable drawable) {
        if (drawable != null) {
            // mutate() gives this card its own drawable state, so the tint does not change other
            // users of the same drawable.
            this.contentDrawable = drawable.mutate();
            DrawableCompat.setTintList(this.contentDrawable, this.checkedIconTint);
            // The new icon's alpha is synced to the card's checked state right away, without
            // animation.
            setCheckedWithAnimation(this.cardView.isChecked(), false);
        } else {
            this.contentDrawable = compatBackground;
        }

        LayerDrawable layers = this.cardLayers;
        // Before getCardLayers runs there is no layer to update; the stored drawable is used when
        // the layers are first built.
        if (layers != null) {
            layers.setDrawableByLayerId(R.id.mtrl_card_checked_layer_id, this.contentDrawable);
        }
    }

    /**
     * One model drives the background, border and ripple. The ripple is skipped until
     * getCardLayers creates it. The shadow bitmap is drawn whenever the background is not a round rect.
     */
    public final void setShapeAppearance(ShapeAppearanceModel model) {
        this.shapeAppearance = model;
        MaterialShapeDrawable shape = this.backgroundShape;
        shape.setShapeAppearanceModel(model);
        shape.setShadowBitmapDrawingEnable(!shape.isRoundRect());
        shape = this.borderShape;
        if (shape != null) {
            shape.setShapeAppearanceModel(model);
        }

        shape = this.rippleShape;
        if (shape != null) {
            shape.setShapeAppearanceModel(model);
        }
    }
}
