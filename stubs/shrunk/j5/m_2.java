// Stand-in for the shrunk j5.m_2 = kotlinx.coroutines.internal.MainDispatcherFactory, only as an array type (dead code).
package j5;

public interface m_2 {
}
