// Stand-in for another name of ShapeAppearanceModel, made from an app.shape.ShapeModelBuilder (the
// real constructor from a builder is private): model is what the builder's build() gives.
package app.shape;

import com.google.android.material.shape.ShapeAppearanceModel;

public final class ShapeModel {
    public final ShapeAppearanceModel model;

    public ShapeModel(ShapeModelBuilder builder) {
        model = builder.base.toBuilder()
                .setTopLeftCornerSize(builder.topLeftSize)
                .setTopRightCornerSize(builder.topRightSize)
                .setBottomLeftCornerSize(builder.bottomLeftSize)
                .setBottomRightCornerSize(builder.bottomRightSize)
                .build();
    }
}
