// Stand-in for the shrunk q1.b_2 = MPAndroidChart's Highlight of the first data set's value at x.
package q1;

public class b_2 {
    private final float x;

    public b_2(float x) {
        this.x = x;
    }

    public float getX() {
        return x;
    }
}
