// SDK-internal kinds of the R8-merged r0_2 (AndroidX Lifecycle, Room, Compose runtime/animation/foundation, kotlinx.coroutines, Firebase Sessions), cut out verbatim: nothing in the app constructs them; they wait here (README).

// imports used only by these kinds
import android.graphics.Rect
import android.view.ScrollCaptureSession
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.withFrameNanos
import androidx.room.RoomDatabase
import androidx.room.g1_2
import androidx.room.n1_2
import androidx.room.u1_2
import androidx.window.layout.c0_2
import animation.AnimatedValue
import animation.AnimationFunctions
import animation.FrameCallback
import animation.FrameDriver
import animation.FramePredicate
import animation.MotionSpec
import animation.MotionTask
import animation.MotionVector
import animation.MutexRunner
import animation.SeekState
import animation.SeekTask
import animation.TargetedMotion
import animation.TimedTransition
import capture.ScrollCaptureHandler
import com.bumptech.glide.f_2
import flows.BlockFlow
import geometry.PixelRect
import graphics.RectMapping
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.concurrent.CancellationException
import java.util.function.Consumer
import javax.net.ssl.HttpsURLConnection
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.m0_2
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.Mutex
import org.json.JSONObject
import platform.FramePolicy
import priority.TaskPriority
import progress.ProgressStep
import remote.JsonFetcher
import scrolling.ScrollNode
import scrolling.ScrollRequest
import scrolling.ScrollViewport
import sharing.SharingSymbols
import sharing.SubscriberCheck
import snapshots.SnapshotEmitter
import tasks.BlockTask
import tasks.ScopeValueTask
import tasks.TrackerTask
import transition.TargetValue

// from r0_2 constructors (kinds 1, 6, 12, 13)
    constructor(lifecycle: Lifecycle, state: Lifecycle.State, block: Function2<*, *, *>, completion: Continuation<*>?) :
        this(1, lifecycle, state, block, null)

    /**
     * Kind 6 keeps owner, state and block in the first three slots, the order in which execute
     * kind 6 casts them; the completion argument is not kept.
     */
    constructor(owner: LifecycleOwner, state: Lifecycle.State, block: Function1<*, *>, completion: Continuation<*>?) :
        this(6, owner, state, block, null)

    /**
     * The slots are reordered for execute kind 12: the shared flow goes first, the initial value
     * second (re-emitted on a reset command) and upstream third. Kind 13 builds its per-command
     * action through this constructor.
     */
    constructor(upstream: Flow<*>, shared: MutableSharedFlow<*>, initialValue: Any?, completion: Continuation<*>?) :
        this(12, shared, initialValue, upstream, null)

    /**
     * Same slot layout as kind 12, with started added as the fourth slot, which execute kind 13
     * reads to choose how upstream is collected.
     */
    constructor(
        started: SharingStarted,
        upstream: Flow<*>,
        shared: MutableSharedFlow<*>,
        initialValue: Any?,
        completion: Continuation<*>?,
    ) : this(13, shared, initialValue, upstream, started)


// from r0_2 constructor (kind 0)
    constructor(mutex: Mutex, block: Function2<*, *, *>, completion: Continuation<*>?) :
        this(0, block, mutex, null, null)


// from r0_2 execute() (kinds 0 to 6)
            0 -> {
                val mutex = secondArg as Mutex
                val block = firstArg as Function2<*, *, *>
                // lock suspends until the mutex is free, so blocks run through kind 0 on the same
                // mutex never overlap; the finally below releases it even when the block throws or
                // is cancelled.
                mutex.lock()
                try {
                    // coroutineScope returns only after every child the block launched has
                    // finished, so the mutex stays held for all of them.
                    coroutineScope(BlockTask(block, null, 3) as suspend CoroutineScope.() -> Any?)
                } finally {
                    mutex.unlock(null)
                }
            }
            1 -> {
                val lifecycle = firstArg as Lifecycle
                val state = secondArg as Lifecycle.State
                val block = thirdArg as Function2<*, *, *>
                val body = t0_2(lifecycle, state, scope as CoroutineScope, block, null)
                // Main.immediate runs the body without re-dispatching when the caller is already
                // on the main thread.
                withContext(Dispatchers.Main.immediate, body as suspend CoroutineScope.() -> Any?)
            }
            2 -> {
                // The !! throws a NullPointerException if the scope's context has no dispatcher.
                val dispatcher = (scope as CoroutineScope).coroutineContext[ContinuationInterceptor]!!
                val database = thirdArg as RoomDatabase
                val transactionElement = g1_2(dispatcher)
                val context = dispatcher + transactionElement
                val suspendingTransactionContext = database.suspendingTransactionContext
                // asContextElement sets the database's thread-local to this context whenever the
                // block runs, on whichever thread the coroutine resumes on.
                val transactionContext = context + suspendingTransactionContext.asContextElement(context)
                val continuation = firstArg as CancellableContinuation<Any?>
                val block = secondArg as suspend CoroutineScope.() -> Any?
                continuation.resume(withContext(transactionContext, block))
            }
            3 -> {
                val tableIds = firstArg as IntArray
                val tracker = thirdArg as u1_2
                val collector = scope as FlowCollector<Any?>
                // The TrackerTask runs only when this check on tableIds returns true; registration
                // below is attempted either way.
                if (tracker.h.a(tableIds)) {
                    val context = f_2.A(tracker.a, false) as CoroutineContext
                    withContext(context, TrackerTask(tracker, null, 2) as suspend CoroutineScope.() -> Any?)
                }
                try {
                    val tableNames = secondArg as Array<String>
                    tracker.i.y(n1_2(m0_2(0), collector, tableNames, tableIds, 0))
                } catch (e: Throwable) {
                    // On any failure, the same tableIds go to tracker.h.b before the exception is
                    // rethrown.
                    tracker.h.b(tableIds)
                    throw e
                }
            }
            4 -> {
                val animatable = thirdArg as AnimatedValue
                // Asking for the target that is already set returns at once, so neither the
                // animation nor the listener runs.
                if (fourthArg == (animatable.targetState as State<*>).value) {
                    return Unit
                }
                val target = fourthArg
                val spec = (firstArg as MutableState<*>).value as MotionSpec
                val converter = animatable.converter
                val animationState = animatable.animationState
                // The stored velocity vector is turned into a value and then back into a vector.
                // The motion is built from it, so the new animation keeps the current velocity.
                val initialVelocity = (converter.fromVector as (Any?) -> Any?).invoke(animationState.velocity)
                val startValue = (animationState.valueState as State<*>).value
                val vectorConverter = animatable.converter
                val velocityVector = (vectorConverter.toVector as (Any?) -> Any?).invoke(initialVelocity) as MotionVector
                val motion = TargetedMotion(spec, vectorConverter, startValue, target, velocityVector)
                // Starting from the last frame time keeps the new motion's timeline continuous
                // with the frames already drawn.
                val startTime = animationState.lastFrameNanos
                MutexRunner.mutate(
                    animatable.mutex,
                    MotionTask(animatable, initialVelocity, motion, startTime, null),
                )
                // The listener is read after mutate returns, so it sees the value at the end of
                // the motion; a null listener is skipped.
                val listener = (secondArg as MutableState<*>).value as ((Any?) -> Any?)?
                listener?.invoke((animatable.animationState.valueState as State<*>).value)
            }
            5 -> {
                val frameScope = scope as CoroutineScope
                // The scale starts at 1.0f and is shared with every FrameCallback, which can
                // change it between frames.
                val scale = Ref.FloatRef()
                scale.element = 1.0f
                // The loop has no exit, so kind 5 ends only through cancellation or an exception.
                while (true) {
                    val frameCallback = FrameCallback(
                        firstArg as MutableState<*>,
                        secondArg as FrameDriver,
                        scale,
                        frameScope,
                        0,
                    )
                    // A FramePolicy element in the context makes this kind throw before any frame
                    // is awaited.
                    if (coroutineContext[FramePolicy.KEY] != null) {
                        throw ClassCastException()
                    }
                    withFrameNanos(frameCallback as (Long) -> Any?)
                    // A zero scale pauses frames until the scale becomes usable again.
                    if (scale.element == 0.0f) {
                        // A new flow is built each time the scale hits zero, and first suspends
                        // until FramePredicate accepts a value.
                        val scaleFlow = BlockFlow(SnapshotEmitter(ScopeValueTask(frameScope, 1), null))
                        scaleFlow.first(FramePredicate(2, null) as suspend (Any?) -> Boolean)
                    }
                }
            }
            6 -> {
                val owner = firstArg as LifecycleOwner
                val state = secondArg as Lifecycle.State
                val block = thirdArg as Function1<*, *>
                val body = BlockTask(block, scope as CoroutineScope, null)
                // repeatOnLifecycle starts the body each time the owner reaches state and cancels
                // it when the owner drops below it. It suspends until the owner is destroyed.
                owner.repeatOnLifecycle(state, body as suspend CoroutineScope.() -> Unit)
            }

// from r0_2 execute() (kind 8)
            // isRunning is set inside the try so the finally always clears it. Only a
            // CancellationException is passed to finish; any other failure finishes with null, and
            // resumeAll runs only on normal completion.
            8 -> {
                val node = thirdArg as ScrollNode
                val requests = node.requests
                // The caller's job is captured before the try so the scroll task built below can
                // be handed it.
                val job = (scope as CoroutineScope).coroutineContext.job
                var cancellation: CancellationException? = null
                try {
                    node.isRunning = true
                    val viewport = firstArg as ScrollViewport
                    val request = secondArg as ScrollRequest
                    // The scroll runs at Default priority, and the call suspends until it
                    // finishes.
                    node.scroller.run(TaskPriority.Default, c0_2(viewport, node, request, job, null, 5))
                    requests.resumeAll()
                } catch (e: CancellationException) {
                    cancellation = e
                    throw e
                } finally {
                    node.isRunning = false
                    requests.finish(cancellation)
                    // isPending is cleared only after the pending requests have been finished.
                    node.isPending = false
                }
            }

// from r0_2 execute() (kinds 12, 13)
            12 -> {
                val shared = firstArg as MutableSharedFlow<Any?>
                // 0 collects upstream into the shared flow, 2 resets or re-seeds the replay cache.
                when ((scope as SharingCommand).ordinal) {
                    0 -> (thirdArg as Flow<Any?>).collect(shared)
                    // Stop does nothing here: kind 13 runs this under collectLatest, so a new
                    // command cancels the collection that a start began.
                    1 -> {}
                    // Identity with the NO_VALUE symbol marks a flow that had no initial value;
                    // its replay cache is cleared instead of being given a value.
                    2 -> if (secondArg === SharingSymbols.NO_VALUE) {
                        shared.resetReplayCache()
                    } else {
                        shared.tryEmit(secondArg)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            13 -> {
                val upstream = thirdArg as Flow<Any?>
                val shared = firstArg as MutableSharedFlow<Any?>
                val started = fourthArg as SharingStarted
                // Eagerly collects at once and never stops. Lazily waits until the subscriber
                // count first passes SubscriberCheck, then also never stops.
                if (started === SharingStarted.Eagerly) {
                    upstream.collect(shared)
                } else if (started === SharingStarted.Lazily) {
                    shared.subscriptionCount.first(SubscriberCheck(2, null) as suspend (Int) -> Boolean)
                    upstream.collect(shared)
                } else {
                    // distinctUntilChanged drops repeated commands, so a second start in a row
                    // does not restart collection. collectLatest cancels the running action
                    // whenever a different command arrives.
                    val commands = started.command(shared.subscriptionCount).distinctUntilChanged()
                    val action = r0_2(upstream, shared, secondArg, null)
                    commands.collectLatest(action as suspend (SharingCommand) -> Unit)
                }
            }

// from r0_2 execute() (kinds 17, 18)
            17 -> {
                val handler = fourthArg as ScrollCaptureHandler
                val session = thirdArg as ScrollCaptureSession
                val bounds = firstArg as Rect
                // The framework Rect's edges are copied one by one into a PixelRect for the
                // capture handler, and the captured area is turned back into an Android Rect for
                // the consumer.
                val left = bounds.left
                val top = bounds.top
                val right = bounds.right
                val bottom = bounds.bottom
                val area = PixelRect(left, top, right, bottom)
                val captured = ScrollCaptureHandler.captureArea(handler, session, area) as PixelRect
                (secondArg as Consumer<Any?>).accept(RectMapping.toAndroidRect(captured))
            }
            18 -> {
                val onError = secondArg as suspend (String) -> Any?
                try {
                    // The Accept header is set before the caller's headers, so a caller entry
                    // named Accept overrides it, because setRequestProperty replaces an existing
                    // value.
                    val connection = JsonFetcher.urlOf(fourthArg as JsonFetcher).openConnection() as HttpsURLConnection
                    connection.requestMethod = "GET"
                    connection.setRequestProperty("Accept", "application/json")
                    for (entry in (thirdArg as Map<String, String>).entries) {
                        connection.setRequestProperty(entry.key, entry.value)
                    }
                    val responseCode = connection.responseCode
                    // Only 200 counts as success; a 204 or 304, for example, goes to onError as
                    // "Bad response code: 204".
                    if (responseCode == 200) {
                        val inputStream = connection.inputStream
                        val reader = InputStreamReader(inputStream)
                        val bufferedReader = BufferedReader(reader)
                        val builder = StringBuilder()
                        try {
                            while (true) {
                                // readLine drops line terminators, so the lines are joined with no
                                // newlines between them; JSON parsing does not depend on them.
                                val line = bufferedReader.readLine() ?: break
                                builder.append(line)
                            }
                        } finally {
                            bufferedReader.close()
                            inputStream.close()
                            connection.disconnect()
                        }
                        // A body that is not a JSON object makes JSONObject throw. Like an
                        // exception thrown by onSuccess, it is caught below and reported through
                        // onError.
                        val json = JSONObject(builder.toString())
                        val onSuccess = firstArg as suspend (JSONObject) -> Any?
                        onSuccess(json)
                    } else {
                        onError("Bad response code: $responseCode")
                    }
                } catch (e: Exception) {
                    // A null exception message falls back to toString, so onError always receives
                    // a non-null string.
                    val message = e.message ?: e.toString()
                    onError(message)
                }
            }

// from r0_2 execute() (kind 21)
            21 -> animateSeek(scope)

// from r0_2 animateSeek() (kind 21)

    private suspend fun animateSeek(scope: Any?) {
        val targetValue = firstArg as TargetValue
        val seekState = thirdArg as SeekState
        // If the current target differs, the seek runs under the state's mutex; with no transition
        // nothing happens.
        if ((seekState.currentTarget as State<*>).value != targetValue) {
            val transition = seekState.transition
            if (transition != null) {
                MutexRunner.mutate(seekState.mutex, SeekTask(transition, seekState, targetValue, null))
            }
        } else {
            val coroutineScope = scope as CoroutineScope
            // Total duration in nanoseconds becomes milliseconds, and the tween lasts that many
            // milliseconds times the fraction. For example, 300,000,000 ns is 300 ms, and a
            // fraction of 0.4 gives a 120 ms tween.
            val durationMillis = ((secondArg as TimedTransition).totalDurationNanos.value as Number).toLong() / 1000000
            val fraction = seekState.fraction()
            val spec = AnimationFunctions.tweenSpec((seekState.fraction() * durationMillis).toInt(), 6, null)
            val step = ProgressStep(coroutineScope, seekState, targetValue, 5)
            // The fraction read on the line above is passed with 0.0f, the tween spec and the
            // ProgressStep that holds the scope, state and target.
            AnimationFunctions.animateValue(fraction, 0.0f, spec, step, 4)
        }
    }
