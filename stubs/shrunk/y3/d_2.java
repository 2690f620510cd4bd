// Stand-in for the shrunk y3.d_2 = io.ktor.http.content.OutgoingContent: c() is getHeaders().
package y3;

public class d_2 {
    public final x3.n_2 headers = new x3.n_2();

    public b4.q_2 c() {
        return headers;
    }
}
