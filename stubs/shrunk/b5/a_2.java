// Stand-in for the shrunk b5.a_2 = kotlin.random.jdk8.PlatformThreadLocalRandom, only constructed (dead code).
package b5;

public final class a_2 extends a5.e_2 {
}
