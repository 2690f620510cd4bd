// Stand-in for the shrunk name of ShapeAppearanceModel: m_2(builder) of a fresh builder is the
// default model, which the public no-argument constructor makes.
package v2;

import com.google.android.material.shape.ShapeAppearanceModel;

public class m_2 extends ShapeAppearanceModel {
    public m_2(k_2 freshBuilder) {
        super();
    }
}
