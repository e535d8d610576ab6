// SDK-internal kinds of the R8-merged c0_2 (AndroidX Window, Compose runtime/foundation/animation, Lifecycle, Navigation, Coil), cut out verbatim: nothing in the app constructs them; they wait here (README).

// imports used only by these kinds
import actions.CollectAction
import actions.FocusState
import actions.ScrollAction
import androidx.lifecycle.b1_2
import animation.SeekAnimation
import animation.SeekState
import animation.TransitionRunner
import animation.Vector1
import buffers.Buffers
import chains.InterceptorChain
import channels.ChannelCursor
import channels.Overflow
import common.PointerScope
import consumers.ValueSink
import entries.BackEntry
import executors.InlineExecutor
import flows.Collector
import flows.Stream
import frames.FrameLoop
import handles.ObserverHandle
import images.LoadRequest
import immutable.ImmutableSet
import java.util.concurrent.CancellationException
import jobs.Task
import kotlin.coroutines.CoroutineContext
import loading.LoadEvents
import loading.LoaderCore
import locks.SuspendLock
import markers.EndMarker
import navigators.BackNavigator
import observers.SnapshotObserver
import ordered.Links
import ordered.OrderedSet
import pointers.PointerInput
import rounding.Rounding
import runtime.CompositionHandle
import runtime.FloatCell
import runtime.FrameClocks
import runtime.FrameSource
import runtime.MutableCell
import runtime.ProduceScope
import runtime.RecomposeRunner
import runtime.RecomposeTarget
import runtime.RecomposerState
import runtime.RunnerInfo
import runtime.StateValue
import runtime.ValueCell
import scrolling.ScrollHandler
import scrolling.ScrollLoop
import scrolling.ScrollNode
import scrolling.ScrollRequest
import scrolling.ScrollScope
import scrolling.ScrollSession
import selection.SelectionCallback
import selection.SelectionState
import sizing.SizeSpec
import snapshots.SnapshotGlobals

// from c0_2 constructors
    constructor(tracker: w_2, activity: Activity, completion: Resumable) : super(2, completion) {
        // f selects the branch in create, invoke and invokeSuspend. Kind 0 keeps the tracker in k
        // and the activity in l. The collector is placed in j later, by create.
        f = 0
        k = tracker
        l = activity
    }

    constructor(seekState: SeekState, target: Any?, transition: TransitionRunner, completion: Resumable) : super(2, completion) {
        // Kind 2 stores the target directly in j. Its create branch passes no incoming value, so j
        // never holds a scope for this kind.
        f = 2
        k = seekState
        j = target
        l = transition
    }


// from c0_2 constructor
    constructor(
        first: Any?, second: Any?, third: Any?, fourth: Any?,
        completion: Resumable, index: Int
    ) : super(2, completion) {
        // This constructor serves the kinds that carry four captured values. It stores them in h,
        // i, k and l, leaving j for create to fill with the incoming argument.
        f = index
        h = first
        i = second
        k = third
        l = fourth
    }


// from c0_2 constructor and body 14
    constructor(runner: RecomposeRunner, frameSource: FrameSource, target: RecomposeTarget, completion: Resumable) : super(2, completion) {
        // Kind 12 starts with h empty. The body later uses h to hold the observer handle across
        // suspension, and j to hold the job.
        f = 12
        i = runner
        k = frameSource
        l = target
    }

    /**
     * Body of kind 14. h holds the navigator, i the progress cell, k the back stack and l the
     * in-progress flag. j first holds the event stream, then the entry across suspension.
     */
    private fun e(result: Any?): Any? {
        val progress = i as FloatCell
        val inProgress = l as MutableCell
        val navigator = h as BackNavigator
        val backStack: StateValue = k as MutableCell
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        // g is the resume label: 0 on first entry, 1 after collection suspended.
        val state = g
        run cancelled@{
            val entry: BackEntry
            if (state != 0) {
                if (state != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                entry = j as BackEntry
                try {
                    // A CancellationException raised when the resumed result is checked leads to
                    // the same reset path as one raised during collection.
                    com.bumptech.glide.c_2.K(result)
                } catch (ignored: CancellationException) {
                    return@cancelled
                }
            } else {
                com.bumptech.glide.c_2.K(result)
                val events = j as Stream
                progress.setFloat(0f)
                // The entry must be non-null, or the !! throws.
                entry = (CollectionsKt.S(backStack.value as List<*>) as BackEntry?)!!
                navigator.state().prepareTransition(entry)
                // Reading the element at size minus 2 needs at least two entries. With a back
                // stack of [A, B, C], previous is B.
                val previous = (backStack.value as List<*>)[(backStack.value as List<*>).size - 2] as BackEntry
                navigator.state().prepareTransition(previous)
                try {
                    val collector = androidx.room.q_2(7, inProgress, progress)
                    // The entry and label are stored before collect, so a resumed call at label 1
                    // finds the entry in j.
                    j = entry
                    g = 1
                    if (events.collect(collector, this) === suspended) {
                        return suspended
                    }
                } catch (ignored: CancellationException) {
                    return@cancelled
                }
            }
            try {
                inProgress.value = false
                // On normal completion, the flag is cleared first and the navigator then completes
                // the entry with false.
                navigator.complete(entry, false)
                return Unit
            } catch (ignored: CancellationException) {
                // falls through to the reset below
            }
        }
        // This is reached only after a cancellation. The flag is cleared, but complete is never
        // called for the entry.
        inProgress.value = false
        return Unit
    }


// from c0_2 create()
            0 -> {
                // The incoming value goes into j, where the kind 0 body reads it as the collector.
                val lambda = c0_2(k as w_2, l as Activity, completion)
                lambda.j = value
                lambda
            }

// from c0_2 create()
            2 -> c0_2(k as SeekState, j, l as TransitionRunner, completion)

// from c0_2 create()
            5 -> {
                // Kinds 5, 6, 7, 12 and 14 copy the four captured slots into a fresh instance and
                // put invoke's first argument in j. Each body then reads its scope, stream or
                // producer from j.
                val lambda = c0_2(h as ScrollSession?, i as ScrollNode?, k as ScrollRequest?, l as Task?, completion, 5)
                lambda.j = value
                lambda
            }
            6 -> {
                val lambda = c0_2(h as PointerScope?, i as SelectionState?, k as FocusState?, l as ScrollHandler?, completion, 6)
                lambda.j = value
                lambda
            }
            7 -> {
                val lambda = c0_2(
                    h as androidx.lifecycle.t_2?, i as androidx.lifecycle.s_2?, k as CoroutineContext?,
                    l as Stream?, completion, 7
                )
                lambda.j = value
                lambda
            }

// from c0_2 create()
            12 -> {
                val lambda = c0_2(i as RecomposeRunner, k as FrameSource, l as RecomposeTarget, completion)
                lambda.j = value
                lambda
            }
            /**
             * Kind 13 copies j from this instance and ignores the incoming value, so its body
             * never sees the scope passed to invoke.
             */
            13 -> c0_2(h as LoadRequest?, i as LoaderCore?, j as SizeSpec?, k as LoadEvents?, l as Bitmap?, completion, 13)
            14 -> {
                val lambda = c0_2(h as BackNavigator?, i as FloatCell?, k as MutableCell?, l as MutableCell?, completion, 14)
                lambda.j = value
                lambda
            }

// from c0_2 invoke()
            0 -> (create(p1 as Collector, p2 as Resumable) as c0_2).invokeSuspend(Unit)

// from c0_2 invoke()
            2 -> (create(p1 as Scope, p2 as Resumable) as c0_2).invokeSuspend(Unit)

// from c0_2 invoke()
            5 -> (create(p1 as ScrollScope, p2 as Resumable) as c0_2).invokeSuspend(Unit)
            /**
             * Each invoke branch builds a fresh instance through create and starts it with
             * invokeSuspend(Unit) at label 0.
             */
            6 -> (create(p1 as Scope, p2 as Resumable) as c0_2).invokeSuspend(Unit)
            7 -> (create(p1 as ProduceScope, p2 as Resumable) as c0_2).invokeSuspend(Unit)

// from c0_2 invoke()
            12 -> (create(p1 as Scope, p2 as Resumable) as c0_2).invokeSuspend(Unit)
            13 -> (create(p1 as Scope, p2 as Resumable) as c0_2).invokeSuspend(Unit)
            14 -> (create(p1 as Stream, p2 as Resumable) as c0_2).invokeSuspend(Unit)

// from c0_2 invokeSuspend()
            0 -> {
                // Forwards window layout updates from the backend into the collector.
                val backend = (k as w_2).b
                // Kind 0 uses label 1 for a suspension in hasMore and label 2 for a suspension in
                // emit.
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val state = g
                val collector: Collector
                val consumer: ValueSink
                val cursor: ChannelCursor
                if (state != 0) {
                    if (state != 1 && state != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    cursor = i as ChannelCursor
                    consumer = h as ValueSink
                    collector = j as Collector
                } else {
                    com.bumptech.glide.c_2.K(result)
                    collector = j as Collector
                    // When the collector falls behind, Overflow.DROP_OLDEST makes new updates
                    // displace queued ones instead of blocking the listener.
                    val channel = Buffers.create(10, 4, Overflow.DROP_OLDEST)
                    val listener = androidx.fragment.app.d0_2(channel, 2)
                    // After registration, every exit passes the consumer to backend.b: a failure
                    // creating the cursor, a failure while collecting, and the normal end of the
                    // loop.
                    backend.a(l as Activity, InlineExecutor(0), listener)
                    consumer = listener
                    cursor = try {
                        ChannelCursor(channel)
                    } catch (failure: Throwable) {
                        backend.b(consumer)
                        throw failure
                    }
                }
                try {
                    var hasNext: Any?
                    if (state == 1) {
                        com.bumptech.glide.c_2.K(result)
                        hasNext = result
                    } else {
                        if (state == 2) {
                            com.bumptech.glide.c_2.K(result)
                        }
                        // The collector, consumer and cursor are saved before each suspension
                        // point, so a resumed call can rebuild its locals from the fields.
                        j = collector
                        h = consumer
                        i = cursor
                        g = 1
                        hasNext = cursor.hasMore(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                    // The loop ends when hasMore reports false. The listener is then unregistered
                    // below.
                    while (hasNext as Boolean) {
                        val info = cursor.nextValue() as d0_2
                        j = collector
                        h = consumer
                        i = cursor
                        g = 2
                        if (collector.emit(info, this) === suspended) {
                            return suspended
                        }
                        j = collector
                        h = consumer
                        i = cursor
                        g = 1
                        hasNext = cursor.hasMore(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                } catch (failure: Throwable) {
                    backend.b(consumer)
                    throw failure
                }
                backend.b(consumer)
                Unit
            }

// from c0_2 invokeSuspend()
            2 -> {
                val targetVector = SeekState.targetVector
                val transition = l as TransitionRunner
                var velocity = SeekState.zeroVector
                val target = j
                val seekState = k as SeekState
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                // Kind 2 labels: 1 after acquiring the lock, 2 after waiting for a frame, 3 after
                // runSeek, 4 after animateToTarget and 5 after awaitIdle.
                val state = g
                run animated@{
                    run settled@{
                        run framed@{
                            val lock: SuspendLock
                            val owner: SeekState
                            if (state != 0) {
                                when (state) {
                                    1 -> {
                                    }
                                    2 -> {
                                        com.bumptech.glide.c_2.K(result)
                                        return@framed
                                    }
                                    3 -> {
                                        com.bumptech.glide.c_2.K(result)
                                        return@settled
                                    }
                                    4 -> {
                                        com.bumptech.glide.c_2.K(result)
                                        return@animated
                                    }
                                    5 -> {
                                        com.bumptech.glide.c_2.K(result)
                                        seekState.setFraction(0f)
                                        return Unit
                                    }
                                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                }
                                owner = i as SeekState
                                lock = h as SuspendLock
                                com.bumptech.glide.c_2.K(result)
                            } else {
                                com.bumptech.glide.c_2.K(result)
                                val current = (seekState.currentState as ValueCell).value
                                // When the target differs from the current state, animations are
                                // ended and the fraction reset. The transition is then pointed at
                                // the target from time 0, the old state applied, and the target
                                // recorded as current.
                                if (target != current) {
                                    SeekState.endAnimations(seekState)
                                    seekState.setFraction(0f)
                                    transition.setTarget(target)
                                    transition.seekTime(0L)
                                    seekState.applyState(current)
                                    (seekState.currentState as ValueCell).value = target
                                }
                                lock = seekState.lock
                                h = lock
                                i = seekState
                                g = 1
                                // The lock is held only while composedState is read. The finally
                                // block releases it even if the read throws.
                                if (lock.acquire(this) === suspended) {
                                    return suspended
                                }
                                owner = seekState
                            }
                            val composed = try {
                                owner.composedState
                            } finally {
                                lock.release(null)
                            }
                            // If the composed state already equals the target, the frame wait and
                            // runSeek are skipped and the code goes straight to the targetState
                            // check.
                            if (target == composed) {
                                return@settled
                            }
                            h = null
                            i = null
                            g = 2
                            var waited: Any?
                            if (seekState.lastFrameNanos == Long.MIN_VALUE) {
                                val step = seekState.frameStep
                                waited = FrameClocks.of(context).awaitFrame(step, this)
                                if (waited !== suspended) {
                                    waited = Unit
                                }
                            } else {
                                waited = seekState.awaitFrame(this)
                                if (waited !== suspended) {
                                    waited = Unit
                                }
                            }
                            if (waited === suspended) {
                                return suspended
                            }
                        }
                        g = 3
                        if (SeekState.runSeek(seekState, this) === suspended) {
                            return suspended
                        }
                    }
                    // If the target state already equals the target, the coroutine returns without
                    // animating or resetting the fraction.
                    if ((seekState.targetState as ValueCell).value == target) {
                        return Unit
                    }
                    if (seekState.fraction() < 1f) {
                        var animation = seekState.animation
                        // An animation is built or refreshed only when the fraction is below 1 and
                        // there is no animation or it still has a spec.
                        if (animation == null || animation.spec != null) {
                            val spec = animation?.spec
                            if (animation != null && spec != null) {
                                val playTime = animation.progressNanos
                                val start = animation.startVector
                                val lastVelocity = animation.velocity
                                velocity = spec.velocityAt(playTime, start, targetVector, lastVelocity ?: velocity) as Vector1
                            } else if (animation != null && animation.progressNanos != 0L) {
                                val duration = animation.durationNanos
                                // A duration of Long.MIN_VALUE falls back to the seek state's
                                // duration. For example, 500000000 ns gives 0.5 s and a velocity
                                // of 2 per second. Zero or negative seconds keep the zero
                                // velocity.
                                val seconds = (if (duration == Long.MIN_VALUE) seekState.durationNanos else duration) / 1E9f
                                if (!(seconds <= 0f)) {
                                    velocity = Vector1(1f / seconds)
                                }
                            }
                            if (animation == null) {
                                animation = SeekAnimation()
                            }
                            val startVector = animation.startVector
                            animation.spec = null
                            animation.finished = false
                            animation.start = seekState.fraction()
                            startVector.set(seekState.fraction(), 0)
                            val total = seekState.durationNanos
                            animation.durationNanos = total
                            animation.progressNanos = 0L
                            animation.velocity = velocity
                            // For example, a fraction of 0.25 with a total of 400000000 ns leaves
                            // 300000000 ns remaining.
                            animation.remainingNanos = Rounding.toLong((1.0 - seekState.fraction()) * total)
                            seekState.animation = animation
                        }
                    }
                    h = null
                    i = null
                    g = 4
                    if (SeekState.animateToTarget(seekState, this) === suspended) {
                        return suspended
                    }
                }
                // The target is applied before waiting for idle. Label 5 repeats only the final
                // fraction reset, since applyState has already run.
                seekState.applyState(target)
                g = 5
                if (SeekState.awaitIdle(seekState, this) === suspended) {
                    return suspended
                }
                seekState.setFraction(0f)
                Unit
            }

// from c0_2 invokeSuspend()
            5 -> {
                val request = k as ScrollRequest
                val node = i as ScrollNode
                val session = h as ScrollSession
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val state = g
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    com.bumptech.glide.c_2.K(result)
                } else {
                    com.bumptech.glide.c_2.K(result)
                    val scope = j as ScrollScope
                    // The active target is chosen before the session launches, so the action and
                    // callback run against it.
                    session.activeTarget = ScrollNode.findTarget(node, request)
                    val action = ScrollAction(node, l as Task, scope, 4)
                    val callback = SelectionCallback(node, session, request, 1)
                    g = 1
                    if (session.launch(action, callback, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            6 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val state = g
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    com.bumptech.glide.c_2.K(result)
                } else {
                    com.bumptech.glide.c_2.K(result)
                    val scope = j as Scope
                    val pointerScope = h as PointerScope
                    // The loop gets the scope from j plus the selection state, focus state and
                    // scroll handler slots. The coroutine ends when runIn returns.
                    val loop = ScrollLoop(scope, i as SelectionState, k as FocusState, l as ScrollHandler, null)
                    g = 1
                    if (PointerInput.runIn(pointerScope, loop, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            7 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val state = g
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    com.bumptech.glide.c_2.K(result)
                } else {
                    com.bumptech.glide.c_2.K(result)
                    val producer = j as ProduceScope
                    val owner = h as androidx.lifecycle.t_2
                    val minState = i as androidx.lifecycle.s_2
                    val action = CollectAction(k as CoroutineContext, l as Stream, producer, null, 19)
                    g = 1
                    // This passes the owner, the minimum state and the collect action to b1_2.k.
                    // The coroutine finishes once that call returns.
                    if (b1_2.k(owner, minState, action, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }

// from c0_2 invokeSuspend()
            12 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val state = g
                val job: Task
                val handle: ObserverHandle
                var failure: Throwable? = null
                if (state == 0) {
                    com.bumptech.glide.c_2.K(result)
                    job = Jobs.jobOf((j as Scope).coroutineContext)
                    val runner = i as RecomposeRunner
                    // The runner's state is checked and claimed under its stateLock, so two
                    // concurrent starts cannot both set runnerJob.
                    synchronized(runner.stateLock) {
                        val cause = runner.closeCause
                        // These three checks throw before anything is registered, so they skip the
                        // cleanup at the end of this branch.
                        if (cause != null) {
                            throw cause
                        }
                        // Any state ordered at or below ShuttingDown is refused.
                        if ((runner.stateFlow.value as RecomposerState).compareTo(RecomposerState.ShuttingDown) <= 0) {
                            throw IllegalStateException("Recomposer shut down")
                        }
                        if (runner.runnerJob != null) {
                            throw IllegalStateException("Recomposer already running")
                        }
                        runner.runnerJob = job
                        runner.deriveState()
                    }
                    val observer = SnapshotObserver(i as RecomposeRunner, 12)
                    // The global snapshot is advanced before the observer is added to the shared
                    // apply observers under the snapshot lock.
                    SnapshotGlobals.advanceGlobal(SnapshotGlobals.global)
                    synchronized(SnapshotGlobals.lock) {
                        SnapshotGlobals.applyObservers = CollectionsKt.Y(SnapshotGlobals.applyObservers as Collection<*>, observer)
                    }
                    handle = ObserverHandle(observer, 2)
                    val info = (i as RecomposeRunner).info
                    // Adds this runner's info to the shared ordered set of running runners.
                    while (true) {
                        val running = RecomposeRunner.running
                        val current = running.value as ImmutableSet
                        var updated = current as OrderedSet
                        val end = EndMarker.instance
                        val links = updated.links
                        // If info is already present, updated stays identical to current and no
                        // replace is attempted. Otherwise info is appended as the new last
                        // element. For example, adding B to {A} relinks A to point forward to B,
                        // and B gets A as previous and the end marker as next.
                        if (!links.containsKey(info)) {
                            if (updated.isEmpty()) {
                                val map = links.put(info, Links(end, end))
                                updated = OrderedSet(info, info, map)
                            } else {
                                val last = updated.last
                                val lastLinks = links.get(last)!! as Links
                                val map = links.put(last, Links(lastLinks.previous, info)).put(info, Links(last, end))
                                updated = OrderedSet(updated.first, info, map)
                            }
                        }
                        // A failed replace means another thread changed the running set between
                        // the read and the swap, so the loop rebuilds from the new value.
                        if (current !== updated && !running.replace(current, updated)) {
                            continue
                        }
                        try {
                            val active = i as RecomposeRunner
                            // The compositions are copied under stateLock but invalidated outside
                            // it.
                            val compositions: List<*> = synchronized(active.stateLock) {
                                active.knownCompositions()
                            }
                            val size = compositions.size
                            for (index in 0 until size) {
                                (compositions[index] as CompositionHandle).invalidateAll()
                            }
                            val block = FrameLoop(k as FrameSource, l as RecomposeTarget, null, 10)
                            j = job
                            h = handle
                            g = 1
                            // The job and handle are saved in j and h before suspending, so the
                            // cleanup after resume can reach them.
                            if (Jobs.runScoped(block, this) === suspended) {
                                return suspended
                            }
                            break
                        } catch (thrown: Throwable) {
                            // The failure is kept and rethrown only after the cleanup below has
                            // run.
                            failure = thrown
                            break
                        }
                    }
                } else {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    handle = h as ObserverHandle
                    job = j as Task
                    try {
                        com.bumptech.glide.c_2.K(result)
                    } catch (thrown: Throwable) {
                        failure = thrown
                    }
                }
                // Cleanup runs on both paths once the loop has been entered. It disposes the
                // observer, releases the runner, updates its state and unregisters its info.
                handle.dispose()
                val runner = i as RecomposeRunner
                synchronized(runner.stateLock) {
                    // The identity check leaves runnerJob alone if a different job has claimed the
                    // runner since.
                    if (runner.runnerJob === job) {
                        runner.runnerJob = null
                    }
                    runner.deriveState()
                }
                RunnerInfo.unregister((i as RecomposeRunner).info)
                if (failure != null) {
                    throw failure
                }
                Unit
            }
            13 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val state = g
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    com.bumptech.glide.c_2.K(result)
                    // On resume, the result is the chain's outcome and is returned as-is.
                    result
                } else {
                    com.bumptech.glide.c_2.K(result)
                    val request = h as LoadRequest
                    // The chain starts at index 0 with the request as both the current and the
                    // original request. Its last argument is true only when a bitmap was captured.
                    val chain = InterceptorChain(
                        request, (i as LoaderCore).interceptors, 0, request, j as SizeSpec, k as LoadEvents,
                        (l as Bitmap?) != null
                    )
                    g = 1
                    val outcome = chain.proceed(request, this)
                    if (outcome !== suspended) outcome else suspended
                }
            }
            /**
             * Kind 14 keeps its state machine in e, which uses the same g labels and slot fields.
             */
            14 -> e(result)
