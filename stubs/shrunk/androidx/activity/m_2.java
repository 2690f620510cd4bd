// Stand-in for the shrunk androidx.activity.m_2 (guess: a lambda of activity's reporting classes), only a(m_2) is called (dead code).
package androidx.activity;

public final class m_2 {
    public static void a(m_2 target) {
    }
}
