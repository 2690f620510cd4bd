// Stand-in for kotlin.Result's box (Result.box-impl, which Java cannot name), as a compiled
// continuation returns it: holds the value.
package app.lang;

public final class ResultBox {
    public final Object value;

    public ResultBox(Object value) {
        this.value = value;
    }
}
