// Stand-in for the shrunk d5.k_2 = kotlin.reflect.KTypeProjection: the variance comes as ordinal + 1.
package d5;

import kotlin.reflect.KTypeProjection;
import kotlin.reflect.KVariance;

public final class k_2 {
    public final KTypeProjection projection;

    public k_2(int variance, y4.v_2 type) {
        projection = new KTypeProjection(KVariance.values()[variance - 1], type.type);
    }
}
