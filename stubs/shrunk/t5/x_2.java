// Stand-in for the shrunk t5.x_2 = okhttp3.Request, only as a field type (dead code).
package t5;

public final class x_2 {
}
