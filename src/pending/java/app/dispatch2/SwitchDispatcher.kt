/*
 * Bundles several unrelated single-method callbacks into one class, where the integer kind fixed
 * at construction picks how each method behaves. Depending on the kind, it supplies registrar
 * components, arrays of extractors, a transfer function or its inverse, a reflectively found
 * extractor constructor, or top padding for a view from window insets. Event forwarding and the
 * player-error report ignore the kind. Each kind switch has a default branch, so an unlisted kind
 * never fails; it just takes that default.
 */
package app.dispatch2

import android.view.View
import app.codec2.Extractor
import app.codec2.ExtractorProvider
import app.insets.InsetsContainer
import app.insets.OnApplyWindowInsetsListener
import com.brivaza.global.alledor.ui.premium.ver190.IAPDiscount50Activity
import com.brivaza.global.alledor.ui.premium.ver190.IAPFirstOneActivity
import com.brivaza.global.alledor.ui.premium.ver190.IAPFirstTwoActivity
import com.brivaza.global.alledor.ui.premium.ver190.IAPSecondOneActivity
import com.brivaza.global.alledor.ui.premium.ver190.IAPSecondTwoActivity
import com.brivaza.global.alledor.ui.premium.ver190.IAPThirdOneActivity
import com.brivaza.global.alledor.ui.premium.ver190.IAPThirdTwoActivity
import app.util2.SparseArrayCallback
import app.util2.SparseArrayResult
import app.player.PlayerImpl
import app.player.PlaybackFailure
import app.dispatch.DispatchTarget
import app.dispatch3.Extension
import app.dispatch3.Probe
import app.dispatch3.TimestampAdjuster
import app.util2.VideoPlayerListener
import app.container.ContainerExtractor
import app.stream.StreamExtractor
import app.extractors.FrameExtractor
import app.extractors.SyncExtractor
import app.extractors.HeaderExtractor
import app.extractors.ProgramExtractor
import app.extractors.PacketExtractor
import app.collect.Seqs
import app.collect.RegularSeq
import app.payload.PayloadReaderFactory
import app.media.Defaults
import com.google.firebase.datatransport.TransportRegistrar

class SwitchDispatcher(val kind: Int) :
    FragmentInjector,
    DispatchTarget,
    ExtractorProvider,
    OnApplyWindowInsetsListener,
    Extension,
    Probe {

    /**
     * The player argument is not kept; the instance gets kind 29, which falls into the default
     * branch of every kind switch.
     */
    constructor(player: PlayerImpl) : this(29)

    /**
     * Ignores the kind: wraps the raw event array and hands it to the listener, which must be a
     * VideoPlayerListener or the cast fails.
     */
    override fun attach(listener: Any?, events: SparseArrayResult) {
        (listener as VideoPlayerListener).onEvents(SparseArrayCallback(events))
    }

    override fun create(container: androidx.appcompat.widget.z_2): Any? {
        // Kinds 5 and 6 each select their own registrar factory; every other kind uses the third
        // one.
        return when (kind) {
            5 -> TransportRegistrar.c(container)
            6 -> TransportRegistrar.b(container)
            else -> TransportRegistrar.a(container)
        }
    }

    override fun createExtractors(): Array<Extractor> {
        // Kinds 14 and 22 to 26 each yield one freshly built extractor of a fixed type; every
        // other kind yields a single packet extractor.
        return when (kind) {
            14 -> arrayOf(ContainerExtractor())
            22 -> arrayOf(StreamExtractor())
            23 -> arrayOf(FrameExtractor())
            24 -> arrayOf(SyncExtractor())
            25 -> arrayOf(HeaderExtractor(0))
            26 -> arrayOf(ProgramExtractor())
            else -> {
                // Default branch: the packet extractor gets a timestamp adjuster starting at 0, a
                // payload reader factory over the empty table and the shared default parser
                // factory.
                val timestampAdjuster = TimestampAdjuster(0L)
                val emptySeq = Seqs.EMPTY
                val emptyTable = RegularSeq.EMPTY
                val payloadReaderFactory = PayloadReaderFactory(0, emptyTable)
                val parserFactory = Defaults.PARSER_FACTORY
                arrayOf(PacketExtractor(1, 1, parserFactory, timestampAdjuster, payloadReaderFactory))
            }
        }
    }

    override fun transform(value: Double): Double {
        // Kind 0 applies the transfer function and kind 1 its inverse, both with the same shared
        // parameters; every other kind returns the input unchanged.
        return when (kind) {
            0 -> {
                val coefficients = TransferFunctions.COEFFICIENTS
                TransferFunctions.applyTransfer(TransferFunctions.PARAMETERS, value)
            }
            1 -> {
                val coefficients = TransferFunctions.COEFFICIENTS
                TransferFunctions.applyInverseTransfer(TransferFunctions.PARAMETERS, value)
            }
            else -> value
        }
    }

    // Looks up the optional FLAC and MIDI extractors by reflection; FLAC only when its native library is available.
    @Throws(java.lang.ClassNotFoundException::class,
        java.lang.IllegalAccessException::class,
        java.lang.NoSuchMethodException::class,
        java.lang.reflect.InvocationTargetException::class)
    fun getExtractorConstructor(): java.lang.reflect.Constructor<*>? {
        var constructor: java.lang.reflect.Constructor<*>? = null
        // Kind 3 selects FLAC and returns null when the library reports it is unavailable; any
        // other kind selects MIDI. The FLAC constructor takes one int argument and the MIDI one
        // takes none. If a class is absent, Class.forName throws ClassNotFoundException instead of
        // returning null.
        return when (kind) {
            3 -> if (java.lang.Boolean.TRUE == Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable").invoke(null))
                Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(Extractor::class.java).getConstructor(java.lang.Integer.TYPE)
            else constructor
            else -> Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(Extractor::class.java).getConstructor()
        }
    }

    /**
     * Regardless of kind, reports a player-release timeout to the listener as a PlaybackFailure
     * built with the values 2 and 1003.
     */
    override fun invoke(listener: Any?) {
        val player = listener as VideoPlayerListener
        val error = androidx.fragment.app.z_2("Player release timed out.")
        player.onPlayerError(PlaybackFailure(2, error, 1003))
    }

    override fun onApplyWindowInsets(view: View, insets: InsetsContainer): InsetsContainer {
        // Every branch does the same work: only the top padding is replaced with the top of the
        // type-1 insets, the left, right and bottom padding are kept, and the insets are returned
        // as received.
        when (kind) {
            15 -> { IAPDiscount50Activity.defaultPosition
                val top = insets.impl.getInsets(1).top
                view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
                return insets }
            16 -> { IAPFirstOneActivity.defaultPosition
                val top = insets.impl.getInsets(1).top
                view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
                return insets }
            17 -> { IAPFirstTwoActivity.INITIAL_STATE
                val top = insets.impl.getInsets(1).top
                view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
                return insets }
            18 -> { IAPSecondOneActivity.INITIAL_STATE
                val top = insets.impl.getInsets(1).top
                view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
                return insets }
            19 -> { IAPSecondTwoActivity.initialValue
                val top = insets.impl.getInsets(1).top
                view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
                return insets }
            20 -> { IAPThirdOneActivity.initialValue
                val top = insets.impl.getInsets(1).top
                view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
                return insets }
            else -> { IAPThirdTwoActivity.initialValue
                val top = insets.impl.getInsets(1).top
                view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
                return insets }
        }
    }
}
