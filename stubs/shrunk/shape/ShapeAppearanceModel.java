// Stand-in for Material's ShapeAppearanceModel with its corners and corner sizes as fields
// (package-private there); real() builds the Material model they describe.
package shape;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CutCornerTreatment;

import extensions.ExtensionsKt;

public final class ShapeAppearanceModel {
    public ExtensionsKt topLeftCorner;
    public ExtensionsKt topRightCorner;
    public ExtensionsKt bottomRightCorner;
    public ExtensionsKt bottomLeftCorner;
    public CornerSize topLeftCornerSize;
    public CornerSize topRightCornerSize;
    public CornerSize bottomRightCornerSize;
    public CornerSize bottomLeftCornerSize;

    public ShapeAppearanceModel(ShapeAppearanceBuilder builder) {
        ShapeAppearanceModel from = builder.from;
        topLeftCorner = from.topLeftCorner;
        topRightCorner = from.topRightCorner;
        bottomRightCorner = from.bottomRightCorner;
        bottomLeftCorner = from.bottomLeftCorner;
        topLeftCornerSize = builder.topLeftCornerSize;
        topRightCornerSize = builder.topRightCornerSize;
        bottomRightCornerSize = builder.bottomRightCornerSize;
        bottomLeftCornerSize = builder.bottomLeftCornerSize;
    }

    ShapeAppearanceModel(com.google.android.material.shape.ShapeAppearanceModel model) {
        topLeftCorner = corner(model.getTopLeftCorner());
        topRightCorner = corner(model.getTopRightCorner());
        bottomRightCorner = corner(model.getBottomRightCorner());
        bottomLeftCorner = corner(model.getBottomLeftCorner());
        topLeftCornerSize = model.getTopLeftCornerSize();
        topRightCornerSize = model.getTopRightCornerSize();
        bottomRightCornerSize = model.getBottomRightCornerSize();
        bottomLeftCornerSize = model.getBottomLeftCornerSize();
    }

    private static ExtensionsKt corner(Object treatment) {
        return treatment instanceof CutCornerTreatment ? new shape.CutCornerTreatment() : new RoundedCornerTreatment();
    }

    com.google.android.material.shape.ShapeAppearanceModel real() {
        return com.google.android.material.shape.ShapeAppearanceModel.builder()
                .setTopLeftCorner(topLeftCorner).setTopLeftCornerSize(topLeftCornerSize)
                .setTopRightCorner(topRightCorner).setTopRightCornerSize(topRightCornerSize)
                .setBottomRightCorner(bottomRightCorner).setBottomRightCornerSize(bottomRightCornerSize)
                .setBottomLeftCorner(bottomLeftCorner).setBottomLeftCornerSize(bottomLeftCornerSize)
                .build();
    }
}
