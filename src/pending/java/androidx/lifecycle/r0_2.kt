package androidx.lifecycle

import ads.AdController
import ads.BannerLoader
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.widget.FrameLayout
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.withFrameNanos
import androidx.core.content.FileProvider
import androidx.room.RoomDatabase
import androidx.room.g1_2
import androidx.room.h0_2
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
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionItem
import com.brivaza.global.alledor.data.local.dao.StringCallback
import com.brivaza.global.alledor.ui.main.MainActivity
import com.brivaza.global.alledor.ui.main.banana.t2m.CreatingImageFragment
import com.brivaza.global.alledor.ui.main.videonew.result.ResultVideoSuccessFragment
import com.brivaza.global.alledor.ui.splash.ob_v205.Onboarding3V205Fragment
import com.brivaza.global.alledor.ui.splash.splash.SplashActivity
import com.brinedor.proxpurchase.billing.BillingCallback
import device.DeviceInfoReader
import flows.BlockFlow
import geometry.PixelRect
import graphics.RectMapping
import io.github.rupinderjeet.kprogresshud.e_2
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.net.URL
import java.util.concurrent.CancellationException
import java.util.function.Consumer
import javax.net.ssl.HttpsURLConnection
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.m0_2
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import org.json.JSONObject
import platform.FramePolicy
import priority.TaskPriority
import progress.ProgressStep
import remote.JsonFetcher
import result.ShareFailureTask
import scrolling.ScrollNode
import scrolling.ScrollRequest
import scrolling.ScrollViewport
import sharing.SharingSymbols
import sharing.SubscriberCheck
import snapshots.SnapshotEmitter
import startup.StartupTask
import tasks.BlockTask
import tasks.ScopeValueTask
import tasks.TrackerTask
import transition.TargetValue
import ui.UiTask
import viewmodel.AiToolsViewModel
import viewmodel.GenerationViewModel
import viewmodel.ResultCollector

// Suspend block shared by several call sites; caseIndex selects which body runs
// when the block is invoked with its receiver value.
@Suppress("UNCHECKED_CAST")
class r0_2 private constructor(
    private val caseIndex: Int,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val fourthArg: Any?,
) : (Any?, Continuation<Any?>) -> Any? {

    /**
     * The completion argument is never stored by any constructor; only the continuation given to
     * invoke is used.
     */
    constructor(lifecycle: Lifecycle, state: Lifecycle.State, block: Function2<*, *, *>, completion: Continuation<*>?) :
        this(1, lifecycle, state, block, null)

    constructor(owner: LifecycleOwner, state: Lifecycle.State, block: Function1<*, *>, completion: Continuation<*>?) :
        this(6, owner, state, block, null)

    constructor(upstream: Flow<*>, shared: MutableSharedFlow<*>, initialValue: Any?, completion: Continuation<*>?) :
        this(12, shared, initialValue, upstream, null)

    constructor(
        started: SharingStarted,
        upstream: Flow<*>,
        shared: MutableSharedFlow<*>,
        initialValue: Any?,
        completion: Continuation<*>?,
    ) : this(13, shared, initialValue, upstream, started)

    /**
     * Parameters are named after the slot they fill, not their position, so callers must pass them
     * in this order.
     */
    constructor(
        fourthArg: Any?,
        thirdArg: Any?,
        firstArg: Any?,
        secondArg: Any?,
        completion: Continuation<*>?,
        caseIndex: Int,
    ) : this(caseIndex, firstArg, secondArg, thirdArg, fourthArg)

    constructor(thirdArg: Any?, firstArg: Any?, secondArg: Any?, completion: Continuation<*>?, caseIndex: Int) :
        this(caseIndex, firstArg, secondArg, thirdArg, null)

    constructor(firstArg: Any?, secondArg: Any?, completion: Continuation<*>?, caseIndex: Int) :
        this(caseIndex, firstArg, secondArg, null, null)

    constructor(secondArg: Any?, completion: Continuation<*>?, caseIndex: Int) :
        this(caseIndex, null, secondArg, null, null)

    constructor(mutex: Mutex, block: Function2<*, *, *>, completion: Continuation<*>?) :
        this(0, block, mutex, null, null)

    /**
     * The body starts on the caller's thread without dispatch. It returns the suspension marker if
     * it suspends, otherwise the result of execute.
     */
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { execute(scope) }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }

    private suspend fun execute(scope: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val mutex = secondArg as Mutex
                val block = firstArg as Function2<*, *, *>
                mutex.lock()
                try {
                    // The mutex is locked before the try, so unlock runs only once the lock is
                    // held, and it still runs when the block fails or is cancelled.
                    coroutineScope(BlockTask(block, null, 3) as suspend CoroutineScope.() -> Any?)
                } finally {
                    mutex.unlock(null)
                }
            }
            // Main.immediate runs the body at once when the caller is already on the main thread,
            // with no extra dispatch.
            1 -> {
                val lifecycle = firstArg as Lifecycle
                val state = secondArg as Lifecycle.State
                val block = thirdArg as Function2<*, *, *>
                val body = t0_2(lifecycle, state, scope as CoroutineScope, block, null)
                withContext(Dispatchers.Main.immediate, body as suspend CoroutineScope.() -> Any?)
            }
            2 -> {
                // The scope's context must carry a dispatcher, or the !! throws. The continuation
                // is resumed only when the block returns; an exception from the block propagates
                // out of this body.
                val dispatcher = (scope as CoroutineScope).coroutineContext[ContinuationInterceptor]!!
                val database = thirdArg as RoomDatabase
                val transactionElement = g1_2(dispatcher)
                val context = dispatcher + transactionElement
                val suspendingTransactionContext = database.suspendingTransactionContext
                val transactionContext = context + suspendingTransactionContext.asContextElement(context)
                val continuation = firstArg as CancellableContinuation<Any?>
                val block = secondArg as suspend CoroutineScope.() -> Any?
                continuation.resume(withContext(transactionContext, block))
            }
            3 -> {
                val tableIds = firstArg as IntArray
                val tracker = thirdArg as u1_2
                val collector = scope as FlowCollector<Any?>
                if (tracker.h.a(tableIds)) {
                    val context = f_2.A(tracker.a, false) as CoroutineContext
                    withContext(context, TrackerTask(tracker, null, 2) as suspend CoroutineScope.() -> Any?)
                }
                // For any Throwable, cancellation included, tracker.h.b(tableIds) runs before the
                // rethrow. On normal return it is not called here.
                try {
                    val tableNames = secondArg as Array<String>
                    tracker.i.y(n1_2(m0_2(0), collector, tableNames, tableIds, 0))
                } catch (e: Throwable) {
                    tracker.h.b(tableIds)
                    throw e
                }
            }
            4 -> {
                val animatable = thirdArg as AnimatedValue
                // If the new target equals the current target, no animation starts and the
                // listener is not called.
                if (fourthArg == (animatable.targetState as State<*>).value) {
                    return Unit
                }
                val target = fourthArg
                val spec = (firstArg as MutableState<*>).value as MotionSpec
                val converter = animatable.converter
                val animationState = animatable.animationState
                // The stored velocity is turned into a value and then back into a vector, so the
                // motion starts from the current velocity.
                val initialVelocity = (converter.fromVector as (Any?) -> Any?).invoke(animationState.velocity)
                val startValue = (animationState.valueState as State<*>).value
                val vectorConverter = animatable.converter
                val velocityVector = (vectorConverter.toVector as (Any?) -> Any?).invoke(initialVelocity) as MotionVector
                val motion = TargetedMotion(spec, vectorConverter, startValue, target, velocityVector)
                val startTime = animationState.lastFrameNanos
                MutexRunner.mutate(
                    animatable.mutex,
                    MotionTask(animatable, initialVelocity, motion, startTime, null),
                )
                // The listener gets the value reached after mutate returns, and only if a listener
                // is set.
                val listener = (secondArg as MutableState<*>).value as ((Any?) -> Any?)?
                listener?.invoke((animatable.animationState.valueState as State<*>).value)
            }
            5 -> {
                val frameScope = scope as CoroutineScope
                val scale = Ref.FloatRef()
                scale.element = 1.0f
                // The loop never exits normally; only cancellation or an exception ends it. scale
                // starts at 1 and the frame callback may change it.
                while (true) {
                    val frameCallback = FrameCallback(
                        firstArg as MutableState<*>,
                        secondArg as FrameDriver,
                        scale,
                        frameScope,
                        0,
                    )
                    // A context carrying a FramePolicy element is rejected with ClassCastException
                    // before any frame is awaited.
                    if (coroutineContext[FramePolicy.KEY] != null) {
                        throw ClassCastException()
                    }
                    withFrameNanos(frameCallback as (Long) -> Any?)
                    // A zero scale pauses frames until the scale becomes usable again.
                    if (scale.element == 0.0f) {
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
                // repeatOnLifecycle restarts the body each time the owner reaches state and
                // cancels it when the owner drops below it.
                owner.repeatOnLifecycle(state, body as suspend CoroutineScope.() -> Unit)
            }
            7 -> {
                val owner = thirdArg as LifecycleOwner
                val fragment = firstArg as Onboarding3V205Fragment
                val function = secondArg as Function0<*>
                val body = UiTask(fragment, scope as CoroutineScope, function, null, 0)
                // The state is fixed at STARTED for this caller.
                owner.repeatOnLifecycle(Lifecycle.State.STARTED, body as suspend CoroutineScope.() -> Unit)
            }
            // isRunning is set inside the try so the finally always clears it. Only a
            // CancellationException is passed to finish; any other failure finishes with null, and
            // resumeAll runs only on normal completion.
            8 -> {
                val node = thirdArg as ScrollNode
                val requests = node.requests
                val job = (scope as CoroutineScope).coroutineContext.job
                var cancellation: CancellationException? = null
                try {
                    node.isRunning = true
                    val viewport = firstArg as ScrollViewport
                    val request = secondArg as ScrollRequest
                    node.scroller.run(TaskPriority.Default, c0_2(viewport, node, request, job, null, 5))
                    requests.resumeAll()
                } catch (e: CancellationException) {
                    cancellation = e
                    throw e
                } finally {
                    node.isRunning = false
                    requests.finish(cancellation)
                    node.isPending = false
                }
            }
            9 -> {
                // A null view model skips registration entirely.
                val viewModel = firstArg as GenerationViewModel?
                if (viewModel != null) {
                    val reader = DeviceInfoReader(0)
                    val context = secondArg as Context
                    val platform = "android"
                    val deviceInfo = reader.read(context)
                    // The device info must be a String; any other result, null included, fails the
                    // cast.
                    viewModel.register(platform, System.currentTimeMillis(), deviceInfo as String)
                }
            }
            10 -> {
                // One second passes before e_2.b() and the ad call run.
                delay(1000L)
                (thirdArg as e_2).b()
                val controller = firstArg as AdController
                val key = fourthArg as String
                val function = secondArg as Function0<*>
                AdController.show(controller, key, h0_2(2, function))
            }
            11 -> {
                val activity = secondArg as SplashActivity
                val splashScope = scope as CoroutineScope
                // All three tasks are started before any await, so they run at the same time. The
                // first failing await skips the rest and skips navigation.
                try {
                    val first = splashScope.async(
                        block = StartupTask(activity, null, 4) as suspend CoroutineScope.() -> Any?,
                    )
                    val second = splashScope.async(
                        block = StartupTask(activity, null, 6) as suspend CoroutineScope.() -> Any?,
                    )
                    val third = splashScope.async(
                        block = StartupTask(activity, null, 2) as suspend CoroutineScope.() -> Any?,
                    )
                    first.await()
                    second.await()
                    third.await()
                    // Navigation is skipped if the activity has already navigated.
                    if (!activity.isNavigated) {
                        SplashActivity.navigateToNext(activity)
                    }
                } catch (e: Exception) {
                    e.message
                }
            }
            12 -> {
                val shared = firstArg as MutableSharedFlow<Any?>
                // 0 collects upstream into the shared flow, 2 resets or re-seeds the replay cache.
                when ((scope as SharingCommand).ordinal) {
                    0 -> (thirdArg as Flow<Any?>).collect(shared)
                    // STOP needs no work here because collectLatest cancels the running START
                    // collection as soon as a new command arrives, so a STOP only has to leave
                    // nothing running.
                    1 -> {}
                    // NO_VALUE marks that no initial value was given: the replay cache is cleared
                    // instead of being re-seeded with it.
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
                // Eagerly collects at once, with or without subscribers.
                if (started === SharingStarted.Eagerly) {
                    upstream.collect(shared)
                } else if (started === SharingStarted.Lazily) {
                    // Lazily waits for the first subscriber and then collects for good; the
                    // upstream is never stopped when subscribers leave.
                    shared.subscriptionCount.first(SubscriberCheck(2, null) as suspend (Int) -> Boolean)
                    upstream.collect(shared)
                } else {
                    // distinctUntilChanged keeps a repeated START from cancelling and restarting
                    // an upstream collection that is already running.
                    val commands = started.command(shared.subscriptionCount).distinctUntilChanged()
                    // This constructor stores shared first, the initial value second and upstream
                    // third, which is the slot layout case 12 reads back.
                    val action = r0_2(upstream, shared, secondArg, null)
                    commands.collectLatest(action as suspend (SharingCommand) -> Unit)
                }
            }
            14 -> {
                val viewModel = fourthArg as AiToolsViewModel
                val repository = viewModel.repository
                // The repository takes thirdArg first, then firstArg and secondArg.
                val flow = repository.api.fetchAIExpand(
                    thirdArg as String,
                    firstArg as String,
                    secondArg as String,
                ) as Flow<Any?>
                flow.collect(ResultCollector(viewModel, 0))
            }
            15 -> {
                val viewModel = fourthArg as AiToolsViewModel
                val repository = viewModel.repository
                val flow = repository.api.genAIFashion(
                    thirdArg as Bitmap,
                    firstArg as StyleImgFashionItem,
                    secondArg as String,
                ) as Flow<Any?>
                flow.collect(ResultCollector(viewModel, 1))
            }
            16 -> {
                // The banner load waits 500 ms after this block starts.
                delay(500L)
                val activity = thirdArg as Activity
                val container = firstArg as FrameLayout
                val billingCallback = BillingCallback(24)
                val placement = secondArg as String
                BannerLoader.load(activity, "", container, billingCallback, StringCallback(placement, 1))
            }
            17 -> {
                val handler = fourthArg as ScrollCaptureHandler
                val session = thirdArg as ScrollCaptureSession
                val bounds = firstArg as Rect
                val left = bounds.left
                val top = bounds.top
                val right = bounds.right
                val bottom = bounds.bottom
                // The Rect is copied edge by edge; the consumer is called only if captureArea
                // returns.
                val area = PixelRect(left, top, right, bottom)
                val captured = ScrollCaptureHandler.captureArea(handler, session, area) as PixelRect
                (secondArg as Consumer<Any?>).accept(RectMapping.toAndroidRect(captured))
            }
            18 -> {
                val onError = secondArg as suspend (String) -> Any?
                try {
                    val connection = JsonFetcher.urlOf(fourthArg as JsonFetcher).openConnection() as HttpsURLConnection
                    connection.requestMethod = "GET"
                    // Accept is set before the caller's headers, so a map entry named Accept
                    // replaces it.
                    connection.setRequestProperty("Accept", "application/json")
                    for (entry in (thirdArg as Map<String, String>).entries) {
                        connection.setRequestProperty(entry.key, entry.value)
                    }
                    val responseCode = connection.responseCode
                    // Only 200 counts as success; any other code, other 2xx codes included, goes
                    // to onError.
                    if (responseCode == 200) {
                        val inputStream = connection.inputStream
                        val reader = InputStreamReader(inputStream)
                        val bufferedReader = BufferedReader(reader)
                        val builder = StringBuilder()
                        while (true) {
                            // readLine drops line breaks; JSON parsing is unaffected because
                            // breaks outside strings are only whitespace.
                            val line = bufferedReader.readLine() ?: break
                            builder.append(line)
                        }
                        bufferedReader.close()
                        inputStream.close()
                        val json = JSONObject(builder.toString())
                        // onSuccess runs inside the try, so an exception it throws is also
                        // reported through onError, as are invalid JSON and network errors.
                        val onSuccess = firstArg as suspend (JSONObject) -> Any?
                        onSuccess(json)
                    } else {
                        onError("Bad response code: $responseCode")
                    }
                } catch (e: Exception) {
                    val message = e.message ?: e.toString()
                    onError(message)
                }
            }
            19 -> {
                val fragment = secondArg as ResultVideoSuccessFragment
                val context = thirdArg as Context
                try {
                    val cacheDir = context.cacheDir
                    val file = File(cacheDir, "shared_video.mp4")
                    // An existing file is reused without checking the URL, so every share after
                    // the first reads the same cached file.
                    if (!file.exists()) {
                        val connection = URL(firstArg as String).openConnection()
                        connection.connect()
                        val inputStream = connection.getInputStream()
                        val stream = FileOutputStream(file)
                        inputStream.copyTo(stream)
                        stream.close()
                        inputStream.close()
                    }
                    // The authority must match the provider declared for the package; otherwise
                    // getUriForFile throws and the failure path runs.
                    val uriForFile = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
                    withContext(
                        Dispatchers.Main,
                        UiTask(fragment, context, uriForFile, null, 3) as suspend CoroutineScope.() -> Any?,
                    )
                } catch (e: Exception) {
                    withContext(
                        Dispatchers.Main,
                        ShareFailureTask(fragment, null, 1) as suspend CoroutineScope.() -> Any?,
                    )
                    e.printStackTrace()
                }
            }
            20 -> {
                val fragment = secondArg as CreatingImageFragment
                val viewModel = fragment.generationViewModel()
                val prompt = fragment.request().prompt
                val styleId = fragment.request().styleId
                val reader = DeviceInfoReader(0)
                val context = fragment.requireContext()
                val deviceInfo = reader.read(context)
                // A non-String device info fails the cast before generate is called.
                viewModel.generate(prompt, styleId, deviceInfo as String, null)
            }
            21 -> animateSeek(scope)
            else -> {
                val placement = thirdArg as String
                val activity = fourthArg as MainActivity
                // resetAds always runs after the delay, whether or not a placement is given.
                delay(500L)
                activity.resetAds()
                // A blank placement ends loading by clearing isAdLoading instead of requesting an
                // ad.
                if (placement.isBlank()) {
                    activity.isAdLoading = false
                } else {
                    activity.loadAd(firstArg as FrameLayout, placement, "", secondArg as Function0<*>)
                }
            }
        }
        return Unit
    }

    private suspend fun animateSeek(scope: Any?) {
        val targetValue = firstArg as TargetValue
        val seekState = thirdArg as SeekState
        if ((seekState.currentTarget as State<*>).value != targetValue) {
            val transition = seekState.transition
            // With no transition attached, a changed target starts nothing.
            if (transition != null) {
                MutexRunner.mutate(seekState.mutex, SeekTask(transition, seekState, targetValue, null))
            }
        } else {
            val coroutineScope = scope as CoroutineScope
            // Nanoseconds to milliseconds, then scaled by the fraction: 300_000_000 ns gives 300
            // ms, and at fraction 0.4 the tween lasts 120 ms.
            val durationMillis = ((secondArg as TimedTransition).totalDurationNanos.value as Number).toLong() / 1000000
            val fraction = seekState.fraction()
            val spec = AnimationFunctions.tweenSpec((seekState.fraction() * durationMillis).toInt(), 6, null)
            val step = ProgressStep(coroutineScope, seekState, targetValue, 5)
            AnimationFunctions.animateValue(fraction, 0.0f, spec, step, 4)
        }
    }
}
