// Stand-in for the shrunk z.n0_2 (NotificationManagerCompat, final): b hands on to the real one.
package z;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public final class n0_2 {
    public final NotificationManagerCompat b;

    public n0_2(Context context) {
        b = NotificationManagerCompat.from(context);
    }
}
