// Stand-in for kotlinx.coroutines.scheduling.NonBlockingContext (a TaskContext): INSTANCE is the object, afterTask() a no-op.
package coroutines;

public final class NonBlockingContext {
    public static final NonBlockingContext INSTANCE = new NonBlockingContext();

    public void afterTask() {
    }
}
