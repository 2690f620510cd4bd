// Stand-in for Material's MaterialShapeDrawable: drawableState mirrors its private state's model,
// getTopLeftCornerSize() is getTopLeftCornerResolvedSize(), getBoundsAsRectF() is made public,
// squareCorners stands for its shadow-bitmap flag.
package shape;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.google.android.material.shape.MaterialShapeDrawable;

public class ShapeDrawable extends MaterialShapeDrawable {
    public final State drawableState = new State();
    public boolean squareCorners;

    public static final class State {
        public ShapeAppearanceModel shapeAppearanceModel;
    }

    public ShapeDrawable(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        drawableState.shapeAppearanceModel = new ShapeAppearanceModel(getShapeAppearanceModel());
    }

    public ShapeDrawable() {
        drawableState.shapeAppearanceModel = new ShapeAppearanceModel(getShapeAppearanceModel());
    }

    public ShapeDrawable(ShapeAppearanceModel model) {
        super(model.real());
        drawableState.shapeAppearanceModel = model;
    }

    public void setShapeAppearanceModel(ShapeAppearanceModel model) {
        drawableState.shapeAppearanceModel = model;
        setShapeAppearanceModel(model.real());
    }

    public float getTopLeftCornerSize() {
        return getTopLeftCornerResolvedSize();
    }

    @Override
    public RectF getBoundsAsRectF() {
        return super.getBoundsAsRectF();
    }
}
