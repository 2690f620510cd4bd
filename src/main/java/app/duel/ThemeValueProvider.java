/*
 * A zero-argument Kotlin function whose kind, fixed at construction, chooses what invoke builds
 * for a leaderboard fragment. Kind 0 gives a stroked, surface-filled shape drawable, 1 and 2 give
 * theme text colors, 3 gives a new LeaderboardAdapter, and any other value gives the players
 * preferences. Each call builds a fresh result; LeaderboardViewHolder wraps kind 0 in a LazyValue
 * so it is built once. Every branch goes through requireActivity or requireContext, which throw if
 * the fragment is not attached.
 */
package app.duel;

import android.content.res.ColorStateList;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import app.util.AppContext;
import app.util.ResourceUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import lanmetor.tool.mycard.R;

public final class ThemeValueProvider extends Lambda implements  Function0 {

    public final int kind;

    public final LeaderboardFragment owner;

    public ThemeValueProvider(LeaderboardFragment owner, int kind) {
        // super(0) declares an arity of zero, matching Function0.
        super(0);
        this.kind=kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                LeaderboardFragment owner = this.owner;
                ShapeAppearanceModel.Builder shapeBuilder = new ShapeAppearanceModel.Builder();
                // A default builder yields zero-size corners, so the drawable is a plain
                // rectangle.
                ShapeAppearanceModel shapeModel = shapeBuilder.build();
                MaterialShapeDrawable shapeDrawable = new MaterialShapeDrawable(shapeModel);
                ColorStateList materialTint = owner.requireActivity().getColorStateList(R.color.material_on_surface_stroke);
                shapeDrawable.setStrokeColor(materialTint);
                int surfaceColor = ResourceUtils.resolveAttr(owner.requireActivity(),
                        R.attr.colorSurface);
                ColorStateList colorStateList = ColorStateList.valueOf(AppContext.getApp().getColor(surfaceColor));
                shapeDrawable.setFillColor(colorStateList);
                // Multiplying by density makes the stroke 1 dp wide, for example 3 px on a screen
                // with density 3.0.
                float f = AppContext.getApp().getResources().getDisplayMetrics().density * 1;
                shapeDrawable.setStrokeWidth(f);
                shapeDrawable.invalidateSelf();
                return shapeDrawable;
            case 1:
            case 2:
                // Kinds 1 and 2 share getTextColors, which tells them apart again by kind.
                return getTextColors();
            case 3:
                return new LeaderboardAdapter(this.owner);
            default:
                // Mode 0 is Context.MODE_PRIVATE.
                return this.owner.requireActivity().getSharedPreferences("players", 0);
        }
    }

    public ColorStateList getTextColors() {
        switch (kind) {
            case 1:
                // Kind 1 gives the primary text color list; every other kind, which through invoke
                // means only 2, gives the tertiary one.
                return owner.requireContext().getColorStateList(
                        ResourceUtils.resolveAttr(owner.requireContext(), android.R.attr.textColorPrimary));
            default:
                return owner.requireContext().getColorStateList(
                        ResourceUtils.resolveAttr(owner.requireContext(), android.R.attr.textColorTertiary));
        }
    }
}
