// Stand-in for the shrunk y4.h_2 = kotlin.jvm.internal.Lambda: the constructor hands on to Lambda(arity).
package y4;

import kotlin.jvm.internal.Lambda;

public abstract class h_2 extends Lambda<Object> {
    public h_2(int arity) {
        super(arity);
    }
}
