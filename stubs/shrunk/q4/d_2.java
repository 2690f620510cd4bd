// Stand-in for the shrunk q4.d_2 = kotlin.coroutines.Continuation: f() is getContext(), m(result) resumeWith (dead code only).
package q4;

public interface d_2<T> {
    h_2 f();

    void m(Object result);
}
