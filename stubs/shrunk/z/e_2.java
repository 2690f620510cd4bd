// Stand-in for the shrunk z.e_2 = androidx.core's ActivityCompat/ContextCompat: a is their private lock, read only to initialise the class.
package z;

public final class e_2 {
    public static final Object a = new Object();

    private e_2() {
    }
}
