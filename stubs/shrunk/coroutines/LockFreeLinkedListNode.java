// Stand-in for kotlinx.coroutines.internal.LockFreeLinkedListNode: getNext() is the next node, correctPrev() its
// helping step after a removal (nothing to help here); nextUpdater and removedRefUpdater update its _next and
// _removedRef (the library's _next$FU and _removedRef$FU).
package coroutines;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeLinkedListNode {
    private volatile Object _next = this;
    private volatile Object _removedRef;
    public static final AtomicReferenceFieldUpdater<LockFreeLinkedListNode, Object> nextUpdater =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeLinkedListNode.class, Object.class, "_next");
    public static final AtomicReferenceFieldUpdater<LockFreeLinkedListNode, Object> removedRefUpdater =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeLinkedListNode.class, Object.class, "_removedRef");

    public Object getNext() {
        return _next;
    }

    public void correctPrev() {
    }
}
