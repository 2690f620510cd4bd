// Stand-in for kotlinx.coroutines.internal.LockFreeLinkedListNode: m() is the next node, f() its
// correctPrev-style helping step; h and j are the updaters of its private _next and _removedRef.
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
