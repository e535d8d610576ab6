/*
 * Implements a multi-purpose holder whose payload and flag mean different things depending on the
 * constructor used. The payload can be a menu host whose flag guards against re-entry, or a
 * SparseBooleanArray builder that is sealed after build. It can also be a StringBuilder joined
 * with commas, a scroll logic for a fling, a JsonWriter for primitives and quoted strings, or a
 * bidi checker with a fallback answer. Other payloads serve a billing logger, a main-thread
 * Handler for task recycling, and a bottom sheet behavior for window insets. Each method casts
 * payload to the type it expects, so calling a method on a holder built for another use throws
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui.support

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.SparseBooleanArray
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.ActionMenuView
import kotlin.coroutines.jvm.internal.ContinuationImpl
import app.coroutines.internal.JsonWriter
import app.coroutines.intrinsics.CoroutineSingletons
import app.json.StringEscapes
import app.layout.RelativePadding
import app.logging.AppLogger
import app.sink.SinkCallback
import app.sink.SinkItem
import app.tasks.PendingTask
import app.tasks.RecycleCallback
import app.text.BidiChecker
import app.text.DirectionHeuristics
import app.toolbar.MenuHost
import app.transform.PayloadTransformer
import app.transport.TransportEvent
import app.transport.TransportPriority
import app.tree.Node
import app.ui.fragment.MenuBuilder
import app.ui.fragment.MenuPresenterCallback
import app.units.Offset
import app.util2.SparseArrayResult
import app.viewcompat.InsetsContainer
import app.viewutil.ViewHelpers
import app.viewutil.ViewInsetsListener
import com.bumptech.glide.c_2
import com.google.android.gms.internal.play_billing.zzc
import com.google.android.gms.internal.play_billing.zzkh
import com.google.android.gms.internal.playcore_hsdp.zzg
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.play.core.hsdp.service.HsdpDeepLinkServiceFactory
import com.google.firebase.messaging.u_2

class TypedHolder : zzg, MenuPresenterCallback, SinkCallback, ViewInsetsListener {

    /**
     * Among the methods, only toString reads kind; the single-int constructor also reads it to
     * choose between a Handler for 7 and a SparseBooleanArray for any other value.
     */
    var kind: Int
    var payload: Any? = null
    /**
     * Its role depends on the use: a re-entry guard in closeMenu and runOrPost, a sealed marker
     * for build and markIndex, a first-item marker in onValue, and an on/off switch in
     * animateOffset, logBillingEvent and applyInsets. In checkDirectionality it is the fallback
     * answer.
     */
    var flag: Boolean = false

    /**
     * The Boolean argument is ignored; flag stays false and payload stays null.
     */
    constructor(kind: Int, unusedFlag: Boolean) {
        this.kind = kind
    }

    constructor(payload: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * The third argument is ignored, and flag is set to true whatever it holds.
     */
    constructor(payload: Any?, kind: Int, unusedFlag: Boolean) {
        this.kind = kind
        this.flag = true
        this.payload = payload
    }

    constructor(payload: Any?, flag: Boolean, kind: Int) {
        this.kind = kind
        this.payload = payload
        this.flag = flag
    }

    constructor(writer: JsonWriter) {
        this.kind = 12
        this.payload = writer
        this.flag = true
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // A main-looper Handler that receives the tasks runOrPost defers.
            7 -> payload = Handler(Looper.getMainLooper(), RecycleCallback(0))
            else -> payload = SparseBooleanArray()
        }
    }

    constructor(flag: Boolean, node: Node) {
        this.kind = 13
        this.flag = flag
        this.payload = node
    }

    /**
     * Delegates to the payload-and-kind constructor with kind 14, so the checker becomes payload
     * and flag becomes checkDirectionality's fallback answer.
     */
    constructor(checker: BidiChecker?, flag: Boolean) : this(checker, 14) {
        this.flag = flag
    }

    constructor(descriptors: List<*>, flag: Boolean) {
        this.kind = 5
        this.payload = descriptors
        this.flag = flag
    }

    override fun openMenu(m: MenuBuilder): Boolean {
        val mh = payload as MenuHost
        mh.windowCallback.onMenuOpened(108, m)
        // Always reports the menu as handled.
        return true
    }

    override fun closeMenu(menu: MenuBuilder, toolbar: Boolean) {
        val mh = payload as MenuHost
        // A close triggered while this close is still running returns at once instead of closing
        // the panel twice.
        if (this.flag) return
        this.flag = true
        val abMenuView: ActionMenuView? = mh.decorToolbar.a.a
        if (abMenuView != null) {
            val presenter = abMenuView.t
            if (presenter != null) {
                presenter.l()
                val buttonPopup = presenter.u
                if (buttonPopup != null && buttonPopup.isShowing()) {
                    buttonPopup.popup.dismiss()
                }
            }
        }

        mh.windowCallback.onPanelClosed(108, menu)
        // flag is cleared only after onPanelClosed returns; if anything above throws, flag stays
        // true and later closes return early.
        this.flag = false
    }

    fun build(): SparseArrayResult {
        // build can succeed only once: it leaves flag true, so both build and markIndex fail this
        // state check until reset or unlock clears flag.
        AppLogger.checkState(!this.flag)
        this.flag = true
        return SparseArrayResult(this.payload as SparseBooleanArray)
    }

    fun markIndex(index: Int) {
        AppLogger.checkState(!this.flag)
        (this.payload as SparseBooleanArray).append(index, true)
    }

    fun checkDirectionality(input: CharSequence?, checkLength: Int): Boolean {
        // checkLength must lie in 0..input.length; for example, a 3-character input with
        // checkLength 4 throws.
        if (input == null || checkLength < 0 || input.length - checkLength < 0) {
            throw IllegalArgumentException()
        }
        val checker = this.payload as BidiChecker?
        if (checker == null) {
            // With no checker, the answer is the stored flag.
            return this.isFrozen()
        }
        // 0: right-to-left strong character found, 1: left-to-right, 2: undecided
        var lastStrength: Int = 2
        for (i in 0..<checkLength) {
            // The scan stops at the first character that is strongly left-to-right or
            // right-to-left.
            if (lastStrength != 2) {
                break
            }
            val directionality = Character.getDirectionality(input[i])
            val heuristic = DirectionHeuristics.sharedInstance
            // Maps the standard Character directionality codes: 0 (LEFT_TO_RIGHT) and 14/15
            // (LRE/LRO) count as left-to-right, 1/2 (RIGHT_TO_LEFT and its Arabic form) and 16/17
            // (RLE/RLO) as right-to-left, and all other codes stay undecided.
            lastStrength = when (directionality.toInt()) {
                0 -> 1
                1, 2 -> 0
                14, 15 -> 1
                16, 17 -> 0
                else -> 2
            }
        }
        // For example, "12a" with checkLength 3 gives false, because the digits are not strong and
        // 'a' decides; "123" stays undecided and falls back to isFrozen().
        when (lastStrength) {
            0 -> return true
            1 -> return false
            else -> return this.isFrozen()
        }
    }

    fun reset() {
        this.flag = false
    }

    override fun onValue(item: SinkItem, value: Int) {
        // The first value after flag becomes true is written bare and each later value gets a ", "
        // prefix, so 1, 2, 3 produce "1, 2, 3".
        val sb = this.payload as StringBuilder
        if (this.flag) {
            this.flag = false
        } else {
            sb.append(", ")
        }
        sb.append(value)
    }

    fun animateOffset(consumed: Long, available: Long, continuation: ContinuationImpl): Any? {
        val frame: PostFlingContinuation =
            if (continuation is PostFlingContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label = continuation.label - Int.MIN_VALUE
                continuation
            } else {
                PostFlingContinuation(this, continuation)
            }
        var result = frame.result
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var availableVelocity = available
        val remaining: Long
        val label = frame.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // On resume, the velocity saved before suspending is restored, and the offset the
            // fling animation consumed is subtracted from it.
            availableVelocity = frame.available
            c_2.K(result)
            remaining = Offset.subtract(availableVelocity, (result as Offset).packedValue)
        } else {
            c_2.K(result)
            // With flag false nothing is animated, and a zero offset is returned.
            if (!this.flag) {
                remaining = 0L
            } else {
                val logic = this.payload as ScrollLogic
                // available is stored in the frame before suspending so that the resume path can
                // compute the remainder.
                frame.available = availableVelocity
                frame.label = 1
                result = logic.doFlingAnimation(availableVelocity, frame)
                if (result === suspended) {
                    return suspended
                }
                remaining = Offset.subtract(availableVelocity, (result as Offset).packedValue)
            }
        }
        // The result is the available velocity minus what the fling used, boxed as an Offset.
        return Offset(remaining)
    }

    fun printByte(value: Byte) {
        (this.payload as JsonWriter).write(value.toLong().toString())
    }

    fun printChar(value: Char) {
        val writer = this.payload as JsonWriter
        // Ensures one free slot at numChars, writes the character there, then advances numChars.
        writer.makeRoom(writer.numChars, 1)
        (writer.buffer as CharArray)[writer.numChars++] = value
    }

    fun printInt(value: Int) {
        (this.payload as JsonWriter).write(value.toLong().toString())
    }

    fun printLong(value: Long) {
        (this.payload as JsonWriter).write(value.toString())
    }

    fun printValue(v: String) {
        (this.payload as JsonWriter).write(v)
    }

    fun printShort(value: Short) {
        (this.payload as JsonWriter).write(value.toLong().toString())
    }

    fun printQuoted(value: String) {
        val writer = this.payload as JsonWriter
        // Reserves space for the raw text plus its two surrounding quotes.
        val capacity = value.length + 2
        writer.makeRoom(writer.numChars, capacity)
        val buffer = writer.buffer as CharArray
        val start = writer.numChars
        val first = start + 1
        buffer[start] = '"'
        val length = value.length
        value.toCharArray(buffer, first, 0, length)
        val end = length + first
        // Fast path: the whole string is first copied raw between quotes; only when a copied
        // character has a nonzero escape marker is the text rewritten, char by char, from that
        // character on.
        for (index in first until end) {
            val ch = buffer[index]
            val markers = StringEscapes.markers
            if (ch.code < markers.size && markers[ch.code].toInt() != 0) {
                // From the first character needing an escape on, write char by char
                var position = index
                val valueLength = value.length
                // charIndex starts at the offending character's index in value and position at its
                // slot in the buffer, so the raw copy is overwritten from there.
                for (charIndex in index - first until valueLength) {
                    // Two slots cover a backslash pair; marker 1 makes room again for its longer
                    // replacement.
                    writer.makeRoom(position, 2)
                    val charAt = value[charIndex]
                    val escapeMarkers = StringEscapes.markers
                    if (charAt.code < escapeMarkers.size) {
                        val marker = escapeMarkers[charAt.code]
                        if (marker.toInt() != 0) {
                            // Marker 1 writes the full string from StringEscapes.replacements; any
                            // other nonzero marker is written as a backslash followed by the
                            // marker's own character.
                            if (marker.toInt() == 1) {
                                val replacement = StringEscapes.replacements[charAt.code]!!
                                writer.makeRoom(position, replacement.length)
                                replacement.toCharArray(writer.buffer as CharArray, position, 0, replacement.length)
                                writer.numChars = replacement.length + position
                                position = writer.numChars
                                continue
                            }
                            val chars = writer.buffer as CharArray
                            chars[position] = '\\'
                            chars[position + 1] = marker.toInt().toChar()
                            position += 2
                            writer.numChars = position
                            continue
                        }
                        (writer.buffer as CharArray)[position] = charAt
                        position++
                    } else {
                        (writer.buffer as CharArray)[position] = charAt
                        position++
                    }
                }
                // Closes the quote after the last escaped character and moves numChars past it.
                writer.makeRoom(position, 1)
                (writer.buffer as CharArray)[position] = '"'
                writer.numChars = position + 1
                return
            }
        }
        // No escaping was needed; for example, "ab" written at numChars 0 fills slots 0 to 3 with
        // the quoted text, and numChars becomes 4.
        buffer[end] = '"'
        writer.numChars = end + 1
    }

    fun unlock() {
        this.flag = false
    }

    fun onStartup() {
    }

    fun onStop() {
    }

    override fun toString(): String {
        when (kind) {
            // For kind 10, the text is FALL_THROUGH when flag is set and the payload's string
            // otherwise.
            10 -> return if (this.flag) "FALL_THROUGH" else payload.toString()
        }
        return super.toString()
    }

    fun freeze() {
        this.flag = true
    }

    fun isFrozen(): Boolean {
        return this.flag
    }

    fun logBillingEvent(context: zzkh?) {
        // flag true means logging is skipped.
        if (this.flag) {
            zzc.zzo("BillingLogger", "Skipping logging since initialization failed.")
            return
        }

        // Any failure while sending the event is caught and reported only through the log.
        try {
            (this.payload as u_2).B(
                TransportEvent(context, TransportPriority.DEFAULT, null),
                PayloadTransformer(28)
            )
        } catch (t: Throwable) {
            zzc.zzo("BillingLogger", "logging failed.")
        }
    }

    override fun zza(): Any? {
        // Passes payload as the Context, together with flag.
        return HsdpDeepLinkServiceFactory.`_lambda$createInternal$0`(this.payload as Context, this.flag)
    }

    @Synchronized
    fun runOrPost(task: PendingTask, deferred: Boolean) {
        // When deferred is requested, or a recycle is already running (flag true), the task is
        // queued on the Handler, so calls made from inside recycle do not recurse.
        if (this.flag || deferred) {
            (this.payload as Handler).obtainMessage(1, task).sendToTarget()
        } else {
            // flag marks a recycle in progress for the duration of task.recycle().
            this.flag = true
            task.recycle()
            this.flag = false
        }
    }

    override fun applyInsets(
        view: View,
        insets: InsetsContainer,
        loadedPadding: RelativePadding
    ): InsetsContainer {
        val insetsImpl = insets.impl
        val systemBarInsets = insetsImpl.getInsets(7)
        val gestureInsets = insetsImpl.getInsets(32)

        val s = this.payload as BottomSheetBehavior<*>

        val top = systemBarInsets.top
        val right = systemBarInsets.right
        val left = systemBarInsets.left
        s.w = top

        val isRtl = ViewHelpers.isLayoutRtl(view)
        var paddingBottom = view.paddingBottom
        var paddingLeft = view.paddingLeft
        var paddingRight = view.paddingRight

        val paddingBottomFromInsets = s.o
        // When s.o is set, bottom padding becomes the system window bottom inset plus the loaded
        // bottom padding, and that inset is also stored in s.v.
        if (paddingBottomFromInsets) {
            val insetBottom = insets.getSystemWindowInsetBottom()
            s.v = insetBottom
            paddingBottom = insetBottom + loadedPadding.bottom
        }

        if (s.p) {
            // In RTL the loaded end padding goes on the left side; for example, loaded start 8,
            // end 16 and left inset 24 in RTL give paddingLeft 40.
            paddingLeft = (if (isRtl) loadedPadding.end else loadedPadding.start) + left
        }

        if (s.q) {
            paddingRight = (if (isRtl) loadedPadding.start else loadedPadding.end) + right
        }

        val holder = view.layoutParams as ViewGroup.MarginLayoutParams
        // Margins are written back only if at least one of them changed, which avoids resetting
        // layoutParams and the layout request that comes with it.
        val needsUpdate = run {
            var changed = false
            if (s.s && holder.leftMargin != left) {
                holder.leftMargin = left
                changed = true
            }
            if (s.t && holder.rightMargin != right) {
                holder.rightMargin = right
                changed = true
            }
            if (s.u && holder.topMargin != systemBarInsets.top) {
                holder.topMargin = systemBarInsets.top
                changed = true
            }
            changed
        }
        if (needsUpdate) {
            view.layoutParams = holder
        }

        // Top padding is kept as it is; only left, right and bottom can change.
        view.setPadding(paddingLeft, view.paddingTop, paddingRight, paddingBottom)

        val updateGestureInset = this.flag
        if (updateGestureInset) {
            s.m = gestureInsets.bottom
        }
        // s.S() runs only when the bottom padding or the gesture inset was updated; the insets are
        // returned unchanged in every case.
        if (!paddingBottomFromInsets && !updateGestureInset) {
            return insets
        }
        s.S()
        return insets
    }

}
