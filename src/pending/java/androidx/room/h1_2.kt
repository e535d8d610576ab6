/*
 * Queues tasks for the wrapped executor c and hands them over one at a time through a(). execute
 * wraps each command in a wrapper object that also gets a reference to this executor. It adds the
 * wrapper to queue b while holding lock e. It starts dispatch only when no task is recorded in d.
 * a() takes the next queued item, records it in d and passes it to c. Mode a picks both the
 * wrapper type and the dispatch variant.
 */
package androidx.room

import app.dispatch.TaskRunner
import executors.TaskExecutor
import java.util.ArrayDeque
import java.util.concurrent.Executor
import listeners.ListenerTask
import app.runtime.TaskRunnable

class h1_2(
    executor: Executor,
    val a: Int,
) : Executor {

    var d: Runnable? = null
    val e = Any()
    val b: ArrayDeque<Runnable> = ArrayDeque()
    val c: Executor = executor

    /**
     * Fixing mode 2 here is what makes the cast of c back to TaskExecutor in the else branch of
     * a() hold.
     */
    constructor(executor: TaskExecutor) : this(executor, 2)

    // Hands the next queued task, if any, to the underlying executor.
    fun a() {
        when (a) {
            0 -> synchronized(e) {
                val next = b.poll()
                // When the queue is empty, d is set to null, so the next execute call sees no task
                // in progress and starts dispatch again.
                d = next
                if (next != null) {
                    c.execute(next)
                }
            }
            1 -> {
                val next = b.poll()
                d = next
                if (next != null) {
                    c.execute(next)
                }
            }
            else -> synchronized(e) {
                val next = b.poll()
                d = next
                if (next != null) {
                    (c as TaskExecutor).execute(next)
                }
            }
        }
    }

    override fun execute(command: Runnable) {
        when (a) {
            0 -> synchronized(e) {
                b.offer(TaskRunnable(2, command, this))
                // Dispatch starts only when d is null; while a task is recorded in d, new commands
                // wait in b.
                if (d == null) {
                    a()
                }
                Unit
            }
            1 -> synchronized(e) {
                b.add(ListenerTask(0, this, command))
                if (d == null) {
                    a()
                }
            }
            else -> synchronized(e) {
                b.add(TaskRunner(8, this, command))
                if (d == null) {
                    a()
                }
            }
        }
    }
}
