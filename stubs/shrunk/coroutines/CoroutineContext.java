// Stand-in for kotlin.coroutines.CoroutineContext as the dead merged code calls it: get(key) is its get(Key), and
// nothing else (the real one is no single-method interface).
package coroutines;

public interface CoroutineContext {
    Object get(Object key);
}
