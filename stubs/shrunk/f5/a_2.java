// Stand-in for the shrunk f5.a_2 = kotlin.text.Charsets: a is UTF_8.
package f5;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class a_2 {
    public static final Charset a = Charsets.UTF_8;

    private a_2() {
    }
}
