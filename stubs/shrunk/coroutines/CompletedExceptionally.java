// Stand-in for kotlinx.coroutines.CompletedExceptionally: cause is its cause.
package coroutines;

public class CompletedExceptionally {
    public final Throwable cause;

    public CompletedExceptionally(Throwable cause) {
        this.cause = cause;
    }
}
