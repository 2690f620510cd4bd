// Stand-in for another name of ShapeAppearanceModel.Builder(model), whose corner sizes the code sets
// as fields; app.shape.ShapeModel builds from them.
package app.shape;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class ShapeModelBuilder {
    public final ShapeAppearanceModel base;
    public CornerSize topLeftSize, topRightSize, bottomLeftSize, bottomRightSize;

    public ShapeModelBuilder(ShapeAppearanceModel base) {
        this.base = base;
        topLeftSize = base.getTopLeftCornerSize();
        topRightSize = base.getTopRightCornerSize();
        bottomLeftSize = base.getBottomLeftCornerSize();
        bottomRightSize = base.getBottomRightCornerSize();
    }
}
