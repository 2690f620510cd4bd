// Stand-in for kotlin.sequences.TransformingSequence (internal): SequencesKt.map of the source.
package sequences;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class TransformingSequence implements Sequence {
    private final Sequence sequence;

    public TransformingSequence(Sequence source, Function1 transform) {
        sequence = SequencesKt.map(source, transform);
    }

    @Override
    public Iterator iterator() {
        return sequence.iterator();
    }
}
