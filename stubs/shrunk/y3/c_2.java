// Stand-in for the shrunk y3.c_2 (guess: ktor's OutgoingContent.ReadChannelContent): d() is readFrom() (dead code).
package y3;

public abstract class c_2 extends d_2 {
    public abstract Object d();
}
