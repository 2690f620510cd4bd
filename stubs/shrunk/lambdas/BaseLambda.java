// Stand-in for another name of kotlin.jvm.internal.Lambda (used raw, so of Objects).
package lambdas;

public abstract class BaseLambda extends kotlin.jvm.internal.Lambda<Object> {
    public BaseLambda(int arity) {
        super(arity);
    }
}
