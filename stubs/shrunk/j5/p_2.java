// Stand-in for the shrunk j5.p_2 = kotlinx.coroutines.internal.Removed: the marker that holds a removed node's successor a.
package j5;

public final class p_2 {
    public final LockFreeLinkedListNode a;

    public p_2(LockFreeLinkedListNode next) {
        this.a = next;
    }
}
