// Stand-in for the shrunk name of MaterialShapeDrawable: r setStrokeColor, m setFillColor. D and the
// mirror h of its private state (a the shape model, k the stroke width) stand for internals: a
// written k takes effect at the next invalidateSelf(). setShapeAppearanceModel also takes the
// alias app.shape.ShapeModel.
package v2;

import android.content.res.ColorStateList;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import app.shape.ShapeModel;

public class h_2 extends MaterialShapeDrawable {
    public static final Object D = null;

    public static final class State {
        public ShapeAppearanceModel a;
        public float k;
    }

    public final State h = new State();

    public h_2(ShapeAppearanceModel model) {
        super(model);
        h.a = model;
    }

    public final void r(ColorStateList color) {
        setStrokeColor(color);
    }

    public final void m(ColorStateList color) {
        setFillColor(color);
    }

    @Override
    public void setShapeAppearanceModel(ShapeAppearanceModel model) {
        super.setShapeAppearanceModel(model);
        if (h != null) h.a = model;
    }

    public void setShapeAppearanceModel(ShapeModel model) {
        setShapeAppearanceModel(model.model);
    }

    @Override
    public void invalidateSelf() {
        if (h != null && h.k != getStrokeWidth()) {
            setStrokeWidth(h.k);
        }
        super.invalidateSelf();
    }
}
