// Stand-in for kotlinx.coroutines.android.HandlerContext: handler is its private handler.
package coroutines;

import android.os.Handler;

public class HandlerContext {
    public Handler handler;
}
