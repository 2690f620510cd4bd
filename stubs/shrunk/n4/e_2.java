// Stand-in for the shrunk n4.e_2 = kotlinx.coroutines.CoroutinesInternalError.
package n4;

public final class e_2 extends Error {
    public e_2(String message, Throwable cause) {
        super(message, cause);
    }
}
