// Stand-in for the shrunk h5.a_2 = kotlinx.coroutines.android.AndroidDispatcherFactory, only constructed (dead code).
package h5;

public final class a_2 implements j5.m_2 {
}
