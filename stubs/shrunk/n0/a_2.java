// Stand-in for the shrunk n0.a_2 = androidx.core's AutoScrollHelper.ClampedScroller: e start time,
// f delta time, g stop time, h stop value, i effective ramp-down, d target velocity Y; a(t) getValueAt.
package n0;

public class a_2 {
    public long e;
    public long f;
    public long g;
    public float h;
    public int i;
    public float d;

    public float a(long currentTime) {
        return 0f;
    }
}
