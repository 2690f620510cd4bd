// Stand-in for the shrunk x3.c0_2 = io.ktor.http.URLBuilder: a its protocol, c its port.
package x3;

public class c0_2 {
    public d0_2 a;
    public int c;
}
