/*
 * Runs one of thirty suspendable bodies through a single resumable class: cases 0 to 28 in
 * invokeSuspend plus a final else branch, chosen by resumeCase, with cases 25 to 28 handed to
 * private helpers. A caller goes through invoke, which calls create to get a fresh instance
 * carrying the same captures and resumeCase, then starts it with invokeSuspend(Unit). Each body
 * keeps its resume point in label and puts locals it needs after a suspension into the mutable
 * scratch and capture1 fields, so a later call reads them back instead of recomputing them. A
 * branch returns the COROUTINE_SUSPENDED marker when a callee suspends, and picks up at label when
 * invokeSuspend is next called with that callee's result.
 */
package app.alledor.coroutines

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.TypedValue
import android.view.InputEvent
import android.widget.Toast
import androidx.work.CoroutineWorker
import com.alledor.aigenerator.aifilter.aieditor.R
import com.telnemex.ConsentManager
import com.brivaza.global.alledor.data.dto.aisignature.AIFont
import com.brivaza.global.alledor.data.dto.aisignature.FontRequest
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.ui.main.MainActivity
import com.brivaza.global.alledor.ui.main.aisignature.AISignatureGeneratingFragment
import com.brivaza.global.alledor.ui.main.setting.SettingFragment
import com.brivaza.global.alledor.ui.main.videonew.AllStyleVideoFragment
import com.brivaza.global.alledor.ui.main.videonew.VideoNewFragment
import delivery.ThumbnailDeliveryLambda
import aitool.EventTracker
import java.io.File
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.CoroutineContext
import kotlin.random.Random
import kotlin.random.nextLong
import media.VideoFrames
import premium.PremiumCodeCheck
import signature.LifecycleRepeatBlock
import signature.SignatureFlowCollector
import signature.SignatureViewModel
import thumbnail.ThumbnailCallback
import thumbnail.VideoThumbnailLoader
import ui.TrackingFragment
import utils.ActivityStringProvider
import utils.FontFileFilter
import utils.PremiumCodeResult

/**
 * Several suspend lambda bodies sharing one class: [resumeCase] picks the body,
 * [label] is the resume point inside it.
 */
class MultiStateSuspendLambda(
    @JvmField var scratch: Any?,
    @JvmField var capture1: Any?,
    @JvmField val capture2: Any?,
    completion: yq.a_2?,
    @JvmField val resumeCase: Int
) : ar.i_2(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Resume point within the chosen body: 0 on a fresh instance, then set just before each
     * suspending call. A branch that finds a label value it never assigns throws
     * IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Leaves scratch null; create sets it afterwards for the cases that need the argument passed
     * to invoke.
     */
    constructor(capture1: Any?, capture2: Any?, completion: yq.a_2?, resumeCase: Int) :
        this(null, capture1, capture2, completion, resumeCase)

    /**
     * Used for cases 5, 8, 17, 27, 28 and the else branch, where only capture2 is known up front;
     * case 5 later gets scratch from create.
     */
    constructor(capture2: Any?, completion: yq.a_2?, resumeCase: Int) :
        this(null, null, capture2, completion, resumeCase)

    /**
     * Fixes resumeCase to 3, whose body reads the lifecycle from capture1 and the flow from
     * capture2.
     */
    constructor(lifecycle: androidx.lifecycle.t_2, flow: hu.j_2, completion: yq.a_2?) :
        this(null, lifecycle, flow, completion, 3)

    /**
     * Fixes resumeCase to 13; block must be an ar.i_2 instance or the cast throws
     * ClassCastException here.
     */
    constructor(gestureScope: d0.a1_2, block: Function2<*, *, *>, completion: yq.a_2?) :
        this(null, gestureScope, block as ar.i_2, completion, 13)

    /**
     * Fixes resumeCase to 26, which runCatchingCollect handles; the same ar.i_2 cast rule applies
     * to block.
     */
    constructor(producer: eu.r_2, block: Function2<*, *, *>, completion: yq.a_2?) :
        this(null, producer, block as ar.i_2, completion, 26)

    /**
     * Fixes resumeCase to 21; action must be an ar.i_2 instance, since it is stored in capture2
     * through that cast.
     */
    constructor(flow: hu.j_2, action: ir.l, completion: yq.a_2?) :
        this(null, flow, action as ar.i_2, completion, 21)

    /**
     * Builds the instance that actually runs, so this one serves only as a template and invoke
     * never advances its label. Cases ending in .also store the argument in scratch, cases that
     * pass scratch along copy this instance's scratch and ignore the argument, and the rest drop
     * it. For example, case 5 becomes MultiStateSuspendLambda(capture2, completion, 5) with
     * scratch = value, while case 9 keeps the node already in scratch.
     */
    override fun create(value: Any?, completion: yq.a_2?): yq.a_2 =
        when (resumeCase) {
            // For case 0 the argument becomes the producer that invokeSuspend later reads from
            // scratch.
            0 -> MultiStateSuspendLambda(capture1, capture2, completion, 0).also { it.scratch = value }
            1 -> MultiStateSuspendLambda(capture1, capture2, completion, 1)
            // scratch is copied from this instance here, not taken from value, so whatever invoke
            // receives as its first argument is not used by case 2.
            2 -> MultiStateSuspendLambda(scratch, capture1, capture2, completion, 2)
            // Goes through the typed constructor, so capture1 and capture2 must already hold a
            // lifecycle and a flow, or the casts throw.
            3 -> MultiStateSuspendLambda(capture1 as androidx.lifecycle.t_2, capture2 as hu.j_2, completion).also { it.scratch = value }
            4 -> MultiStateSuspendLambda(capture1, capture2, completion, 4)
            5 -> MultiStateSuspendLambda(capture2, completion, 5).also { it.scratch = value }
            6 -> MultiStateSuspendLambda(scratch, capture1, capture2, completion, 6)
            7 -> MultiStateSuspendLambda(scratch, capture1, capture2, completion, 7)
            8 -> MultiStateSuspendLambda(capture2, completion, 8)
            9 -> MultiStateSuspendLambda(scratch, capture1, capture2, completion, 9)
            10 -> MultiStateSuspendLambda(capture1, capture2, completion, 10).also { it.scratch = value }
            11 -> MultiStateSuspendLambda(scratch, capture1, capture2, completion, 11)
            12 -> MultiStateSuspendLambda(capture1, capture2, completion, 12).also { it.scratch = value }
            13 -> MultiStateSuspendLambda(capture1 as d0.a1_2, capture2 as Function2<*, *, *>, completion).also { it.scratch = value }
            14 -> MultiStateSuspendLambda(scratch, capture1, capture2, completion, 14)
            15 -> MultiStateSuspendLambda(scratch, capture1, capture2, completion, 15)
            16 -> MultiStateSuspendLambda(scratch, capture1, capture2, completion, 16)
            17 -> MultiStateSuspendLambda(capture2, completion, 17)
            18 -> MultiStateSuspendLambda(capture1, capture2, completion, 18)
            19 -> MultiStateSuspendLambda(scratch, capture1, capture2, completion, 19)
            20 -> MultiStateSuspendLambda(capture1, capture2, completion, 20).also { it.scratch = value }
            21 -> MultiStateSuspendLambda(capture1 as hu.j_2, capture2 as ir.l, completion).also { it.scratch = value }
            22 -> MultiStateSuspendLambda(capture1, capture2, completion, 22)
            23 -> MultiStateSuspendLambda(scratch, capture1, capture2, completion, 23)
            24 -> MultiStateSuspendLambda(capture1, capture2, completion, 24).also { it.scratch = value }
            25 -> MultiStateSuspendLambda(capture1, capture2, completion, 25)
            26 -> MultiStateSuspendLambda(capture1 as eu.r_2, capture2 as Function2<*, *, *>, completion).also { it.scratch = value }
            27 -> MultiStateSuspendLambda(capture2, completion, 27)
            28 -> MultiStateSuspendLambda(capture2, completion, 28)
            else -> MultiStateSuspendLambda(capture2, completion, 29)
        }

    /**
     * p2 is taken as the completion, so a non-null p2 that is not a yq.a_2 throws
     * ClassCastException. The result is whatever the new instance's first invokeSuspend step
     * returns: the COROUTINE_SUSPENDED marker if it paused, otherwise the body's value.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as yq.a_2?) as MultiStateSuspendLambda).invokeSuspend(Unit)

    /**
     * Every branch has the same shape. On label 0 it runs from the start, calling
     * com.bumptech.glide.c_2.K on the incoming result before any work. On a label it set earlier,
     * it restores its locals from scratch or capture1 and continues after the matching suspension
     * point.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = zq.a_2.COROUTINE_SUSPENDED
        when (resumeCase) {
            0 -> {
                // Case 0 collects a source built around owner, with the producer from scratch (set
                // by create) and capture2 given to the collector. Label 1 only means that
                // collection has returned, so nothing remains but returning Unit.
                val owner = capture1 as b0.t1_2
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    com.bumptech.glide.c_2.K(result)
                } else {
                    com.bumptech.glide.c_2.K(result)
                    val producer = scratch as s0.f1_2
                    val snapshot = x_2(owner, 0)
                    val source = hu.a1_2(da.d_2(snapshot, null))
                    val collector = y_2(producer, owner, capture2 as s0.w0_2, 0)
                    label = 1
                    if (source.collect(collector, this) === suspended) return suspended
                }
                return Unit
            }
            1 -> {
                // Case 1 draws the view model's text on a 1024 by 1024 bitmap in the chosen AIFont
                // and passes the bitmap to com.bumptech.glide.d_2.T. It then waits a random 5 to 8
                // seconds and publishes the returned file's path as Resource.Success. Label 1
                // resumes after that wait, with the file taken from scratch.
                val fragment = capture1 as AISignatureGeneratingFragment
                val file: File
                if (label == 0) {
                    com.bumptech.glide.c_2.K(result)
                    val fragmentContext = fragment.requireContext()
                    val text = fragment.getViewModel().text
                    val fontName = com.bumptech.glide.d_2.U((capture2 as AIFont).localFile)
                    val displayMetrics = fragmentContext.resources.displayMetrics
                    val paint = TextPaint(1)
                    // The font is looked up by name under fonts in the app's files directory;
                    // fontName comes from the AIFont's localFile through com.bumptech.glide.d_2.U.
                    val fontsDir = File(fragmentContext.filesDir, "fonts")
                    val fontFile = File(fontsDir, fontName)
                    val typeface: Typeface
                    // isFile rules out a directory with the same name, so only a regular file is
                    // passed to Typeface.createFromFile.
                    if (fontFile.exists() && fontFile.isFile) {
                        typeface = Typeface.createFromFile(fontFile)
                    } else {
                        // Fall back to a random stored font, or the default one when there is none
                        val fontFiles: Collection<File> = fontsDir.listFiles(FontFileFilter())?.toList() ?: emptyList()
                        // listFiles can return null, for example when fonts does not exist. The ?:
                        // turns that into an empty list, so the default typeface is used.
                        typeface = if (!fontFiles.isEmpty()) {
                            Typeface.createFromFile(fontFiles.random(Random.Default))
                        } else {
                            Typeface.DEFAULT
                        }
                    }
                    paint.typeface = typeface
                    paint.color = -16777216
                    paint.textAlign = Paint.Align.LEFT
                    // This is 85 percent of the bitmap width: 1024 * 0.85f is 870.4, truncated to
                    // 870.
                    val maxWidth = (1024 * 0.85f).toInt()
                    // The starting and smallest sizes both go through the same unit conversion
                    // with the screen's display metrics. The pixel sizes, and how many 1-pixel
                    // steps the loop below takes, therefore vary by device.
                    var textSize = TypedValue.applyDimension(2, 64.0f, displayMetrics)
                    val minTextSize = TypedValue.applyDimension(2, 18.0f, displayMetrics)
                    // Shrink the text step by step until it fits on one line
                    while (true) {
                        // Once the size drops below the minimum, the loop stops at minTextSize
                        // even if the text still does not fit. The final layout below may then
                        // wrap it onto more lines.
                        if (!(textSize >= minTextSize)) {
                            paint.textSize = minTextSize
                            break
                        }
                        paint.textSize = textSize
                        // setMaxLines(1) keeps the probe to one line, so the width check below
                        // decides whether the text fits at this size.
                        val probe = StaticLayout.Builder.obtain(text, 0, text.length, paint, maxWidth)
                            .setMaxLines(1).setIncludePad(false).build()
                        if (probe.lineCount == 1 && probe.getLineWidth(0) <= maxWidth) {
                            break
                        }
                        // Each step removes 1 pixel. If the conversion gives exactly 64 and 18
                        // pixels, the loop probes 64, 63, down to 18, which is at most 47 probes.
                        textSize -= 1.0f
                    }
                    // The drawn layout has no line limit and is centred. At a size the probe
                    // accepted it is one line; at the minimum it may wrap within 870 pixels.
                    val layout: Layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, maxWidth)
                        .setAlignment(Layout.Alignment.ALIGN_CENTER).setIncludePad(false).build()
                    // The bitmap is a fixed 1024 by 1024 square whatever the screen size, and the
                    // offsets below are computed against 1024.
                    val bitmap = Bitmap.createBitmap(1024, 1024, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    canvas.drawColor(-1)
                    // layout.width is the 870-pixel width given to the builder, so left is (1024 -
                    // 870) / 2 = 77; top centres the text block's height the same way.
                    val left = (1024 - layout.width) / 2.0f
                    val top = (1024 - layout.height) / 2.0f
                    // save and restoreToCount bracket the translate, so the canvas matrix is put
                    // back even if drawing throws.
                    val saveCount = canvas.save()
                    canvas.translate(left, top)
                    try {
                        layout.draw(canvas)
                    } finally {
                        canvas.restoreToCount(saveCount)
                    }
                    // The returned File is what gets published. It is stored in scratch before the
                    // delay so it survives the suspension.
                    file = com.bumptech.glide.d_2.T(bitmap)
                    // nextLong throws IllegalArgumentException only for an empty range, and
                    // 5000..8000 is never empty; the catch would rethrow such an error as
                    // NoSuchElementException.
                    val delayRange = LongRange(5000L, 8000L)
                    val delayMillis = try {
                        Random.Default.nextLong(delayRange)
                    } catch (e: IllegalArgumentException) {
                        throw NoSuchElementException(e.message)
                    }
                    scratch = file
                    label = 1
                    if (eu.e0.m(delayMillis, this) === suspended) return suspended
                } else {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    file = scratch as File
                    com.bumptech.glide.c_2.K(result)
                }
                // The view model is fetched again after the delay, and only the path string is
                // posted to fontResult through k.
                val viewModel = fragment.getViewModel()
                val path = file.path
                viewModel.fontResult.k(Resource.Success(path))
                return Unit
            }
            2 -> {
                // Case 2 asks repository.api.genAIFont for a flow using the text in capture1 and
                // the style in capture2. It then collects that flow with a SignatureFlowCollector
                // tied to the view model in scratch. Label 1 resumes with the flow as result;
                // label 2 means collection has ended.
                val viewModel = scratch as SignatureViewModel
                val fontFlow: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        com.bumptech.glide.c_2.K(result)
                        return Unit
                    }
                    com.bumptech.glide.c_2.K(result)
                    fontFlow = result
                } else {
                    com.bumptech.glide.c_2.K(result)
                    val repository = viewModel.repository
                    val text = capture1 as String
                    val style = capture2 as String
                    val locale = Locale.getDefault()
                    // Lowercasing uses the device's default locale, so the same style string can
                    // lower differently on devices with different locales.
                    val lowerStyle = style.lowercase(locale)
                    // The middle FontRequest field is always "ai-art"; only the text and the
                    // lowered style vary per call.
                    val request = FontRequest(text, "ai-art", lowerStyle)
                    label = 1
                    // label is set to 1 first, so a suspended call resumes at the path that reads
                    // the flow from result.
                    fontFlow = repository.api.genAIFont(request, this)
                    if (fontFlow === suspended) return suspended
                }
                val flow = fontFlow as hu.j_2
                val collector = SignatureFlowCollector(viewModel, 0)
                label = 2
                if (flow.collect(collector, this) === suspended) return suspended
                return Unit
            }
            3 -> {
                // Case 3 builds a LifecycleRepeatBlock from the flow in capture2 and the producer,
                // and passes it to androidx.lifecycle.b1_2.k with the lifecycle in capture1 and
                // STARTED. Once that call returns, it calls i0(null) on the producer.
                val producer: gu.s_2
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    producer = scratch as gu.s_2
                    com.bumptech.glide.c_2.K(result)
                } else {
                    com.bumptech.glide.c_2.K(result)
                    producer = scratch as gu.s_2
                    val lifecycle = capture1 as androidx.lifecycle.t_2
                    val state = androidx.lifecycle.s_2.STARTED
                    val block = LifecycleRepeatBlock(capture2 as hu.j_2, producer, null, 1)
                    // The producer is written back to scratch before suspending, so the label 1
                    // path can find it and call i0 on it.
                    scratch = producer
                    label = 1
                    if (androidx.lifecycle.b1_2.k(lifecycle, state, block, this) === suspended) return suspended
                }
                (producer as gu.r_2).i0(null)
                return Unit
            }
            4 -> {
                // Case 4 turns the table names in capture1 into a set and emits it to database.h.
                // It then notifies each registered observer whose table names match the set.
                val database = capture2 as androidx.room.v_2
                val tables: Set<String>
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    tables = scratch as Set<String>
                    com.bumptech.glide.c_2.K(result)
                } else {
                    com.bumptech.glide.c_2.K(result)
                    val names = capture1 as Array<String>
                    // setOf removes duplicate names, so each table is reported once. The set is
                    // saved in scratch for the resume path.
                    tables = setOf(*names)
                    val invalidationFlow = database.h
                    scratch = tables
                    label = 1
                    if (invalidationFlow.emit(tables, this) === suspended) return suspended
                }
                val tracker = database.b
                // The observers are copied into a list while tracker.e is held, and they are
                // called only after it is released, so observer callbacks run without that lock.
                val lock = tracker.e
                lock.lock()
                val observers: List<Any?>
                try {
                    observers = tracker.d.values.toList()
                } finally {
                    lock.unlock()
                }
                for (entry in observers) {
                    val wrapper = entry as androidx.room.b0_2
                    val observer = wrapper.a
                    // Wrappers whose observer is an androidx.room.t_2 are skipped entirely.
                    if (observer !is androidx.room.t_2) {
                        val observedNames = wrapper.c
                        // Matching ignores case and keeps the observer's own spelling. With tables
                        // {"User", "Post"}: names ["user"] take the size-1 path and pass wrapper.d
                        // as a whole, names ["post", "tag"] build {"post"}, and names [] give
                        // nothing. The inner break stops at the first matching candidate for each
                        // table.
                        val invalidated: Set<*> = when (observedNames.size) {
                            0 -> emptySet<String>()
                            1 -> if (tables.any { it.equals(observedNames[0], ignoreCase = true) }) {
                                wrapper.d
                            } else {
                                emptySet<String>()
                            }
                            else -> buildSet {
                                for (name in tables) {
                                    for (candidate in observedNames) {
                                        if (candidate.equals(name, ignoreCase = true)) {
                                            add(candidate)
                                            break
                                        }
                                    }
                                }
                            }
                        }
                        // An observer is called only when at least one of its names matched.
                        if (!invalidated.isEmpty()) {
                            wrapper.a.a(invalidated)
                        }
                    }
                }
                return Unit
            }
            5 -> {
                // Case 5 first checks connection.b, and a true result ends the body at once.
                // Otherwise it takes tracker.e, sets tracker.f and works out per-table operations;
                // if any changed, it runs androidx.room.t1_2 through connection.d with IMMEDIATE.
                // Normal completion, and failures during or after that step, clear tracker.f and
                // unlock; a failure while working out the operations only unlocks.
                val tracker: androidx.room.z_2
                val lock: ReentrantLock
                // Labels 0 and 1 share the else path, which both starts the body and resumes after
                // connection.b. Label 2 is the resume after connection.d, with tracker and lock
                // restored from scratch and capture1.
                if (label != 0 && label != 1) {
                    if (label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    lock = capture1 as ReentrantLock
                    tracker = scratch as androidx.room.z_2
                    try {
                        com.bumptech.glide.c_2.K(result)
                    } catch (e: Throwable) {
                        tracker.f = false
                        lock.unlock()
                        throw e
                    }
                } else {
                    val connection: androidx.room.j1_2
                    val inTransaction: Any?
                    if (label != 0) {
                        connection = scratch as androidx.room.j1_2
                        com.bumptech.glide.c_2.K(result)
                        inTransaction = result
                    } else {
                        com.bumptech.glide.c_2.K(result)
                        // scratch holds the connection set by create. It is written back before
                        // suspending, so label 1 reads the same object.
                        connection = scratch as androidx.room.j1_2
                        scratch = connection
                        label = 1
                        inTransaction = connection.b(this)
                        if (inTransaction === suspended) return suspended
                    }
                    if (inTransaction as Boolean) {
                        return Unit
                    }
                    val coordinator = capture2 as androidx.room.u1_2
                    tracker = coordinator.h
                    lock = tracker.e
                    lock.lock()
                    var operations: Array<androidx.room.y_2?>? = null
                    try {
                        tracker.f = true
                        val countsLock = tracker.a
                        countsLock.lock()
                        try {
                            // tracker.d is cleared here. When it is already false, operations
                            // stays null and no sync runs.
                            if (tracker.d) {
                                tracker.d = false
                                // The length follows tracker.b, so tracker.c must be at least as
                                // long, or indexing throws.
                                val length = tracker.b.size
                                val pending = arrayOfNulls<androidx.room.y_2>(length)
                                var changed = false
                                for (index in 0 until length) {
                                    // A table counts as observed when its count is above zero.
                                    // Counts [2, 0] against states [false, true] yield [ADD,
                                    // REMOVE] and update the states. Counts [1, 0] against [true,
                                    // false] yield all NO_OP, so changed stays false and
                                    // operations stays null.
                                    val observed = tracker.b[index] > 0L
                                    val states = tracker.c
                                    val operation: androidx.room.y_2
                                    if (observed != states[index]) {
                                        states[index] = observed
                                        operation = if (observed) androidx.room.y_2.ADD else androidx.room.y_2.REMOVE
                                        changed = true
                                    } else {
                                        operation = androidx.room.y_2.NO_OP
                                    }
                                    pending[index] = operation
                                }
                                if (changed) {
                                    operations = pending
                                }
                            }
                        } finally {
                            // The inner lock tracker.a is released before the sync, which may
                            // suspend, while tracker.e stays held.
                            countsLock.unlock()
                        }
                    } catch (e: Throwable) {
                        lock.unlock()
                        throw e
                    }
                    try {
                        if (operations != null && operations.size != 0) {
                            val sync = androidx.room.t1_2(operations, coordinator, connection, null)
                            // tracker and lock go into scratch and capture1, so the label 2 resume
                            // can clear tracker.f and unlock the same lock.
                            scratch = tracker
                            capture1 = lock
                            label = 2
                            if (connection.d(androidx.room.i1_2.IMMEDIATE, sync, this) === suspended) return suspended
                        }
                    } catch (e: Throwable) {
                        tracker.f = false
                        lock.unlock()
                        throw e
                    }
                }
                tracker.f = false
                lock.unlock()
                return Unit
            }
            6 -> {
                // Case 6 builds a LifecycleRepeatBlock from the ConsentManager in capture1 and the
                // Function0 in capture2. It passes that block to androidx.lifecycle.b1_2.k with
                // STARTED and the lifecycle of the owner in scratch; nothing runs after that call
                // returns.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    com.bumptech.glide.c_2.K(result)
                } else {
                    com.bumptech.glide.c_2.K(result)
                    val lifecycle = (scratch as androidx.lifecycle.z_2).lifecycle
                    val state = androidx.lifecycle.s_2.STARTED
                    val block = LifecycleRepeatBlock(capture1 as ConsentManager, capture2 as Function0<*>, null, 6)
                    label = 1
                    if (androidx.lifecycle.b1_2.k(lifecycle, state, block, this) === suspended) return suspended
                }
                return Unit
            }
            7 -> {
                // Case 7 waits 10000 milliseconds through eu.e0.m, then delivers the
                // ConsentManager's consentResult to the callback in capture1.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    com.bumptech.glide.c_2.K(result)
                } else {
                    com.bumptech.glide.c_2.K(result)
                    label = 1
                    if (eu.e0.m(10000L, this) === suspended) return suspended
                }
                val handled = scratch as kotlin.jvm.internal.h0_2
                // If the flag in scratch is already true, the callback is skipped. Setting the
                // flag before calling means any later check on the same object also skips.
                if (!handled.a) {
                    handled.a = true
                    (capture1 as Function1<Any?, Any?>).invoke((capture2 as ConsentManager).consentResult)
                }
                return Unit
            }
            8 -> {
                // Case 8 calls b on the value held by b0.w1_2.a with owner, b0.i1_2.l and owner.h,
                // then waits on owner.k through d. Once past it, it stores E0() in owner.e, calls
                // resumeWith on owner.j with a fresh E0() result when owner.j is set, and clears
                // owner.j.
                var owner = capture2 as b0.y0_2
                val mutex: nu.a_2
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    owner = capture1 as b0.y0_2
                    mutex = scratch as nu.c_2
                    com.bumptech.glide.c_2.K(result)
                } else {
                    com.bumptech.glide.c_2.K(result)
                    ((b0.w1_2.a as vq.m_2).value as c1.v_2).b(owner, b0.i1_2.l, owner.h)
                    val lock = owner.k
                    scratch = lock
                    capture1 = owner
                    label = 1
                    // The lock and owner are saved in scratch and capture1 before the wait, so the
                    // label 1 path uses the same objects.
                    if (lock.d(this) === suspended) return suspended
                    mutex = lock
                }
                try {
                    owner.e = owner.E0()
                    val waiter = owner.j
                    if (waiter != null) {
                        waiter.resumeWith(owner.E0())
                    }
                    // owner.j is cleared after use, so a later run sees null and skips the
                    // resumeWith.
                    owner.j = null
                } finally {
                    // a(null) runs in finally, so it happens whether or not the updates above
                    // throw. It is reached only after d has returned.
                    mutex.a(null)
                }
                return Unit
            }
            9 -> {
                // Case 9 awaits node.a with the request in capture1, then calls a() on the
                // optional handle in capture2; a null handle is skipped.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    com.bumptech.glide.c_2.K(result)
                } else {
                    com.bumptech.glide.c_2.K(result)
                    val node = scratch as f0.g_2
                    val request = capture1 as f0.f_2
                    label = 1
                    if (node.a(request, this) === suspended) return suspended
                }
                val handle = capture2 as eu.r0_2?
                if (handle != null) {
                    handle.a()
                }
                return Unit
            }
            10 -> {
                // Case 10 sets the pressed value from capture1's e field to true, runs the block
                // in capture2 with the scope in scratch, and sets the value back to false
                // afterwards. The value is reset to false on a normal return, on a throw from
                // starting the block, and on a failure delivered on resume.
                val pressed = (capture1 as androidx.appcompat.widget.z_2).e as s0.w0_2
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        com.bumptech.glide.c_2.K(result)
                    } catch (e: Throwable) {
                        (pressed as s0.b2_2).setValue(false)
                        throw e
                    }
                } else {
                    com.bumptech.glide.c_2.K(result)
                    val scope = scratch as d0.i0_2
                    (pressed as s0.b2_2).setValue(true)
                    try {
                        val block = capture2 as Function2<Any?, Any?, Any?>
                        label = 1
                        if (block.invoke(scope, this) === suspended) return suspended
                    } catch (e: Throwable) {
                        (pressed as s0.b2_2).setValue(false)
                        throw e
                    }
                }
                (pressed as s0.b2_2).setValue(false)
                return Unit
            }
            11 -> {
                // Case 11 builds a case 10 instance from the holder in scratch and the block in
                // capture2, with no completion. It hands that instance to c0.o0_2, together with
                // the target in capture1 and the holder's d and c fields, and runs the result
                // through eu.e0.l.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    com.bumptech.glide.c_2.K(result)
                } else {
                    com.bumptech.glide.c_2.K(result)
                    val holder = scratch as androidx.appcompat.widget.z_2
                    val scrollable = holder.d as c0.p0_2
                    val interactions = holder.c as d0.l
                    val target = capture1 as c0.m0_2
                    val pressBlock = MultiStateSuspendLambda(holder, capture2, null, 10)
                    label = 1
                    if (eu.e0.l(c0.o0_2(target, scrollable, pressBlock, interactions, null), this) === suspended) return suspended
                }
                return Unit
            }
            12 -> {
                // Case 12 builds d_2(13, scope, gestureScope) from the scope in scratch and the
                // gesture scope in capture2, and calls the detector in capture1 with it as
                // receiver.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    com.bumptech.glide.c_2.K(result)
                } else {
                    com.bumptech.glide.c_2.K(result)
                    val scope = scratch as d0.y0_2
                    val detector = capture1 as d0.z_2
                    val receiver = d_2(13, scope, capture2 as d0.a1_2)
                    label = 1
                    if (detector.invoke(receiver, this) === suspended) return suspended
                }
                return Unit
            }
            13 -> {
                // Case 13 stores the scope from scratch in gestureScope.h before calling the block
                // with gestureScope.i, so h is already set while the block runs.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    com.bumptech.glide.c_2.K(result)
                } else {
                    com.bumptech.glide.c_2.K(result)
                    val scope = scratch as d0.i0_2
                    val gestureScope = capture1 as d0.a1_2
                    gestureScope.h = scope
                    val block = capture2 as ar.i_2
                    val target = gestureScope.i
                    label = 1
                    if ((block as Function2<Any?, Any?, Any?>).invoke(target, this) === suspended) return suspended
                }
                return Unit
            }
            14 -> {
                // Case 14 builds a new c0.q_2 from outer.i, with this instance as its second
                // argument. It sets g to the value in capture1 and h to capture2's c field, then
                // runs it directly through invokeSuspend.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    com.bumptech.glide.c_2.K(result)
                } else {
                    com.bumptech.glide.c_2.K(result)
                    val outer = scratch as c0.q_2
                    val down = capture1 as d0.h0_2
                    val offset = (capture2 as x1.m_2).c
                    label = 1
                    val inner = c0.q_2(outer.i, this)
                    inner.g = down
                    inner.h = offset
                    if (inner.invokeSuspend(Unit) === suspended) return suspended
                }
                return Unit
            }
            15 -> {
                // Case 15 calls e on the a field of the object in scratch, with the Uri in
                // capture1 and the InputEvent in capture2. It has no work after that call returns.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    com.bumptech.glide.c_2.K(result)
                } else {
                    com.bumptech.glide.c_2.K(result)
                    val manager = (scratch as d8.b_2).a
                    val source = capture1 as Uri
                    val event = capture2 as InputEvent
                    label = 1
                    if (manager.e(source, event, this) === suspended) return suspended
                }
                return Unit
            }
            16 -> {
                // Case 16 loads a bitmap with VideoFrames.loadFrame for a_2.n applied to the path
                // in capture1 and ".mp4", and caches it. It then runs a ThumbnailDeliveryLambda
                // for the callback in capture2 through eu.e0.J on ju.n_2.a. Label 1 resumes with
                // the bitmap in result; label 2 resumes after delivery.
                val path = capture1 as String
                val frame: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        com.bumptech.glide.c_2.K(result)
                        return Unit
                    }
                    com.bumptech.glide.c_2.K(result)
                    frame = result
                } else {
                    com.bumptech.glide.c_2.K(result)
                    val loaderContext = (scratch as VideoThumbnailLoader).context
                    val videoPath = a_2.n(path, ".mp4")
                    label = 1
                    frame = VideoFrames.loadFrame(loaderContext, videoPath, this)
                    if (frame === suspended) return suspended
                }
                val bitmap = frame as Bitmap
                // The cache key is the original path, not videoPath, so lookups must use the same
                // string that was passed in capture1.
                VideoThumbnailLoader.cache.put(path, bitmap)
                val mainDispatcher = ju.n_2.a
                val deliver = ThumbnailDeliveryLambda(capture2 as ThumbnailCallback, path, bitmap, null, 1)
                label = 2
                if (eu.e0.J(mainDispatcher, deliver, this) === suspended) return suspended
                return Unit
            }
            17 -> {
                // Case 17 reads the channel in capture2 through a gu.b_2 iterator. startLabel
                // records the entry label, because label is rewritten inside the loop. On resume
                // the channel and iterator come from scratch and capture1, and the hasNext answer
                // arrives as result.
                val startLabel = label
                val channel: gu.u_2
                if (startLabel != 0) {
                    if (startLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    channel = scratch as gu.u_2
                } else {
                    com.bumptech.glide.c_2.K(result)
                    channel = capture2 as gu.e_2
                }
                // Consume every signal, cancelling the channel if anything fails
                try {
                    val iterator: gu.b_2
                    var hasNext: Any?
                    if (startLabel != 0) {
                        iterator = capture1 as gu.b_2
                        // K runs inside the try on resume, so a failure delivered after suspending
                        // also cancels the channel through the catch below.
                        com.bumptech.glide.c_2.K(result)
                        hasNext = result
                    } else {
                        iterator = gu.b_2(channel as gu.e_2)
                        scratch = channel
                        capture1 = iterator
                        label = 1
                        hasNext = iterator.a(this)
                        if (hasNext === suspended) return suspended
                    }
                    while (hasNext as Boolean) {
                        // For each element, c() is called on the iterator and e2.l1_2.b is set to
                        // false. c1.o_2.a() then runs only if, under the c1.o_2.c lock, c1.o_2.j.h
                        // is non-null and its h() returns true.
                        iterator.c()
                        e2.l1_2.b.set(false)
                        val hasChanges = synchronized(c1.o_2.c) {
                            val modified = c1.o_2.j.h
                            modified != null && modified.h()
                        }
                        if (hasChanges) {
                            c1.o_2.a()
                        }
                        scratch = channel
                        capture1 = iterator
                        label = 1
                        hasNext = iterator.a(this)
                        if (hasNext === suspended) return suspended
                    }
                } catch (e: Throwable) {
                    // A CancellationException is passed on unchanged as the cause, while any other
                    // error is wrapped in a new one with the original as its cause. The original
                    // is rethrown either way.
                    val cause = e as? CancellationException
                        ?: CancellationException("Channel was consumed, consumer had failed").also { it.initCause(e) }
                    channel.a(cause)
                    throw e
                }
                // a(null) is reached only when hasNext turns false and the loop ends without an
                // error.
                channel.a(null)
                return Unit
            }
            18 -> {
                // Case 18 passes the block in capture1 a flow built from the channel in capture2's
                // c field, combined by hu.p_2 with f.k_2 made from a fresh flag object. After the
                // block returns, the flag must be set, or the body throws.
                val collected: kotlin.jvm.internal.h0_2
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    collected = scratch as kotlin.jvm.internal.h0_2
                    com.bumptech.glide.c_2.K(result)
                } else {
                    com.bumptech.glide.c_2.K(result)
                    collected = kotlin.jvm.internal.h0_2(0)
                    val block = capture1 as Function2<Any?, Any?, Any?>
                    val progressChannel = (capture2 as zb.p_2).c as gu.e_2
                    val source = hu.d_2(progressChannel, true)
                    val onStart = f.k_2(collected, null)
                    val progress = hu.p_2(source, onStart)
                    scratch = collected
                    label = 1
                    if (block.invoke(progress, this) === suspended) return suspended
                }
                // Throws IllegalStateException if nothing set collected.a while the block ran.
                // Keeping collected in scratch means the same flag is checked after a suspension.
                if (!collected.a) {
                    throw IllegalStateException("You must collect the progress flow")
                }
                return Unit
            }
            19 -> {
                // Case 19 collects the flow in capture1 into the state in capture2. When the
                // context in scratch equals kotlin.coroutines.g_2.a, it collects directly with
                // f5.a_2 under label 1. Otherwise it runs f5.b_2 in that context through eu.e0.J
                // under label 2. Both labels resume to the same return.
                val state = capture2 as s0.f1_2
                val flow = capture1 as hu.j_2
                val collectContext = scratch as CoroutineContext
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    com.bumptech.glide.c_2.K(result)
                } else {
                    com.bumptech.glide.c_2.K(result)
                    if (collectContext == kotlin.coroutines.g_2.a) {
                        val collector = f5.a_2(state, 0)
                        label = 1
                        if (flow.collect(collector, this) === suspended) return suspended
                    } else {
                        val block = f5.b_2(flow, state, null, 0)
                        label = 2
                        if (eu.e0.J(collectContext, block, this) === suspended) return suspended
                    }
                }
                return Unit
            }
            20 -> {
                // Case 20 sends capture2 to the channel in capture1 through l and turns the
                // outcome into a value: Unit on success, or gu.j_2 of vq.u_2.a(outcome) when the
                // outcome is a vq.t_2. It is the one body that returns gu.l(value) instead of
                // Unit.
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    outcome = try {
                        com.bumptech.glide.c_2.K(result)
                        Unit
                    } catch (e: Throwable) {
                        // A throw from K on resume is captured by c_2.j into outcome instead of
                        // escaping, so the failure is returned as a value.
                        com.bumptech.glide.c_2.j(e)
                    }
                } else {
                    com.bumptech.glide.c_2.K(result)
                    val channel = capture1 as gu.v_2
                    val element = capture2
                    outcome = try {
                        label = 1
                        if (channel.l(element, this) === suspended) return suspended
                        Unit
                    } catch (e: Throwable) {
                        com.bumptech.glide.c_2.j(e)
                    }
                }
                val value: Any? = if (outcome !is vq.t_2) {
                    Unit
                } else {
                    gu.j_2(vq.u_2.a(outcome))
                }
                return gu.l(value)
            }
            21 -> {
                // Case 21 collects the upstream flow in capture1 with an hu.e0 built from the
                // action in capture2 and the downstream collector in scratch. Normal completion
                // returns Unit, and an iu.a_2 is caught on either path and checked below.
                val collector: hu.e0
                val abort: iu.a_2
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    collector = scratch as hu.e0
                    abort = try {
                        com.bumptech.glide.c_2.K(result)
                        return Unit
                    } catch (e: iu.a_2) {
                        e
                    }
                } else {
                    com.bumptech.glide.c_2.K(result)
                    val downstream = scratch as hu.k_2
                    val upstream = capture1 as hu.j_2
                    collector = hu.e0(capture2 as ir.l, downstream)
                    abort = try {
                        // The collector is stored in scratch before collecting, because the check
                        // after resume compares the caught abort against this same instance.
                        scratch = collector
                        label = 1
                        if (upstream.collect(collector, this) === suspended) return suspended
                        return Unit
                    } catch (e: iu.a_2) {
                        e
                    }
                }
                // Only an abort raised by this collector ends the flow quietly
                if (abort.a !== collector) {
                    throw abort
                }
                // After a quiet stop, eu.e0.n is called with this coroutine's context before Unit
                // is returned.
                eu.e0.n(context)
                return Unit
            }
            22 -> {
                // Case 22 awaits getForegroundInfo on the CoroutineWorker in capture2 and passes
                // the result to h on the a field of the future in capture1. The future is saved in
                // scratch so the resume path reaches it.
                val future: i9.m_2
                val info: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    future = scratch as i9.m_2
                    com.bumptech.glide.c_2.K(result)
                    info = result
                } else {
                    com.bumptech.glide.c_2.K(result)
                    future = capture1 as i9.m_2
                    val worker = capture2 as CoroutineWorker
                    scratch = future
                    label = 1
                    info = worker.getForegroundInfo(this)
                    if (info === suspended) return suspended
                }
                future.a.h(info)
                return Unit
            }
            23 -> {
                // Case 23 runs a PremiumCodeCheck with the Context in capture2 on lu.d_2.b through
                // eu.e0.J. It then reports the PremiumCodeResult using the dialog in capture1 and
                // the fragment in scratch.
                val dialog = capture1 as k.f_2
                val fragment = scratch as SettingFragment
                val checkResult: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    com.bumptech.glide.c_2.K(result)
                    checkResult = result
                } else {
                    com.bumptech.glide.c_2.K(result)
                    val ioDispatcher = lu.d_2.b
                    val check = PremiumCodeCheck(capture2 as Context, null, 10)
                    label = 1
                    checkResult = eu.e0.J(ioDispatcher, check, this)
                    if (checkResult === suspended) return suspended
                }
                val status = checkResult as PremiumCodeResult
                // If the fragment is no longer added or the dialog is no longer showing, the
                // result is dropped without any message. Ordinals 0 and 1 refresh the premium
                // views, and the activity's status when it is a MainActivity, before their toasts.
                // Ordinal 2 only shows a toast, and any other ordinal throws vq.p_2.
                if (fragment.isAdded && dialog.isShowing) {
                    dialog.dismiss()
                    when (status.ordinal) {
                        0 -> {
                            fragment.refreshPremiumViews()
                            (fragment.activity as? MainActivity)?.refreshPremiumStatus()
                            Toast.makeText(fragment.requireContext(), R.string.premium_code_cancelled, 0).show()
                        }
                        1 -> {
                            fragment.refreshPremiumViews()
                            (fragment.activity as? MainActivity)?.refreshPremiumStatus()
                            Toast.makeText(fragment.requireContext(), R.string.premium_code_not_active, 0).show()
                        }
                        2 -> Toast.makeText(fragment.requireContext(), R.string.premium_code_storage_error, 0).show()
                        else -> throw vq.p_2(0)
                    }
                }
                return Unit
            }
            24 -> {
                // Case 24 turns capture2 into a channel by calling h with the scope in scratch. It
                // then passes that channel, the collector in capture1 and true to hu.l.m.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    com.bumptech.glide.c_2.K(result)
                } else {
                    com.bumptech.glide.c_2.K(result)
                    val scope = scratch as eu.b0_2
                    val collector = capture1 as hu.k_2
                    val channel = (capture2 as iu.e_2).h(scope)
                    label = 1
                    if (hu.l.m(collector, channel, true, this) === suspended) return suspended
                }
                return Unit
            }
            // Cases 25 to 28 run in private helpers that follow the same label rules.
            25 -> return awaitAndStore(result)
            26 -> return runCatchingCollect(result)
            27 -> return reportAllStyleEvent(result)
            28 -> return reportStyleEvent(result)
            else -> {
                // The else branch gets the fragment's EventTracker and a string from
                // ActivityStringProvider(0).load on the activity, then logs that string with
                // "android" and the current time. The tracker and platform are kept in scratch and
                // capture1 while the load is suspended.
                val fragment = capture2 as VideoNewFragment
                val platform: String
                val loaded: Any?
                val tracker: EventTracker
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    platform = capture1 as String
                    tracker = scratch as EventTracker
                    com.bumptech.glide.c_2.K(result)
                    loaded = result
                } else {
                    com.bumptech.glide.c_2.K(result)
                    tracker = fragment.getEventTracker()
                    platform = "android"
                    val provider = ActivityStringProvider(0)
                    val activity = fragment.requireActivity()
                    scratch = tracker
                    capture1 = "android"
                    label = 1
                    loaded = provider.load(activity, this)
                    if (loaded === suspended) return suspended
                }
                // The timestamp is taken after the load resumes, so it marks when the logging
                // happens, not when the body started.
                tracker.logEvent(platform, System.currentTimeMillis(), loaded as String)
                return Unit
            }
        }
    }

    /**
     * Case 25 awaits a on the source in capture2 and writes the result into field a of the holder
     * in capture1. The holder is moved into scratch before suspending, so the label 1 path finds
     * it.
     */
    private fun awaitAndStore(result: Any?): Any? {
        val suspended = zq.a_2.COROUTINE_SUSPENDED
        val holder: kotlin.jvm.internal.m0_2
        var value = result
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            holder = scratch as kotlin.jvm.internal.m0_2
            com.bumptech.glide.c_2.K(value)
        } else {
            com.bumptech.glide.c_2.K(value)
            holder = capture1 as kotlin.jvm.internal.m0_2
            val source = capture2 as j8.r_2
            scratch = holder
            label = 1
            val loaded = source.a(this)
            if (loaded === suspended) return suspended
            value = loaded
        }
        holder.a = value
        return Unit
    }

    /**
     * Case 26 runs the block in capture2 with the scope in scratch and completes the producer in
     * capture1 with the outcome: S(value) on success, or S(eu.u_2(failure, false)) when vq.u_2.a
     * finds a failure. A throwable from starting the block or delivered on resume is caught with
     * c_2.j, so the failure reaches the producer instead of escaping.
     */
    private fun runCatchingCollect(result: Any?): Any? {
        val suspended = zq.a_2.COROUTINE_SUSPENDED
        val target: eu.q_2
        val outcome: Any?
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            target = scratch as eu.q_2
            outcome = try {
                com.bumptech.glide.c_2.K(result)
                result
            } catch (e: Throwable) {
                com.bumptech.glide.c_2.j(e)
            }
        } else {
            com.bumptech.glide.c_2.K(result)
            val scope = scratch as eu.b0_2
            val producer = capture1 as eu.r_2
            val block = capture2 as ar.i_2
            outcome = try {
                // scratch is overwritten from the scope to the producer before the call, because
                // the resume path needs the producer and no longer needs the scope.
                scratch = producer
                label = 1
                val value = (block as Function2<Any?, Any?, Any?>).invoke(scope, this)
                if (value === suspended) return suspended
                value
            } catch (e: Throwable) {
                com.bumptech.glide.c_2.j(e)
            }
            target = producer
        }
        val failure = vq.u_2.a(outcome)
        val job: eu.s1_2 = target as eu.r_2
        if (failure == null) {
            job.S(outcome)
        } else {
            job.S(eu.u_2(failure, false))
        }
        return Unit
    }

    /**
     * Case 27 does the same as the else branch, except that the tracker comes from the
     * AllStyleVideoFragment's trackerLazy.
     */
    private fun reportAllStyleEvent(result: Any?): Any? {
        val fragment = capture2 as AllStyleVideoFragment
        val suspended = zq.a_2.COROUTINE_SUSPENDED
        val platform: String
        val tracker: EventTracker
        var value = result
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            platform = capture1 as String
            tracker = scratch as EventTracker
            com.bumptech.glide.c_2.K(value)
        } else {
            com.bumptech.glide.c_2.K(value)
            tracker = fragment.trackerLazy.value as EventTracker
            val provider = ActivityStringProvider(0)
            val activity = fragment.requireActivity()
            scratch = tracker
            capture1 = "android"
            label = 1
            val loaded = provider.load(activity, this)
            if (loaded === suspended) return suspended
            value = loaded
            platform = "android"
        }
        // logEvent gets the platform, the current time and the loaded string; a load result that
        // is not a String throws ClassCastException here.
        tracker.logEvent(platform, System.currentTimeMillis(), value as String)
        return Unit
    }

    /**
     * Case 28 repeats case 27's steps for a TrackingFragment in capture2, also reading the tracker
     * from trackerLazy; only the fragment type differs.
     */
    private fun reportStyleEvent(result: Any?): Any? {
        val fragment = capture2 as TrackingFragment
        val suspended = zq.a_2.COROUTINE_SUSPENDED
        val platform: String
        val tracker: EventTracker
        var value = result
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            platform = capture1 as String
            tracker = scratch as EventTracker
            com.bumptech.glide.c_2.K(value)
        } else {
            com.bumptech.glide.c_2.K(value)
            tracker = fragment.trackerLazy.value as EventTracker
            val provider = ActivityStringProvider(0)
            val activity = fragment.requireActivity()
            scratch = tracker
            capture1 = "android"
            label = 1
            val loaded = provider.load(activity, this)
            if (loaded === suspended) return suspended
            value = loaded
            platform = "android"
        }
        tracker.logEvent(platform, System.currentTimeMillis(), value as String)
        return Unit
    }
}
