// Stand-in for MPAndroidChart's Highlight of the first data set's value at x.
package chart;

public class Highlight {
    private final float mX;

    public Highlight(float x) {
        this.mX = x;
    }

    public float getX() {
        return mX;
    }
}
