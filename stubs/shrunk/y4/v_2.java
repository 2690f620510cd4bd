// Stand-in for the shrunk y4.v_2 = kotlin.reflect.KType, built as kotlin.jvm.internal.TypeReference.
package y4;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.TypeReference;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

public final class v_2 {
    public final KType type;

    public v_2(KType type) {
        this.type = type;
    }

    public v_2(d_2 classifier, List<d5.k_2> arguments, boolean nullable) {
        List<KTypeProjection> projections = new ArrayList<>();
        for (d5.k_2 argument : arguments) {
            projections.add(argument.projection);
        }
        this.type = new TypeReference(classifier.kclass, projections, nullable);
    }
}
