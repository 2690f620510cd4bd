// Stand-in for okhttp3.Response, only as a field type (dead code).
package okhttp;

public final class Response {
}
