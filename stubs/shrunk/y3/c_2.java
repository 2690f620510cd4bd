// Stand-in for the shrunk y3.c_2 (guess: ktor's OutgoingContent.ReadChannelContent): d() is its
// readFrom() (dead code; the use does not settle which content kind it is).
package y3;

public abstract class c_2 {
    public abstract Object d();
}
