package app.json;

import kotlin.jvm.internal.Intrinsics;

/**
 * A lightweight json escaper for appending escaped string value in json files.
 */
public abstract class JsonEscaper {

    /**
     * Appends an escaped and quoted string into the [StringBuilder].
     */
    public static final void appendEscaped(String value, StringBuilder stringBuilder) {
        // Escapes by copying each run of plain characters in one append; textStart marks where the
        // current run begins. For example, "a\"b" is written as "a", then \", then "b".
        Intrinsics.checkNotNullParameter(value, "value");
        stringBuilder.append('"');
        int index = 0;
        int textStart = 0;
        while (index < value.length()) {
            char ch = value.charAt(index++);
            //If the character is ASCII and has a short escape string
            if (ch < ESCAPES.length && ESCAPES[ch] != null) {
                stringBuilder.append(value, textStart, index - 1);  //Add the text before (and exclude) this character
                stringBuilder.append(ESCAPES[ch]);  //Add the escaped string
                textStart = index;
            }
        }
        // textStart stays 0 only when no escape was written, so the whole value is appended in one
        // call.
        if (textStart != 0) {
            stringBuilder.append(value, textStart, value.length());
        } else {
            stringBuilder.append(value);
        }
        stringBuilder.append('"');
    }

    /**
     * The escape strings for control characters, quotes and backslashes. If a character is not escaped
     * (plain character), the corresponding element is `null`.
     */
    @SuppressWarnings("MagicNumber")
    public static final String[] ESCAPES;

    /**
     * The escape flags matching [ESCAPES]. If the element is `0`, the character isn't escaped. If the element
     * is `1`, the character is written as a unicode escape. Otherwise the element is the character that
     * follows the backslash.
     */
    @SuppressWarnings("MagicNumber")
    public static final byte[] ESCAPE_FLAGS;

    /**
     * Maps the low 4 bits to a lowercase hex digit, for example 11 → 'b' and 0x1A → 'a'.
     */
    public static final char toHexDigit(int i) {
        i = i & 0xF;  //Gets the last 4 bits of the value
        return (char) (i < 10 ? '0' + i : 'a' + i - 10);
    }

    static {
        // 93 slots reach '\\' (92), the highest escaped character, so every character of 93 or
        // more is copied unchanged.
        ESCAPES = new String[93];
        for (int i = 0; i <= 0x1F; i++) {
            ESCAPES[i] = "\\u" + toHexDigit(i >> 12) + toHexDigit(i >> 8) + toHexDigit(i >> 4) + toHexDigit(i);
        }
        ESCAPES['"'] = "\\\"";
        ESCAPES['\\'] = "\\\\";
        ESCAPES['\t'] = "\\t";
        ESCAPES['\b'] = "\\b";
        ESCAPES['\n'] = "\\n";
        ESCAPES['\r'] = "\\r";
        ESCAPES['\f'] = "\\f";
        ESCAPE_FLAGS = new byte[93];
        // Flag 1 must be set before the letters below overwrite the control characters that have
        // short escapes.
        for (int i = 0; i <= 0x1F; i++) {
            ESCAPE_FLAGS[i] = 1;
        }
        ESCAPE_FLAGS['"'] = (byte) '\"';
        ESCAPE_FLAGS['\\'] = (byte) '\\';
        ESCAPE_FLAGS['\t'] = (byte) 't';
        ESCAPE_FLAGS['\b'] = (byte) 'b';
        ESCAPE_FLAGS['\n'] = (byte) 'n';
        ESCAPE_FLAGS['\r'] = (byte) 'r';
        ESCAPE_FLAGS['\f'] = (byte) 'f';
    }

}
