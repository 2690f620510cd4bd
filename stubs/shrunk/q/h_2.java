// Stand-in for the shrunk q.h_2, R8's enum-unboxing helper (in no library): b(n) gives the ordinals 1..n.
package q;

public final class h_2 {
    private h_2() {
    }

    public static int[] b(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
