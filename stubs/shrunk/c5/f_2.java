// Stand-in for the shrunk c5.f_2 = kotlin.ranges.IntRange (final): holds the real range.
package c5;

import kotlin.ranges.IntRange;

public final class f_2 {
    public final IntRange range;

    public f_2(int first, int last) {
        range = new IntRange(first, last);
    }
}
