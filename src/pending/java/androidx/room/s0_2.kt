/*
 * Packs many unrelated deferred tasks into one Runnable: a selects a branch of run, and the
 * untyped slots b, c and d carry that branch's arguments, which it casts to the types it expects.
 * The public constructors differ only in slot order, so each argument must land in the slot its
 * branch reads. Branches resume a coroutine without its interceptor, hand this runnable to
 * callbacks, send binder transactions, toggle WorkManager constraint proxies, sleep for a capped
 * backoff, record a write and abort its transactions, or run a callable and post its result to a
 * Handler.
 */
package androidx.room

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.RemoteException
import androidx.work.impl.background.systemalarm.ConstraintProxy
import com.google.android.gms.internal.playcore_hsdp.zza
import com.google.android.gms.internal.playcore_hsdp.zzc
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.play.core.hsdp.protocol.PrewarmRequest
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.ContinuationInterceptor

class s0_2 private constructor(
    @JvmField val a: Int,
    @JvmField var b: Any?,
    @JvmField var c: Any?,
    @JvmField var d: Any?
) : Runnable {
    /**
     * Sets a to 12, which run sends to the default branch; b, c and d start null and are vars, so
     * they must be assigned before run or its casts throw.
     */
    constructor() : this(12, null, null, null)

    constructor(b: Any?, c: Any?, d: Any?, a: Int) : this(a, b, c, d)

    /**
     * Takes d before b and c; the Boolean only gives this overload a distinct signature and is
     * never read.
     */
    constructor(d: Any?, b: Any?, c: Any?, a: Int, reordered: Boolean) : this(a, b, c, d)

    /**
     * Typed form of branch 9, which calls processor.h with the token and the nullable extras.
     */
    constructor(processor: j9.d_2, startStopToken: j9.i_2, extras: a1.n_2?) : this(9, processor, startStopToken, extras)

    override fun run() {
        // Assigned only by the default branch, and stays null there if the callable throws.
        var result: Any? = null

        when (a) {
            // Takes the continuation's context e minus its ContinuationInterceptor and passes it
            // with a new androidx.lifecycle.r0_2 to eu.e0.C; any Throwable, including a failed
            // cast of c or d, goes to continuation.m instead of escaping run.
            0 -> {
                val continuation = b as eu.l
                try {
                    val effectiveContext =
                        continuation.e.minusKey(ContinuationInterceptor)
                    val branching =
                        androidx.lifecycle.r0_2(c as r0_2, continuation, d as am.h0_2, null, 2)
                    eu.e0.C(effectiveContext, branching)
                } catch (e: Throwable) {
                    continuation.m(e)
                }
            }

            // Branches 1, 2, 4 and 5 each pass b's d method a new object built from this runnable
            // and a small int tag.
            1 -> {
                val javaOrGoogleTask = b as cp.f_2
                javaOrGoogleTask.d(g9.j_2(this, 3))
            }

            2 -> {
                (b as cp.f_2).d(am.g_2(this, 2))
            }

            3 -> {
                val connection = d as dd.b_2
                val component = b as ComponentName
                val service = c as IBinder
                connection.c(component, service)
            }

            4 -> {
                (b as gp.c_2).d(am.g_2(this, 12))
            }

            5 -> {
                (b as gp.c_2).d(td.a_2(this, 13))
            }

            // Writes the Bundle from c and the object from d into a parcel and sends it as
            // transaction 1 through task.a.k; a null k sends nothing, a null task.a throws an
            // uncaught NullPointerException, and a RemoteException is caught and ignored.
            6 -> {
                val intent = c as Bundle
                val task = b as fh.w_2
                val manager = d as fh.v_2
                try {
                    val binder = task.a
                        ?: throw NullPointerException()
                    val binderOrNull = binder.k as eh.c_2?
                    if (binderOrNull != null) {
                        val store: zza = binderOrNull as eh.a_2
                        val parcel = store.zza()
                        zzc.zzc(parcel, intent)
                        zzc.zzd(parcel, manager)
                        store.zzb(1, parcel)
                    }
                } catch (e: RemoteException) {
                }
            }

            // Every element of c must be an fh.s_2; each becomes a PrewarmRequest from its a, a
            // string made by pi.t1_2.U from a, b and c, and its d. The package name, the list and
            // an fh.d_2 wrapping manager and d then go out as transaction 1; nothing is sent when
            // manager.b.k is null.
            7 -> {
                val manager = b as fh.g_2
                val list = c as ArrayList<*>
                val callback = d as fh.b_2
                try {
                    val binder = manager.b.k as eh.f_2?
                    if (binder != null) {
                        val packageName = manager.a.packageName
                        val requests = arrayListOf<PrewarmRequest>()

                        list.forEach { entry ->
                            val spec = entry as fh.s_2
                            val sessionId = spec.a
                            val request = PrewarmRequest(
                                sessionId,
                                pi.t1_2.U(sessionId, spec.b, spec.c).toString(),
                                spec.d
                            )
                            requests.add(request)
                        }

                        val wrapper = fh.d_2(manager, callback)
                        val proxy: zza = binder as eh.d_2
                        val parcel = proxy.zza()
                        parcel.writeString(packageName)
                        parcel.writeTypedList(requests)
                        zzc.zzd(parcel, wrapper)
                        proxy.zzb(1, parcel)
                    }
                } catch (e: RemoteException) {
                }
            }

            // Each extra defaults to false when missing and is applied to its ConstraintProxy
            // class through s9.j_2.a; the finally block finishes the PendingResult even when a
            // call throws, which an asynchronous receiver must do.
            8 -> {
                val result = d as BroadcastReceiver.PendingResult
                val context = c as Context
                val intent = b as Intent
                try {
                    val isBatteryNotLowEnabled =
                        intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false)
                    val isBatteryChargingEnabled =
                        intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false)
                    val isStorageNotLowEnabled =
                        intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false)
                    val isNetworkStateEnabled =
                        intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false)
                    i9.s_2.a()
                    s9.j_2.a(
                        context,
                        ConstraintProxy.BatteryNotLowProxy::class.java,
                        isBatteryNotLowEnabled
                    )
                    s9.j_2.a(
                        context,
                        ConstraintProxy.BatteryChargingProxy::class.java,
                        isBatteryChargingEnabled
                    )
                    s9.j_2.a(
                        context,
                        ConstraintProxy.StorageNotLowProxy::class.java,
                        isStorageNotLowEnabled
                    )
                    s9.j_2.a(
                        context,
                        ConstraintProxy.NetworkStateProxy::class.java,
                        isNetworkStateEnabled
                    )
                } finally {
                    result.finish()
                }
            }

            9 -> {
                val compoundKey = b as j9.d_2
                val messageQueue = c as j9.i_2
                val proto = d as a1.n_2?
                compoundKey.h(messageQueue, proto)
            }

            // After manager.b handles the result and task and manager.i.c is reset to 0, the
            // thread sleeps 60000 / manager.a ms times manager.b raised to manager.a(), capped at
            // one hour: a = 10, b = 2.0, a() = 3 gives 6000 × 8 = 48000 ms. An interrupt ends the
            // sleep early.
            10 -> {
                val executionResult = b as mi.a_2
                val manager = d as ti.b_2
                val task = c as TaskCompletionSource<*>
                manager.b(executionResult, task)
                val consumedKeys = manager.i.c as AtomicInteger
                consumedKeys.set(0)
                val baseDelay = 60000.0 / manager.a
                val computedDelay = Math.min(
                    3600000.0,
                    Math.pow(manager.b, manager.a()) * baseDelay
                )
                String.format(Locale.US, "%.2f", computedDelay / 1000.0)
                executionResult.b
                val delayMs = computedDelay.toLong()
                try {
                    Thread.sleep(delayMs)
                } catch (e: InterruptedException) {
                }
            }

            // Records value b at path operation.b: the write is stored through store.n.n and
            // store.h, then sent to store.c as a "p" request whose completion bj.i_2 holds store,
            // path, write id and the event's b.
            11 -> {
                val operation = d as wi.c_2
                val store = operation.a
                val addTask = operation.b
                val mergeTarget = b as jj.t_2
                val event = c as ej.g_2
                val attrName = event.b as ej.l

                val writeTreeRef = store.k
                val syncTreeRef = store.i

                if (syncTreeRef.b0()) {
                    syncTreeRef.J("set: $addTask", null)
                }
                if (writeTreeRef.b0()) {
                    writeTreeRef.J("set: $addTask $mergeTarget", null)
                }

                val pathMap = pr.j0_2.q(store.b)
                val existingTree =
                    store.n.o(
                        addTask,
                        ArrayList()
                    )
                val repPathTree = pr.j0_2.T(
                    mergeTarget,
                    bj.e0(existingTree),
                    pathMap
                )
                // Post-increment hands this write the current counter and advances it, so
                // successive writes get distinct ids.
                val writeId = store.l_2++
                store.h(store.n.n(addTask, mergeTarget, repPathTree, writeId, true))
                val science = store.c
                val valueAtPath = mergeTarget.R(true)
                val firebaseContext = bj.i_2(store, addTask, writeId, attrName)
                science.e("p", addTask.c(), valueAtPath, null, firebaseContext)

                val affectedPath = store.f(addTask).U()

                if (store.j.b0()) {
                    store.j.J("Aborting transactions for path: $addTask. Affected: $affectedPath", null)
                }

                val rootNode = store.f.n0(addTask)
                // Walk up from the parent of the node, then handle the node itself
                var curNode = rootNode.c as a1.n_2?
                while (curNode != null) {
                    store.a(curNode)
                    curNode = curNode.c as a1.n_2?
                }
                store.a(rootNode)

                val apply = g9.j_2(store, 6)

                // Copying the entries to an array first keeps the loop valid even if the map
                // changes while it runs.
                val entries = (rootNode.d as ej.k_2).a.entries.toTypedArray()
                for (entry in entries) {
                    val ll = a1.n_2(entry.key as jj.c_2, rootNode, entry.value as ej.k_2, 18)
                    app.data.ai.M(apply, true)
                }

                store.k(affectedPath)
            }

            else -> {
                // Default branch: calls the y3.d_2 in b, leaving result null when it throws an
                // Exception, then posts s9.l carrying c and that result to the Handler in d, so
                // delivery runs on that handler's thread.
                try {
                    result = (b as y3.d_2).call()
                } catch (e: Exception) {
                }

                val taskSource = c as y3.e_2
                (d as Handler).post(s9.l(5, taskSource, result))
            }
        }
    }
}
