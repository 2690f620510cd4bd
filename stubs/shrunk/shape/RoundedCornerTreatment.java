// Stand-in for Material's RoundedCornerTreatment as a corner of the card's shape (typed extensions.ExtensionsKt there).
package shape;

import com.google.android.material.shape.ShapePath;

public class RoundedCornerTreatment extends extensions.ExtensionsKt {
    private final com.google.android.material.shape.RoundedCornerTreatment corner =
            new com.google.android.material.shape.RoundedCornerTreatment();

    @Override
    public void getCornerPath(ShapePath path, float angle, float interpolation, float radius) {
        corner.getCornerPath(path, angle, interpolation, radius);
    }
}
