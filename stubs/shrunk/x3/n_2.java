// Stand-in for the shrunk x3.n_2 = io.ktor.http.Headers (a StringValues).
package x3;

public class n_2 extends b4.q_2 {
}
