// Stand-in for kotlin.jvm.internal.Lambda under the name lambdas.Lambda (used raw, so of Object).
package lambdas;

public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    public Lambda(int arity) {
        super(arity);
    }
}
