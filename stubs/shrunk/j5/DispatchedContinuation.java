// Stand-in for kotlinx.coroutines.internal.DispatchedContinuation: l is the wrapped continuation, n its countOrElement; resuming hands on to l.
package j5;

import q4.d_2;
import q4.h_2;

public class DispatchedContinuation<T> implements d_2<T> {
    public d_2<T> l;
    public Object n;

    public DispatchedContinuation(d_2<T> continuation, Object countOrElement) {
        this.l = continuation;
        this.n = countOrElement;
    }

    @Override
    public h_2 f() {
        return l.f();
    }

    @Override
    public void m(Object result) {
        l.m(result);
    }
}
