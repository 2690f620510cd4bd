// Stand-in for androidx.core.text.HtmlCompat under the name textformat.HtmlUtils: fromHtml.
package textformat;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

public final class HtmlUtils {
    private HtmlUtils() {
    }

    public static Spanned fromHtml(String source, int flags) {
        return HtmlCompat.fromHtml(source, flags);
    }
}
