// Stand-in for the shrunk x3.d0_2 = io.ktor.http.URLProtocol: e is WS (guess).
package x3;

public final class d0_2 {
    public static final d0_2 e = new d0_2();
}
