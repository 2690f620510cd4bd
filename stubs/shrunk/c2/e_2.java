// Stand-in for the shrunk c2.e_2 = Material's StateSettlingTracker of a sheet behavior: e the behavior,
// b the target state, c whether a settle is posted; a(state) continues settling.
package c2;

public class e_2 {
    public Object e;
    public int b;
    public boolean c;

    public void a(int state) {
        b = state;
    }
}
