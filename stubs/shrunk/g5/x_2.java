// Stand-in for the shrunk g5.x_2 = kotlinx.coroutines.CoroutineExceptionHandler, only as an array type (dead code).
package g5;

public interface x_2 {
}
