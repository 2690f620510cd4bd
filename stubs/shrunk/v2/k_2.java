// Stand-in for the shrunk name of ShapeAppearanceModel.Builder (final): a fresh builder.
package v2;

import com.google.android.material.shape.ShapeAppearanceModel;

public final class k_2 {
    public final ShapeAppearanceModel.Builder builder = ShapeAppearanceModel.builder();
}
