/*
 * Schedules jobs: each added job is stored with its uptime due time, and a pass hands due entries
 * to executor b, wrapped in g_2. The same pass posts e on the main-thread handler g, tokened with
 * h, at the earliest remaining due time. Both methods are synchronized, and f holds the last
 * posted time.
 */
package com.vungle.ads.internal.task

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.vungle.ads.internal.util.t_2
import com.vungle.ads.internal.util.u_2
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor

class s_2(
    creator: e_2,
    executor: com.vungle.ads.internal.executor.j_2,
    listener: i_2?
) : h_2 {

    @JvmField
    val a: e_2 = creator

    @JvmField
    val b: Executor = executor

    @JvmField
    val c: n_2? = listener

    /**
     * Long.MAX_VALUE means that no wake-up time has been recorded yet.
     */
    @JvmField
    var f: Long = Long.MAX_VALUE

    @JvmField
    val d: CopyOnWriteArrayList<q_2> = CopyOnWriteArrayList()

    @JvmField
    val e: r_2 = r_2(WeakReference(this))

    companion object {
        @JvmField
        val g = Handler(Looper.getMainLooper())

        @JvmField
        val h: String = "s"
    }

    @Synchronized
    fun a(jobInfo: f_2) {
        val info = jobInfo.a()
        if (info != null) {
            val tag = info.d()
            val delay = info.b()
            info.g()
            if (info.f()) {
                // Drop pending jobs with the same tag before queueing the new one
                for (pendingJob in d) {
                    if (pendingJob.a()?.d() == tag) {
                        u_2.a
                        t_2.a(h, "replacing pending job with new $tag")
                        d.remove(pendingJob)
                    }
                }
            }
            // Example: uptime 5000 and delay 2000 give a due time of 7000.
            d.add(q_2(SystemClock.uptimeMillis() + delay, info))
            a()
        }
    }

    // Runs the jobs that are due and schedules a wake-up for the earliest remaining one
    @Synchronized
    fun a() {
        var deltaTime = SystemClock.uptimeMillis()
        var min = Long.MAX_VALUE

        for (job in d) {
            val time = job.a
            if (deltaTime >= time) {
                d.remove(job)
                val dueInfo = job.b
                if (dueInfo != null) {
                    b.execute(g_2(dueInfo, a, this, c))
                }
            } else {
                min = Math.min(min, time)
            }
        }
        // Example: entries due at 7000 and 9000, checked at 8000, run the first and post for 9000;
        // a later pass that finds only that entry sees 9000 equal to f and does not post again.
        if (min != Long.MAX_VALUE && min != f) {
            g.removeCallbacks(e)
            g.postAtTime(e, h, min)
        }
        f = min
    }
}
