// Stand-in for the shrunk y4.q_2 = kotlin.jvm.internal.Ref.IntRef (final, so a plain class): h is its element.
package y4;

public final class q_2 {
    public int h;
}
