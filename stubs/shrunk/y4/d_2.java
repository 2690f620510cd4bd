// Stand-in for the shrunk y4.d_2 = kotlin.reflect.KClass: holds the real class.
package y4;

import kotlin.reflect.KClass;

public final class d_2 {
    public final KClass kclass;

    public d_2(KClass kclass) {
        this.kclass = kclass;
    }
}
