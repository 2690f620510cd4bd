// Stand-in for kotlin.jvm.functions.Function1 under the name functions.Function1 (used raw, so of Objects).
package functions;

public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
