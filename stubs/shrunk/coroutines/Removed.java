// Stand-in for kotlinx.coroutines.internal.Removed: the marker that holds a removed node's successor ref.
package coroutines;

public final class Removed {
    public final LockFreeLinkedListNode ref;

    public Removed(LockFreeLinkedListNode next) {
        this.ref = next;
    }
}
