// Stand-in for the shrunk h5.b_2 = kotlinx.coroutines.android.AndroidExceptionPreHandler, only constructed (dead code).
package h5;

public final class b_2 implements g5.x_2 {
}
