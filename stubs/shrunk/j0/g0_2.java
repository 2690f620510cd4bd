// Stand-in for the shrunk j0.g0_2 = androidx.core's ViewCompat.Api16Impl: m is postOnAnimation.
package j0;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class g0_2 {
    private g0_2() {
    }

    public static void m(View view, Runnable action) {
        ViewCompat.postOnAnimation(view, action);
    }
}
