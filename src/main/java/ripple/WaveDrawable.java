package ripple;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

/**
 * The "live" background of a duel row: waveCount circles that grow from the centre up to
 * waveRadius and fade out, each one offset by its phase. The animator runs progress from 0 to 1
 * over and over; a negative progress draws nothing.
 */
public final class WaveDrawable extends Drawable implements ValueAnimator.AnimatorUpdateListener {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final int waveCount = 3;
    public final float[] phases = new float[waveCount];
    public final ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
    public float progress = -1.0F;
    public int waveRadius;
    public int alpha = 255;
    public int color;

    public WaveDrawable() {
        animator.setDuration(3000L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(this);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        progress = (float) animation.getAnimatedValue();
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (progress < 0.0F) return;
        Rect bounds = getBounds();
        for (float phase : phases) {
            // The fraction of this wave's cycle, in [0, 1): the wave grows with it and fades out.
            float fraction = progress + phase - (float) Math.floor(progress + phase);
            paint.setAlpha((int) (alpha * (1.0F - fraction)));
            canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), waveRadius * fraction, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
