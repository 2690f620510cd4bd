// Stand-in for the shrunk o4.i_2 (kotlinx.coroutines.BuildersKt merged with other statics): z is launch$default, handed on to BuildersKt.launch.
package o4;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import runtime.CoroutineBuilders;

public final class i_2 {
    private i_2() {
    }

    public static Job z(CoroutineScope scope, CoroutineContext context,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int defaults) {
        return CoroutineBuilders.launch(scope, context, block, defaults);
    }
}
