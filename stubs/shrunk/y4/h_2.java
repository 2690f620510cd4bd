// Stand-in for the shrunk name of kotlin.jvm.internal.Lambda.
package y4;

import kotlin.jvm.internal.Lambda;

public abstract class h_2 extends Lambda<Object> {
    public h_2(int arity) {
        super(arity);
    }
}
