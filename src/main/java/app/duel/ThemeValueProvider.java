package app.duel;

import android.content.res.ColorStateList;

import app.util.AppContext;
import app.util.ResourceUtils;
import x4.a_2;
import y4.h_2;

import lanmetor.tool.mycard.R;

/**
 * kind picks what g builds. 0 gives the item background drawable, 1 and 2 give text colors, 3
 * gives a leaderboard adapter, and any other value gives the "players" preferences.
 */
public final class ThemeValueProvider extends h_2 implements  a_2 {

    public final int kind;

    public final LeaderboardFragment owner;

    public ThemeValueProvider(LeaderboardFragment owner, int kind) {
        super(0);
        this.kind=kind;
        this.owner = owner;
    }

    @Override
    public Object g() {
        switch (kind) {
            case 0:
                LeaderboardFragment owner = this.owner;
                Object defaults = v2.h_2.D;
                v2.k_2 shapeBuilder = new v2.k_2();
                v2.m_2 shapeModel = new v2.m_2(shapeBuilder);
                v2.h_2 shapeDrawable = new v2.h_2(shapeModel);
                ColorStateList materialTint = owner.requireActivity().getColorStateList(R.color.material_on_surface_stroke);
                shapeDrawable.r(materialTint);
                int surfaceColor = ResourceUtils.resolveAttr(owner.requireActivity(),
                        R.attr.colorSurface);
                // resolveAttr yields a color resource id, which getColor then turns into a color
                // value.
                ColorStateList colorStateList = ColorStateList.valueOf(AppContext.getApp().getColor(surfaceColor));
                shapeDrawable.m(colorStateList);
                // This is 1dp in pixels. For example, density 2.75 gives 2.75f.
                float f = AppContext.getApp().getResources().getDisplayMetrics().density * 1;
                shapeDrawable.h.k = f;
                shapeDrawable.invalidateSelf();
                return shapeDrawable;
            case 1:
            case 2:
                return getTextColors();
            case 3:
                return new LeaderboardAdapter(this.owner);
            default:
                // Mode 0 is Context.MODE_PRIVATE.
                return this.owner.requireActivity().getSharedPreferences("players", 0);
        }
    }

    /**
     * kind 1 gives the primary text color. Every other kind, including 2, gives the tertiary one.
     */
    public ColorStateList getTextColors() {
        switch (kind) {
            case 1:
                return owner.requireContext().getColorStateList(
                        ResourceUtils.resolveAttr(owner.requireContext(), android.R.attr.textColorPrimary));
            default:
                return owner.requireContext().getColorStateList(
                        ResourceUtils.resolveAttr(owner.requireContext(), android.R.attr.textColorTertiary));
        }
    }
}
