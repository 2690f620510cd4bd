// Stand-in for kotlin.sequences.FilteringSequence (internal): a Sequence handing on to the real one.
package sequences;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class FilteringSequence implements Sequence {
    public final Sequence sequence;

    public FilteringSequence(Sequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator iterator() {
        return sequence.iterator();
    }
}
