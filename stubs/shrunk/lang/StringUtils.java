// Stand-in for kotlin.text.StringsKt under the name lang.StringUtils: isBlank.
package lang;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
