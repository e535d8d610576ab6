// SDK-internal kinds of the R8-merged CallbackAdapter (Compose runtime/animation, Coil, Firebase Database/Analytics/Crashlytics, Play services Tasks, Pangle adapter, Tink, Material navigation, AppCompat menu), cut out verbatim: nothing in the app constructs them; they wait here (README).

// imports used only by these kinds
import analytics.AnalyticsConnectorImpl
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Base64
import android.view.MenuItem
import android.view.View
import animcore.FloatSpec
import animcore.SpecProvider
import async.CancellableTask

// imports used only by these kinds
import async.SuspendedTask
import bitmaps.BitmapSizes
import cipher.CipherKeySource
import coil.memory.MemoryCache
import com.bytedance.sdk.openadsdk.api.init.PAGBidCallback
import com.bytedance.sdk.openadsdk.api.init.PAGBidError
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.navigationrail.NavigationRailView

// imports used only by these kinds
import crash.CrashController
import database.DatabasePath

// imports used only by these kinds
import events.EventReceiver

// imports used only by these kinds
import flow.FlowOps
import flow.MutableFlowState
import insets.WindowInsetsData
import loadstate.FinalStatus
import loadstate.LoadStatus
import loadstate.ProgressStatus
import loadstate.ResettableStatus
import loadstate.Statuses
import memcache.CacheValue
import memcache.StrongCache
import menu.MenuCallback
import menu.MenuModel

// imports used only by these kinds
import padding.PaddingState
import pager.PageListener
import pangle.PangleAppOpenAd
import random.RandomBytes
import requests.PendingRequest
import results.UnmatchedBranchException
import selection.SelectionListener
import settings.AppSettings

// imports used only by these kinds
import taskutil.TaskContext

// imports used only by these kinds
import tree.Node
import ui.InsetsListener
import ui.ViewHelper
import units.ScreenDensity
import vector.ItemVector
import visit.NodeVisitor
import weakcache.WeakCache
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch

// from CallbackAdapter supertypes
    androidx.appcompat.widget.x0_2,
    SpecProvider,
    NodeVisitor,

// from CallbackAdapter supertypes
    PageListener,
    SelectionListener,
    OnSuccessListener<Any?>,
    OnFailureListener,
    OnCanceledListener,
    StrongCache,
    EventReceiver,
    PAGBidCallback,

// from CallbackAdapter supertypes (the last one closed the list with "{")
    PAGAppOpenAdInteractionListener,
    SuccessContinuation<Any?, Any?>,
    MenuCallback,
    InsetsListener,
    OnCompleteListener<Any?> {

// from CallbackAdapter constructors
    constructor(density: ScreenDensity) : this() {
        val friction = FlingDefaults.friction
        val calculator = FlingMath()
        calculator.friction = friction
        // gravity in inches/s², scaled by the screen density and 160 dpi
        calculator.physicalCoefficient = density.density() * 386.0878f * 160.0f * 0.84f
        delegate = calculator
    }


// from CallbackAdapter constructors
    /**
     * Kind 11 gives a latch of count 1 that onSuccess, onFailure and onCanceled each count down.
     * Any unlisted kind gives a 16-slot vector of pending requests for cancelAll and resumeAll.
     */
    constructor(kind: Int) : this() {
        delegate = when (kind) {
            9 -> androidx.compose.runtime.d_2.h(false)
            11 -> CountDownLatch(1)
            18 -> CopyOnWriteArrayList<Any?>()
            26 -> FlowOps.newStateFlow(Statuses.initial)
            else -> ItemVector(arrayOfNulls<PendingRequest>(16))
        }
    }


// from CallbackAdapter members
    override fun onStateChanged(state: Int) {}

    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        val listener = (delegate as com.google.android.material.navigation.d_2).e
        // True only when a listener is set and that listener returns false for the item.
        return listener != null && !listener.onItemSelected(item)
    }

    override fun set(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>) {
        (delegate as WeakCache).set(key, bitmap, extras, BitmapSizes.allocationSize(bitmap))
    }

    override fun onPageSelected(position: Int) {}

    override fun onPageScrolled(position: Int, offset: Float) {}

    override fun onMenuModeChange(menu: MenuModel) {}

    /**
     * Always a miss here; entries handed to set are held by the WeakCache delegate.
     */
    override fun get(key: MemoryCache.Key): CacheValue? {
        return null
    }

    /**
     * The index is ignored, so every index gets the same spec.
     */
    override fun get(index: Int): FloatSpec {
        return delegate as FloatSpec
    }

    override fun onPageSettled(position: Int) {}

    /**
     * The continuations are copied out first, so the cancel calls never iterate the vector
     * directly. The size check afterwards expects each cancel to have removed its own request.
     */
    fun cancelAll(cause: CancellationException?) {
        val requests = delegate as ItemVector<*>
        val size = requests.size
        val tasks = arrayOfNulls<CancellableTask<*>>(size)
        for (i in 0 until size) {
            tasks[i] = (requests.content[i] as PendingRequest).continuation
        }
        for (i in 0 until size) {
            tasks[i]!!.cancel(cause)
        }
        if (requests.size != 0) {
            throw IllegalStateException("uncancelled requests present")
        }
    }

    override fun onEvent(params: Bundle) {
        (delegate as AnalyticsConnectorImpl).logEvent("clx", "_ae", params)
    }

    /**
     * Joins segments start..end with "/" and no leading slash: segments a, b give "a/b", and an
     * empty path gives "/". A later visit with the same key overwrites the earlier value.
     */
    override fun visitNode(path: DatabasePath, node: Any?, accumulator: Any?): Any? {
        val tree = node as Node
        val values = delegate as HashMap<String, Any?>
        val start = path.start
        val empty = path.isEmpty()
        var key = "/"
        if (!empty) {
            val builder = StringBuilder()
            for (i in start until path.end) {
                if (i > start) {
                    builder.append("/")
                }
                builder.append(path.segments[i].key)
            }
            key = builder.toString()
        }
        values[key] = tree.getValue(true)
        return null
    }

    /**
     * Key type 1 means 16 bytes, type 2 means 32, and any other type throws NullPointerException.
     * Whatever is loaded must still pass the 32-byte check below.
     */
    fun getKey(): ByteArray {
        val source = delegate as CipherKeySource
        val key = synchronized(source) {
            if (!source.loaded) {
                val type = source.keyType
                val size: Int
                if (type != 1) {
                    if (type != 2) {
                        throw NullPointerException()
                    }
                    size = 32
                } else {
                    size = 16
                }
                val prefs = source.prefs as SharedPreferences
                val stored = prefs.getString("cipher_key", null)
                val bytes: ByteArray
                // A new key is written with commit() rather than apply(), so it is on disk before
                // it is used and later runs read back the same bytes.
                if (stored == null) {
                    bytes = ByteArray(size)
                    (source.random as RandomBytes).nextBytes(bytes)
                    val editor = prefs.edit()
                    editor.putString("cipher_key", Base64.encodeToString(bytes, 0))
                    editor.commit()
                } else {
                    bytes = Base64.decode(stored, 0)
                }
                source.key = bytes
            }
            // Set inside the lock, so later calls reuse source.key without reading preferences
            // again.
            source.loaded = true
            source.key as ByteArray
        }
        checkLength("Key", 32, key)
        return key
    }

    fun currentStatus(): LoadStatus {
        return (delegate as MutableFlowState<Any?>).value as LoadStatus
    }

    /**
     * Resumes in vector order, then clears the vector. On an empty vector last is -1, so the loop
     * does not run.
     */
    fun resumeAll() {
        val requests = delegate as ItemVector<*>
        val last = requests.size - 1
        for (i in 0..last) {
            val continuation = (requests.content[i] as PendingRequest).continuation
            continuation.resumeWith(Result.success(Unit))
        }
        requests.clear()
    }

    override fun onAdClicked() {
        val callback = (delegate as PangleAppOpenAd).adCallback
        if (callback != null) {
            callback.reportAdClicked()
        }
    }

    override fun onAdDismissed() {
        val callback = (delegate as PangleAppOpenAd).adCallback
        if (callback != null) {
            callback.onAdClosed()
        }
    }

    /**
     * The impression is reported only after onAdOpened, and only when a callback is present.
     */
    override fun onAdShowed() {
        val ad = delegate as PangleAppOpenAd
        val callback = ad.adCallback
        if (callback != null) {
            callback.onAdOpened()
            ad.adCallback!!.reportAdImpression()
        }
    }

    override fun onBiddingTokenCollected(tokenString: String) {
        (delegate as SignalCallbacks).onSuccess(tokenString)
    }

    /**
     * Code and message are passed through unchanged, with "com.pangle.ads" as the domain.
     */
    override fun onBiddingTokenFailed(error: PAGBidError) {
        (delegate as SignalCallbacks).onFailure(AdError(error.code, error.message, "com.pangle.ads"))
    }

    override fun onCanceled() {
        (delegate as CountDownLatch).countDown()
    }

    /**
     * An exception takes priority over the cancelled flag. A cancelled task with no exception
     * cancels the continuation and never resumes it.
     */
    override fun onComplete(task: Task<Any?>) {
        val continuation = delegate as SuspendedTask<Any?>
        val exception = task.exception
        if (exception == null) {
            if (task.isCanceled) {
                continuation.cancel(null)
                return
            }
            continuation.resumeWith(Result.success(task.result))
            return
        }
        continuation.resumeWith(Result.failure(exception))
    }

    override fun onFailure(exception: Exception) {
        (delegate as CountDownLatch).countDown()
    }

    override fun onSuccess(result: Any?) {
        (delegate as CountDownLatch).countDown()
    }


// from CallbackAdapter members
    /**
     * Initial and resettable statuses are always replaced. A progress status is replaced only by a
     * higher level, so current level 3 stays when new level 2 arrives. A final status is kept.
     */
    fun updateStatus(newState: LoadStatus) {
        val flow = delegate as MutableFlowState<Any?>
        var current: Any?
        var next: LoadStatus
        do {
            current = flow.value
            next = current as LoadStatus
            if (next !is ResettableStatus && next != Statuses.initial) {
                if (next !is ProgressStatus) {
                    if (next !is FinalStatus) {
                        throw UnmatchedBranchException(0)
                    }
                    // In do-while, continue jumps to the condition, so the unchanged value is
                    // written back. The loop exits unless another writer changed the value first.
                    continue
                }
                if (newState.level <= next.level) {
                    continue
                }
            }
            next = newState
        } while (!flow.compareAndSet(current, next))
    }


// from CallbackAdapter members and companion

    /**
     * Null settings complete at once without touching the crash controller. Otherwise the session
     * is recorded before the result source is completed.
     */
    override fun then(result: Any?): Task<Any?> {
        val appSettings = result as AppSettings?
        val context = delegate as TaskContext
        if (appSettings == null) {
            return Tasks.forResult(null)
        }
        val controller = context.controller as CrashController
        CrashController.prepare(controller)
        controller.logger.record(null, controller.session.id)
        controller.resultSource.trySetResult(null)
        return Tasks.forResult(null)
    }

    /**
     * Each edge takes its own flag, or fitsSystemWindows when that flag is null. The start edge
     * adds the larger of the system bar and the cutout, using the right side in RTL. End padding
     * is never changed.
     */
    override fun onApplyInsets(view: View, insets: WindowInsetsData, padding: PaddingState): WindowInsetsData {
        val impl = insets.impl
        val systemBars = impl.getInsets(7)
        val cutout = impl.getInsets(128)
        val rail = delegate as NavigationRailView
        if (rail.j ?: rail.fitsSystemWindows) {
            padding.top += systemBars.top
        }
        if (rail.k ?: rail.fitsSystemWindows) {
            padding.bottom += systemBars.bottom
        }
        if (rail.l_2 ?: rail.fitsSystemWindows) {
            if (ViewHelper.isRtl(view)) {
                padding.start = Math.max(systemBars.right, cutout.right) + padding.start
            } else {
                padding.start = Math.max(systemBars.left, cutout.left) + padding.start
            }
        }
        view.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom)
        return insets
    }

    companion object {
        @JvmStatic
        fun checkLength(name: String, expected: Int, bytes: ByteArray) {
            if (bytes.size != expected) {
                throw IllegalStateException("$name should be $expected bytes long but is ${bytes.size}")
            }
        }
    }
