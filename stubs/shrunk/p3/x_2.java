// Stand-in for the shrunk p3.x_2, an unidentified lazy holder whose field c is read (dead code).
package p3;

public class x_2 {
    public Object c;
}
