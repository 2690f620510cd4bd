// Stand-in for kotlinx.coroutines.scheduling.Task: a Runnable with its submissionTime and taskContext.
package coroutines;

public abstract class Task implements Runnable {
    public long submissionTime;
    public NonBlockingContext taskContext;

    public Task(long submissionTime, NonBlockingContext taskContext) {
        this.submissionTime = submissionTime;
        this.taskContext = taskContext;
    }
}
