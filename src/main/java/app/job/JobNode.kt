package app.job

import coroutines.DebugStringsKt
import coroutines.Incomplete
import coroutines.JobSupport
import coroutines.LockFreeLinkedListNode
import coroutines.NodeList
import coroutines.Removed
import kotlinx.coroutines.DisposableHandle

/**
 * The dispose() method removes this handler from its job.
 */
abstract class JobNode : LockFreeLinkedListNode(), DisposableHandle, Incomplete, (Throwable?) -> Unit {
    lateinit var job: JobSupport

    final override fun dispose() {
        val jobSupport = job
        while (true) {
            val state = jobSupport.getState()
            // When the job's state is not a JobNode but an Incomplete with non-null getList(), this node is
            // unlinked from the list that state holds.
            if (state !is JobNode) {
                if (state is Incomplete && state.getList() != null) {
                    // unlink this node from the job's node list
                    while (true) {
                        val next = getNext()
                        // If the successor is already a Removed marker, another thread has marked
                        // this node, so there is nothing left to do.
                        if (next is Removed) {
                            next.ref
                            return
                        }
                        // A node that is its own successor is linked into no list.
                        if (next === this) {
                            return
                        }
                        next as LockFreeLinkedListNode
                        // The marker for next is cached in next with lazySet, so repeated attempts
                        // reuse one instance.
                        val removedRef = LockFreeLinkedListNode.removedRefUpdater.get(next) as Removed?
                            ?: Removed(next).also { LockFreeLinkedListNode.removedRefUpdater.lazySet(next, it) }
                        var removed = false
                        while (true) {
                            val updater = LockFreeLinkedListNode.nextUpdater
                            if (updater.compareAndSet(this, next, removedRef)) {
                                removed = true
                                break
                            }
                            // The CAS is retried only while the successor is still next. Otherwise
                            // the outer loop reads the successor again.
                            if (updater.get(this) !== next) {
                                break
                            }
                        }
                        if (removed) {
                            next.correctPrev()
                            return
                        }
                    }
                }
                return
            }
            // The job state is reset only when the state is this very node.
            if (state !== this) {
                return
            }
            // this node is the job's only handler: put the job back into its empty state
            val empty = coroutines.IntrinsicsAndCoroutineStatics.EMPTY_ACTIVE
            var cleared = false
            do {
                val updater = JobSupport.stateUpdater
                if (updater.compareAndSet(jobSupport, state, empty)) {
                    cleared = true
                    break
                }
            } while (updater.get(jobSupport) === state)
            if (cleared) {
                return
            }
        }
    }

    final override fun toString(): String = "${this::class.java.simpleName}@${DebugStringsKt.getHexAddress(this)}[job@${DebugStringsKt.getHexAddress(job)}]"

    final override fun isActive(): Boolean = true

    final override fun getList(): NodeList? = null

    abstract override fun invoke(cause: Throwable?)
}
