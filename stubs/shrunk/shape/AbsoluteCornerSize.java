// Stand-in for Material's AbsoluteCornerSize (final there), handing on to it.
package shape;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

public final class AbsoluteCornerSize implements CornerSize {
    private final CornerSize size;

    public AbsoluteCornerSize(float size) {
        this.size = new com.google.android.material.shape.AbsoluteCornerSize(size);
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return size.getCornerSize(bounds);
    }
}
