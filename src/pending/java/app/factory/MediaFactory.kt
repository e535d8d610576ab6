/*
 * Implements many unrelated callback and factory interfaces in one class, and the integer kind
 * chosen at construction selects the branch for evaluate and create. The subtitle methods
 * (getCueReplacementBehavior, createParser and supportsFormat) each switch on a Format's sample
 * MIME type, so their lists of MIME types must be kept in step. The companion object holds
 * stateless helpers that parse a JSON payload into a OneDtResult, build a horizontal gradient
 * brush, and decide whether and when a failed load is retried.
 */
package app.factory

import android.text.TextUtils
import androidx.media3.common.Format
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import app.codec.MediaCodecFactory
import datasource.DataSourceError
import datasource.HttpResponseCodeException
import datasource.PermanentSourceException
import dvb.DvbCaptionParser
import filtering.FilterSubject
import graphics.GradientBrush
import hsdp.HsdpService
import hsdp.HsdpServiceProxy
import hsdp.HsdpServiceStub
import integrity.IntegrityConfig
import integrity.ServiceLogger
import kotlin.collections.j0_2
import loading.JsonWriter
import logging.Logger
import mp4vtt.Mp4VttCaptionParser
import onedt.OneDtResult
import org.json.JSONObject
import parsing.ParseFailureException
import pgs.PgsCaptionParser
import reporting.ErrorCode
import reporting.ErrorReporter
import settings.PreferenceStrings
import ssa.SsaCaptionParser
import storage.StorageProvider
import subrip.SubripCaptionParser
import subtitle.CaptionParser
import ttml.TtmlCaptionParser
import tx3g.Tx3gCaptionParser
import upstream.RetryDecision
import upstream.RetryOptions
import upstream.UnexpectedLoadException
import util.StringUtils
import webvtt.WebVttCaptionParser
import java.io.FileNotFoundException
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

/**
 * kind is fixed for the object's lifetime; evaluate checks it against 6 and create checks it
 * against 15, and the other methods ignore it.
 */
open class MediaFactory(@JvmField val kind: Int) :
    settings.SummaryProvider, media.MediaComponent, kotlin.coroutines.f_2, rules.Condition,
    com.orhanobut.hawk.Encryption, supply.InstanceSupplier, integrity.BinderAdapter, events.EventCallback,
    lists.ListResetter, lifecycle.Shutdownable, playback.PlaybackComponent, subtitle.CaptionParserFactory {

    /**
     * Always constructs with kind 16.
     */
    constructor(config: IntegrityConfig) : this(16)

    /**
     * Always constructs with kind 17.
     */
    constructor(storageManager: StorageProvider, samWithReceiverResolvers: j0_2) : this(17) {
        val debugName = StorageProvider.debugName
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
    }

    /**
     * Always constructs with kind 21, whatever the two arguments are.
     */
    constructor(first: Int, second: Int) : this(21)

    override fun shutdown() {
    }

    /**
     * Always returns true, but for kind 6 the cast makes any argument that is not a FilterSubject
     * (including null) throw instead.
     */
    override fun evaluate(param: Any?): Boolean {
        return when (kind) {
            6 -> {
                param as FilterSubject
                true
            }
            else -> true
        }
    }

    override fun init(): Boolean {
        return true
    }

    /**
     * Clears the caller's list in place, so the caller sees the change; an argument that is not a
     * MutableList makes the cast throw.
     */
    override fun reset(param: Any?) {
        (param as MutableList<*>).clear()
    }

    /**
     * Each call returns a new object: a ServiceLogger tagged "IntegrityService" for kind 15,
     * otherwise a new MediaCodecFactory.
     */
    override fun create(): Any {
        return when (kind) {
            15 -> ServiceLogger("IntegrityService")
            else -> MediaCodecFactory()
        }
    }

    /**
     * For event codes 6, 7 and 8, param2 must be null or a Throwable, or the cast throws; all
     * other codes are ignored.
     */
    override fun onEvent(param1: Int, param2: Any?) {
        when (param1) {
            6, 7, 8 -> param2 as Throwable?
            else -> {}
        }
    }

    /**
     * Follows the usual AIDL binding pattern: a null binder gives null, and a binder in the same
     * process returns its local HsdpService directly. A binder from another process is wrapped in
     * a proxy that uses the same interface descriptor.
     */
    override fun asInterface(param: android.os.IBinder?): Any? {
        val equals = HsdpServiceStub.code
        if (param == null) return null
        val queryLocalInterface: android.os.IInterface? =
            param.queryLocalInterface("com.google.android.play.core.hsdp.protocol.IHsdpService")
        return if (queryLocalInterface is HsdpService) {
            queryLocalInterface
        } else {
            HsdpServiceProxy(param, "com.google.android.play.core.hsdp.protocol.IHsdpService")
        }
    }

    /**
     * Returns the Base64 decoding (default flags) of param2, turned into a String with the
     * platform default charset.
     */
    override fun decrypt(param1: String?, param2: String?): String {
        return String(android.util.Base64.decode(param2, 0))
    }

    /**
     * param2 must be non-null. The default Base64 flags add a trailing line break, so "hi" becomes
     * "aGk=\n", and decrypt still reads that back as "hi".
     */
    override fun encrypt(param1: String?, param2: String?): String {
        return android.util.Base64.encodeToString(param2!!.toByteArray(), 0)
    }

    /**
     * A null or empty text shows the "not set" string resource, and any other text is shown as it
     * is.
     */
    override fun provideSummary(param: Preference?): CharSequence? {
        val editTextPreference = param as EditTextPreference
        if (TextUtils.isEmpty(editTextPreference.text)) {
            return editTextPreference.mContext.getString(PreferenceStrings.not_set)
        } else
            return editTextPreference.text
    }

    /**
     * Returns 2 for dvbsubs, pgs, mp4-vtt and tx3g, and 1 for vtt, ssa, subrip and ttml. A null or
     * unlisted MIME type throws IllegalArgumentException, and a null format throws at the !!
     * check.
     */
    override fun getCueReplacementBehavior(param: Format?): Int {
        val str = param!!.sampleMimeType
        if (str != null) {
            when (str) {
                "application/dvbsubs", "application/pgs", "application/x-mp4-vtt" -> return 2
            }
            when (str) {
                "text/vtt" -> return 1
            }
            when (str) {
                "application/x-quicktime-tx3g" -> return 2
            }
            when (str) {
                "text/x-ssa", "application/x-subrip", "application/ttml+xml" -> return 1
            }
        }
        throw java.lang.IllegalArgumentException(StringUtils.concat("Unsupported MIME type: ", str))
    }

    /**
     * The dvbsubs, tx3g and ssa parsers are built from the format's initializationData, while the
     * others are built without it. Like getCueReplacementBehavior, an unknown or null MIME type
     * throws.
     */
    override fun createParser(param: Format?): CaptionParser {
        val str = param!!.sampleMimeType
        val initializationData = param.initializationData
        if (str != null) {
            when (str) {
                "application/dvbsubs" -> return DvbCaptionParser(initializationData)
            }
            when (str) {
                "application/pgs" -> return PgsCaptionParser(9)
            }
            when (str) {
                "application/x-mp4-vtt" -> return Mp4VttCaptionParser(4)
            }
            when (str) {
                "text/vtt" -> return WebVttCaptionParser(4)
            }
            when (str) {
                "application/x-quicktime-tx3g" -> return Tx3gCaptionParser(initializationData)
            }
            when (str) {
                "text/x-ssa" -> return SsaCaptionParser(initializationData)
            }
            when (str) {
                "application/x-subrip" -> return SubripCaptionParser()
            }
            when (str) {
                "application/ttml+xml" -> return TtmlCaptionParser()
            }
        }
        throw java.lang.IllegalArgumentException(StringUtils.concat("Unsupported MIME type: ", str))
    }

    /**
     * Accepts the same eight MIME types that createParser handles. A null MIME type gives false
     * here, because Objects.equals(null, "text/vtt") is false, whereas the other two methods throw
     * for it.
     */
    override fun supportsFormat(param: Format?): Boolean {
        val str: String? = param!!.sampleMimeType
        return java.util.Objects.equals(str, "text/x-ssa") || java.util.Objects.equals(
            str,
            "text/vtt"
        ) ||
                java.util.Objects.equals(str, "application/x-mp4-vtt") || java.util.Objects.equals(
            str,
            "application/x-subrip"
        ) ||
                java.util.Objects.equals(
                    str,
                    "application/x-quicktime-tx3g"
                ) || java.util.Objects.equals(str, "application/pgs") ||
                java.util.Objects.equals(
                    str,
                    "application/dvbsubs"
                ) || java.util.Objects.equals(str, "application/ttml+xml")
    }

    /**
     * True only for instances of the ExtendedMediaFactory subtype.
     */
    fun isExtended(): Boolean {
        return this is ExtendedMediaFactory
    }

    /**
     * Only adds a straight segment from the current point to (length, 0).
     */
    fun getEdgePath(length: Float, center: Float, interpolation: Float, path: PathBuilder) {
        path.lineTo(length, 0.0f)
    }

    // Level 7 maps to 6, every other level to 3.
    fun toLogPriority(level: Int): Int {
        if (level == 7) {
            return 6
        }
        return 3
    }

    companion object {
        @JvmField
        var instance: MediaFactory? = null

        @JvmStatic
        fun parseOneDt(param: String?): OneDtResult {
            // Null or empty input is logged and gets the fallback result ("", -1) without any
            // parsing.
            if (TextUtils.isEmpty(param)) {
                Logger.warn("%s : empty one dt", "OneDTParser")
                return OneDtResult("", -1L)
            }
            try {
                // The JSONObject constructor throws on malformed JSON, and the catch below handles
                // that.
                val optJSONObject = JSONObject(param).optJSONObject("data")
                // The property name is compared ignoring case, so "OneDtId" matches; a missing
                // data object or any other name falls through to the fallback result.
                if (optJSONObject != null && "onedtid".equals(
                        optJSONObject.optString("propertyName", ""),
                        ignoreCase = true
                    )
                ) {
                    // Missing fields default to "" and -1 in the same way as the fallback result.
                    return OneDtResult(
                        optJSONObject.optString("propertyValue", ""),
                        optJSONObject.optLong("refreshTime", -1L)
                    )
                }
            } catch (e: Exception) {
                ErrorReporter.report(
                    ErrorCode.ONE_DT_PARSE_ERROR,
                    e
                )
                Logger.warn("%s : failed parse one dt", "OneDTParser")
            }
            // Reached when data is absent, when the name does not match, or after an exception has
            // been reported.
            return OneDtResult("", -1L)
        }

        // Horizontal gradient from offset (0, 0) to offset (infinity, 0).
        @JvmStatic
        fun buildTrackGroup(list: List<*>): GradientBrush {
            // Each offset packs two floats into one Long, with x's raw bits in the high 32 bits
            // and y's in the low 32 bits. The mask stops y from sign-extending into x. Since 0.0f
            // has raw bits 0, the start offset is 0L, and the end offset holds infinity's bits
            // 0x7F800000 in its high half.
            return GradientBrush(
                list, null,
                (java.lang.Float.floatToRawIntBits(0.0f)
                    .toLong() shl 32) or (java.lang.Float.floatToRawIntBits(0.0f).toLong() and 4294967295L),
                (java.lang.Float.floatToRawIntBits(Float.POSITIVE_INFINITY)
                    .toLong() shl 32) or (java.lang.Float.floatToRawIntBits(0.0f)
                    .toLong() and 4294967295L)
            )
        }

        @JvmStatic
        fun getRetryDecision(
            options: RetryOptions,
            writer: JsonWriter
        ): RetryDecision? {
            // The cast throws if the stored exception is not an IOException. Only HTTP
            // response-code failures can give a decision.
            when (val exception = writer.exception as IOException?) {
                is HttpResponseCodeException -> {
                    val i = exception.responseCode
                    // For these six codes, option 1 with 300000 ms (five minutes) is preferred
                    // when available, then option 2 with 60000 ms. If neither is available, or the
                    // code is something else such as 401, the result is null.
                    return if (i == 403 || i == 404 || i == 410 || i == 416 || i == 500 || i == 503) {
                        if (options.isAvailable(1)) {
                            RetryDecision(1, 300000L)
                        } else if (options.isAvailable(2)) {
                            RetryDecision(2, 60000L)
                        } else {
                            null
                        }
                    } else null
                }

                else -> return null
            }
        }

        // -9223372036854775807L means the error is not retried.
        @JvmStatic
        fun getRetryDelayMs(writer: JsonWriter): Long {
            // These four exception types end retrying at once, without looking at their causes.
            var error: Throwable? = writer.exception as IOException?
            if (error is ParseFailureException || error is FileNotFoundException || error is PermanentSourceException || error is UnexpectedLoadException) return -9223372036854775807L

            val defaultReason = DataSourceError.REASON_DEFAULT
            // Walks the whole cause chain, so a DataSourceError with reason 2008 that is wrapped
            // inside other exceptions also stops retries.
            while (error != null) {
                if (error is DataSourceError && error.reason == 2008) {
                    return -9223372036854775807L
                }
                error = error.cause
            }

            // The delay grows by 1000 ms for each error after the first, up to 5000 ms: an
            // errorCount of 1 gives 0, 3 gives 2000, and 7 or more gives 5000.
            return Math.min((writer.errorCount - 1) * 1000, 5000).toLong()
        }
    }
}
