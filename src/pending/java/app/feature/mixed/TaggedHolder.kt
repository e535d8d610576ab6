package app.feature.mixed

import ads.AdsManager
import analytics.EventTracker
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.media.MediaCodec
import android.os.Bundle
import android.os.HandlerThread
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.l0_2
import androidx.room.RoomDatabase
import androidx.work.impl.WorkDatabase
import bindings.RootViewProvider
import bitmaps.BitmapSizes
import buffers.SizedBuffer
import callbacks.WriteResultCallback
import app.events.CloseListener
import codec.AsyncBufferEnqueuer
import codec.AsyncCodecAdapter
import codec.CodecAdapterFactory
import codec.CodecBufferEnqueuer
import codec.CodecConfig
import codec.HandlerThreadSupplier
import codecqueue.DirectEnqueuer
import coil.memory.MemoryCache
import com.alledor.aigenerator.aifilter.aieditor.R
import com.bumptech.glide.load.data.DataFetcher
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem
import com.brivaza.global.alledor.ui.main.aitools.AiToolsFragment
import com.brivaza.global.alledor.ui.main.result.ResultSuccessFragment
import com.brivaza.global.alledor.ui.main.saved.NewSavedImageFragment
import com.brivaza.global.alledor.ui.main.videonew.AllStyleVideoFragment
import com.brinedor.purchase.PurchaseUtils
import core.ContextModule
import core.DependencyProvider
import core.InstanceFactory
import core.ServiceConfig
import core.TaskRegistry
import coroutines.CoroutineBuilders
import crashreport.BreadcrumbHandler
import dberrors.WriteError
import dbsync.PendingWrite
import dbsync.SyncRepo
import decoders.DecoderEntry
import dialogs.DialogHost
import eventlog.EventLogHandler
import events.EventHandler
import functions.StateLookup
import futures.ResultFuture
import glideengine.SourceFetchGenerator
import insets.InsetsListener
import insets.WindowInsetsWrapper
import aitool.SavedImageViewModel
import aitool.VideoStyleViewModel
import layout.InsetsApplier
import listeners.RegenerateListener
import listeners.StyleSelectionListener
import loaders.LoadRequest
import memorycache.BitmapMemoryCache
import memorycache.CachedEntry
import memorycache.CachedValue
import memorycache.StrongCache
import mediautil.DeviceInfo
import mediautil.SectionTrace
import mimes.MimeTypeRules
import modules.ModuleScope
import navhelpers.NavLookup
import network.ApiCall
import network.ApiResult
import network.ApiStatus
import network.BadRequestException
import network.ErrorBody
import network.NotFoundException
import network.ServerErrorException
import network.TooManyRequestsException
import network.UnauthorizedException
import okhttp3.ResponseBody
import operations.OperationHolder
import padding.InitialPadding
import popups.WatermarkPopupListener
import refs.ReferenceVector
import resultjobs.ResultRemoveWatermarkJob
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import scopenodes.ScopeNode
import scopenodes.ScopeValue
import scopetree.ScopeEntry
import services.ConfiguredService
import states.OperationStatus
import storage.LockedStorage
import toolsstate.SelectStyleAction
import tracking.EventLogger
import ui.FragmentExtensions
import views.ViewLookup
import weakcache.WeakBitmapCache
import work.OperationFailure
import work.OperationSuccess
import work.WorkOperation
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.util.Collections
import java.util.IdentityHashMap
import java.util.Locale
import javax.net.ssl.SSLHandshakeException

/**
 * Holds two values whose roles depend on [type].
 */
class TaggedHolder : WatermarkPopupListener, CodecAdapterFactory, RegenerateListener, RootViewProvider,
    StyleSelectionListener, BitmapMemoryCache, InstanceFactory, Callback<Any?>, WriteResultCallback,
    WorkOperation, InsetsListener, OperationHolder, CloseListener, OnCompleteListener<Any?>,
    DataFetcher.DataCallback<Any?> {

    /**
     * Tag set by whichever constructor built this holder. Methods cast primary and secondary to
     * the types that constructor stored, so calling one that doesn't match the type fails with
     * ClassCastException.
     */
    @JvmField
    val type: Int

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    constructor(type: Int, primary: Any?, secondary: Any?) {
        this.type = type
        this.primary = primary
        this.secondary = secondary
    }

    /** Takes the secondary value before the primary one. */
    constructor(type: Int, secondary: Any?, primary: Any?, marker: Boolean) {
        // marker only tells this overload apart from the three-argument one; its value is never
        // read.
        this.type = type
        this.secondary = secondary
        this.primary = primary
    }

    constructor(module: ContextModule, provider: DependencyProvider, scope: ModuleScope) {
        type = 17
        primary = module
        secondary = provider
    }

    constructor(marker: Byte, type: Int) {
        this.type = type
        when (type) {
            13 -> {
                // Type 13 starts with room for 16 references, paired with a queue.
                primary = ReferenceVector(arrayOfNulls<Reference<*>>(16))
                secondary = ReferenceQueue<Any?>()
            }
            // Type 21 leaves both fields null.
            21 -> {
            }
            22 -> {
                // Both fields must be set before markState runs, because it reads them.
                primary = l0_2<Any?>()
                secondary = ResultFuture<Any?>()
                markState(WorkOperation.IN_PROGRESS)
            }
            else -> {
                // Every other type gets an ordered bucket list plus a map from bucket to list,
                // used by getOrAddBucket and getResourceClasses.
                primary = ArrayList<Any?>()
                secondary = HashMap<Any?, Any?>()
            }
        }
    }

    constructor(database: WorkDatabase) {
        type = 0
        primary = database
        secondary = PreferenceInsertAdapter(database)
    }

    constructor(database: RoomDatabase) {
        type = 2
        primary = database
        // Identity-backed set: members are compared by reference, not equals, so two equal but
        // distinct objects are both kept.
        val set = Collections.newSetFromMap(IdentityHashMap<Any?, Boolean>())
        secondary = set
    }

    constructor(context: Context) {
        type = 24
        primary = context
        secondary = null
    }

    constructor(maxSize: Int, weakCache: WeakBitmapCache) {
        type = 16
        // primary is assigned before this is handed to StrongCache.
        primary = weakCache
        secondary = StrongCache(maxSize, this)
    }

    constructor(trackType: Int) {
        type = 7
        // Index 0 supplies the callback thread and index 1 the queueing thread; createAdapter
        // reads them in that order.
        val callbackThread = HandlerThreadSupplier(trackType, 0)
        val queueingThread = HandlerThreadSupplier(trackType, 1)
        primary = callbackThread
        secondary = queueingThread
    }

    constructor(states: Map<*, *>) {
        type = 20
        primary = states
        secondary = LockedStorage("Java nullability annotation states")
            .createMemoizedFunctionWithNullableValues(StateLookup(this, 12))
    }

    constructor(host: DialogHost, fragment: Fragment, container: FrameLayout) {
        type = 12
        primary = fragment
        secondary = container
    }

    private fun reset() {
    }

    override fun onDismiss2() {
        EventLogger.logEvent("ITA_RS_Click_RWTM_Popup_Click_Remove", null)
        val fragment = primary as ResultSuccessFragment
        CoroutineBuilders.launch(
            androidx.lifecycle.b1_2.h(fragment),
            null,
            ResultRemoveWatermarkJob(fragment, secondary as kotlin.jvm.internal.h0_2, null, 0),
            3
        )
    }

    override fun onWriteResult(code: String?, message: String?) {
        // A null code means the write succeeded, and both calls then get a null error.
        val error: WriteError? = if (code != null) WriteError.fromStatus(code, message) else null
        val repo = secondary as SyncRepo
        val write = primary as PendingWrite
        SyncRepo.logWrite(repo, "Persisted write", write.path, error)
        SyncRepo.notifyWriteCompleted(repo, write.writeId, write.path, error)
    }

    override fun create(): Any {
        val context = (primary as ContextModule).context
        val config = (secondary as DependencyProvider).get() as ServiceConfig
        // Each call builds a new 16-size buffer, so created services never share one.
        val buffer = SizedBuffer(16)
        return ConfiguredService(context, config, buffer)
    }

    override fun onRegenerate() {
        when (type) {
            // Type 15 is the image regenerate path; any other type takes the video path.
            15 -> {
                val style = primary as StyleImgToImgItem
                EventTracker.logWithSuffix("ITA_Saved_Preview_ReGen_", com.bumptech.glide.d_2.U(style.name), null)
                val fragment = secondary as NewSavedImageFragment
                (fragment.viewModelLazy.value as SavedImageViewModel).regenerate(style)
                val controller = NavLookup.findController(fragment)
                // popBackStack returns false when the destination isn't on the back stack, and
                // only then is it navigated to fresh.
                if (!controller.popBackStack(R.id.fragment_generate_photo, false)) {
                    controller.navigate(R.id.fragment_generate_photo, null, null)
                }
            }
            else -> {
                val style = primary as StyleBraraRelItem
                EventTracker.logWithSuffix("AV_AS_Preview_ReGen_", com.bumptech.glide.d_2.U(style.name), null)
                val fragment = secondary as AllStyleVideoFragment
                (fragment.viewModelLazy.value as VideoStyleViewModel).selectedStyle.i(style)
                FragmentExtensions.navigateTo(fragment, R.id.fragment_generate_video)
            }
        }
    }

    override fun set(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<*, *>) {
        val size = BitmapSizes.allocationByteCount(bitmap)
        val cache = secondary as StrongCache
        // Oversized bitmaps skip the strong cache. Example: max 1,000,000 bytes and a 1000×1000
        // ARGB_8888 bitmap at 4,000,000 bytes go to the weak cache.
        if (size <= cache.maxSize()) {
            cache.put(key, CachedEntry(bitmap, extras, size))
            return
        }
        // Drops any older strong entry under this key, so get can't return a stale bitmap.
        cache.remove(key)
        (primary as WeakBitmapCache).set(key, bitmap, extras, size)
    }

    override fun onLoadFailed(e: Exception) {
        val generator = secondary as SourceFetchGenerator
        val request = primary as LoadRequest
        val current = generator.loadData
        // The identity check ignores callbacks from a load that has since been replaced.
        if (current != null && current === request) {
            val fetcher = request.fetcher
            generator.callback.onDataFetcherFailed(generator.originalKey, e, fetcher, fetcher.dataSource)
        }
    }

    /**
     * Only the strong cache is consulted here.
     */
    override fun get(key: MemoryCache.Key): CachedValue? {
        val entry = (secondary as StrongCache).get(key) as CachedEntry?
        if (entry != null) {
            return CachedValue(entry.bitmap, entry.extras)
        }
        return null
    }

    override fun getRoot(): View {
        return primary as LinearLayout
    }

    override fun onDataReady(data: Any?) {
        val generator = secondary as SourceFetchGenerator
        val request = primary as LoadRequest
        val current = generator.loadData
        if (current != null && current === request) {
            val policy = generator.helper.diskCachePolicy
            // Cacheable non-null data is parked and the job rescheduled instead of being delivered
            // now; null data is never cached.
            if (data != null && policy.isDataCacheable(request.fetcher.dataSource)) {
                generator.dataToCache = data
                generator.callback.reschedule(2)
                return
            }
            val fetcher = request.fetcher
            generator.callback.onDataFetcherReady(request.sourceKey, data, fetcher, fetcher.dataSource, generator.originalKey)
        }
    }

    @Throws(IOException::class)
    override fun createAdapter(config: CodecConfig): AsyncCodecAdapter {
        val codecName = config.codecInfo.name
        var adapter: AsyncCodecAdapter? = null
        var codec: MediaCodec? = null
        try {
            SectionTrace.begin("createCodec:$codecName")
            codec = MediaCodec.createByCodecName(codecName)
            val format = config.format
            val sdkInt = DeviceInfo.sdkInt
            var flags = 0
            val enqueuer: CodecBufferEnqueuer
            // On SDK 34+ with a supported MIME type, input goes through the direct enqueuer, and
            // the queueing thread is never fetched.
            if (sdkInt >= 34 && MimeTypeRules.isSupported(format.m)) {
                enqueuer = DirectEnqueuer(codec, 8)
                flags = 4
            } else {
                enqueuer = AsyncBufferEnqueuer(codec, (secondary as HandlerThreadSupplier).get() as HandlerThread)
            }
            adapter = AsyncCodecAdapter(codec, (primary as HandlerThreadSupplier).get() as HandlerThread, enqueuer)
            SectionTrace.end()
            AsyncCodecAdapter.initialize(adapter, config.mediaFormat, config.surface, config.crypto, flags)
            return adapter
        } catch (e: Exception) {
            // Before the adapter exists only the raw codec needs releasing; after that, release
            // goes through the adapter. The original exception is rethrown.
            if (adapter == null) {
                codec?.release()
            } else {
                adapter.release()
            }
            throw e
        }
    }

    override fun onApplyInsets(view: View, insets: WindowInsetsWrapper): WindowInsetsWrapper {
        val applier = primary as InsetsApplier
        val initial = secondary as InitialPadding
        // A fresh copy on every pass, so changes to it never reach the stored initial padding.
        val padding = InitialPadding()
        padding.start = initial.start
        padding.top = initial.top
        padding.end = initial.end
        padding.bottom = initial.bottom
        return applier.apply(view, insets, padding)
    }

    override fun onStyleSelected(style: StyleImgToImgItem) {
        val viewModel = (primary as AiToolsFragment).getToolsViewModel()
        val selected = secondary as StyleImgToImgItem
        // Dispatches the style stored in secondary; the style argument isn't read.
        viewModel.dispatch(SelectStyleAction(selected))
    }

    fun getFirstValue(): ScopeValue? {
        val entry = secondary as ScopeEntry
        // An inactive entry yields null.
        if (entry.active) {
            return entry.node.value
        }
        return null
    }

    fun getLongValue(key: String): Long? {
        val database = primary as RoomDatabase
        val statement = androidx.room.b1_2.a(1, "SELECT long_value FROM Preference where `key`=?")
        statement.r(1, key)
        database.assertNotSuspendingTransaction()
        val cursor: Cursor = com.bumptech.glide.f_2.R(database, statement)
        try {
            // Null both when no row matches and when long_value is SQL NULL.
            return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
        } finally {
            // Runs even if reading throws, so the cursor and statement are always released.
            cursor.close()
            statement.release()
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun getOrAddBucket(bucket: String): MutableList<Any?> {
        val order = primary as ArrayList<String>
        // Keeps first-registration order; registering the same bucket again doesn't move it.
        if (!order.contains(bucket)) {
            order.add(bucket)
        }
        val buckets = secondary as HashMap<String, MutableList<Any?>>
        var list = buckets[bucket]
        if (list == null) {
            list = ArrayList()
            buckets[bucket] = list
        }
        return list
    }

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun getResourceClasses(dataClass: Class<*>, resourceClass: Class<*>): ArrayList<Class<*>> {
        val result = ArrayList<Class<*>>()
        // Walks buckets in registration order, skipping ones with no entries. Results are
        // deduplicated and ordered by first match.
        for (bucket in primary as ArrayList<String>) {
            val entries = (secondary as HashMap<String, List<DecoderEntry>>)[bucket] ?: continue
            for (entry in entries) {
                // The entry must accept the requested data class and produce a subtype of the
                // requested resource class.
                if (entry.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.resourceClass) &&
                    !result.contains(entry.resourceClass)
                ) {
                    result.add(entry.resourceClass)
                }
            }
        }
        return result
    }

    override fun onClose() {
        when (type) {
            // Type 8 closes without logging.
            8 -> {
            }
            else -> EventLogger.logEvent("ITA_RS_Click_RWTM_Popup_Click_Close", null)
        }
    }

    override fun onComplete(task: Task<Any?>) {
        val registry = primary as TaskRegistry
        val source = secondary as TaskCompletionSource<*>
        // Removal happens under the registry's lock, the same lock that guards pendingSources.
        synchronized(registry.lock) {
            registry.pendingSources.remove(source)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        val result: ApiResult
        // SSLHandshakeException is itself an IOException, so every I/O failure reports as no
        // network.
        if (t !is IOException && t !is SSLHandshakeException) {
            val error = com.google.firebase.messaging.s_2("Unknown exception", 0)
            result = ApiResult(ApiStatus.ERROR, null, error)
        } else {
            val error = com.google.firebase.messaging.s_2("No network connection", 0)
            result = ApiResult(ApiStatus.ERROR, null, error)
        }
        (primary as Callback<Any?>).onResponse(secondary as ApiCall<Any?>, Response.success(result))
    }

    @Suppress("UNCHECKED_CAST")
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        val apiCall = secondary as ApiCall<Any?>
        val callback = primary as Callback<Any?>
        val body = response.body()
        val code = response.code()
        val errorBody: ResponseBody? = response.errorBody()
        // The error body is read once here, and errorText is reused after that.
        var errorText: String? = errorBody?.string()
        var message = ""
        if (errorText == null) {
            errorText = ""
        }
        // A successful status with a null body falls through to the error path.
        if (response.isSuccessful && response.body() != null) {
            callback.onResponse(apiCall, Response.success(ApiResult(ApiStatus.SUCCESS, body!!, null)))
            return
        }
        val gson = Gson()
        try {
            // Malformed or unexpected JSON is swallowed, leaving message empty.
            val detail: JsonElement? = gson.fromJson(errorText, ErrorBody::class.java).detail
            if (detail is JsonPrimitive) {
                if (detail.isString) {
                    message = detail.asString
                }
            } else if (detail is JsonArray && detail.size() > 0) {
                val first = detail.get(0)
                if (first is JsonPrimitive) {
                    val primitive = detail.get(0) as JsonPrimitive
                    if (primitive.isString) {
                        val text = primitive.asString
                        // Capitalise the first letter of the server message
                        message = if (text.length > 0) {
                            // Example: "invalid prompt" becomes "Invalid prompt". Locale.ROOT
                            // keeps the result independent of the device language.
                            text[0].toString().uppercase(Locale.ROOT) + text.substring(1)
                        } else {
                            text
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
        val error: Exception = when (code) {
            400 -> BadRequestException(message)
            401, 403 -> UnauthorizedException(message)
            404 -> NotFoundException(message)
            408 -> com.google.firebase.messaging.s_2(message, 0)
            429 -> TooManyRequestsException(message)
            // 500 and any unlisted code drop the server message.
            500 -> ServerErrorException(null)
            else -> com.google.firebase.messaging.s_2(null, 0)
        }
        callback.onResponse(apiCall, Response.success(ApiResult(ApiStatus.ERROR, null, error)))
    }

    fun insertPreference(preference: Preference2) {
        val database = primary as RoomDatabase
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            (secondary as PreferenceInsertAdapter).insert(preference)
            database.setTransactionSuccessful()
        } finally {
            // If insert throws, success is never marked, so ending the transaction rolls it back.
            database.endTransaction()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun markState(state: OperationStatus) {
        val future = secondary as ResultFuture<Any?>
        (primary as l0_2<Any?>).i(state)
        if (state is OperationSuccess) {
            future.set(state)
            return
        }
        if (state is OperationFailure) {
            future.setException(state.throwable)
        }
    }

    fun logNamedEvent(id: Int, bundle: Bundle) {
        val locale = Locale.US
        bundle.toString()
        val name = bundle.getString("name")
        // Bundles without a name are ignored, and missing params become an empty bundle.
        if (name != null) {
            var params = bundle.getBundle("params")
            if (params == null) {
                params = Bundle()
            }
            // Events whose origin is "clx" go to the primary handler
            val handler: EventHandler? = if ("clx" == params.getString("_o")) {
                primary as BreadcrumbHandler?
            } else {
                secondary as EventLogHandler?
            }
            handler?.handleEvent(params, name)
        }
    }

    fun withEntry(node: ScopeNode, active: Boolean, propagate: Boolean): TaggedHolder {
        // The new entry becomes primary and this holder's current entry stays as secondary, so
        // getFirstValue on the result still reads the earlier entry.
        return TaggedHolder(18, ScopeEntry(node, active, propagate), secondary as ScopeEntry)
    }

    override fun onRetry() {
        EventLogger.logEvent("ITA_RS_Click_RWTM_Popup_Upgrade_Click", null)
        val fragment = primary as ResultSuccessFragment
        val activity: FragmentActivity? = fragment.activity
        // A detached fragment has no activity, and then nothing happens.
        if (activity != null) {
            val token = AdsManager.initToken
            // The purchase screen opens only when ads are on, the fragment allows upgrade and ads
            // aren't removed; otherwise a network/email message is shown.
            if (AdsManager.isAdsEnabled() && fragment.showUpgrade && !PurchaseUtils.isRemoveAds()) {
                AdsManager.showPurchaseScreen(activity, "DS_RS_PopUp", false, null, 252)
                return
            }
            val string = fragment.getString(R.string.text_check_your_network_or_email)
            FragmentExtensions.showMessage(fragment, string)
        }
    }

    override fun trimMemory(level: Int) {
        val cache = secondary as StrongCache
        // Level 40 and above clears everything, 10–19 halves the cache (8 entries become 4), and
        // any other level changes nothing.
        if (level >= 40) {
            cache.evictAll()
            return
        }
        if (10 <= level && level < 20) {
            cache.trimToSize(cache.size() / 2)
        }
    }

    companion object {
        @JvmStatic
        fun bind(view: View): TaggedHolder {
            val textView = ViewLookup.findChildViewById(R.id.tv_tabitem_featured, view) as TextView?
            if (textView == null) {
                val resourceName = view.resources.getResourceName(R.id.tv_tabitem_featured)
                // The message names the missing view's resource, so a layout mismatch fails with a
                // readable error.
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            return TaggedHolder(25, view as LinearLayout, textView)
        }
    }
}
