// Stand-in for Material's CutCornerTreatment as a corner of the card's shape (typed extensions.ExtensionsKt there).
package shape;

import com.google.android.material.shape.ShapePath;

public class CutCornerTreatment extends extensions.ExtensionsKt {
    private final com.google.android.material.shape.CutCornerTreatment corner =
            new com.google.android.material.shape.CutCornerTreatment();

    @Override
    public void getCornerPath(ShapePath path, float angle, float interpolation, float size) {
        corner.getCornerPath(path, angle, interpolation, size);
    }
}
