// SDK-internal kinds of the R8-merged TaggedHolder (Coil memory cache, Glide registry/source generator, media3 codec, WorkManager, Room, Firebase Database/Crashlytics, GMS tasks, Material insets, Kotlin reflect), cut out verbatim: nothing in the app constructs them; they wait here (README).
import android.database.Cursor
import android.graphics.Bitmap
import android.media.MediaCodec
import android.os.Bundle
import android.os.HandlerThread
import androidx.lifecycle.l0_2
import androidx.room.RoomDatabase
import androidx.work.impl.WorkDatabase
import bitmaps.BitmapSizes
import buffers.SizedBuffer
import callbacks.WriteResultCallback
import codec.AsyncBufferEnqueuer
import codec.AsyncCodecAdapter
import codec.CodecAdapterFactory
import codec.CodecBufferEnqueuer
import codec.CodecConfig
import codec.HandlerThreadSupplier
import codecqueue.DirectEnqueuer
import coil.memory.MemoryCache
import com.bumptech.glide.load.data.DataFetcher
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import core.ContextModule
import core.DependencyProvider
import core.InstanceFactory
import core.ServiceConfig
import core.TaskRegistry
import crashreport.BreadcrumbHandler
import dberrors.WriteError
import dbsync.PendingWrite
import dbsync.SyncRepo
import decoders.DecoderEntry
import eventlog.EventLogHandler
import events.EventHandler
import functions.StateLookup
import futures.ResultFuture
import glideengine.SourceFetchGenerator
import insets.InsetsListener
import insets.WindowInsetsWrapper
import layout.InsetsApplier
import loaders.LoadRequest
import memorycache.BitmapMemoryCache
import memorycache.CachedEntry
import memorycache.CachedValue
import memorycache.StrongCache
import mediautil.DeviceInfo
import mediautil.SectionTrace
import mimes.MimeTypeRules
import modules.ModuleScope
import operations.OperationHolder
import padding.InitialPadding
import refs.ReferenceVector
import scopenodes.ScopeNode
import scopenodes.ScopeValue
import scopetree.ScopeEntry
import services.ConfiguredService
import states.OperationStatus
import storage.LockedStorage
import weakcache.WeakBitmapCache
import work.OperationFailure
import work.OperationSuccess
import work.WorkOperation
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.util.Collections
import java.util.IdentityHashMap
    constructor(module: ContextModule, provider: DependencyProvider, scope: ModuleScope) {
        type = 17
        primary = module
        secondary = provider
    }

    /**
     * Picks what the two slots hold from the type code; the marker byte only tells this overload
     * apart from the others. Type 22 starts by passing an in-progress state through markState, so
     * its future stays pending until a success or failure arrives. Any code not listed, say 5,
     * gets an ordered list in primary and a map in secondary, the layout that getOrAddBucket and
     * getResourceClasses read.
     */
    constructor(marker: Byte, type: Int) {
        this.type = type
        when (type) {
            13 -> {
                primary = ReferenceVector(arrayOfNulls<Reference<*>>(16))
                secondary = ReferenceQueue<Any?>()
            }
            21 -> {
            }
            22 -> {
                primary = l0_2<Any?>()
                secondary = ResultFuture<Any?>()
                markState(WorkOperation.IN_PROGRESS)
            }
            else -> {
                primary = ArrayList<Any?>()
                secondary = HashMap<Any?, Any?>()
            }
        }
    }

    /**
     * Pairs the work database with an insert adapter built over that same database, which
     * insertPreference later uses inside a transaction.
     */
    constructor(database: WorkDatabase) {
        type = 0
        primary = database
        secondary = PreferenceInsertAdapter(database)
    }

    constructor(database: RoomDatabase) {
        type = 2
        primary = database
        // The set is backed by an IdentityHashMap, so two equal but distinct objects count as
        // separate members.
        val set = Collections.newSetFromMap(IdentityHashMap<Any?, Boolean>())
        secondary = set
    }

    /**
     * The strong cache is bounded by maxSize and is handed this holder; set() sends bitmaps too
     * large for it to the weak cache kept in primary.
     */
    constructor(maxSize: Int, weakCache: WeakBitmapCache) {
        type = 16
        primary = weakCache
        secondary = StrongCache(maxSize, this)
    }

    /**
     * Both suppliers use the same track type, one with index 0 and one with 1; createAdapter
     * always takes its callback thread from primary and, only on the fallback path, its queueing
     * thread from secondary.
     */
    constructor(trackType: Int) {
        type = 7
        val callbackThread = HandlerThreadSupplier(trackType, 0)
        val queueingThread = HandlerThreadSupplier(trackType, 1)
        primary = callbackThread
        secondary = queueingThread
    }

    constructor(states: Map<*, *>) {
        type = 20
        primary = states
        // Lookups are memoized in a locked storage that also keeps null results, through a
        // function built around this holder.
        secondary = LockedStorage("Java nullability annotation states")
            .createMemoizedFunctionWithNullableValues(StateLookup(this, 12))
    }

    override fun onWriteResult(code: String?, message: String?) {
        // A null code means success, so the error stays null for both the log entry and the
        // completion notice; otherwise the code and message become a WriteError, which is logged
        // before listeners are told.
        val error: WriteError? = if (code != null) WriteError.fromStatus(code, message) else null
        val repo = secondary as SyncRepo
        val write = primary as PendingWrite
        SyncRepo.logWrite(repo, "Persisted write", write.path, error)
        SyncRepo.notifyWriteCompleted(repo, write.writeId, write.path, error)
    }

    /**
     * Each call builds a new service with a fresh buffer of size 16 and reads the provider at call
     * time, not at construction.
     */
    override fun create(): Any {
        val context = (primary as ContextModule).context
        val config = (secondary as DependencyProvider).get() as ServiceConfig
        val buffer = SizedBuffer(16)
        return ConfiguredService(context, config, buffer)
    }

    override fun set(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<*, *>) {
        val size = BitmapSizes.allocationByteCount(bitmap)
        val cache = secondary as StrongCache
        // Bitmaps that fit within the strong cache's max size are kept strongly; for example, with
        // a max of 1000 a 1200-byte bitmap goes to the weak cache.
        if (size <= cache.maxSize()) {
            cache.put(key, CachedEntry(bitmap, extras, size))
            return
        }
        // The key is removed from the strong cache first, so get(), which reads only that cache,
        // returns null instead of an older bitmap under the same key.
        cache.remove(key)
        (primary as WeakBitmapCache).set(key, bitmap, extras, size)
    }

    override fun onLoadFailed(e: Exception) {
        val generator = secondary as SourceFetchGenerator
        val request = primary as LoadRequest
        val current = generator.loadData
        // The identity check drops reports from a request that is no longer the generator's
        // current load, so a superseded fetch cannot report a failure.
        if (current != null && current === request) {
            val fetcher = request.fetcher
            generator.callback.onDataFetcherFailed(generator.originalKey, e, fetcher, fetcher.dataSource)
        }
    }

    override fun get(key: MemoryCache.Key): CachedValue? {
        // Only the strong cache is consulted, so a bitmap that set() placed in the weak cache is
        // not found here.
        val entry = (secondary as StrongCache).get(key) as CachedEntry?
        if (entry != null) {
            return CachedValue(entry.bitmap, entry.extras)
        }
        return null
    }

    override fun onDataReady(data: Any?) {
        val generator = secondary as SourceFetchGenerator
        val request = primary as LoadRequest
        val current = generator.loadData
        if (current != null && current === request) {
            val policy = generator.helper.diskCachePolicy
            // Non-null data from a source the disk policy lets be cached is stored on the
            // generator and the work is rescheduled rather than delivered; null data or an
            // uncacheable source goes straight to onDataFetcherReady.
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
            // On SDK 34 or later with a supported mime type the direct enqueuer is used and flags
            // become 4; otherwise buffers are queued through the async enqueuer on the queueing
            // thread.
            if (sdkInt >= 34 && MimeTypeRules.isSupported(format.m)) {
                enqueuer = DirectEnqueuer(codec, 8)
                flags = 4
            } else {
                enqueuer = AsyncBufferEnqueuer(codec, (secondary as HandlerThreadSupplier).get() as HandlerThread)
            }
            adapter = AsyncCodecAdapter(codec, (primary as HandlerThreadSupplier).get() as HandlerThread, enqueuer)
            // The trace section ends before initialization, so it measures only codec and adapter
            // creation.
            SectionTrace.end()
            AsyncCodecAdapter.initialize(adapter, config.mediaFormat, config.surface, config.crypto, flags)
            return adapter
        } catch (e: Exception) {
            // Before the adapter exists only the raw codec needs releasing; once built, the
            // adapter, which wraps the codec, is released instead, and the original exception is
            // rethrown either way.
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
        // A fresh copy of the stored initial padding is made on every pass, so whatever the
        // applier does to it never alters the saved values.
        val padding = InitialPadding()
        padding.start = initial.start
        padding.top = initial.top
        padding.end = initial.end
        padding.bottom = initial.bottom
        return applier.apply(view, insets, padding)
    }

    fun getFirstValue(): ScopeValue? {
        val entry = secondary as ScopeEntry
        // An inactive entry yields null, just as if it held no value.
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
            // Null is returned both when no row matches the key and when the stored long_value is
            // null; the finally block closes the cursor and releases the statement even if reading
            // throws.
            return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
        } finally {
            cursor.close()
            statement.release()
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun getOrAddBucket(bucket: String): MutableList<Any?> {
        val order = primary as ArrayList<String>
        // Bucket names keep first-insertion order and are never added twice; calling with "a",
        // "b", "a" leaves the order as [a, b] and returns the same list for both "a" calls.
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
        // Buckets are walked in registration order, and names with no entries in the map are
        // skipped.
        for (bucket in primary as ArrayList<String>) {
            val entries = (secondary as HashMap<String, List<DecoderEntry>>)[bucket] ?: continue
            for (entry in entries) {
                // An entry matches when its data class is a supertype of the given data class and
                // its resource class is a subtype of the requested one; duplicates are dropped,
                // keeping first appearance.
                if (entry.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.resourceClass) &&
                    !result.contains(entry.resourceClass)
                ) {
                    result.add(entry.resourceClass)
                }
            }
        }
        return result
    }

    override fun onComplete(task: Task<Any?>) {
        val registry = primary as TaskRegistry
        val source = secondary as TaskCompletionSource<*>
        // The source leaves the pending set under the registry's lock whatever the task's outcome,
        // success or failure alike.
        synchronized(registry.lock) {
            registry.pendingSources.remove(source)
        }
    }

    fun insertPreference(preference: Preference2) {
        val database = primary as RoomDatabase
        database.assertNotSuspendingTransaction()
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction then rolls
        // the insert back.
        database.beginTransaction()
        try {
            (secondary as PreferenceInsertAdapter).insert(preference)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun markState(state: OperationStatus) {
        val future = secondary as ResultFuture<Any?>
        (primary as l0_2<Any?>).i(state)
        // Every state is published to primary, but only success or failure completes the future;
        // other states such as in-progress leave it pending.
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
        // A bundle without a name is ignored entirely, and missing params count as an empty
        // bundle, which routes the event to the secondary handler.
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
            // A null handler in the chosen slot makes the event a no-op.
            handler?.handleEvent(params, name)
        }
    }

    fun withEntry(node: ScopeNode, active: Boolean, propagate: Boolean): TaggedHolder {
        // Builds a new holder tagged 18 from a fresh entry and this holder's current entry,
        // leaving this holder unchanged.
        return TaggedHolder(18, ScopeEntry(node, active, propagate), secondary as ScopeEntry)
    }

    override fun trimMemory(level: Int) {
        val cache = secondary as StrongCache
        // Levels of 40 or above clear the cache, levels 10 to 19 halve it, for example 30 entries
        // down to 15, and levels below 10 or from 20 to 39 change nothing.
        if (level >= 40) {
            cache.evictAll()
            return
        }
        if (10 <= level && level < 20) {
            cache.trimToSize(cache.size() / 2)
        }
    }

