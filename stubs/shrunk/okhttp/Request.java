// Stand-in for okhttp3.Request, only as a field type (dead code).
package okhttp;

public final class Request {
}
