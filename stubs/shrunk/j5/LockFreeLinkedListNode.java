// Stand-in for kotlinx.coroutines.internal.LockFreeLinkedListNode: m() is the next node, f() its
// helping step after a removal (nothing to help here); h and j update its _next and _removedRef.
package j5;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeLinkedListNode {
    private volatile Object _next = this;
    private volatile Object _removedRef;
    public static final AtomicReferenceFieldUpdater<LockFreeLinkedListNode, Object> h =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeLinkedListNode.class, Object.class, "_next");
    public static final AtomicReferenceFieldUpdater<LockFreeLinkedListNode, Object> j =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeLinkedListNode.class, Object.class, "_removedRef");

    public Object m() {
        return _next;
    }

    public void f() {
    }
}
