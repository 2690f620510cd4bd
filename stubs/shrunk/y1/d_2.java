// Stand-in for the shrunk y1.d_2, a library listener interface (guess) that FragmentRef implements with no methods.
package y1;

public interface d_2 {
}
