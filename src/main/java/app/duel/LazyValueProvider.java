/*
 * Builds, on demand, one of several values a DuelAdapter needs, picked by the selector. The values
 * are a tinted wave drawable, a context-based resource object, a LayoutInflater, the host view's
 * lifecycle owner, that owner's coroutine scope, and a DuelViewModel. Each instance is wrapped in
 * a LazyValue, so its value is built on the first getValue and then reused.
 */
package app.duel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppContext;
import app.util.ResourceUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ripple.WaveDrawable;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;

import lanmetor.tool.mycard.R;

public final class LazyValueProvider extends Lambda implements Function0
{
    public final int selector;
    public final DuelAdapter host;

    public LazyValueProvider(final DuelAdapter host, final int selector) {
        super(0);
        this.selector = selector;
        this.host = host;
    }

    // Builds the lazily created value chosen by the selector
    @Override
    public final Object invoke() {
        final int selector = this.selector;
        switch (selector) {
            case 0: {
                // Wave background tinted with the theme's primary color
                final WaveDrawable drawable = new WaveDrawable();
                // The wave radius is 12dp in pixels, rounded half away from zero. For example, a
                // density of 2.75 gives 33.0, then 33.5, then 33.
                final float radius = androidx.activity.ActivityUtils.getDisplayMetrics().density * 12;
                drawable.waveRadius = (int) (radius >= 0.0F ? radius + 0.5F : radius - 0.5F);
                // The alpha is on the 0–255 scale, so 198 is about 78% opacity.
                drawable.alpha = 198;
                // The theme attribute is resolved against the host's context, so the color follows
                // that context's theme.
                final int colorRes = ResourceUtils.resolveAttrResId(this.host.getContext(), R.attr.colorPrimary);
                final int color = AppContext.getApp().getColor(colorRes);
                drawable.paint.setColor(color);
                // The color is kept both on the paint and in the drawable's own field.
                drawable.color = color;
                return drawable;
            }
            case 1: {
                final View hostView = this.host.host;
                // host is set later. Reading it before it is set throws instead of returning null.
                if (hostView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("host");
                    throw null;
                }
                final Context context = hostView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "host.context");
                return ResourceUtils.createFor(context);
            }
            case 2: {
                return LayoutInflater.from(this.host.getContext());
            }
            case 3: {
                final RecyclerView hostView = this.host.host;
                if (hostView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("host");
                    throw null;
                }
                // Looks up the lifecycle owner starting from the host view
                // The nearest owner up the view tree is used. If none has one, checkNotNull throws
                // instead of returning null.
                final LifecycleOwner owner = ViewTreeLifecycleOwner.get(hostView);
                Intrinsics.checkNotNull(owner);
                return owner;
            }
            case 4: {
                // This takes the scope of whatever lifecycleOwner's lazy value returns, so that
                // owner must be resolvable when this runs.
                return LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) this.host.lifecycleOwner.getValue());
            }
            default: {
                // Any selector other than 0–4 yields the DuelViewModel.
                return AppContext.obtain(this.host.getContext(), DuelViewModel.class);
            }
        }
    }
}
