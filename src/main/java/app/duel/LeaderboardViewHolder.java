/*
 * Holds one leaderboard row's binding and wires up its look and clicks once, at construction. The
 * row gets a ripple drawn over a stroked, surface-filled shape that ThemeValueProvider builds
 * behind a LazyValue. Row clicks go to a ClickHandler, and the star button goes to a
 * FollowClickListener in leaderboard mode.
 */
package app.duel;

import android.content.res.ColorStateList;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import app.balloon.ClickHandler;
import app.util.AppContext;
import app.util.ResourceUtils;
import androidx.recyclerview.widget.RecyclerView;
import lazy.LazyValue;

import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.databinding.ItemLeaderboardBinding;

public final class LeaderboardViewHolder extends RecyclerView.ViewHolder {

    public final ItemLeaderboardBinding binding;

    public final LazyValue ripple  ;

    public LeaderboardViewHolder(LeaderboardAdapter adapter, ItemLeaderboardBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        LeaderboardFragment fragment = adapter.fragment;
        // Kind 0 of ThemeValueProvider builds the shape drawable; the LazyValue defers that work
        // until getValue is called a few lines below.
        ripple = new LazyValue(new ThemeValueProvider(fragment,0));

        View root = binding.getRoot();
        // resolveAttr turns the theme attribute into a color resource id, which getColor then
        // resolves to the ripple color.
        int haloColor = ResourceUtils.resolveAttr(adapter.fragment.requireContext(), R.attr.colorSurfaceVariant);
        ColorStateList valueOf = ColorStateList.valueOf(AppContext.getApp().getColor(haloColor));
        root.setBackground(new RippleDrawable(valueOf,(com.google.android.material.shape.MaterialShapeDrawable)ripple.getValue(), null));
        binding.getRoot().setOnClickListener(new ClickHandler(adapter.fragment,4,this));
        // Kind 0 makes FollowClickListener treat its three objects as this fragment, this holder
        // and the adapter, in that order.
        binding.ibStar.setOnClickListener(new FollowClickListener(adapter.fragment,this,adapter,0));


    }


}
