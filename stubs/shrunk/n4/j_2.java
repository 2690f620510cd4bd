// Stand-in for the shrunk n4.j_2 = kotlin.SynchronizedLazyImpl (a kotlin.Lazy): the app's lazy.LazyValue.
package n4;

import kotlin.jvm.functions.Function0;

public class j_2 extends lazy.LazyValue<Object> {
    public j_2(Function0<?> initializer) {
        super((Function0<Object>) initializer);
    }
}
