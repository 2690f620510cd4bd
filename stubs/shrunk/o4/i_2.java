// Stand-in for the shrunk o4.i_2 (R8-merged TypeIntrinsics, BuildersKt and coroutines internals):
// z is launch$default, handed on to BuildersKt.launch; P is updateUndispatchedCompletion (no
// undispatched completion is kept here: null), j a state constant.
package o4;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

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

    public static Job z(CoroutineScope scope, CoroutineContext context,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int defaults) {
        return BuildersKt.launch(scope, (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }

    /** TypeIntrinsics.asMutableList. */
    public static java.util.List b(Object list) {
        return kotlin.jvm.internal.TypeIntrinsics.asMutableList(list);
    }
}
