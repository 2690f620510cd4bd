// Stand-in for the shrunk o4.i_2: what is left of R8's merge of TypeIntrinsics, BuildersKt and
// coroutines internals, which kotlinx.coroutines keeps internal: P is updateUndispatchedCompletion (no
// undispatched completion is kept here: null), j a state constant.
package o4;

public final class i_2 {
    private i_2() {
    }

    public static final Object j = new Object();

    /** The undispatched completion P finds: u0() is its clearThreadContext(). */
    public interface Completion {
        boolean u0();
    }

    public static Completion P(q4.d_2<?> continuation, q4.h_2 context, Object oldValue) {
        return null;
    }
}
