package app.job

import j5.LockFreeLinkedListNode
import kotlinx.coroutines.DisposableHandle

/**
 * The dispose() method removes this handler from its job.
 */
abstract class d1_2 : LockFreeLinkedListNode(), DisposableHandle, w0_2, (Throwable?) -> Unit {
    lateinit var job: i1_2

    final override fun dispose() {
        val jobSupport = job
        while (true) {
            val state = jobSupport.b0()
            // When the job's state is not a d1_2 but a w0_2 with non-null e(), this node is
            // unlinked from the list that state holds.
            if (state !is d1_2) {
                if (state is w0_2 && state.e() != null) {
                    // unlink this node from the job's node list
                    while (true) {
                        val next = m()
                        // If the successor is already a j5.p_2 marker, another thread has marked
                        // this node, so there is nothing left to do.
                        if (next is j5.p_2) {
                            next.a
                            return
                        }
                        // A node that is its own successor is linked into no list.
                        if (next === this) {
                            return
                        }
                        next as LockFreeLinkedListNode
                        // The marker for next is cached in next with lazySet, so repeated attempts
                        // reuse one instance.
                        val removedRef = LockFreeLinkedListNode.j.get(next) as j5.p_2?
                            ?: j5.p_2(next).also { LockFreeLinkedListNode.j.lazySet(next, it) }
                        var removed = false
                        while (true) {
                            val updater = LockFreeLinkedListNode.h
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
                            next.f()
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
            val empty = o4.h_2.k
            var cleared = false
            do {
                val updater = i1_2.h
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

    final override fun toString(): String = "${this::class.java.simpleName}@${a0_2.F(this)}[job@${a0_2.F(job)}]"

    final override fun d(): Boolean = true

    final override fun e(): m1_2? = null

    abstract fun q(cause: Throwable?)
}
