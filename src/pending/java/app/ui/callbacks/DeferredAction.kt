/*
 * Runs one of three deferred actions when invoked, chosen by kind, with each untyped field cast
 * back to the type that branch expects. Kind 0 copies a registry, key, saver, value and inputs
 * into a SavedValueHolder and registers its entry again when the registry or key changed. Kind 1
 * cancels a job and launches a coroutine at most once, guarded by an AtomicBoolean. Other kinds
 * launch a coroutine tied to the activity, passing it the progress object, route label and three
 * callbacks. A field holding the wrong type for its kind makes invoke throw ClassCastException.
 */
package app.ui.callbacks

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.b1_2
import androidx.lifecycle.r0_2
import androidx.lifecycle.t0_2
import coroutines.CoroutineLauncher
import coroutines.StandaloneJob
import hosts.LoadingHost
import io.github.rupinderjeet.kprogresshud.e_2
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Fields are positional slots whose meaning depends on kind, so the same field holds a holder, a
 * flag or an activity in different branches.
 */
class DeferredAction(
    val owner: Any?,
    val handler: Any?,
    val source: Any?,
    val label: String?,
    val action: Any?,
    val extras: Any?,
    val kind: Int,
) : () -> Unit {
    /**
     * Always builds kind 2. onTokenTaken, onAfterPlacement and onSequenceDesigned land in source,
     * action and extras, and reach t0_2 in that same order.
     */
    constructor(activity: FragmentActivity, progress: e_2, route: String?, onTokenTaken: () -> Unit, onAfterPlacement: () -> Unit, onSequenceDesigned: () -> Unit) : this(
        owner = activity,
        handler = progress,
        source = onTokenTaken,
        label = route,
        action = onAfterPlacement,
        extras = onSequenceDesigned,
        kind = 2,
    )

    override fun invoke() {
        when (kind) {
            0 -> {
                val holder = owner as SavedValueHolder
                val saver = handler as ValueSaver
                val registry = source as ValueRegistry
                val inputs = extras as Array<Any?>
                // Only a registry or key change counts; saver, value and inputs are overwritten
                // every time without forcing a new registration.
                var entryChanged = false
                // The registry is compared by identity, so an equal but distinct registry still
                // counts as a change, while the key is compared by equality.
                if (holder.registry !== registry) {
                    holder.registry = registry
                    entryChanged = true
                }
                if (holder.key != label) {
                    holder.key = label
                    entryChanged = true
                }
                holder.saver = saver
                holder.value = action
                holder.inputs = inputs
                // With no entry yet, nothing was registered, so only the fields are updated here.
                val entry = holder.entry
                // A changed registry or key needs the entry registered again
                if (entry != null && entryChanged) {
                    // The old entry is unregistered and cleared before register() runs, so the
                    // holder never keeps the stale entry.
                    entry.unregister()
                    holder.entry = null
                    holder.register()
                }
            }
            1 -> {
                val started = owner as AtomicBoolean
                val job = handler as StandaloneJob
                val host = source as LoadingHost
                val hud = action as e_2
                val callback = extras as Function0<*>
                // Runs only once, cancelling the pending job first
                if (started.compareAndSet(false, true)) {
                    job.cancel(null)
                    CoroutineLauncher.start(b1_2.h(host), null, r0_2(label, hud, host, callback, null, 10), 3)
                }
            }
            else -> {
                // The activity must also be an AppCompatActivity, because it is cast again when
                // the scope is taken.
                val activity = owner as FragmentActivity
                val hud = handler as e_2
                val first = source as Function0<*>
                val second = action as Function0<*>
                val third = extras as Function0<*>
                CoroutineLauncher.start(
                    b1_2.h(activity as AppCompatActivity),
                    null,
                    t0_2(hud, activity, label, first, second, third, null, 6),
                    3
                )
            }
        }
    }

}
