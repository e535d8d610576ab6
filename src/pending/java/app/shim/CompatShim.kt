/*
 * Gathers many interface implementations into one class whose methods mostly return fixed values
 * or do nothing, plus a few that delegate to platform APIs, a shared loader and a database
 * migration step. Only toString reads the kind picked at construction. The companion keeps a
 * process-wide flag that applyServerParams can only turn on and isMultipleAdsSettingEnabled reads,
 * so params must be applied before the check for them to count. It also builds a ViewModelProvider
 * from an owner's store, a factory and the owner's extras.
 */
package app.shim

import android.content.ContentValues
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.a1_2
import androidx.lifecycle.l1_2
import androidx.media3.common.Format
import androidx.preference.ListPreference
import androidx.preference.Preference
import appset.AppSetIds
import audio.AudioCapabilities
import database.SupportDatabase
import decoder.ExoDecoder
import errors.ExceptionDelegate
import extractor.ExtractorOutput
import extras.EmptyExtras
import extras.ExtrasCallback
import extras.ViewModelExtras
import factories.ParserFactory
import kotlin.coroutines.f_2
import parsing.SubtitleParserFactory
import prefs.PreferenceStrings
import prefs.SummaryProvider
import seek.LoadControl
import seek.SeekMapProvider
import seekmap.ParsedInput
import seekmap.SeekMap
import seekmap.SeekPointData
import subtitles.SubtitleParser
import subtitles.TextRendererSupport
import upstream.Loadable
import viewmodels.DefaultViewModelFactory
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class CompatShim(
    @JvmField val kind: Int
) : SummaryProvider, ExtrasCallback, ExtractorOutput, f_2, AudioCapabilities, ExoDecoder, SubtitleParserFactory, TextRendererSupport, ExceptionDelegate, Loadable, ParserFactory, SeekMapProvider {
    companion object {
        @JvmField
        var instance: CompatShim? = null

        @JvmField
        var multipleAdsPerUnitEnabled: Boolean = false

        /**
         * Builds a provider for the owner; bit 2 of [mask] replaces [factory] with the owner's default factory.
         */
        @JvmStatic
        fun createViewModelProvider(owner: ViewModelStoreOwner, factory: a1_2?, mask: Int): ViewModelProvider {
            // With mask 2 or 3 the owner's default factory replaces the given one; with mask 0 or
            // 1 the given factory is kept, and it must then be non-null because of the !! below.
            var resolvedFactory: l1_2? = factory
            if ((mask and 2) != 0) {
                resolvedFactory = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelProviderFactory
                } else {
                    DefaultViewModelFactory.instance
                }
            }
            // Extras come from the owner whatever the mask is; owners without defaults get
            // EmptyExtras.instance.
            val defaultViewModelCreationExtras: ViewModelExtras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                EmptyExtras.instance
            }
            return ViewModelProvider(owner.viewModelStore, resolvedFactory!!, defaultViewModelCreationExtras)
        }

        @JvmStatic
        fun applyServerParams(serverParams: Bundle) {
            // The value must be exactly the string "true"; any other value, or a missing key,
            // leaves the flag as it was, and nothing here ever sets it back to false.
            if (serverParams.containsKey("enable_multiple_ads_per_unit")
                && serverParams.getString("enable_multiple_ads_per_unit") == "true"
            ) {
                multipleAdsPerUnitEnabled = true
            }
        }

        @JvmStatic
        fun isMultipleAdsSettingEnabled(): Boolean {
            val enabled = true
            var restrictMultipleAds = false
            // Reads a boolean adapter setting reflectively from the Google Mobile Ads internal
            // settings singleton, with false passed as its default; any of the caught reflection
            // failures leaves restrictMultipleAds false.
            try {
                val declaredMethod: Method = Class.forName("com.google.android.gms.ads.internal.adaptersettings.AdapterSettings")
                    .getDeclaredMethod("getInstance")
                declaredMethod.isAccessible = true
                val settings = declaredMethod.invoke(null)
                val getBooleanMethod: Method = settings.javaClass.getDeclaredMethod(
                    "getBoolean",
                    String::class.java,
                    Boolean::class.javaPrimitiveType
                )
                getBooleanMethod.isAccessible = true
                val result = getBooleanMethod.invoke(settings, "adapter:mintegral_android_restrict_multiple_ads", false)
                restrictMultipleAds = result as Boolean
            } catch (e: ClassNotFoundException) {
                // Setting unavailable; the default stays.
            } catch (e: NoSuchMethodException) {
            } catch (e: IllegalAccessException) {
            } catch (e: InvocationTargetException) {
            } catch (e: NullPointerException) {
            }
            // True when either the reflected setting or the server flag is set; for example,
            // setting false with flag false gives false, while setting false with flag true gives
            // true.
            return if (!restrictMultipleAds && !multipleAdsPerUnitEnabled) false else enabled
        }
    }

    /**
     * The LoadControl argument is ignored; the instance always gets kind 28.
     */
    constructor(loadControl: LoadControl?) : this(28)

    override fun getCueReplacementBehavior(format: Format?): Int = 1

    override fun read(input: ParsedInput?): Long = -1L

    override fun getNullableContext(): Long = SystemClock.elapsedRealtime()

    override fun cancelLoad() = Unit

    override fun createSeekMap(): SeekMap = SeekPointData(-9223372036854775807L)

    /**
     * Only a ListPreference is accepted; any other Preference type fails the cast with
     * ClassCastException. A null or empty entry falls back to the not_set string.
     */
    override fun provideSummary(preference: Preference): CharSequence? {
        val listPreference = preference as ListPreference
        if (!TextUtils.isEmpty(listPreference.entry)) return listPreference.entry
        return listPreference.a.getString(PreferenceStrings.not_set)
    }

    /**
     * The capabilities argument is not consulted; only this one feature and MIME type pair returns
     * true.
     */
    override fun isFeatureSupported(feature: String?, mimeType: String?, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean =
        "secure-playback" == feature && "video/avc" == mimeType

    override fun accept(value: Any?) = Unit

    override fun isFeatureRequired(feature: String?, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean = false

    override fun getCodecCount(): Int = MediaCodecList.getCodecCount()

    /**
     * Valid indexes run from 0 to getCodecCount() - 1.
     */
    override fun getCodecInfoAt(index: Int): MediaCodecInfo = MediaCodecList.getCodecInfoAt(index)

    override fun create(format: Format?): SubtitleParser = throw IllegalStateException("This SubtitleParser.Factory doesn't support any formats.")

    override fun supportsFormat(format: Format?): Boolean = false

    override fun handleBundle(bundle: Bundle?) = Unit

    // Loads the value once; later calls return early.
    @Throws(IOException::class)
    override fun load() {
        // loadLock is held across both the check and the load, so concurrent callers of this
        // method run loadValue at most once; valueLock is taken only around reading the flag and
        // publishing the value, not during loadValue. If loadValue throws IOException, isLoaded
        // stays false and a later call tries again.
        synchronized(AppSetIds.loadLock) {
            val valueLock = AppSetIds.valueLock
            synchronized(valueLock) {
                if (AppSetIds.isLoaded) {
                    return
                }
            }
            val loadedValue = AppSetIds.loadValue()
            synchronized(valueLock) {
                AppSetIds.loadedValue = loadedValue
                AppSetIds.isLoaded = true
            }
        }
    }

    override fun onPostMigrate(db: SupportDatabase) {
        // Only rows with both a nonzero last_enqueue_time and a nonzero interval_duration get
        // period_count reset to 1.
        db.execSQL("UPDATE workspec SET period_count = 1 WHERE last_enqueue_time <> 0 AND interval_duration <> 0")
        val contentValues = ContentValues(1)
        // Wall-clock milliseconds since the epoch, unlike the elapsedRealtime value that
        // getNullableContext returns.
        contentValues.put("last_enqueue_time", System.currentTimeMillis())
        db.update(contentValues, arrayOf<Any?>())
    }

    override fun secureDecodersExplicit(): Boolean = false

    override fun startSeek(timeUs: Long) = Unit

    /**
     * Only kind 9 gets a custom name; every other kind, including the 28 set by the LoadControl
     * constructor, uses the default string.
     */
    override fun toString(): String = when (kind) {
        9 -> "CompositionErrorContext"
        else -> super.toString()
    }
}
