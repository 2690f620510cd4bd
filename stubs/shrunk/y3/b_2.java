// Stand-in for the shrunk y3.b_2 = io.ktor.http.content.OutgoingContent.NoContent: a() is getContentLength() (unknown: null).
package y3;

public abstract class b_2 {
    public Long a() {
        return null;
    }
}
