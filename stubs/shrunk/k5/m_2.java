// Stand-in for the shrunk k5.m_2 = kotlinx.coroutines.scheduling.NonBlockingContext (a TaskContext): g is the instance, A() its no-op afterTask().
package k5;

public final class m_2 {
    public static final m_2 g = new m_2();

    public void A() {
    }
}
