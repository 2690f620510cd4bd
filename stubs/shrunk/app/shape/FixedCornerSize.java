// Stand-in for another name of Material's AbsoluteCornerSize (final): a corner of a fixed size in pixels.
package app.shape;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

public final class FixedCornerSize implements CornerSize {
    public final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return size;
    }
}
