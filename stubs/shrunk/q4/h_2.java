// Stand-in for the shrunk q4.h_2 = kotlin.coroutines.CoroutineContext: R(key) is its get(Key) (dead code only).
package q4;

public interface h_2 {
    Object R(Object key);
}
