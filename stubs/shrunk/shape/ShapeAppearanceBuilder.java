// Stand-in for Material's ShapeAppearanceModel.Builder with its corner sizes as fields (private there).
package shape;

import com.google.android.material.shape.CornerSize;

public final class ShapeAppearanceBuilder {
    final ShapeAppearanceModel from;
    public CornerSize topLeftCornerSize;
    public CornerSize topRightCornerSize;
    public CornerSize bottomRightCornerSize;
    public CornerSize bottomLeftCornerSize;

    public ShapeAppearanceBuilder(ShapeAppearanceModel model) {
        from = model;
        topLeftCornerSize = model.topLeftCornerSize;
        topRightCornerSize = model.topRightCornerSize;
        bottomRightCornerSize = model.bottomRightCornerSize;
        bottomLeftCornerSize = model.bottomLeftCornerSize;
    }
}
