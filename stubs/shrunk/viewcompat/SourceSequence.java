// Stand-in for the merged anonymous Sequences of androidx.core / kotlin: kind 0 is
// ViewGroupKt.getChildren(view group), any other kind CollectionsKt.asSequence(iterable).
package viewcompat;

import android.view.ViewGroup;

import androidx.core.view.ViewGroupKt;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

public final class SourceSequence implements Sequence {
    private final Sequence sequence;

    public SourceSequence(int kind, Object source) {
        sequence = kind == 0 ? ViewGroupKt.getChildren((ViewGroup) source) : CollectionsKt.asSequence((Iterable) source);
    }

    @Override
    public Iterator iterator() {
        return sequence.iterator();
    }
}
