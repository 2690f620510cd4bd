// Stand-in for the shrunk n3.h_2, an unidentified library holder whose nullable field k is read (dead code).
package n3;

public class h_2 {
    public Object k;
}
