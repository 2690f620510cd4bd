// Stand-in for the shrunk k5.j_2 = kotlinx.coroutines.scheduling.Task: a Runnable with its submission time and task context i.
package k5;

public abstract class j_2 implements Runnable {
    public long h;
    public m_2 i;

    public j_2(long submissionTime, m_2 taskContext) {
        this.h = submissionTime;
        this.i = taskContext;
    }
}
