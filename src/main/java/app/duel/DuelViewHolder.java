/*
 * Binds one duel row. At construction it sets up the animated wave background, the spectate and
 * row click listeners, a long-click listener, and a tooltip.
 */
package app.duel;

import android.animation.ValueAnimator;
import android.widget.ImageButton;

import app.util.AppContext;
import ext.ExtensionsKt;
import lazy.LazyValue;
import androidx.recyclerview.widget.RecyclerView;
import ripple.WaveDrawable;
import kotlin.jvm.internal.Intrinsics;

import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.databinding.ItemDuelBinding;

public final class DuelViewHolder extends RecyclerView.ViewHolder
{
    public final DuelAdapter fragment;
    public final ItemDuelBinding binding;

    public DuelViewHolder(final DuelAdapter fragment, final ItemDuelBinding binding) {
        super(binding.getRoot());
        this.fragment = fragment;
        this.binding = binding;
        // The lazy value builds one drawable for this holder. Both getValue calls below return
        // that same instance.
        final LazyValue lazy = new LazyValue(new LazyValueProvider(fragment, 0));
        binding.rippleView.setBackground((WaveDrawable)lazy.getValue());
        final WaveDrawable drawable = (WaveDrawable)lazy.getValue();
        final ValueAnimator animator = drawable.animator;
        // An animator that is already running keeps its current phases.
        if (!animator.isStarted()) {
            // Spread the wave phases evenly before starting the animation
            final float[] phases = drawable.phases;
            final int length = phases.length;
            for (int i = 0; i < length; i++) {
                // Each phase is -i/waveCount. For example, with 3 phases and a waveCount of 3 the
                // phases are 0, -1/3 and -2/3.
                phases[i] = -(float) i / drawable.waveCount;
            }
            drawable.progress = -1.0F;
            animator.start();
        }
        // Selector 0 handles the spectate button and selector 1 (below) handles a tap on the whole
        // row.
        this.binding.ibWatch.setOnClickListener(new DuelClickListener(this, fragment, 0));
        this.binding.getRoot().setOnLongClickListener(new ActionLongClickListener(0, this));
        final ImageButton ibWatch = this.binding.ibWatch;
        Intrinsics.checkNotNullExpressionValue(ibWatch, "binding.ibWatch");
        final CharSequence text = AppContext.getApp().getText(R.string.spectate);
        Intrinsics.checkNotNullExpressionValue(text, "app.getText(this)");
        ExtensionsKt.setTooltip(ibWatch, text);
        this.binding.getRoot().setOnClickListener(new DuelClickListener(this, fragment, 1));
        final ItemDuelBinding itemBinding = this.binding;
        // Moving the pin container up by the root's top padding lifts it to the row's top edge.
        itemBinding.pinContainer.setTranslationY(-itemBinding.getRoot().getPaddingTop());
    }
}
