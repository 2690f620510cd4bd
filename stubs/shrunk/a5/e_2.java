// Stand-in for the shrunk a5.e_2 = kotlin.random.Random, only as a return type (dead code).
package a5;

public abstract class e_2 {
}
