// Stand-in for the shrunk h5.d_2 = kotlinx.coroutines' HandlerContext: j is its private handler.
package h5;

import android.os.Handler;

public class d_2 {
    public Handler j;
}
