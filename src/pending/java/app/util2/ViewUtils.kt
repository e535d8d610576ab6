/*
 * Combines kind-driven instance callbacks with static byte, network and tab-layout helpers.
 * Settings parsing from JSON, typeface resolution, media data-source setup and card shadow padding
 * do real work, while the keyframe and track methods return fixed values or throw. The kind
 * matters only when setting a media data source, where 17 selects an asset descriptor. The
 * companion functions decode Base64 and hex into ByteStrings, encode UTF-8, open GET connections,
 * build navigation entries and compute the tab indicator bounds that updateIndicator interpolates
 * between.
 */
package app.util2

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.View
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Arrays
import java.util.UUID
import org.json.JSONException
import org.json.JSONObject
import kotlin.text.Charsets
import app.bytes.Base64Table
import app.bytes.ByteChecks
import app.bytes.ByteString
import app.hex.HexDigits
import app.settings.SettingsParser
import app.codec2.TrackSource
import app.codec2.TrackOutput
import app.codec2.SeekMap
import app.errors.ErrorThrower
import app.errors.CallbackException
import app.fonts.TypefaceResolver
import app.fonts.FontWeight
import app.tracks.TrackSink
import app.format.TextFormatter
import app.config.DrawableRenderer
import app.config.SettingsResult
import app.sources.ContentSource
import app.prefs.Item
import app.prefs.BackStackEntry
import app.prefs.ItemOwner
import app.blocks.Block
import app.collect.Seqs
import app.collect.RegularSeq
import app.reports.FeatureFlags
import app.reports.ReportState
import app.keyframes.Keyframe
import app.cards.AdRequestParams
import app.shapes.RoundedDrawable
import app.shapes.ShadowMath
import app.anim.Interpolation
import app.tabs.TabItemView
import app.display.DisplayUtils
import app.net.ConnectionResponse

open class ViewUtils(val kind: Int) :
    SettingsParser,
    TrackSource,
    ErrorThrower,
    TypefaceResolver,
    TrackSink,
    TextFormatter,
    DrawableRenderer,
    ContentSource {

    /**
     * The block is not kept; only kind 22 is recorded.
     */
    constructor(block: Block) : this(22)

    constructor() : this(0) {
        val emptySeq = Seqs.EMPTY
        val emptyTable = RegularSeq.EMPTY
    }

    /**
     * Every field except features falls back to a default when absent; a missing features object
     * makes getJSONObject throw JSONException. The settings_version value is read and discarded.
     */
    @Throws(JSONException::class)
    override fun parseSettings(owner: ViewUtils, obj: JSONObject): SettingsResult {
        obj.optInt("settings_version", 0)
        val cacheDuration = obj.optInt("cache_duration", 3600)
        val uploadRate = obj.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val backoffBase = obj.optDouble("on_demand_backoff_base", 1.2)
        val backoffStepSeconds = obj.optInt("on_demand_backoff_step_duration_seconds", 60)
        val session: androidx.recyclerview.widget.j_2
        // Without a session object, the limit is read from a new empty JSONObject, which always
        // yields the default of 8.
        if (obj.has("session")) {
            val maxEvents = obj.getJSONObject("session").optInt("max_custom_exception_events", 8)
            session = androidx.recyclerview.widget.j_2(maxEvents)
        } else {
            val maxEvents = JSONObject().optInt("max_custom_exception_events", 8)
            session = androidx.recyclerview.widget.j_2(maxEvents)
        }
        val features = obj.getJSONObject("features")
        val collectReports = features.optBoolean("collect_reports", true)
        val collectAnrs = features.optBoolean("collect_anrs", false)
        val collectBuildIds = features.optBoolean("collect_build_ids", false)
        val featureFlags = FeatureFlags(collectReports, collectAnrs, collectBuildIds)
        // An explicit expires_at wins; otherwise expiry is now plus cacheDuration in milliseconds,
        // so the default of 3600 s gives now + 3,600,000 ms. Multiplying by a Long keeps large
        // durations from overflowing Int.
        val expiresAt = if (obj.has("expires_at")) obj.optLong("expires_at") else cacheDuration * 1000L + System.currentTimeMillis()
        return SettingsResult(expiresAt, session, featureFlags, uploadRate, backoffBase, backoffStepSeconds)
    }

    /**
     * The keyframe queries return fixed results: cache and current-keyframe lookups throw, change
     * checks report false, progress spans 0 to 1, and the source reports itself empty.
     */
    override fun isCached(progress: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    override fun currentKeyframe(): Keyframe {
        throw IllegalStateException("not implemented")
    }

    override fun hasChanged(progress: Float): Boolean {
        return false
    }

    /**
     * Rethrows the callback exception unchanged instead of returning a value.
     */
    override fun handleError(error: CallbackException): Any? {
        throw error
    }

    /**
     * Like setSeekMap and track below, ending tracks is unsupported and always throws.
     */
    override fun endTracks() {
        throw UnsupportedOperationException()
    }

    /**
     * Builds a new ReportState on each call.
     */
    override fun construct(): Any {
        return ReportState()
    }

    override fun onActivity(activity: FragmentActivity) {}

    /**
     * Style 0 with normal weight reuses Typeface.DEFAULT; any other combination creates a typeface
     * from the default family with the weight's value, italic only when style is 1.
     */
    override fun resolveTypeface(style: Int, weight: FontWeight): Typeface? {
        if (style == 0 && weight == FontWeight.NORMAL) {
            return Typeface.DEFAULT
        }
        return Typeface.create(Typeface.DEFAULT, weight.value, style == 1)
    }

    override fun startProgress(): Float {
        return 0.0f
    }

    override fun isEmpty(): Boolean {
        return true
    }

    override fun endProgress(): Float {
        return 1.0f
    }

    /**
     * Kind 17 expects an AssetFileDescriptor and passes its start offset and length, so only that
     * slice is read; every other kind expects a ParcelFileDescriptor and uses the whole file. A
     * source of the other type fails the cast with ClassCastException.
     */
    @Throws(IOException::class)
    override fun setExtractorSource(extractor: MediaExtractor, source: Any?) {
        when (kind) {
            17 -> {
                val descriptor = source as AssetFileDescriptor
                extractor.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
                return
            }
            else -> {
                val descriptor = source as ParcelFileDescriptor
                extractor.setDataSource(descriptor.fileDescriptor)
                return
            }
        }
    }

    override fun setSeekMap(seekMap: SeekMap) {
        throw UnsupportedOperationException()
    }

    fun scaleAt(progress: Float): Float {
        return 1.0f
    }

    /**
     * Same kind-17 split as setExtractorSource, applied to a metadata retriever.
     */
    override fun setRetrieverSource(retriever: MediaMetadataRetriever, source: Any?) {
        when (kind) {
            17 -> {
                val descriptor = source as AssetFileDescriptor
                retriever.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
                return
            }
            else -> {
                val descriptor = source as ParcelFileDescriptor
                retriever.setDataSource(descriptor.fileDescriptor)
                return
            }
        }
    }

    override fun track(id: Int, type: Int): TrackOutput {
        throw UnsupportedOperationException()
    }

    /**
     * Copies the padding and the card's compat-padding and corner-overlap settings into the
     * drawable, then sets the view's shadow padding.
     */
    fun updatePadding(delegate: AdRequestParams, padding: Float) {
        val drawable = delegate.background as RoundedDrawable
        val cardView = delegate.view as CardView
        val useCompatPadding = cardView.useCompatPadding
        val preventCornerOverlap = cardView.preventCornerOverlap
        // Only a real change rewrites the drawable, recomputes its bounds and invalidates it,
        // which avoids redundant redraws.
        if (padding != drawable.padding || drawable.insetForPadding != useCompatPadding || drawable.insetForRadius != preventCornerOverlap) {
            drawable.padding = padding
            drawable.insetForPadding = useCompatPadding
            drawable.insetForRadius = preventCornerOverlap
            drawable.updateBounds(null)
            drawable.invalidateSelf()
        }
        // Without compat padding, all four shadow paddings are set to zero and no shadow sizes are
        // computed.
        if (!cardView.useCompatPadding) {
            delegate.setShadowPadding(0, 0, 0, 0)
            return
        }
        val current = delegate.background as RoundedDrawable
        val currentPadding = current.padding
        val radius = current.radius
        // The values are rounded up, so a fractional value such as 3.2 reserves 4 pixels; the
        // horizontal value goes to left and right, and the vertical value to top and bottom.
        val horizontal = Math.ceil(ShadowMath.horizontalPadding(currentPadding, radius, cardView.preventCornerOverlap).toDouble()).toInt()
        val vertical = Math.ceil(ShadowMath.verticalPadding(currentPadding, radius, cardView.preventCornerOverlap).toDouble()).toInt()
        delegate.setShadowPadding(horizontal, vertical, horizontal, vertical)
    }

    /**
     * Moves only the drawable's left and right edges, interpolated by fraction between the
     * indicator bounds of from and to; its top and bottom stay as they are.
     */
    fun updateIndicator(layout: TabLayout?, from: View?, to: View?, fraction: Float, drawable: Drawable) {
        val fromBounds = getIndicatorBounds(layout, from)
        val toBounds = getIndicatorBounds(layout, to)
        drawable.setBounds(
            Interpolation.lerp(fraction, fromBounds.left.toInt(), toBounds.left.toInt()),
            drawable.bounds.top,
            Interpolation.lerp(fraction, fromBounds.right.toInt(), toBounds.right.toInt()),
            drawable.bounds.bottom)
    }

    companion object {
        @JvmStatic
        fun getIndicatorBounds(layout: TabLayout?, view: View?): RectF {
            // A null view yields an empty RectF; a null layout with a non-null view throws at the
            // !! check.
            if (view == null) {
                return RectF()
            }
            // For a TabItemView when layout.F is false, the bounds are centred on the view and
            // sized to its content, at least 24 dp wide. For example, a view from 0 to 200 px with
            // 40 px of content and a 48 px minimum gives left 76 and right 124.
            if (!layout!!.F && view is TabItemView) {
                val contentWidth = view.contentWidth
                val contentHeight = view.contentHeight
                val minWidth = DisplayUtils.dpToPx(view.context, 24).toInt()
                val width = if (contentWidth < minWidth) minWidth else contentWidth
                val left = view.left
                val centerX = (view.right + left) / 2
                val top = view.top
                val centerY = (view.bottom + top) / 2
                val halfWidth = width / 2
                val boundsTop = centerY - contentHeight / 2
                val boundsBottom = contentHeight / 2 + centerY
                return RectF((centerX - halfWidth).toFloat(), boundsTop.toFloat(), (halfWidth + centerX).toFloat(), boundsBottom.toFloat())
            }
            // Otherwise the indicator spans the full view bounds.
            return RectF(view.left.toFloat(), view.top.toFloat(), view.right.toFloat(), view.bottom.toFloat())
        }

        @JvmStatic
        fun createNavEntry(
            context: Context?,
            destination: BackStackEntry,
            bundle: Bundle?,
            hostLifecycleState: androidx.lifecycle.Lifecycle.State,
            viewModelStoreOwner: ItemOwner?
        ): Item {
            // Each call draws a new random UUID as the entry id, so entries for the same
            // destination and arguments stay distinct.
            val id = UUID.randomUUID().toString()
            return Item(context, destination, bundle, hostLifecycleState, viewModelStoreOwner, id, null)
        }

        /**
         * Returns null instead of throwing on bad input: an unknown character, or a final group
         * with a single leftover character.
         */
        @JvmStatic
        fun decodeBase64(base64: String): ByteString? {
            val alphabet = Base64Table.ALPHABET
            // Trailing padding and whitespace are not decoded.
            var length = base64.length
            while (length > 0) {
                val charAt = base64[length - 1]
                if (charAt != '=' && charAt != '\n' && charAt != '\r' && charAt != ' ' && charAt != '\t') {
                    break
                }
                length--
            }
            // Upper bound on decoded bytes, computed in Long to avoid Int overflow; a trimmed
            // length of 3 gives 18 bits, so 2 bytes. Interior whitespace can make the real count
            // smaller.
            val outLength = (length * 6L / 8).toInt()
            var out: ByteArray? = ByteArray(outLength)
            var pos = 0
            var inCount = 0
            var word = 0
            var outPos = 0
            while (true) {
                var charAt: Int
                if (pos < length) {
                    charAt = base64[pos].code
                    // Standard and URL-safe alphabets map to 6-bit values; whitespace is skipped.
                    if (65 <= charAt && charAt < 91) {
                        // Uppercase letters map to 0-25, lowercase to 26-51 by subtracting 71, and
                        // digits to 52-61 by adding 4; '+' or '-' become 62, and '/' or '_' become
                        // 63.
                        charAt -= 65
                    } else if (97 <= charAt && charAt < 123) {
                        charAt -= 71
                    } else if (48 <= charAt && charAt < 58) {
                        charAt += 4
                    } else if (charAt != 43 && charAt != 45) {
                        if (charAt != 47 && charAt != 95) {
                            if (charAt != 10 && charAt != 13 && charAt != 32 && charAt != 9) {
                                // Any other character, including '=' inside the data, aborts
                                // decoding with null.
                                out = null
                                break
                            }
                            pos++
                            continue
                        }
                        charAt = 63
                    } else {
                        charAt = 62
                    }
                    // Each character adds 6 bits to the accumulator; after every fourth one, its
                    // low 24 bits become three bytes, high byte first.
                    word = word shl 6 or charAt
                    inCount++
                    if (inCount % 4 == 0) {
                        out!![outPos] = (word shr 16).toByte()
                        val thirdPos = outPos + 2
                        out[outPos + 1] = (word shr 8).toByte()
                        outPos += 3
                        out[thirdPos] = word.toByte()
                    }
                    pos++
                    continue
                }
                // Characters left after the last full group: 1 cannot form a byte and fails, 2
                // give one byte, and 3 give two. For example, "TWE" (19, 22, 4) builds 79236,
                // which shifted left by 6 is 5071104 and yields bytes 77 and 97, "Ma".
                val remainder = inCount % 4
                if (remainder != 1) {
                    if (remainder != 2) {
                        if (remainder == 3) {
                            val shifted = word shl 6
                            val nextPos = outPos + 1
                            out!![outPos] = (shifted shr 16).toByte()
                            outPos += 2
                            out[nextPos] = (shifted shr 8).toByte()
                        }
                    } else {
                        out!![outPos] = (word shl 12 shr 16).toByte()
                        outPos++
                    }
                    // Shrinks the array when skipped whitespace left fewer bytes than estimated.
                    if (outPos != outLength) {
                        out = Arrays.copyOf(out, outPos)
                    }
                } else {
                    out = null
                }
                break
            }
            return out?.let { ByteString(it) }
        }

        @JvmStatic
        fun decodeHex(hex: String): ByteString {
            // Odd lengths are rejected with the whole input in the message, since every byte needs
            // two digits.
            if (hex.length % 2 != 0) {
                val prefix = "Unexpected hex string: "
                val message = prefix.plus(hex)
                throw IllegalArgumentException(message)
            }
            val size = hex.length / 2
            val out = ByteArray(size)
            for (index in 0 until size) {
                val charIndex = index * 2
                // The first digit of each pair is the high nibble: digits decoding to 1 and 15
                // give 16 + 15 = 31.
                val high = HexDigits.decodeDigit(hex[charIndex]) shl 4
                out[index] = (high + HexDigits.decodeDigit(hex[charIndex + 1])).toByte()
            }
            return ByteString(out)
        }

        @JvmStatic
        fun encodeUtf8(text: String): ByteString {
            val bytes = text.toByteArray(Charsets.UTF_8)
            val byteString = ByteString(bytes)
            // Keeps the source string on the ByteString next to its bytes.
            byteString.utf8 = text
            return byteString
        }

        @Throws(java.io.IOException::class)
        @JvmStatic
        fun openGetConnection(url: String): ConnectionResponse {
            // A non-HTTP URL fails this cast. The call connects at once, so I/O failures surface
            // here as IOException, and the open connection is handed to the response without being
            // disconnected here.
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.connect()
            return ConnectionResponse(connection, 1)
        }

        @JvmStatic
        fun wrapBytes(bytes: ByteArray): ByteString {
            val empty = ByteString.EMPTY
            val length = bytes.size
            ByteChecks.checkOffsetAndCount(bytes.size, 0, length)
            // Copies the whole array, so later writes to the caller's array do not change the
            // ByteString.
            return ByteString(bytes.copyOfRange(0, length))
        }
    }
}
