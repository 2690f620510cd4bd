// Stand-in for the shrunk u4.b_2 = kotlin.internal.jdk7.JDK7PlatformImplementations: b() is defaultPlatformRandom().
package u4;

public class b_2 {
    public a5.e_2 b() {
        return new a5.c_2();
    }
}
