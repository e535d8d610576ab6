/*
 * Runs one of nineteen coroutine bodies from a single suspend lambda class, picked by caseIndex:
 * bodies 0 to 17 have their own branches, and any other index runs the else branch, which create
 * rebuilds as 18. Each body is a hand-written state machine. The label field records where to
 * continue, receiver and value carry locals across a suspension, and extra holds the main captured
 * argument. A call through invoke makes a fresh copy with create, puts the lambda's first argument
 * into receiver or value depending on the case, and starts that copy with Unit. Later resumptions
 * call invokeSuspend directly with the resumed value. The bodies cover ad prefetching before a
 * style request, DataStore reads, updates and file watching, image loading and saving, flow
 * collection, and back-stack transitions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.coroutine

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import app.ads.AdsHelper
import kotlin.coroutines.jvm.internal.SuspendLambda
import app.ui.background.BackgroundActionCoroutine
import com.bumptech.glide.c_2
import com.brivaza.global.alledor.data.dto.AlbumObject
import com.brivaza.global.alledor.data.dto.aisignature.FontRequest
import com.brivaza.global.alledor.ui.main.aitools.fashion.AllStyleFashionFragment
import com.brivaza.global.alledor.ui.main.aitools.fashion.ResultAIFashionFragment
import com.brivaza.global.alledor.ui.main.aitools.trending.TrendingAllStyleFragment
import com.brivaza.global.alledor.ui.main.banana.multi_image.ResultSuccessMultiFragment
import com.brivaza.global.alledor.ui.main.banana.t2m.ImageResultFragment
import com.brivaza.global.alledor.ui.main.i2a.GeneratePhotoFragment
import com.brivaza.global.alledor.ui.main.i2a.ImgToArtFragment
import eu.b0_2
import eu.l
import app.async2.ImageResultBitmapCoroutine
import aitool.StyleFashionViewModel
import aitool.StyleViewModel
import java.io.File
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import app.coroutine.b_2
import app.coroutine.d_2
import kotlin.collections.CollectionsKt
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.g_2
import app.alledor.logo.FontResponseCollector
import logo.LogoViewModel
import multiresult.ResultMultiBitmapCoroutine
import photo.AppLambdaDispatcherHolder
import app.alledor.photo.GeneratePhotoLoadCoroutine
import prefs.PreferencesStore
import vq.u_2

/**
 * Suspend lambda shared by several call sites; [caseIndex] selects which body runs.
 */
class SuspendTask : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the state machine: 0 means the first run, and each case accepts only the
     * labels it sets itself and throws IllegalStateException for any other value. It is set before
     * each suspending call, so a later resume lands in the matching branch.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed at construction; it picks both the body in invokeSuspend and the casts used in create,
     * so an index that does not match the argument types fails with ClassCastException on the
     * first cast.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Holds a captured argument in cases 0, 3, 7, 14, 15 and 16, the lambda input in cases 5, 10,
     * 11 and 13, and a local saved across a suspension in cases 1, 2, 4, 6, 8, 9, 12, 17 and the
     * else case.
     */
    @JvmField
    var receiver: Any? = null

    /**
     * Holds a captured argument in cases 0, 3, 5, 7, 10, 11, 13, 14, 15 and 16, and the lambda
     * input in cases 4, 6, 9 and 12. The ad-prefetch cases also reuse it for the saved platform
     * string "android", and cases 4 and 6 reuse it for state saved across a suspension.
     */
    @JvmField
    var value: Any? = null

    /**
     * Main captured argument; it is a val, so it stays the same across every resume and every copy
     * made by create.
     */
    @JvmField
    val extra: Any?

    constructor(receiver: Any?, value: Any?, extra: Any?, completion: yq.a_2?, caseIndex: Int) : super(2, completion) {
        // Fills all three data fields; create uses this form for cases 3, 7, 14, 15 and 16, where
        // the lambda input is ignored.
        this.caseIndex = caseIndex
        this.receiver = receiver
        this.value = value
        this.extra = extra
    }

    /**
     * Leaves receiver null; create uses this form for cases 10, 11 and 13 and then puts the lambda
     * input into receiver.
     */
    constructor(value: Any?, extra: Any?, completion: yq.a_2?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.value = value
        this.extra = extra
    }

    /**
     * Captures only extra; create uses it for cases 1, 2, 4, 6, 8, 9, 12, 17 and 18, with cases 4,
     * 6, 9 and 12 then placing the lambda input into value.
     */
    constructor(extra: Any?, completion: yq.a_2?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.extra = extra
    }

    /**
     * Hard-codes case 0, so callers pass no index; node, coordinates and the bounds function go
     * into receiver, value and extra.
     */
    constructor(node: d_2, coordinates: d2.g1_2, function: Function0<*>, completion: yq.a_2?) : super(2, completion) {
        this.caseIndex = 0
        this.receiver = node
        this.value = coordinates
        this.extra = function
    }

    /**
     * Hard-codes case 5 and keeps the store in value rather than extra, unlike case 4, which keeps
     * its store in extra; receiver is filled with the lambda input by create.
     */
    constructor(store: n4.e0, function: Function2<*, *, *>, completion: yq.a_2?) : super(2, completion) {
        this.caseIndex = 5
        this.value = store
        this.extra = function
    }

    /**
     * Builds a new task with label 0 for the same case, re-casting the captured fields, so running
     * the copy never disturbs this instance. For example, case 4 called with a collector yields a
     * task whose extra is the store and whose value is that collector.
     */
    override fun create(input: Any?, completion: yq.a_2): yq.a_2 {
        return when (caseIndex) {
            // Case 0 goes through the dedicated constructor, which sets the index itself.
            0 -> SuspendTask(receiver as d_2, value as d2.g1_2, extra as Function0<*>, completion)
            1 -> SuspendTask(extra as AllStyleFashionFragment, completion, 1)
            2 -> SuspendTask(extra as ResultAIFashionFragment, completion, 2)
            // All three captured fields pass through unchanged, and the input is not used.
            3 -> SuspendTask(receiver as PreferencesStore, value as r4.e_2, extra as Long?, completion, 3)
            4 -> {
                // The input stored here is read back in invokeSuspend as the hu.k_2 collector.
                val task = SuspendTask(extra as n4.e0, completion, 4)
                task.value = input
                task
            }
            5 -> {
                // The input becomes receiver and is cast to the scope type b0_2 when the body
                // runs.
                val task = SuspendTask(value as n4.e0, extra as Function2<*, *, *>, completion)
                task.receiver = input
                task
            }
            6 -> {
                // The input becomes value and is read back as the gu.s_2 channel.
                val task = SuspendTask(extra as File, completion, 6)
                task.value = input
                task
            }
            7 -> SuspendTask(receiver as k7.j_2, value as r9.p_2, extra as n9.e_2, completion, 7)
            8 -> SuspendTask(extra as TrendingAllStyleFragment, completion, 8)
            9 -> {
                val task = SuspendTask(extra as ResultSuccessMultiFragment, completion, 9)
                task.value = input
                task
            }
            10 -> {
                val task = SuspendTask(value as s0.j1_2, extra as s0.t0_2, completion, 10)
                task.receiver = input
                task
            }
            11 -> {
                val task = SuspendTask(value as CoroutineContext, extra as hu.j_2, completion, 11)
                task.receiver = input
                task
            }
            12 -> {
                val task = SuspendTask(extra as ImageResultFragment, completion, 12)
                task.value = input
                task
            }
            13 -> {
                val task = SuspendTask(value as ia.i_2, extra as w9.j_2, completion, 13)
                task.receiver = input
                task
            }
            14 -> SuspendTask(receiver as b0.y0_2, value as s0.w0_2, extra as s0.w1_2, completion, 14)
            15 -> SuspendTask(receiver as LogoViewModel, value as String, extra as String, completion, 15)
            16 -> SuspendTask(receiver as Uri, value as GeneratePhotoFragment, extra as ArrayList<*>, completion, 16)
            17 -> SuspendTask(extra as ImgToArtFragment, completion, 17)
            else -> SuspendTask(extra as AppLambdaDispatcherHolder, completion, 18)
        }
    }

    /**
     * Function2 entry point: p2 must be the completion, the copy starts with Unit as its result,
     * and the return is either the body's final value or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as yq.a_2) as SuspendTask).invokeSuspend(Unit)
    }

    /**
     * Called once with Unit through invoke and again on each resumption with the resumed value;
     * the label decides which part of the chosen body continues.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val node = receiver as d_2
                val suspended = zq.a_2.COROUTINE_SUSPENDED
                val state = label
                // Label 1 is the only valid resume state here, and resuming just ends with Unit.
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.K(result)
                } else {
                    c_2.K(result)
                    val responder = node.o
                    val coordinates = value as d2.g1_2
                    val boundsProvider = extra as Function0<*>
                    // The request object is invoked to get the current bounds; if they are null,
                    // or responder.q0 accepts them against responder.v, the body ends with Unit
                    // without suspending.
                    val request = b_2(node, coordinates, boundsProvider)
                    // Set before any suspension can happen, so a resume goes to the label-1
                    // branch.
                    label = 1
                    val bounds = request.invoke() as k1.c_2?
                    var outcome: Any?
                    if (bounds != null && !responder.q0(bounds, responder.v)) {
                        val cancellableState = l.f
                        // A cancellable continuation is built around the intercepted form of this
                        // task; the body suspends on it until the queued entry resumes it.
                        val intercepted = zq.f_2.b(this)
                        val continuation = l(1, intercepted)
                        continuation.t()
                        // The request and its continuation are paired into one entry for the list
                        // held in responder.r.
                        val queued = d0.h_2(request, continuation)
                        val queue = responder.r
                        val requests = queue.a_5 as u0.e_2
                        // The bounds are read a second time; if they are null now, the
                        // continuation is resumed at once with Unit and nothing is queued.
                        val currentBounds = request.invoke() as k1.c_2?
                        if (currentBounds == null) {
                            val resultCompanion = u_2.b
                            continuation.resumeWith(Unit)
                        } else {
                            // A handler built from the queue and this entry is registered on the
                            // continuation before the entry is placed.
                            continuation.v(a0.d_2(11, queue, queued))
                            val emptyRange = IntRange.EMPTY
                            // The scan walks the pending list from its last index down to 0; with
                            // three entries, index starts at 2.
                            val lastIndex = requests.c - 1
                            var index = IntRange(0, lastIndex).last
                            var inserted = false
                            if (index >= 0) {
                                while (true) {
                                    val existing = (requests.a[index] as d0.h_2).a.invoke() as k1.c_2?
                                    if (existing != null) {
                                        // Entries whose own bounds are null are skipped; for the
                                        // others, the result of currentBounds.c(existing) decides
                                        // between inserting and cancelling.
                                        val intersection = currentBounds.c(existing)
                                        if (intersection == currentBounds) {
                                            // The new entry goes directly after the matching entry
                                            // at index plus one, and the scan stops there.
                                            requests.a(index + 1, queued)
                                            inserted = true
                                            break
                                        }
                                        // When the result equals neither bounds value, every entry
                                        // from the end of the list down to index is signalled with
                                        // the CancellationException; the scan then continues to
                                        // lower indices.
                                        if (intersection != existing) {
                                            val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                            // For example, with four entries and index 1,
                                            // cancelIndex runs 3, 2, 1.
                                            var cancelIndex = requests.c - 1
                                            if (index <= cancelIndex) {
                                                while (true) {
                                                    (requests.a[cancelIndex] as d0.h_2).b.m(cause)
                                                    if (cancelIndex == index) {
                                                        break
                                                    }
                                                    cancelIndex--
                                                }
                                            }
                                        }
                                    }
                                    if (index == 0) {
                                        break
                                    }
                                    index--
                                }
                            }
                            // If no entry allowed an insertion after it, the new entry goes to the
                            // front at position 0.
                            if (!inserted) {
                                requests.a(0, queued)
                            }
                            // responder.r0 is started only when responder.w is false, so it is not
                            // started again while that flag is set.
                            if (!responder.w) {
                                responder.r0()
                            }
                        }
                        // continuation.s returns COROUTINE_SUSPENDED while the entry is pending,
                        // and any other result is collapsed to Unit.
                        outcome = continuation.s()
                        if (outcome !== zq.a_2.COROUTINE_SUSPENDED) {
                            outcome = Unit
                        }
                    } else {
                        outcome = Unit
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            1 -> {
                // Cases 1, 2, 8, 17 and else share one shape: prefetch ads with AdsHelper(0) for
                // the fragment's activity, then pass "android", the current time and the
                // prefetched String to a view model. Cases 1 and 2 call logEvent, and the other
                // three call fetchStyleList.
                val allStyleFashionFragment = extra as AllStyleFashionFragment
                val suspended = zq.a_2.COROUTINE_SUSPENDED
                val state = label
                val styleFashionViewModel: StyleFashionViewModel
                val platform: String
                var outcome = result
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // After a suspension the locals are gone, so the platform string and view
                    // model come back from the fields saved before prefetchAds.
                    platform = value as String
                    styleFashionViewModel = receiver as StyleFashionViewModel
                    c_2.K(result)
                } else {
                    c_2.K(result)
                    styleFashionViewModel = allStyleFashionFragment.viewModel.value as StyleFashionViewModel
                    val adsHelper = AdsHelper(0)
                    val requireActivity = allStyleFashionFragment.requireActivity()
                    // Saved before the suspending call so the resume branch can restore them.
                    receiver = styleFashionViewModel
                    value = "android"
                    label = 1
                    val prefetchAds = adsHelper.prefetchAds(requireActivity, this)
                    if (prefetchAds === suspended) {
                        return suspended
                    }
                    outcome = prefetchAds
                    platform = "android"
                }
                // Outcome is either the direct return of prefetchAds or the resumed value; it must
                // be a String, or the cast throws. The timestamp is taken only after the prefetch
                // finishes.
                styleFashionViewModel.logEvent(platform, System.currentTimeMillis(), outcome as String)
                return Unit
            }
            2 -> {
                val resultAIFashionFragment = extra as ResultAIFashionFragment
                val suspended = zq.a_2.COROUTINE_SUSPENDED
                val state = label
                val fashionViewModel: StyleFashionViewModel
                val platform: String
                var outcome = result
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    platform = value as String
                    fashionViewModel = receiver as StyleFashionViewModel
                    c_2.K(result)
                } else {
                    c_2.K(result)
                    // The view model is read straight from the fragment's viewModel property,
                    // whereas case 1 reads it through .value.
                    fashionViewModel = resultAIFashionFragment.viewModel
                    val adsHelper2 = AdsHelper(0)
                    val requireActivity2 = resultAIFashionFragment.requireActivity()
                    receiver = fashionViewModel
                    value = "android"
                    label = 1
                    val prefetchAds2 = adsHelper2.prefetchAds(requireActivity2, this)
                    if (prefetchAds2 === suspended) {
                        return suspended
                    }
                    outcome = prefetchAds2
                    platform = "android"
                }
                fashionViewModel.logEvent(platform, System.currentTimeMillis(), outcome as String)
                return Unit
            }
            3 -> {
                var outcome = result
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.K(result)
                } else {
                    c_2.K(result)
                    // A BackgroundActionCoroutine is built from the key and the amount, which may
                    // be null, and passed with the dataStore to com.bumptech.glide.f_2.t.
                    val dataStore = (receiver as PreferencesStore).dataStore
                    val key = value as r4.e_2
                    val amount = extra as Long?
                    val backgroundAction = BackgroundActionCoroutine(key, amount, null)
                    label = 1
                    outcome = com.bumptech.glide.f_2.t(dataStore, backgroundAction, this)
                }
                // Whatever that call returns, whether COROUTINE_SUSPENDED or a final value, is
                // returned as is; on resume the resumed value is returned unchanged.
                return outcome
            }
            4 -> {
                // Runs in up to three suspending steps: read the store's current state (label 1),
                // emit its data if there is any (label 2), then collect a flow built from the
                // store's updates (label 3).
                val store = extra as n4.e0
                val suspended = zq.a_2.COROUTINE_SUSPENDED
                val state = label
                val collector: hu.k_2
                val current: n4.f1_2
                // Label 2 means the emit has finished, so the saved state and collector are
                // restored and the body goes straight to building the flow.
                if (state == 2) {
                    current = receiver as n4.e_2
                    collector = value as hu.k_2
                    c_2.K(result)
                } else {
                    var outcome = result
                    if (state != 0) {
                        if (state != 1) {
                            // Label 3 means the flow collection has completed, so the body ends
                            // with Unit.
                            if (state != 3) {
                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            }
                            c_2.K(result)
                            return Unit
                        }
                        collector = value as hu.k_2
                        c_2.K(result)
                    } else {
                        c_2.K(result)
                        collector = value as hu.k_2
                        value = collector
                        label = 1
                        // The collector is stored in value before the read, which runs
                        // n4.p_2(store, null, 2) in the context of store.c through eu.e0.J.
                        val read = eu.e0.J(store.c.coroutineContext, n4.p_2(store, null, 2), this)
                        if (read === suspended) {
                            return suspended
                        }
                        outcome = read
                    }
                    // The type of the read result decides the next step: n4.e_2 emits its data,
                    // n4.g1_2 throws IllegalStateException, n4.y0_2 rethrows its b, and n4.o0_2
                    // ends with Unit without collecting. Any other type goes on to the flow
                    // without emitting.
                    current = outcome as n4.f1_2
                    if (current is n4.e_2) {
                        val data = current.b
                        value = collector
                        receiver = current
                        label = 2
                        if (collector.emit(data, this) === suspended) {
                            return suspended
                        }
                    } else {
                        if (current is n4.g1_2) {
                            throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                        }
                        if (current is n4.y0_2) {
                            throw current.b
                        }
                        if (current is n4.o0_2) {
                            return Unit
                        }
                    }
                }
                // The flow is built in this order, each step wrapping the previous flow, from the
                // updates held in store.h; the state just read is passed to the step at
                // androidx.lifecycle.l, and the store is passed to the first and last steps.
                val updates = store.h.a_5 as hu.q1_2
                val readTask = n4.p_2(store, null, 0)
                val readFlow = hu.r_2(readTask, updates)
                val dropStep = hu.m1_2(2, null, 2)
                val droppedFlow = androidx.room.r_2(readFlow, dropStep, 1)
                val startStep = androidx.lifecycle.l(current, null, 16)
                val startedFlow = hu.r_2(droppedFlow, startStep)
                val mappedFlow = hu.a1_2(startedFlow, 1)
                val completionStep = n4.q_2(store, null)
                val dataFlow = hu.p_2(mappedFlow, completionStep)
                // Both fields are cleared before the long collection so the task keeps no
                // reference to the collector or the state while it runs.
                value = null
                receiver = null
                label = 3
                // A collector of type hu.w1_2 throws its stored a before any collection starts.
                if (collector is hu.w1_2) {
                    throw collector.a
                }
                val collected = dataFlow.collect(collector, this)
                if ((if (collected !== suspended) Unit else collected) === suspended) {
                    return suspended
                }
                return Unit
            }
            5 -> {
                val store = value as n4.e0
                var outcome = result
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.K(result)
                } else {
                    c_2.K(result)
                    // The scope comes from the lambda input. A message carries the transform, a
                    // new deferred from eu.e0.a(), the state from store.h.n() and the scope's
                    // context.
                    val scope = receiver as b0_2
                    val deferred = eu.e0.a()
                    val currentState = store.h.n()
                    val transform = extra as Function2<Any?, Any?, Any?>
                    val coroutineContext = scope.coroutineContext
                    val message = n4.q0_2(transform, deferred, currentState, coroutineContext)
                    val actor = store.l
                    // The message goes to actor.d; a gu.j_2 result rethrows its cause, or gu.o_2
                    // with "Channel was closed normally" when the cause is null, and a gu.k_2
                    // result throws IllegalStateException.
                    val sent = (actor.d as gu.e_2).b(message)
                    if (sent is gu.j_2) {
                        val cause = sent.a
                        throw cause ?: gu.o_2("Channel was closed normally")
                    }
                    if (sent is gu.k_2) {
                        throw IllegalStateException("Check failed.")
                    }
                    // A new consumer is launched on actor.b only when the counter was 0 before
                    // this increment. For example, a first send moves it from 0 to 1 and launches;
                    // a second send while it is 1 only increments it.
                    if (((actor.e as n4.a_2).b as AtomicInteger).getAndIncrement() == 0) {
                        eu.e0.y(actor.b as b0_2, null, iu.a0_2(actor, null, 20), 3)
                    }
                    label = 1
                    // The body waits on the deferred; its result, or the suspension marker, is
                    // returned directly.
                    outcome = deferred.u(this)
                }
                return outcome
            }
            6 -> {
                val suspended = zq.a_2.COROUTINE_SUSPENDED
                val state = label
                val channel: gu.s_2
                val registration: fu.c_2
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        c_2.K(result)
                        return Unit
                    }
                    registration = receiver as fu.c_2
                    channel = value as gu.s_2
                    c_2.K(result)
                } else {
                    c_2.K(result)
                    channel = value as gu.s_2
                    val file = extra as File
                    val listener = a0.d_2(27, file, channel)
                    val lock = n4.x0_2.b
                    // The !! throws NullPointerException when the file has no parent. The
                    // canonical path means different spellings of the same directory share one
                    // observer.
                    val parentFile = file.parentFile!!
                    val path = parentFile.canonicalFile.path
                    // Holding n4.x0_2.b makes the lookup, the creation and the listener add happen
                    // as one step, so two callers cannot create two observers for the same path.
                    synchronized(lock) {
                        val observers = n4.x0_2.c
                        var observer = observers.get(path)
                        if (observer == null) {
                            observer = n4.x0_2(path)
                            observers.put(path, observer)
                        }
                        val fileObserver = observer as n4.x0_2
                        fileObserver.a.add(listener)
                        // startWatching runs only when this listener is the first in the set;
                        // later listeners join an observer that is already running.
                        if (fileObserver.a.size == 1) {
                            fileObserver.startWatching()
                        }
                    }
                    // The registration keeps the path and listener so the am.b0_2 wrapper built at
                    // the next step has both.
                    registration = fu.c_2(1, path, listener)
                    value = channel
                    receiver = registration
                    label = 1
                    // Unit is sent to the channel's d through l before the watching phase; the
                    // channel and registration are saved first in case this send suspends.
                    if ((channel as gu.r_2).d.l(Unit, this) === suspended) {
                        return suspended
                    }
                }
                // The channel and the am.b0_2 wrapper around the registration are handed to
                // xm.d_2.f at label 2, and the body ends with Unit once that returns.
                val unregister = am.b0_2(registration, 25)
                value = null
                receiver = null
                label = 2
                if (xm.d_2.f(channel, unregister, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            7 -> {
                val spec = value as r9.p_2
                val suspended = zq.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.K(result)
                } else {
                    c_2.K(result)
                    val tracker = receiver as k7.j_2
                    val controllers = tracker.a as Iterable<*>
                    val matching = ArrayList<Any?>()
                    // Only the controllers whose b accepts the spec are kept, in their original
                    // order.
                    for (controller in controllers) {
                        if ((controller as o9.c_2).b(spec)) {
                            matching.add(controller)
                        }
                    }
                    val capacity = kotlin.collections.b0_2.o(matching, 10)
                    val flows = ArrayList<Any?>(capacity)
                    for (controller in matching) {
                        val track = iu.a0_2(controller as o9.c_2, null, 21)
                        val context = g_2.a
                        val overflow = gu.a_2.SUSPEND
                        // Each kept controller becomes a flow with the g_2.a context and SUSPEND
                        // as its overflow policy.
                        flows.add(hu.c_2(track, context, -2, overflow))
                    }
                    val flowArray = (CollectionsKt.o0(flows) as Collection<hu.j_2>).toTypedArray()
                    // All the flows go as one array into hu.a1_2 with 2 and then through hu.l.l.
                    // The combined flow is collected by androidx.room.q_2(5, listener, spec) at
                    // label 1.
                    val combined = hu.l.l(hu.a1_2(flowArray, 2))
                    val listener = extra as n9.e_2
                    val stateCollector = androidx.room.q_2(5, listener, spec)
                    label = 1
                    if (combined.collect(stateCollector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            8 -> {
                val trendingAllStyleFragment = extra as TrendingAllStyleFragment
                val suspended = zq.a_2.COROUTINE_SUSPENDED
                val state = label
                val styleViewModel: StyleViewModel
                val platform: String
                var outcome = result
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    platform = value as String
                    styleViewModel = receiver as StyleViewModel
                    c_2.K(result)
                } else {
                    c_2.K(result)
                    styleViewModel = trendingAllStyleFragment.styleViewModel.value as StyleViewModel
                    val adsHelper3 = AdsHelper(0)
                    val requireActivity3 = trendingAllStyleFragment.requireActivity()
                    receiver = styleViewModel
                    value = "android"
                    label = 1
                    val prefetchAds3 = adsHelper3.prefetchAds(requireActivity3, this)
                    if (prefetchAds3 === suspended) {
                        return suspended
                    }
                    outcome = prefetchAds3
                    platform = "android"
                }
                styleViewModel.fetchStyleList(platform, System.currentTimeMillis(), outcome as String)
                return Unit
            }
            9 -> {
                var resultSuccessMultiFragment = extra as ResultSuccessMultiFragment
                val suspended = zq.a_2.COROUTINE_SUSPENDED
                var outcome = result
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            }
                            c_2.K(result)
                            // Labels 2 and 3 both resume after saveImage and return its resumed
                            // value as the task result.
                            return result
                        }
                        c_2.K(result)
                        return result
                    }
                    // Label 1 resumes after the load: the fragment is restored from receiver, and
                    // the loaded bitmap arrives as the result.
                    resultSuccessMultiFragment = receiver as ResultSuccessMultiFragment
                    c_2.K(result)
                } else {
                    c_2.K(result)
                    val scope = value as b0_2
                    val bitmap = resultSuccessMultiFragment.bitmap
                    // If the fragment already holds a bitmap, it is saved directly at label 3 and
                    // the load is skipped.
                    if (bitmap != null) {
                        value = null
                        label = 3
                        val saveImage = ResultSuccessMultiFragment.saveImage(resultSuccessMultiFragment, bitmap, this)
                        if (saveImage === suspended) {
                            return suspended
                        }
                        return saveImage
                    }
                    // Otherwise ResultMultiBitmapCoroutine is started in the input scope through
                    // eu.e0.g and awaited at label 1, with the fragment kept in receiver for the
                    // resume.
                    val loading = eu.e0.g(scope, null, ResultMultiBitmapCoroutine(resultSuccessMultiFragment, null, 1), 3)
                    value = null
                    receiver = resultSuccessMultiFragment
                    label = 1
                    outcome = loading.u(this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // The loaded value must be a Bitmap; it is saved at label 2, and the fields are
                // cleared first because nothing after the save needs them.
                val bitmap2 = outcome as Bitmap
                value = null
                receiver = null
                label = 2
                val saveImage = ResultSuccessMultiFragment.saveImage(resultSuccessMultiFragment, bitmap2, this)
                if (saveImage === suspended) {
                    return suspended
                }
                return saveImage
            }
            10 -> {
                var outcome: Any? = zq.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.K(result)
                    // On resume the body ends with Unit.
                    outcome = Unit
                } else {
                    c_2.K(result)
                    val scope = receiver as b0_2
                    val block = value as s0.j1_2
                    val argument = extra as s0.t0_2
                    label = 1
                    // The call's result is not used; this step always reports suspension.
                    block.invoke(scope, argument, this)
                }
                return outcome
            }
            11 -> {
                val flow = extra as hu.j_2
                val context = value as CoroutineContext
                val suspended = zq.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1 && state != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.K(result)
                } else {
                    c_2.K(result)
                    val scope = receiver as s0.f1_2
                    // With the g_2.a context the flow is collected in place by f5.a_2(scope, 2) at
                    // label 1. Any other context runs an f5.b_2 collect task inside it through
                    // eu.e0.J at label 2, and both labels end with Unit.
                    if (context == g_2.a) {
                        val collector = f5.a_2(scope, 2)
                        label = 1
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    } else {
                        val collectTask = f5.b_2(flow, scope, null, 1)
                        label = 2
                        if (eu.e0.J(context, collectTask, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }
            12 -> {
                var imageResultFragment = extra as ImageResultFragment
                val suspended = zq.a_2.COROUTINE_SUSPENDED
                var outcome = result
                val state = label
                if (state != 0) {
                    // Labels 1, 3 and 4 each follow a final saveImage and return its resumed
                    // value; only label 2 continues, after the load.
                    if (state == 1) {
                        c_2.K(result)
                        return result
                    }
                    if (state != 2) {
                        if (state != 3) {
                            if (state != 4) {
                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            }
                            c_2.K(result)
                            return result
                        }
                        c_2.K(result)
                        return result
                    }
                    imageResultFragment = receiver as ImageResultFragment
                    c_2.K(result)
                } else {
                    c_2.K(result)
                    val scope = value as b0_2
                    val bitmap3 = imageResultFragment.bitmap
                    // The bitmap comes from one of three sources, tried in order: the fragment's
                    // existing bitmap (saved at label 4), the Base64 image of an "imageToImage"
                    // request (label 1), or a load through ImageResultBitmapCoroutine (label 2,
                    // then saved at label 3).
                    if (bitmap3 != null) {
                        value = null
                        label = 4
                        val saveImage2 = ImageResultFragment.saveImage(imageResultFragment, bitmap3, this)
                        if (saveImage2 === suspended) {
                            return suspended
                        }
                        return saveImage2
                    }
                    if (imageResultFragment.detailArgs.type != "" && imageResultFragment.detailArgs.type == "imageToImage") {
                        // Flag 0 is Base64.DEFAULT. The decoded bitmap is stored on the fragment,
                        // so a later run takes the first branch; the !! throws if decode returns
                        // null.
                        val decode = Base64.decode(imageResultFragment.detailArgs.imageBase64, 0)
                        val decodedBitmap = com.bumptech.glide.d_2.s(decode!!)
                        imageResultFragment.bitmap = decodedBitmap
                        value = null
                        label = 1
                        val saveImage3 = ImageResultFragment.saveImage(imageResultFragment, decodedBitmap, this)
                        if (saveImage3 === suspended) {
                            return suspended
                        }
                        return saveImage3
                    }
                    // The load runs as a child of the input scope; the fragment is kept in
                    // receiver so the label-2 resume can save the result.
                    val loading = eu.e0.g(scope, null, ImageResultBitmapCoroutine(imageResultFragment, null, 1), 3)
                    value = null
                    receiver = imageResultFragment
                    label = 2
                    outcome = loading.u(this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val bitmap4 = outcome as Bitmap
                value = null
                receiver = null
                label = 3
                val saveImage4 = ImageResultFragment.saveImage(imageResultFragment, bitmap4, this)
                if (saveImage4 === suspended) {
                    return suspended
                }
                return saveImage4
            }
            13 -> {
                val request = value as ia.i_2
                var outcome = result
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.K(result)
                } else {
                    c_2.K(result)
                    val scope = receiver as b0_2
                    val defaultDispatcher = eu.p0_2.a
                    val dispatcher = ju.n_2.a.e
                    val loader = extra as w9.j_2
                    // w9.g_2(loader, request) is started on ju.n_2.a.e in the input scope through
                    // eu.e0.g. The na.f_2 call on the request runs before the body waits on that
                    // job, and the job's result is returned as the task result.
                    val job = eu.e0.g(scope, dispatcher, w9.g_2(loader, request, null, 1), 2)
                    na.f_2.c((request.c as ka.a_2).b).a()
                    label = 1
                    outcome = job.u(this)
                }
                return outcome
            }
            14 -> {
                val backStack: s0.g2_2 = value as s0.w0_2
                val suspended = zq.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.K(result)
                } else {
                    c_2.K(result)
                    // The entry is the second-to-last element of the back-stack list, so the list
                    // needs at least two entries or the index is out of bounds; with three entries
                    // this reads index 1.
                    val entry = (backStack.value as List<*>)[(backStack.value as List<*>).size - 2] as v7.o_2
                    val transitionState = receiver as b0.y0_2
                    // The fraction read from extra's h is passed with the entry to the transition
                    // state's h1 at label 1.
                    val fraction = (extra as s0.w1_2).h()
                    label = 1
                    if (transitionState.h1(fraction, entry, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            15 -> {
                val logoViewModel = receiver as LogoViewModel
                val suspended = zq.a_2.COROUTINE_SUSPENDED
                var outcome = result
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        c_2.K(result)
                        return Unit
                    }
                    c_2.K(result)
                } else {
                    c_2.K(result)
                    val repository = logoViewModel.repository
                    val text = value as String
                    val font = extra as String
                    val locale = Locale.getDefault()
                    val lowerCase = font.lowercase(locale)
                    val request = FontRequest(text, "ai-art", lowerCase)
                    label = 1
                    // The request is sent with the fixed style "ai-art"; the API returns a flow,
                    // which is collected at label 2.
                    outcome = repository.api.genAILogo(request, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val responses = outcome as hu.j_2
                // Each response from the flow goes to FontResponseCollector(logoViewModel, 0); the
                // body ends with Unit after collection.
                val collector = FontResponseCollector(logoViewModel, 0)
                label = 2
                if (responses.collect(collector, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            16 -> {
                val arrayList = extra as ArrayList<Bitmap>
                val generatePhotoFragment = value as GeneratePhotoFragment
                val suspended = zq.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    c_2.K(result)
                } else {
                    c_2.K(result)
                    // If the file at the Uri's path cannot be decoded, the body ends with Unit and
                    // no load starts.
                    val decodeFile = BitmapFactory.decodeFile((receiver as Uri).path)
                    if (decodeFile != null) {
                        // With useAlbumImage set, the first album object's path is decoded
                        // instead, and the !! throws if that decode fails. With no album object or
                        // a null path, nothing is added, but the load still runs with the list
                        // unchanged.
                        if (generatePhotoFragment.options.useAlbumImage) {
                            val albumObject = CollectionsKt.K(generatePhotoFragment.albumObjects) as AlbumObject?
                            if (albumObject != null) {
                                val path = albumObject.path
                                if (path != null) {
                                    val decodeFile2 = BitmapFactory.decodeFile(path)!!
                                    arrayList.add(decodeFile2)
                                }
                            }
                        } else {
                            arrayList.add(decodeFile)
                        }
                        val defaultDispatcher = eu.p0_2.a
                        val dispatcher = ju.n_2.a
                        val loadTask = GeneratePhotoLoadCoroutine(generatePhotoFragment, arrayList, null)
                        label = 1
                        // GeneratePhotoLoadCoroutine runs with the fragment and the bitmap list on
                        // ju.n_2.a through eu.e0.J, and the body ends with Unit after it.
                        if (eu.e0.J(dispatcher, loadTask, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }
            17 -> {
                val imgToArtFragment = extra as ImgToArtFragment
                val suspended = zq.a_2.COROUTINE_SUSPENDED
                val state = label
                val styleViewModel3: StyleViewModel
                val platform: String
                var outcome = result
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    platform = value as String
                    styleViewModel3 = receiver as StyleViewModel
                    c_2.K(result)
                } else {
                    c_2.K(result)
                    // The view model comes from the fragment's stateFlow value; the rest follows
                    // case 8.
                    styleViewModel3 = imgToArtFragment.stateFlow.value as StyleViewModel
                    val adsHelper4 = AdsHelper(0)
                    val requireActivity4 = imgToArtFragment.requireActivity()
                    receiver = styleViewModel3
                    value = "android"
                    label = 1
                    val prefetchAds4 = adsHelper4.prefetchAds(requireActivity4, this)
                    if (prefetchAds4 === suspended) {
                        return suspended
                    }
                    outcome = prefetchAds4
                    platform = "android"
                }
                styleViewModel3.fetchStyleList(platform, System.currentTimeMillis(), outcome as String)
                return Unit
            }
            else -> {
                // Handles caseIndex 18 and any other index not listed above, with the same
                // prefetch-then-fetchStyleList steps as case 17.
                val lambdaDispatcherHolder = extra as AppLambdaDispatcherHolder
                val suspended = zq.a_2.COROUTINE_SUSPENDED
                val state = label
                val stateLive: StyleViewModel
                val platform: String
                var outcome = result
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    platform = value as String
                    stateLive = receiver as StyleViewModel
                    c_2.K(result)
                } else {
                    c_2.K(result)
                    stateLive = lambdaDispatcherHolder.stateLive.value as StyleViewModel
                    val adsHelper5 = AdsHelper(0)
                    val requireActivity5 = lambdaDispatcherHolder.requireActivity()
                    receiver = stateLive
                    value = "android"
                    label = 1
                    val prefetchAds5 = adsHelper5.prefetchAds(requireActivity5, this)
                    if (prefetchAds5 === suspended) {
                        return suspended
                    }
                    outcome = prefetchAds5
                    platform = "android"
                }
                stateLive.fetchStyleList(platform, System.currentTimeMillis(), outcome as String)
                return Unit
            }
        }
    }
}
