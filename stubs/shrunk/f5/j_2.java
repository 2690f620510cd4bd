// Stand-in for the shrunk f5.j_2 = kotlin.text.StringsKt: X0 isBlank, N0 contains(char), h1 replace.
package f5;

import kotlin.text.StringsKt;

public final class j_2 {
    private j_2() {
    }

    public static boolean X0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean N0(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static String h1(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
