// Stand-in for the shrunk v3.b_2, an unidentified library class that is only constructed (dead code).
package v3;

public final class b_2 {
}
