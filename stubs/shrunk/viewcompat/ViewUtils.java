// Stand-in for androidx.core.view.ViewKt under the name viewcompat.ViewUtils: doOnLayout.
package viewcompat;

import android.view.View;

import androidx.core.view.ViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static void doOnLayout(View view, Function1<? super View, Unit> action) {
        ViewKt.doOnLayout(view, action);
    }
}
