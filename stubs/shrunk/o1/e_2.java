// Stand-in for the shrunk o1.e_2 = MPAndroidChart's Entry: one (x, y) point.
package o1;

public class e_2 {
    private final float x;
    private final float y;

    public e_2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
