// Stand-in for kotlinx.coroutines.NodeList (a job's list of handlers).
package coroutines;

public class NodeList extends LockFreeLinkedListNode {
}
