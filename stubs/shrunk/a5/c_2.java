// Stand-in for the shrunk a5.c_2 = kotlin.random.FallbackThreadLocalRandom, only constructed (dead code).
package a5;

public final class c_2 extends e_2 {
}
