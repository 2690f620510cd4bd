// Stand-in for the shrunk name of Kotlin's lazy implementation: a lazy.LazyValue, as the code reads it.
package n4;

import kotlin.jvm.functions.Function0;

public class j_2 extends lazy.LazyValue {
    public j_2(Function0 initializer) {
        super(initializer);
    }
}
