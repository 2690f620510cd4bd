// Stand-in for kotlin.sequences.SequencesKt under the name sequences.SequenceOps: filter, toList.
package sequences;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class SequenceOps {
    private SequenceOps() {
    }

    public static FilteringSequence filter(Sequence source, Function1 predicate) {
        return new FilteringSequence(SequencesKt.filter(source, predicate));
    }

    public static List toList(Sequence source) {
        return SequencesKt.toList(source);
    }
}
