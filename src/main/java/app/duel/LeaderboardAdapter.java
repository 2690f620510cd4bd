/*
 * Binds the leaderboard RecyclerView to fragment.players. Each row shows points, rank, name,
 * follow star, first tag and an optional points-milestone divider, with rounded corners only at
 * the ends of the list. onBindViewHolder writes each player's rank back into the list, and the
 * milestone check uses that rank to find the next row. When fragment.animateItems is set, rows get
 * staggered enter animations. A bind with payloads refreshes only the tag.
 */
package app.duel;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.activity.DispatchRunnable;
import androidx.activity.ActivityUtils;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppContext;
import app.util.ResourceUtils;
import lazy.LazyValue;
import app.model.LeaderboardPlayer;
import app.player.TagStore;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import ext.ExtensionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.databinding.ItemLeaderboardBinding;

public final class LeaderboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final LeaderboardFragment fragment;

    public LeaderboardAdapter(LeaderboardFragment fragment) {
        this.fragment = fragment;
        // Tints for rows at positions 3–9 and from 10 on; getValue is called on them only while
        // binding such rows.
        midRankTint = new LazyValue(new ThemeValueProvider(fragment, 1));
        lowRankTint = new LazyValue(new ThemeValueProvider(fragment, 2));
    }

    @Override
    public int getItemCount() {
        return fragment.players.size();
    }

    public final LazyValue midRankTint, lowRankTint;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemLeaderboardBinding it = ItemLeaderboardBinding.inflate(fragment.getLayoutInflater(), parent, false);
        Intrinsics.checkNotNullExpressionValue(it, "inflate(layoutInflater, parent, false)");
        return new LeaderboardViewHolder(this, it);
    }

    /**
     * Shows the first of the player's tags, or hides the tag view when the player has none; GONE
     * also removes its space from the layout.
     */
    public static void bindTag(ItemLeaderboardBinding binding, String player) {
        List<String> tags = TagStore.getTags(player);
        if (!tags.isEmpty()) {
            View tagView = binding.tvTag;
            Intrinsics.checkNotNullExpressionValue(tagView, "binding.tvTag");
            tagView.setVisibility(View.VISIBLE);
            binding.tvTag.setText(tags.get(0));
        } else {
            View tagView = binding.tvTag;
            Intrinsics.checkNotNullExpressionValue(tagView, "binding.tvTag");
            tagView.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the star's tooltip to follow or unfollow according to its activated state, so callers
     * must set activated first. Any view other than ib_star fails the check with
     * IllegalStateException.
     */
    public static void updateFollowButton(View view) {
        if (view.getId() != R.id.ib_star) {
            throw new IllegalStateException("Check failed.");
        }
        Context context = AppContext.getApp();
        CharSequence text = context.getText(view.isActivated() ? R.string.unfollow : R.string.follow);
        Intrinsics.checkNotNullExpressionValue(text, "app.getText(this)");
        ExtensionsKt.setTooltip(view, text);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int position) {
        LeaderboardViewHolder holder = (LeaderboardViewHolder) baseHolder;
        LeaderboardFragment fragment = this.fragment;
        LeaderboardPlayer player = fragment.players.get(position);
        // rank is 1-based and stored on the player, so the milestone check below can use it as the
        // index of the next row.
        player.rank = position + 1;
        ItemLeaderboardBinding binding = holder.binding;
        // Formats points with two decimals in the default locale, e.g. 1523.4 shows as 1523.40.
        binding.tvPt.setText(String.format("%.2f", Arrays.copyOf(new Object[]{player.points}, 1)));
        binding.tvRank.setText(String.format("%d", Arrays.copyOf(new Object[]{Integer.valueOf(player.rank)}, 1)));
        binding.tvName.setText(player.name);
        TextView tvRank = binding.tvRank;
        // Positions 0, 1 and 2 get the champion, second and third colours; other rows keep their
        // current colour here and get a tint just below.
        tvRank.setTextColor(position != 0 ? position != 1 ? position != 2 ? tvRank.getCurrentTextColor() : AppContext.getApp().getColor(R.color.color_third) : AppContext.getApp().getColor(R.color.color_second) : AppContext.getApp().getColor(R.color.color_champion));
        int p = position;
        // Each branch sets the typeface again, and rows from 3 on set their tint again, because a
        // recycled holder keeps what its previous row set.
        if (0 <= p && p < 3) {
            binding.tvRank.setTypeface(null, 1);
        } else {
            int p1 = position;
            if (3 <= p1 && p1 < 10) {
                binding.tvRank.setTypeface(null, 1);
                binding.tvRank.setTextColor((ColorStateList) midRankTint.getValue());
            } else {
                binding.tvRank.setTypeface(null, 1);
                binding.tvRank.setTextColor((ColorStateList) lowRankTint.getValue());
            }
        }
        // Star state is read from TagStore on every bind, and updateFollowButton must come after
        // it so the tooltip matches.
        binding.ibStar.setActivated(TagStore.isFollowed(player.name));
        ImageButton imageButton = binding.ibStar;
        Intrinsics.checkNotNullExpressionValue(imageButton, "ibStar");
        updateFollowButton(imageButton);
        View topMask = holder.binding.maskTop;
        Intrinsics.checkNotNullExpressionValue(topMask, "holder.binding.maskTop");
        // The first row hides its top mask, and the last row hides its bottom mask.
        topMask.setVisibility(position != 0 ? View.VISIBLE : View.GONE);
        View bottomMask = holder.binding.maskBott;
        Intrinsics.checkNotNullExpressionValue(bottomMask, "holder.binding.maskBott");
        bottomMask.setVisibility(position != getItemCount() - 1 ? View.VISIBLE : View.GONE);
        // Set bits mark corners that stay square: 1 top-left, 2 top-right, 4 bottom-left, 8 bottom-right
        int cornerMask = 3;
        float tl;
        float tr;
        float bl;
        float br;
        // The radius is 16 dp in pixels: with density 2.5 it is 40 px. The first row rounds its
        // top and masks its bottom with 12, the last row rounds its bottom with mask 3, and middle
        // rows use mask 15, so all their corners are square. A one-row list takes the first
        // branch, so its bottom stays square.
        if (position == 0) {
            tl = ActivityUtils.getDisplayMetrics().density * 16;
            tr = ActivityUtils.getDisplayMetrics().density * 16;
            cornerMask = 12;
            bl = 0.0f;
            br = 0.0f;
        } else {
            if (position == getItemCount() - 1) {
                bl = ActivityUtils.getDisplayMetrics().density * 16;
                br = ActivityUtils.getDisplayMetrics().density * 16;
            } else {
                cornerMask = 15;
                bl = 0.0f;
                br = 0.0f;
            }
            tl = 0.0f;
            tr = 0.0f;
        }
        // The mask zeroes any corner it marks even if a radius was set above; in the first row,
        // mask 12 forces both bottom corners to 0.
        float tl2 = (cornerMask & 1) != 0 ? 0.0f : tl;
        float tr2 = (cornerMask & 2) != 0 ? 0.0f : tr;
        float bl2 = (cornerMask & 4) != 0 ? 0.0f : bl;
        float br2 = (cornerMask & 8) != 0 ? 0.0f : br;
        LazyValue ripple = holder.ripple;
        MaterialShapeDrawable drawable = (MaterialShapeDrawable) ripple.getValue();
        // Builds a new shape from the ripple drawable's current one, changing only the four corner
        // sizes, and sets it back on the same drawable.
        ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(((MaterialShapeDrawable) ripple.getValue()).getShapeAppearanceModel());
        builder.setTopLeftCornerSize(new AbsoluteCornerSize(tl2));
        builder.setTopRightCornerSize(new AbsoluteCornerSize(tr2));
        builder.setBottomLeftCornerSize(new AbsoluteCornerSize(bl2));
        builder.setBottomRightCornerSize(new AbsoluteCornerSize(br2));
        drawable.setShapeAppearanceModel(builder.build());
        bindTag(binding, player.name);
        ItemLeaderboardBinding binding2 = holder.binding;
        ArrayList<LeaderboardPlayer> arrayList = fragment.players;
        // Since rank is position + 1, this is the row below. For the last row it is null,
        // nextRankPoints becomes Float.MAX_VALUE and no milestone shows.
        LeaderboardPlayer below = CollectionsKt.getOrNull(arrayList, player.rank);
        float nextRankPoints = below != null ? below.points : Float.MAX_VALUE;
        boolean showMilestone = false;
        // Rounds points down to a multiple of 100: 1523.4 gives 1500. If the next player has 1480
        // points, 1480 < 1500 and this row shows a 1500 milestone; with 1510 it does not.
        int milestone = ((int) (arrayList.get(position).points / 100)) * 100;
        if (nextRankPoints < milestone) {
            showMilestone = true;
        }
        if (showMilestone) {
            View milestoneText = binding2.tvDpMilestone;
            Intrinsics.checkNotNullExpressionValue(milestoneText, "binding.tvDpMilestone");
            milestoneText.setVisibility(View.VISIBLE);
            View milestoneDivider = binding2.dividerMilestone;
            Intrinsics.checkNotNullExpressionValue(milestoneDivider, "binding.dividerMilestone");
            milestoneDivider.setVisibility(View.VISIBLE);
            View milestoneMask = binding2.maskBott;
            Intrinsics.checkNotNullExpressionValue(milestoneMask, "binding.maskBott");
            milestoneMask.setVisibility(View.VISIBLE);
            binding2.tvDpMilestone.setText(ResourceUtils.formatString(R.string.format_dp, Integer.valueOf(milestone)));
        } else {
            View milestoneText = binding2.tvDpMilestone;
            Intrinsics.checkNotNullExpressionValue(milestoneText, "binding.tvDpMilestone");
            milestoneText.setVisibility(View.GONE);
            View milestoneDivider = binding2.dividerMilestone;
            Intrinsics.checkNotNullExpressionValue(milestoneDivider, "binding.dividerMilestone");
            milestoneDivider.setVisibility(View.GONE);
        }

        if (fragment.animateItems) {
            Animation animation = AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.mtrl_item_ease_enter);
            // Each row starts later the further down it is: with animationDelay 50, position 3
            // starts after 3 × (50 + 3) = 159 ms.
            animation.setStartOffset(position * (fragment.animationDelay + position));
            holder.itemView.startAnimation(animation);

            // Only row 0 schedules the runnable, after animationDelay, so it runs once for each
            // bind of the first row.
            if (position == 0) {
                holder.itemView.postDelayed(new DispatchRunnable(10, fragment), fragment.animationDelay);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // Any non-empty payload list, whatever it holds, rebinds only the tag; an empty list means
        // a full bind.
        if (!payloads.isEmpty()) {
            LeaderboardPlayer player = fragment.players.get(position);
            bindTag(((LeaderboardViewHolder) holder).binding, player.name);
            return;
        }
        onBindViewHolder(holder, position);
    }
}
