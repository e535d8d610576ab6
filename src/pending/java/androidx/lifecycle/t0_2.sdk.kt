// SDK-internal kinds of the R8-merged t0_2 (AndroidX Lifecycle, Compose runtime/foundation/ui), cut out verbatim: nothing in the app constructs them; they wait here (README).

// imports used only by these kinds
import android.view.View
import androidx.window.layout.c0_2
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import mutation.EventTarget
import mutation.InterruptedMutationException
import mutation.Mutation
import mutation.MutationLock
import mutation.PriorityComparison
import platform.AnimationScale
import platform.DurationScaleHolder
import platform.WindowLifecycleObserver
import runtime.FrameClocks
import runtime.RecomposeBlock
import runtime.RecomposeRunner
import runtime.StateHolder
import tasks.CollectTask
import java.util.concurrent.CancellationException

// from t0_2 constructors (kinds 0, 2, 1)
    constructor(
        lifecycle: Lifecycle,
        state: Lifecycle.State,
        scope: CoroutineScope,
        block: suspend CoroutineScope.() -> Unit,
    ) : this(0, null, null, lifecycle, state, scope, block)

    /**
     * The first argument selects the branch that invoke runs. The other six arguments fill the
     * capture slots in order. Here the lock lands in fifthCapture and the block in sixthCapture,
     * which is where runMutationTask reads them; the third and fourth slots stay null.
     */
    constructor(lock: MutationLock, block: suspend () -> Any?) :
        this(2, null, null, null, null, lock, block)

    /**
     * Kind 1 puts the channel, the target and the two state holders in the third to sixth slots.
     * This order has to match the casts at the top of runFlowTask, or they throw
     * ClassCastException.
     */
    constructor(
        channel: Channel<Any?>,
        target: EventTarget,
        firstState: StateHolder,
        secondState: StateHolder,
    ) : this(1, null, null, channel, target, firstState, secondState)


// from t0_2 constructor (kind 3)
    constructor(
        scaleHolderRef: Ref.ObjectRef<DurationScaleHolder?>,
        recomposer: RecomposeRunner,
        owner: LifecycleOwner,
        observer: WindowLifecycleObserver,
        view: View,
    ) : this(3, scaleHolderRef, null, recomposer, owner, observer, view)


// from t0_2 invoke() (kinds 0 to 3)
        // Cases 1 to 3 require a CoroutineScope input; the other cases ignore it.
        0 -> runLifecycleTask()
        /**
         * The scope is used only as the parent for the launches, so each handled value runs as a
         * child of the caller's coroutine.
         */
        1 -> runFlowTask(input as CoroutineScope)
        /**
         * The scope's Job becomes the Mutation's job. Interrupting that mutation later therefore
         * cancels the caller of this kind.
         */
        2 -> runMutationTask(input as CoroutineScope)
        /**
         * The scope becomes the parent of the scale collector, which the finally block of
         * runWindowTask cancels.
         */
        3 -> runWindowTask(input as CoroutineScope)

// from t0_2 runLifecycleTask(), runFlowTask(), runMutationTask(), runWindowTask() (kinds 0 to 3)
    private suspend fun runLifecycleTask() {
        // These casts depend on the slot layout from the kind 0 constructor: lifecycle in the
        // third slot, state in the fourth, scope in the fifth and block in the sixth.
        val lifecycle = thirdCapture as Lifecycle
        val state = fourthCapture as Lifecycle.State
        val launchScope = fifthCapture as CoroutineScope
        val block = sixthCapture as suspend CoroutineScope.() -> Unit

        // A destroyed lifecycle can never reach the requested state. The call returns at once,
        // without registering an observer or suspending.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
        // These refs let the observer, which is created inside the suspension block, expose itself
        // and the job it launches to the finally block.
        val launchedJob = Ref.ObjectRef<Job?>()
        val observer = Ref.ObjectRef<LifecycleObserver?>()
        try {
            // Suspends until the observer resumes the continuation.
            suspendCancellableCoroutine<Unit> { continuation ->
                // Event that starts the block once the lifecycle reaches the requested state.
                val startEvent = when (state) {
                    // For example, STARTED maps to ON_START. Any other state, such as INITIALIZED
                    // or DESTROYED, gives a null start event.
                    Lifecycle.State.CREATED -> Lifecycle.Event.ON_CREATE
                    Lifecycle.State.STARTED -> Lifecycle.Event.ON_START
                    Lifecycle.State.RESUMED -> Lifecycle.Event.ON_RESUME
                    else -> null
                }
                val cancelEvent = p_2.a(state)
                // A new Mutex is created on every call, so separate runs of this kind never share
                // one.
                val eventObserver = s0_2(startEvent, launchedJob, launchScope, cancelEvent, continuation,
                    Mutex(), block)
                // The observer is recorded before addObserver. If the wait is cancelled at any
                // later point, the finally block can still remove it.
                observer.element = eventObserver
                // With the AndroidX LifecycleRegistry, adding an observer replays the events up to
                // the current state. The start event can therefore reach the observer during this
                // call.
                lifecycle.addObserver(eventObserver)
            }
        } finally {
            // This runs on normal resume and on cancellation alike. The launched job is cancelled
            // and the observer removed, so neither outlives this call.
            launchedJob.element?.cancel()
            observer.element?.let { lifecycle.removeObserver(it) }
        }
    }

    private suspend fun runFlowTask(scope: CoroutineScope) {
        val channel = thirdCapture as Channel<Any?>
        val target = fourthCapture as EventTarget
        val firstState = fifthCapture as StateHolder
        val secondState = sixthCapture as StateHolder

        // The loop ends only when the channel is closed. Until then it suspends waiting for the
        // next value.
        for (value in channel) {
            // Skips to the newest pending value if one is already queued.
            val latest = channel.tryReceive().getOrNull() ?: value
            // tryReceive takes at most one extra element. With values 1, 2 and 3 queued, the first
            // pass launches for 2 and drops 1, and the next pass receives 3. Launches run
            // concurrently, and earlier ones are not cancelled here.
            scope.launch(block = r0_2(latest, target, firstState, secondState, null, 4)
                as suspend CoroutineScope.() -> Unit)
        }
    }

    private suspend fun runMutationTask(scope: CoroutineScope): Any? {
        val lock = fifthCapture as MutationLock
        val block = sixthCapture as suspend () -> Any?
        val mutation = Mutation(scope.coroutineContext[Job]!!)
        // This atomic slot is shared by every caller that uses the same lock. It holds the
        // mutation that most recently won the swap.
        val current = lock.currentMutation

        // The compareAndSet loop retries when another caller replaced the slot between get and
        // compareAndSet.
        while (true) {
            val previous = current.get()
            if (previous != null && PriorityComparison.compare(1, 1) < 0) {
                throw CancellationException("Current mutation had a higher priority")
            }
            if (current.compareAndSet(previous, mutation)) {
                if (previous != null) {
                    // Cancelling the older mutation's job with InterruptedMutationException stops
                    // its caller. That caller's block must unwind before it releases the mutex.
                    previous.job.cancel(InterruptedMutationException("Mutation interrupted", 0))
                }
                break
            }
        }
        // The mutex runs blocks one at a time. A new caller's block starts only after an
        // interrupted block has finished cancelling.
        return lock.mutex.withLock {
            try {
                block()
            } finally {
                // The slot is cleared only if it still holds this mutation. This keeps a newer
                // caller's entry from being wiped when an older block finishes.
                current.compareAndSet(mutation, null)
            }
        }
    }

    private suspend fun runWindowTask(scope: CoroutineScope) {
        val scaleHolderRef = firstCapture as Ref.ObjectRef<DurationScaleHolder?>
        val recomposer = thirdCapture as RecomposeRunner
        val owner = fourthCapture as LifecycleOwner
        val observer = fifthCapture as WindowLifecycleObserver
        val view = sixthCapture as View

        // The job stays null unless a holder exists, so the finally block cancels only a collector
        // that was actually launched.
        var scaleJob: Job? = null
        try {
            val scaleHolder = scaleHolderRef.element
            scaleJob = if (scaleHolder != null) {
                val scaleFlow = AnimationScale.flowFor(view.context.applicationContext)
                // The state is seeded with the flow's current value before collecting starts, so
                // it is correct before the first emission arrives.
                scaleHolder.scaleState.update(scaleFlow.value)
                scope.launch(block = CollectTask(scaleFlow, scaleHolder, null, 18)
                    as suspend CoroutineScope.() -> Unit)
            } else {
                null
            }
            val block = RecomposeBlock(recomposer, null)
            val frameClock = FrameClocks.frameClockOf(coroutineContext)
            // This builds the kind 12 body of c0_2, which claims the recomposer and runs its frame
            // loop. withContext runs it in recomposer.effectContext and returns only when it ends
            // or fails.
            withContext(recomposer.effectContext, c0_2(recomposer, block, frameClock, null)
                as suspend CoroutineScope.() -> Any?)
        } finally {
            scaleJob?.cancel()
            // The window observer is removed on every exit path, whether the call succeeds, fails
            // or is cancelled.
            owner.lifecycle.removeObserver(observer)
        }
    }

