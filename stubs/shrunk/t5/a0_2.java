// Stand-in for the shrunk t5.a0_2 = okhttp3.Response, only as a field type (dead code).
package t5;

public final class a0_2 {
}
