// Stand-in for the shrunk q4.f_2 (guess: kotlin.coroutines.CoroutineContext.Element), only as a parameter type (dead code).
package q4;

public interface f_2 {
}
