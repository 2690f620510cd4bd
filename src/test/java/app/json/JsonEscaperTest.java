package app.json;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class JsonEscaperTest {

    private static String escaped(String value) {
        StringBuilder builder = new StringBuilder("x=");
        JsonEscaper.appendEscaped(value, builder);
        return builder.toString();
    }

    @Test
    public void plainTextIsQuotedUnchanged() {
        assertEquals("x=\"plain text ~}\"", escaped("plain text ~}"));
        assertEquals("x=\"\"", escaped(""));
    }

    @Test
    public void quotesBackslashesAndControlCharactersAreEscaped() {
        assertEquals("x=\"a\\\"b\\\\c\"", escaped("a\"b\\c"));
        assertEquals("x=\"\\n\\t\\r\\b\\f\"", escaped("\n\t\r\b\f"));
        assertEquals("x=\"\\u0001end\\u001f\"", escaped("\u0001end\u001f"));
    }

    @Test
    public void escapeFlagsMatchTheEscapes() {
        assertEquals('n', JsonEscaper.ESCAPE_FLAGS['\n']);
        assertEquals(1, JsonEscaper.ESCAPE_FLAGS[0x01]);
        assertEquals(0, JsonEscaper.ESCAPE_FLAGS[' ']);
        assertEquals('b', JsonEscaper.toHexDigit(0x1B));
    }
}
