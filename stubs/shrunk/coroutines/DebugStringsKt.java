// Stand-in for kotlinx.coroutines.DebugStringsKt: getHexAddress(o) is its hexAddress.
package coroutines;

public final class DebugStringsKt {
    private DebugStringsKt() {
    }

    public static String getHexAddress(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }
}
