// SDK-internal kinds of the R8-merged MultiHandler (Glide asset loader, Media3 WebVTT/loader, Kotlin reflect metadata, kotlinx.serialization, Firebase encoders JSON, Gson, Compose emoji, DrawerLayout, WorkManager), cut out verbatim: nothing in the app constructs them; they wait here (README).
import android.content.res.AssetManager
import android.view.View
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.drawerlayout.widget.DrawerLayout
import androidx.work.impl.WorkDatabase
import app.ads.AdState
import app.ads.AdStateFlow
import app.annotation.AnnotationArgumentVisitor
import app.annotation.ArrayElementVisitor
import app.await.ValueSource
import app.cache.LinkedCacheMap
import app.codec2.EncoderConfig
import app.codec2.JsonEncoder
import app.constants.ClassLiteral
import app.cue.Caption
import app.cue.CaptionBuilder
import app.errors.ErrorThrower
import app.flow.FlowWrapper
import app.flow.awaitFirst
import app.header.HeaderKind
import app.header.HeaderReader
import app.header.StringArrayCollector
import app.keys.SchemaKey
import app.layout.ViewModelProviderFactory
import app.loader.AssetFetcherFactory
import app.loader.AssetLoader
import app.loader.Loader
import app.loader.LoaderCache
import app.loader.LoaderFactory
import app.loader.LoaderRegistry
import app.media.ByteReader
import app.media.Checks
import app.media.Receiver
import app.names.ClassRef
import app.names.Identifier
import app.runtime.ActionInformationToStyle
import app.runtime.InformationElement
import app.runtime.InformationViewModel
import app.state.StateHolder
import app.stream.StreamWrapper
import app.subtitle.CueParser
import app.subtitle.ParseOptions
import app.subtitle.TimedCaptions
import app.ui.popup.ExitPopupListener
import app.webvtt.CueSettings
import app.webvtt.CueTextParser
import com.bumptech.glide.load.data.AssetFileFetcher
import com.bumptech.glide.load.data.DataFetcher
import kotlinx.serialization.descriptors.SerialDescriptor
import java.io.IOException
import java.io.StringWriter
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
/**
 * Holds one untyped target and implements several unrelated interfaces over it. Each method casts
 * target to the type it needs, so only methods matching the object actually stored work; the
 * others throw ClassCastException.
 */
class MultiHandler : LoaderFactory, AssetFetcherFactory, CueParser, AnnotationArgumentVisitor, ErrorThrower, ValueSource, ExitPopupListener {
    /**
     * Constructors store a ByteReader, a map, a set, a LinkedCacheMap, a LoaderCache or a
     * WorkDatabase. The AssetManager, StateHolder, EncoderConfig, HeaderReader, StreamWrapper and
     * DrawerLayout read by other methods have to be assigned to this field directly.
     */
    var target: Any? = null
    override fun build(registry: LoaderRegistry): Loader {
        return AssetLoader(0, this.target as AssetManager, this)
    }

    override suspend fun await(): Any? {
        val state = (this.target as StateHolder).state
        // Suspends until the wrapped state flow yields a first value, and returns that value.
        return awaitFirst(FlowWrapper(state, 3))
    }

    fun get(): InformationViewModel {
        val data = this.target as LinkedHashMap<String, ActionInformationToStyle>
        val jsonObject = InformationViewModel(data)
        return jsonObject
    }

    override fun teardown() {}

    /**
     * Encodes value as JSON using the encoders from the EncoderConfig target; finish runs before
     * the flush so buffered output reaches the StringWriter. An IOException is swallowed, and
     * whatever was written so far is returned, possibly an empty string.
     */
    fun toString(value: Any?): String {
        val writer = StringWriter()
        try {
            val jsonWriter = this.target as EncoderConfig
            val encoder = JsonEncoder(
                writer,
                jsonWriter.objectEncoders,
                jsonWriter.valueEncoders,
                jsonWriter.fallbackEncoder,
                jsonWriter.ignoreNullValues,
            )
            encoder.encode(value)
            encoder.finish()
            encoder.writer.flush()
        } catch (ignored: IOException) {
        }
        return writer.toString()
    }

    override fun visitAnnotation(classRef: ClassRef, name: Identifier): AnnotationArgumentVisitor? {
        return null
    }

    override fun buildFetcher(manager: AssetManager, path: String): DataFetcher<*> {
        return AssetFileFetcher(manager, path, 1)
    }

    // Reads the header fields of a Kotlin metadata annotation
    override fun visit(name: Identifier, value: Any?) {
        val header = this.target as HeaderReader
        val key = name.asString()
        // Only these four keys matter, and each needs a specific value type; a wrong type or any
        // other key leaves the header untouched. An Int kind with no matching entry becomes
        // UNKNOWN.
        if ("k" == key) {
            if (value is Int) {
                val headerKind = HeaderKind.entryById[value]
                header.headerKind = headerKind ?: HeaderKind.UNKNOWN
                return
            }
        } else if ("mv" == key) {
            if (value is IntArray) {
                header.metadataVersion = value
                return
            }
        } else if ("xs" == key) {
            if (value is String) {
                // An empty xs string is ignored, so extraString keeps its earlier value.
                if (value.isNotEmpty()) {
                    header.extraString = value
                    return
                }
            }
        } else {
            if ("xi" != key) {
                return
            }
            if (value is Int) {
                header.extraInt = value
            }
        }
    }

    override fun visitClassLiteral(name: Identifier, value: ClassLiteral) {}

    fun getProvider(descriptor: SerialDescriptor, key: SchemaKey): Any? {
        val providersForClasses = this.target as ConcurrentHashMap<SerialDescriptor, Map<SchemaKey, Any>>
        val providers = providersForClasses.get(descriptor)
        // Returns null when the descriptor has no provider map or that map lacks the key.
        val provider = providers?.get(key) ?: return null
        return provider
    }

    override fun visitArray(name: Identifier): ArrayElementVisitor? {
        val key = name.asString()
        // d1 and d2 get string collectors tagged 0 and 1; any other array name returns null.
        if ("d1" == key) {
            return StringArrayCollector(this, 0)
        }
        if ("d2" == key) {
            return StringArrayCollector(this, 1)
        }
        return null
    }

    override fun maybeThrowError() {
        val wrapper = this.target as StreamWrapper
        // Errors from the underlying loader are raised first; only if it throws nothing is the
        // stored pendingError rethrown.
        wrapper.loader.maybeThrowError()
        val error = wrapper.pendingError
        if (error != null) {
            throw error
        }
    }

    fun requestStyle(): State<Boolean> {
        val adState = ViewModelProviderFactory.get()
        // With exactly one counted item, the result is a fixed true state. Otherwise a false state
        // is returned, and an AdStateFlow listener holding that state and this is registered on
        // the source.
        val adCount = adState.count()
        return when {
            adCount == 1 -> AdState(true)
            else -> {
                val isScreenAd = mutableStateOf(false)
                val adStateFlow = AdStateFlow(isScreenAd, this)
                adState.addListener(adStateFlow)
                isScreenAd
            }
        }
    }

    operator fun set(key: String, element: ActionInformationToStyle): InformationElement? {
        val data = this.target as LinkedHashMap<String, ActionInformationToStyle>
        // Returns the value previously stored under key, or null for a new key, cast to
        // InformationElement.
        val result = data.put(key, element) as InformationElement?
        return result
    }

    override fun visitEnum(name: Identifier, enumClass: ClassRef, entryName: Identifier) {}

    override fun parse(data: ByteArray, offset: Int, length: Int, options: ParseOptions, output: Receiver) {
        val reader = this.target as ByteReader
        // Resets the reader over data with offset + length as the limit, then starts reading at
        // offset.
        reader.reset(data, offset + length)
        reader.setPosition(offset)
        val captions = ArrayList<Caption>()
        while (reader.bytesLeft() > 0) {
            // Every top-level box begins with an 8-byte header: a size int, which counts the
            // header itself, and a type int.
            Checks.checkArgument("Incomplete Mp4Webvtt Top Level box header found.", reader.bytesLeft() >= 8)
            var remaining = reader.readInt()
            // The size must cover its own header and fit what is left. Only 4 of the header bytes
            // are still unread here, hence remaining - 4.
            Checks.checkArgument(
                "Invalid Mp4Webvtt Top Level box size found.",
                remaining >= 8 && remaining - 4 <= reader.bytesLeft(),
            )
            // 'vttc' box: one cue with its settings and payload boxes
            if (reader.readInt() == 1987343459) {
                remaining -= 8
                var text: CharSequence? = null
                var builder: CaptionBuilder? = null
                // Walks the child boxes of one cue until the cue's declared size is used up.
                while (remaining > 0) {
                    Checks.checkArgument("Incomplete vtt cue box header found.", remaining >= 8)
                    val boxSize = reader.readInt()
                    val boxType = reader.readInt()
                    remaining -= 8
                    val payloadSize = boxSize - 8
                    Checks.checkArgument(
                        "Invalid vtt cue box size found.",
                        boxSize >= 8 && payloadSize <= remaining && payloadSize <= reader.bytesLeft(),
                    )
                    // Each child payload is decoded as UTF-8 and consumed before its type is
                    // checked, so unknown child types are skipped as well.
                    val payload = String(reader.data, reader.position, payloadSize, Charsets.UTF_8)
                    reader.skipBytes(payloadSize)
                    remaining -= payloadSize
                    // 'sttg' box: cue settings
                    if (boxType == 1937011815) {
                        val settings = CueSettings()
                        CueTextParser.parseSettings(payload, settings)
                        // A later settings box replaces the builder made from an earlier one.
                        builder = settings.toCaptionBuilder()
                        continue
                    }
                    // 'payl' box: cue text
                    if (boxType == 1885436268) {
                        // Characters at or below space are trimmed from both ends before the text
                        // is parsed.
                        text = CueTextParser.parseText(null, payload.trim { it <= ' ' }, Collections.emptyList())
                    }
                }
                // A cue without a text box gets empty text, and a cue without settings uses
                // default settings.
                if (text == null) {
                    text = ""
                }
                val caption: Caption
                if (builder != null) {
                    builder.text = text
                    caption = builder.build()
                } else {
                    val settings = CueSettings()
                    settings.text = text
                    caption = settings.toCaptionBuilder().build()
                }
                captions.add(caption)
                continue
            }
            // Other box types are skipped whole, using remaining minus the 8 header bytes: a
            // 24-byte box skips 16 bytes.
            remaining -= 8
            reader.skipBytes(remaining)
        }
        output.accept(TimedCaptions(captions, -9223372036854775807L, -9223372036854775807L))
    }

    override fun perform(view: View): Boolean {
        val drawerLayout = this.target as DrawerLayout
        // Closes only a drawer that is open and not locked open, and returns whether it did so.
        if (drawerLayout.isDrawerOpen(view) && drawerLayout.getDrawerLockMode(view) != DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
            drawerLayout.closeDrawer(view, true)
            return true
        }
        return false
    }

    // Creates the target for the role selected by kind
    constructor(kind: Int) {
        // Kind 4 backs parse, 13 backs get and set, and 14 backs getProvider. Any kind not listed,
        // such as 0, gets a LoaderCache.
        when (kind) {
            4 -> target = ByteReader()
            13 -> target = LinkedHashMap<Any?, Any?>()
            14 -> target = ConcurrentHashMap<Any, Any>(16)
            19 -> target = LinkedCacheMap(5, 1.0f, false)
            21 -> {
                val set = HashSet<Any?>()
                target = set
            }
            else -> target = LoaderCache(500L)
        }
    }

    constructor(workDatabase: WorkDatabase) {
        target = workDatabase
    }
}

