// Stand-in for the shrunk e3.j_2: the app's lambda singleton B that the back-to-top tip runs when
// dismissed (nothing is left of its body).
package e3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class j_2 implements Function0<Unit> {
    public static final j_2 B = new j_2();

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
