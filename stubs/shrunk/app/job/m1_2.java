// Stand-in for the shrunk app.job.m1_2 = kotlinx.coroutines.NodeList (a job's list of handlers).
package app.job;

public class m1_2 extends j5.LockFreeLinkedListNode {
}
