package app.alledor.tasks

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import bringintoview.DefaultParentResponder
import bringintoview.ParentResponder
import bringintoview.RequesterNode
import callbacks.CloseAction
import channels.MessageChannel
import channels.Producer
import collectors.LayoutCollector
import com.brivaza.global.alledor.data.dto.AlbumObject
import com.brivaza.global.alledor.data.dto.video.VideoJobEntity
import com.brivaza.global.alledor.ui.main.aitools.fashion.ChooseImageFragment
import com.brivaza.global.alledor.ui.main.aitools.fashion.ResultAIFashionFragment
import com.brivaza.global.alledor.ui.main.banana.multi_image.ResultSuccessMultiFragment
import com.brivaza.global.alledor.ui.main.banana.multi_image.UploadImgFragment
import com.brivaza.global.alledor.ui.main.videonew.BraraRelFragment
import com.brivaza.global.alledor.ui.main.videonew.result.ResultVideoSuccessFragment
import constraints.ConstraintListener
import constraints.ConstraintWatcher
import core.Navigation
import coroutines.CoroutineCalls
import coroutines.Scope
import app.data.ai.VideoJobDao
import dependencies.SubscriberRegistry
import dispatch.MainLoader
import edits.EditBlock
import flow.BlockFlow
import flow.FlowCalls
import flow.ValueCollector
import geometry.RectSource
import handler.HandlerEvent
import handler.HandlerInput
import helpers.AppState
import imageload.LoadBitmapBlock
import listeners.BackgroundListener
import media.AlbumLoader
import migration.Migrations
import navigation.Direction
import nodes.NodeTraversal
import notifications.SessionNotifyBlock
import org.json.JSONException
import org.json.JSONObject
import preferences.PreferenceKey
import preferences.PreferenceValues
import prefs.PreferenceStorage
import producers.ProducerCalls
import repository.VideoJobRepository
import results.ResultBitmapBlock
import scheduling.IoScheduler
import sessions.SessionManager
import sessions.SessionNotifier
import sessions.SessionSource
import sessions.SessionState
import sessions.SessionUpdateBlock
import sessions.SessionsRuntime
import sessions.SessionsStarter
import settings.RemoteSettings
import app.coroutine2.SessionConfigs
import sheet.DismissibleSheet
import slider.AutoScroller
import snapshot.SnapshotValue
import storage.InitializerApi
import storage.MessageCounter
import storage.StoreCore
import storage.UpdateMessage
import subscribers.Subscriber
import ui.FragmentMessages
import windowinfo.LayoutTracker
import java.util.concurrent.atomic.AtomicInteger

/**
 * Suspend blocks for many screens and services; [taskId] selects which one runs.
 */
class TaskCoroutine : ar.i_2, Function2<Any?, Any?, Any?> {
    @JvmField
    val taskId: Int

    /**
     * Holds the first argument, or a value kept across a suspension by tasks 12, 20, 25 and 29.
     */
    @JvmField
    var primary: Any? = null

    @JvmField
    val secondary: Any?

    // Resume label; task 9 uses it as the target preview size instead.
    @JvmField
    var state: Int = 0

    /**
     * Task 9 reuses state as the target size. It never suspends, so no resume label is needed.
     */
    constructor(context: Context, uri: Uri, size: Int, completion: yq.a_2?) : super(2, completion) {
        taskId = 9
        primary = context
        secondary = uri
        state = size
    }

    constructor(first: Any?, second: Any?, completion: yq.a_2?, taskId: Int) : super(2, completion) {
        this.taskId = taskId
        primary = first
        secondary = second
    }

    constructor(target: Any?, completion: yq.a_2?, taskId: Int) : super(2, completion) {
        this.taskId = taskId
        secondary = target
    }

    constructor(block: Function2<*, *, *>, message: UpdateMessage, completion: yq.a_2?) : super(2, completion) {
        taskId = 18
        primary = block as ar.i_2
        secondary = message
    }

    /**
     * Only task 9 carries state over, as the size. For tasks 0, 15, 17, 19, 21, 25 and 29 the
     * invocation value becomes primary, and every other task keeps the stored pair.
     */
    override fun create(value: Any?, completion: yq.a_2): yq.a_2 {
        return when (taskId) {
            0 -> TaskCoroutine(secondary as ValueCollector?, completion, 0).also { it.primary = value }
            1 -> TaskCoroutine(primary as DismissibleSheet?, secondary as Runnable?, completion, 1)
            2 -> TaskCoroutine(primary as Function2<*, *, *>?, secondary as HandlerInput?, completion, 2)
            3 -> TaskCoroutine(primary as Function2<*, *, *>?, secondary as kotlin.jvm.internal.m0_2?, completion, 3)
            4 -> TaskCoroutine(primary as Function2<*, *, *>?, secondary as HandlerEvent?, completion, 4)
            5 -> TaskCoroutine(primary as SessionsStarter?, secondary as SessionsRuntime?, completion, 5)
            6 -> TaskCoroutine(primary as SessionManager?, secondary as SessionState?, completion, 6)
            7 -> TaskCoroutine(primary as BraraRelFragment?, secondary as io.github.rupinderjeet.kprogresshud.e_2?, completion, 7)
            8 -> TaskCoroutine(primary as BraraRelFragment?, secondary as Uri?, completion, 8)
            9 -> TaskCoroutine(primary as Context, secondary as Uri, state, completion)
            10 -> TaskCoroutine(primary as RequesterNode?, secondary as RectSource?, completion, 10)
            11 -> TaskCoroutine(primary as ChooseImageFragment?, secondary as Uri?, completion, 11)
            12 -> TaskCoroutine(secondary as ResultAIFashionFragment?, completion, 12)
            13 -> TaskCoroutine(primary as PreferenceStorage?, secondary as Function1<*, *>?, completion, 13)
            14 -> TaskCoroutine(primary as PreferenceStorage?, secondary as PreferenceKey?, completion, 14)
            15 -> TaskCoroutine(secondary as RemoteSettings?, completion, 15).also { it.primary = value }
            16 -> TaskCoroutine(primary as ResultVideoSuccessFragment?, secondary as String?, completion, 16)
            17 -> TaskCoroutine(secondary as List<*>?, completion, 17).also { it.primary = value }
            18 -> TaskCoroutine(primary as Function2<*, *, *>, secondary as UpdateMessage, completion)
            19 -> TaskCoroutine(secondary as StoreCore?, completion, 19).also { it.primary = value }
            20 -> TaskCoroutine(secondary as com.google.firebase.messaging.t_2?, completion, 20)
            21 -> TaskCoroutine(secondary as ConstraintWatcher?, completion, 21).also { it.primary = value }
            22 -> TaskCoroutine(primary as VideoJobRepository?, secondary as VideoJobEntity?, completion, 22)
            23 -> TaskCoroutine(primary as LayoutTracker?, secondary as Activity?, completion, 23)
            24 -> TaskCoroutine(primary as ResultSuccessMultiFragment?, secondary as Direction?, completion, 24)
            25 -> TaskCoroutine(secondary as ResultSuccessMultiFragment?, completion, 25).also { it.primary = value }
            26 -> TaskCoroutine(primary as ResultSuccessMultiFragment?, secondary as Bitmap?, completion, 26)
            27 -> TaskCoroutine(primary as UploadImgFragment?, secondary as io.github.rupinderjeet.kprogresshud.e_2?, completion, 27)
            28 -> TaskCoroutine(primary as UploadImgFragment?, secondary as Uri?, completion, 28)
            else -> TaskCoroutine(secondary as AutoScroller?, completion, 29).also { it.primary = value }
        }
    }

    /**
     * p1 is cast to the type each task expects; for task 0 it passes through uncast. Every call
     * builds a fresh instance, so this one is never resumed directly.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val argument: Any? = when (taskId) {
            0 -> p1
            15 -> p1 as JSONObject?
            17 -> p1 as InitializerApi?
            19 -> p1 as StoreCore.WriteScope?
            21 -> p1 as Producer?
            else -> p1 as Scope?
        }
        // The returned value is either the task's result or the suspension marker.
        return (create(argument, p2 as yq.a_2) as TaskCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (taskId) {
            0 -> {
                val suspended = zq.a_2.COROUTINE_SUSPENDED
                if (state != 0) {
                    if (state != 1) throw IllegalStateException(RESUME_ERROR)
                    checkResult(result)
                } else {
                    checkResult(result)
                    val value = primary
                    val collector = secondary as ValueCollector
                    state = 1
                    if (collector.emit(value, this) === suspended) return suspended
                }
                return Unit
            }

            1 -> {
                val sheet = primary as DismissibleSheet
                val suspended = zq.a_2.COROUTINE_SUSPENDED
                if (state != 0) {
                    if (state != 1) throw IllegalStateException(RESUME_ERROR)
                    checkResult(result)
                } else {
                    checkResult(result)
                    val animator = sheet.offsetAnimator
                    state = 1
                    if (animator.animateBy(0.0f - animator.offset, this) === suspended) return suspended
                }
                (sheet.visibility.shownState as SnapshotValue).setValue(false)
                (secondary as Runnable).run()
                return Unit
            }

            2 -> {
                if (state != 0) {
                    if (state != 1) throw IllegalStateException(RESUME_ERROR)
                    checkResult(result)
                    return result
                }
                checkResult(result)
                val block = primary as Function2<Any?, Any?, Any?>
                val input = secondary as HandlerInput?
                state = 1
                return block.invoke(input, this)
            }

            3 -> {
                if (state != 0) {
                    if (state != 1) throw IllegalStateException(RESUME_ERROR)
                    checkResult(result)
                    return result
                }
                checkResult(result)
                val block = primary as Function2<Any?, Any?, Any?>
                val element = (secondary as kotlin.jvm.internal.m0_2).a
                state = 1
                return block.invoke(element, this)
            }

            4 -> {
                if (state != 0) {
                    if (state != 1) throw IllegalStateException(RESUME_ERROR)
                    checkResult(result)
                    return result
                }
                checkResult(result)
                val block = primary as Function2<Any?, Any?, Any?>
                val event = secondary as HandlerEvent?
                state = 1
                return block.invoke(event, this)
            }

            5 -> {
                val starter = primary as SessionsStarter
                val settings = starter.settings
                val suspended = zq.a_2.COROUTINE_SUSPENDED
                if (state != 2) {
                    var subscribers: Any?
                    if (state == 0) {
                        checkResult(result)
                        state = 1
                        subscribers = SubscriberRegistry.subscribers(this)
                        if (subscribers === suspended) return suspended
                    } else {
                        if (state != 1) throw IllegalStateException(RESUME_ERROR)
                        checkResult(result)
                        subscribers = result
                    }
                    val values = (subscribers as Map<*, *>).values
                    // Settings are fetched only if at least one subscriber has collection enabled.
                    // An empty subscriber map also returns here.
                    if (values.none { (it as Subscriber).source.isCollectionEnabled() }) {
                        com.bumptech.glide.f_2.f(Log.d("FirebaseSessions",
                                "No Sessions subscribers. Not listening to lifecycle events."))
                        return Unit
                    }
                    state = 2
                    if (settings.updateSettings(this) === suspended) return suspended
                } else {
                    checkResult(result)
                }
                // Local overrides win over remote settings. If neither gives a value, sessions
                // stay enabled.
                var enabled = true
                val localEnabled = settings.localOverrides.sessionsEnabled()
                if (localEnabled != null) {
                    enabled = localEnabled
                } else {
                    val remoteEnabled = settings.remoteSettings.sessionsEnabled()
                    if (remoteEnabled != null) {
                        enabled = remoteEnabled
                    }
                }
                if (!enabled) {
                    com.bumptech.glide.f_2.f(Log.d("FirebaseSessions",
                            "Sessions SDK disabled. Not listening to lifecycle events."))
                } else {
                    val app = starter.app
                    val listener = BackgroundListener(22)
                    // The listener is only added to an app that passes the not-deleted check.
                    app.checkNotDeleted()
                    app.backgroundListeners.add(listener)
                }
                return Unit
            }

            6 -> {
                val previous = secondary as SessionState
                val manager = primary as SessionManager
                val suspended = zq.a_2.COROUTINE_SUSPENDED
                var failed = false
                when (state) {
                    0 -> {
                        checkResult(result)
                        try {
                            val store = manager.sessionStore
                            val update = SessionUpdateBlock(manager, null, 1)
                            state = 1
                            if (store.update(update, this) === suspended) return suspended
                        } catch (e: Exception) {
                            failed = true
                        }
                    }
                    1 -> try {
                        checkResult(result)
                    } catch (e: Exception) {
                        failed = true
                    }
                    2 -> checkResult(result)
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                // The stored session could not be updated: fall back to a locally generated one.
                if (failed && manager.needsNewSession(previous)) {
                    val details = manager.generator.generate(previous.session)
                    val updated = SessionState.withSession(previous, details, null, null, 4)
                    // The new state is published before the notifier job is launched and before
                    // notifySession, so both see the regenerated session.
                    manager.currentState = updated
                    val notifier = manager.notifier as SessionNotifier
                    CoroutineCalls.launchJob(CoroutineCalls.scopeOf(notifier.backgroundContext), null,
                            SessionNotifyBlock(notifier, details, null), 3)
                    state = 2
                    if (SessionManager.notifySession(manager, details.sessionId, SessionSource.FALLBACK, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            7 -> {
                val hud = secondary as io.github.rupinderjeet.kprogresshud.e_2
                val suspended = zq.a_2.COROUTINE_SUSPENDED
                if (state != 0) {
                    if (state != 1) throw IllegalStateException(RESUME_ERROR)
                    checkResult(result)
                } else {
                    checkResult(result)
                    state = 1
                    if (CoroutineCalls.delay(250L, this) === suspended) return suspended
                }
                // A failed navigateUp is only printed. The finally block runs either way.
                try {
                    Navigation.findNavController(primary as BraraRelFragment).navigateUp()
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    if (hud.c()) {
                        hud.b()
                    }
                }
                return Unit
            }

            8 -> {
                val uri = secondary as Uri
                val fragment = primary as BraraRelFragment
                val albums = fragment.albums
                val suspended = zq.a_2.COROUTINE_SUSPENDED
                var album: AlbumObject?
                if (state == 0) {
                    checkResult(result)
                    album = albums.firstOrNull { it.idAlbum == uri.toString() }
                    if (album == null) {
                        val context = fragment.requireContext()
                        state = 1
                        val loaded = AlbumLoader.loadAlbum(context, uri, this)
                        if (loaded === suspended) return suspended
                        album = loaded as AlbumObject?
                    }
                } else {
                    if (state != 1) throw IllegalStateException(RESUME_ERROR)
                    checkResult(result)
                    album = result as AlbumObject?
                }
                // A null album, from the loader, shows the corrupted-photo message and leaves the
                // selection unchanged.
                if (album == null) {
                    val message = fragment.getString(com.alledor.aigenerator.aifilter.aieditor.R.string.text_your_photo_has_been_corrupted_please_try_again)
                    FragmentMessages.showToast(fragment, message)
                } else {
                    // The contains check keeps the album list free of duplicates when the same URI
                    // is picked again.
                    if (!albums.contains(album)) {
                        albums.add(album)
                    }
                    fragment.selectedAlbum = album
                    fragment.showSelectedImage()
                }
                return Unit
            }

            9 -> {
                checkResult(result)
                val context = primary as Context
                val imageUri = secondary as Uri
                
                val options = android.graphics.BitmapFactory.Options().apply {
                    inJustDecodeBounds = true
                }
                context.contentResolver.openInputStream(imageUri)?.use { stream ->
                    android.graphics.BitmapFactory.decodeStream(stream, null, options)
                }
                
                // state holds the requested size here, passed as both width and height.
                // BitmapFactory scales each side down by inSampleSize; e.g. 4 turns 4000x3000 into
                // 1000x750.
                options.inSampleSize = android.support.v4.media.session.b_2.g(options, state, state)
                options.inJustDecodeBounds = false
                // RGB_565 uses 2 bytes per pixel instead of 4 and drops alpha. That is acceptable
                // because the output is JPEG.
                options.inPreferredConfig = android.graphics.Bitmap.Config.RGB_565
                
                val bitmap = context.contentResolver.openInputStream(imageUri)?.use { stream ->
                    android.graphics.BitmapFactory.decodeStream(stream, null, options)
                }
                
                if (bitmap != null) {
                    // The timestamp in the name keeps successive previews from overwriting each
                    // other in the cache directory.
                    val file = java.io.File(context.cacheDir, "preview_${System.currentTimeMillis()}.jpg")
                    java.io.FileOutputStream(file).use { out ->
                        bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out)
                    }
                    return android.net.Uri.fromFile(file)
                }
                // A null bitmap, including a stream that could not be opened, ends in this
                // exception rather than a null result.
                throw IllegalStateException("Decode failed")
            }

            10 -> {
                val node = primary as RequesterNode
                val suspended = zq.a_2.COROUTINE_SUSPENDED
                if (state != 0) {
                    if (state != 1) throw IllegalStateException(RESUME_ERROR)
                    checkResult(result)
                } else {
                    checkResult(result)
                    if (node.isAttached) {
                        var responder: ParentResponder? = null
                        if (node.node.isAttached) {
                            responder = NodeTraversal.findAncestor(node, RequesterNode.traversalKey) as ParentResponder?
                            if (responder == null) {
                                responder = DefaultParentResponder(node)
                            }
                        }
                        if (responder != null) {
                            val coordinates = NodeTraversal.requireCoordinates(node)
                            state = 1
                            if (responder.bringChildIntoView(coordinates, secondary as RectSource?, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                }
                return Unit
            }

            11 -> {
                val uri = secondary as Uri
                val fragment = primary as ChooseImageFragment
                val albums = fragment.albums
                val suspended = zq.a_2.COROUTINE_SUSPENDED
                var album: AlbumObject?
                if (state == 0) {
                    checkResult(result)
                    album = albums.firstOrNull { it.idAlbum == uri.toString() }
                    if (album == null) {
                        val context = fragment.requireContext()
                        state = 1
                        val loaded = AlbumLoader.loadAlbum(context, uri, this)
                        if (loaded === suspended) return suspended
                        album = loaded as AlbumObject?
                    }
                } else {
                    if (state != 1) throw IllegalStateException(RESUME_ERROR)
                    checkResult(result)
                    album = result as AlbumObject?
                }
                if (album == null) {
                    val message = fragment.getString(com.alledor.aigenerator.aifilter.aieditor.R.string.text_your_photo_has_been_corrupted_please_try_again)
                    FragmentMessages.showToast(fragment, message)
                } else {
                    if (!albums.contains(album)) {
                        albums.add(album)
                    }
                    fragment.selectedAlbum = album
                    fragment.showSelectedImage()
                }
                return Unit
            }

            12 -> {
                var fragment = secondary as ResultAIFashionFragment
                val suspended = zq.a_2.COROUTINE_SUSPENDED
                val loaded: Any?
                if (state != 0) {
                    if (state != 1) throw IllegalStateException(RESUME_ERROR)
                    fragment = primary as ResultAIFashionFragment
                    checkResult(result)
                    loaded = result
                } else {
                    checkResult(result)
                    val context = fragment.requireContext()
                    // A null resultPath is passed as an empty path, not null.
                    val path = fragment.resultPath ?: ""
                    primary = fragment
                    state = 1
                    loaded = CoroutineCalls.withContext(IoScheduler.instance, LoadBitmapBlock(context, path, null, 4), this)
                    if (loaded === suspended) return suspended
                }
                fragment.resultBitmap = loaded as Bitmap?
                return Unit
            }

            13 -> {
                val storage = primary as PreferenceStorage
                val editing = storage.editing
                val suspended = zq.a_2.COROUTINE_SUSPENDED
                var edited: Any? = null
                if (state != 0) {
                    if (state != 1) throw IllegalStateException(RESUME_ERROR)
                    try {
                        checkResult(result)
                        edited = result
                    } catch (e: Throwable) {
                        editing.set(false)
                        throw e
                    }
                } else {
                    checkResult(result)
                    // Only the flag value true is refused; false or unset lets the edit start.
                    if (editing.get() == true) {
                        throw IllegalStateException("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
                    }
                    editing.set(true)
                    try {
                        val block = EditBlock(secondary as Function1<*, *>?, null)
                        state = 1
                        edited = com.bumptech.glide.f_2.t(storage.dataStore, block, this)
                        if (edited === suspended) return suspended
                    } catch (e: Throwable) {
                        editing.set(false)
                        throw e
                    }
                }
                val values = try {
                    edited as PreferenceValues?
                } catch (e: Throwable) {
                    editing.set(false)
                    throw e
                }
                editing.set(false)
                return values
            }

            14 -> {
                val suspended = zq.a_2.COROUTINE_SUSPENDED
                val loaded: Any?
                if (state != 0) {
                    if (state != 1) throw IllegalStateException(RESUME_ERROR)
                    checkResult(result)
                    loaded = result
                } else {
                    checkResult(result)
                    val data = (primary as PreferenceStorage).dataStore.data
                    state = 1
                    loaded = FlowCalls.firstOrNull(data, this)
                    if (loaded === suspended) return suspended
                }
                val values = loaded as PreferenceValues?
                if (values != null) {
                    val value = values.get(secondary as PreferenceKey?)
                    if (value != null) {
                        return value
                    }
                }
                return -1L
            }

            15 -> {
                val remoteSettings = secondary as RemoteSettings
                val suspended = zq.a_2.COROUTINE_SUSPENDED
                if (state != 0) {
                    if (state != 1) throw IllegalStateException(RESUME_ERROR)
                    checkResult(result)
                } else {
                    checkResult(result)
                    val json = primary as JSONObject
                    var sessionsEnabled: Boolean? = null
                    var samplingRate: Double? = null
                    var sessionTimeout: Int? = null
                    var cacheDuration: Int? = null
                    if (json.has("app_quality")) {
                        val appQuality = json.get("app_quality") as JSONObject
                        try {
                            sessionsEnabled = if (appQuality.has("sessions_enabled")) {
                                appQuality.get("sessions_enabled") as Boolean
                            } else {
                                null
                            }
                            samplingRate = if (appQuality.has("sampling_rate")) {
                                appQuality.get("sampling_rate") as Double
                            } else {
                                null
                            }
                            sessionTimeout = if (appQuality.has("session_timeout_seconds")) {
                                appQuality.get("session_timeout_seconds") as Int
                            } else {
                                null
                            }
                            if (appQuality.has("cache_duration")) {
                                cacheDuration = appQuality.get("cache_duration") as Int
                            }
                        } catch (e: JSONException) {
                            com.bumptech.glide.f_2.f(Log.e("FirebaseSessions",
                                    "Error parsing the configs remotely fetched: ", e))
                        }
                    }
                    val cache = remoteSettings.settingsCache
                    // A missing cache_duration falls back to the default, so the stored configs
                    // always carry a duration.
                    val duration = cacheDuration ?: RemoteSettings.defaultCacheDuration
                    // The fetch time is stored with the configs, so the cache duration can later
                    // be measured from it.
                    val fetchedAt = remoteSettings.timeProvider.currentTime().ms
                    val configs = SessionConfigs(sessionsEnabled, samplingRate, sessionTimeout, duration, fetchedAt)
                    state = 1
                    if (cache.updateConfigs(configs, this) === suspended) return suspended
                }
                return Unit
            }

            16 -> {
                val suspended = zq.a_2.COROUTINE_SUSPENDED
                if (state != 0) {
                    if (state != 1) throw IllegalStateException(RESUME_ERROR)
                    checkResult(result)
                } else {
                    checkResult(result)
                    val main = MainLoader.main
                    val block = androidx.lifecycle.l(primary as ResultVideoSuccessFragment?, secondary as String?, null, 15)
                    state = 1
                    if (CoroutineCalls.withContext(main, block, this) === suspended) return suspended
                }
                return Unit
            }

            17 -> {
                val suspended = zq.a_2.COROUTINE_SUSPENDED
                if (state != 0) {
                    if (state != 1) throw IllegalStateException(RESUME_ERROR)
                    checkResult(result)
                } else {
                    checkResult(result)
                    val api = primary as InitializerApi?
                    val migrations = secondary as List<*>?
                    state = 1
                    if (Migrations.runMigrations(migrations, api, this) === suspended) return suspended
                }
                return Unit
            }

            18 -> {
                if (state != 0) {
                    if (state != 1) throw IllegalStateException(RESUME_ERROR)
                    checkResult(result)
                    return result
                }
                checkResult(result)
                val block = primary as ar.i_2
                val payload = (secondary as UpdateMessage).payload
                state = 1
                return (block as Function2<Any?, Any?, Any?>).invoke(payload, this)
            }

            19 -> {
                val suspended = zq.a_2.COROUTINE_SUSPENDED
                if (state != 0) {
                    if (state != 1) throw IllegalStateException(RESUME_ERROR)
                    checkResult(result)
                } else {
                    checkResult(result)
                    val scope = primary as StoreCore.WriteScope?
                    val core = secondary as StoreCore?
                    state = 1
                    if (StoreCore.process(core, scope, this) === suspended) return suspended
                }
                return Unit
            }

            20 -> {
                val actor = secondary as com.google.firebase.messaging.t_2
                val suspended = zq.a_2.COROUTINE_SUSPENDED
                if (state != 0) {
                    if (state == 1) {
                        val handler = primary as TaskCoroutine
                        checkResult(result)
                        primary = null
                        state = 2
                        if (handler.invoke(result, this) === suspended) return suspended
                    } else {
                        if (state != 2) throw IllegalStateException(RESUME_ERROR)
                        checkResult(result)
                    }
                    // Reached after resuming from receive or from the handler. The just-handled
                    // message is counted off, and the loop only continues while messages remain;
                    // e.g. a count of 3 falls to 2 and continues, a count of 1 falls to 0 and
                    // returns.
                    if (((actor.e as MessageCounter).count as AtomicInteger).decrementAndGet() == 0) {
                        return Unit
                    }
                } else {
                    checkResult(result)
                    // Entering the loop needs at least one pending message, because each pass
                    // decrements the count once. A count of zero or below here throws.
                    if (((actor.e as MessageCounter).count as AtomicInteger).get() <= 0) {
                        throw IllegalStateException("Check failed.")
                    }
                }
                // Handle queued messages until the pending count drops to zero.
                do {
                    // Checked before every receive, so a cancelled scope stops the loop before it
                    // waits for another message.
                    CoroutineCalls.ensureActive((actor.b as Scope).coroutineContext)
                    val handler = actor.c as TaskCoroutine
                    val channel = actor.d as MessageChannel
                    // The handler has to outlive the suspension in receive, so it is parked in
                    // primary until the message arrives.
                    primary = handler
                    state = 1
                    val message = channel.receive(this)
                    if (message === suspended) return suspended
                    // Cleared before the handler runs, so a suspension inside the handler does not
                    // keep it referenced.
                    primary = null
                    state = 2
                    if (handler.invoke(message, this) === suspended) return suspended
                } while (((actor.e as MessageCounter).count as AtomicInteger).decrementAndGet() != 0)
                return Unit
            }

            21 -> {
                val suspended = zq.a_2.COROUTINE_SUSPENDED
                if (state != 0) {
                    if (state != 1) throw IllegalStateException(RESUME_ERROR)
                    checkResult(result)
                } else {
                    checkResult(result)
                    val producer = primary as Producer
                    val watcher = secondary as ConstraintWatcher
                    val listener = ConstraintListener(watcher, producer)
                    val tracker = watcher.tracker
                    synchronized(tracker.lock) {
                        if (tracker.listeners.add(listener)) {
                            // The first listener starts tracking.
                            if (tracker.listeners.size == 1) {
                                tracker.currentState = tracker.initialState()
                                tracker.startTracking()
                            }
                            // A new listener immediately receives the current state instead of
                            // waiting for the next change. A listener that was already present is
                            // not re-notified.
                            listener.onChanged(tracker.currentState)
                        }
                    }
                    val closeAction = CloseAction(13, secondary as ConstraintWatcher, listener)
                    state = 1
                    // Suspends until the producer is closed. The CloseAction then runs with the
                    // watcher and this listener.
                    if (ProducerCalls.awaitClose(producer, closeAction, this) === suspended) return suspended
                }
                return Unit
            }

            22 -> {
                val suspended = zq.a_2.COROUTINE_SUSPENDED
                if (state != 0) {
                    if (state != 1) throw IllegalStateException(RESUME_ERROR)
                    checkResult(result)
                } else {
                    checkResult(result)
                    val dao = (primary as VideoJobRepository).dao as VideoJobDao
                    val job = secondary as VideoJobEntity?
                    state = 1
                    if (dao.insertOrUpdate(job, this) === suspended) return suspended
                }
                return Unit
            }

            23 -> {
                val layoutTracker = primary as LayoutTracker
                val suspended = zq.a_2.COROUTINE_SUSPENDED
                if (state != 0) {
                    if (state != 1) throw IllegalStateException(RESUME_ERROR)
                    checkResult(result)
                } else {
                    checkResult(result)
                    val windowTracker = layoutTracker.tracker
                    val activity = secondary as Activity
                    val source = BlockFlow(androidx.window.layout.c0_2(windowTracker, activity, null))
                    val layouts = FlowCalls.distinctUntilChanged(androidx.room.r_2(source, layoutTracker, 3))
                    val collector = LayoutCollector(layoutTracker, 9)
                    state = 1
                    if (layouts.collect(collector, this) === suspended) return suspended
                }
                return Unit
            }

            24 -> {
                val suspended = zq.a_2.COROUTINE_SUSPENDED
                if (state != 0) {
                    if (state != 1) throw IllegalStateException(RESUME_ERROR)
                    checkResult(result)
                } else {
                    checkResult(result)
                    state = 1
                    if (CoroutineCalls.delay(345L, this) === suspended) return suspended
                }
                if (AppState.chargesCoins()) {
                    // The stored credit becomes credits minus cost; with credits 50 and cost 12
                    // that is 38. The deduction happens only when AppState.chargesCoins() is true,
                    // and always before navigating.
                    val cost = (com.orhanobut.hawk.c_2.a.i(12L, "t2m_coin") as Number).toLong().toInt()
                    val credits = com.orhanobut.hawk.c_2.a.i(0, "credit_coin")
                    com.orhanobut.hawk.c_2.a((credits as Number).toInt() - cost, "credit_coin")
                }
                val fragment = primary as ResultSuccessMultiFragment
                val entity = secondary as Direction?
                Navigation.findNavController(fragment).navigate(entity)
                return Unit
            }

            25 -> {
                val fragment = secondary as ResultSuccessMultiFragment
                val scope = primary as Scope?
                val suspended = zq.a_2.COROUTINE_SUSPENDED
                val loaded: Any?
                if (state != 0) {
                    if (state != 1) throw IllegalStateException(RESUME_ERROR)
                    checkResult(result)
                    loaded = result
                } else {
                    checkResult(result)
                    val cached = fragment.resultBitmap
                    if (cached != null) {
                        if (fragment.isAdded) {
                            ResultSuccessMultiFragment.displayBitmap(fragment, cached)
                        }
                        return Unit
                    }
                    // The bitmap load starts on the IO scheduler before the isAdded check. A
                    // detached fragment returns without awaiting it.
                    val pending = CoroutineCalls.async(scope, IoScheduler.instance, ResultBitmapBlock(fragment, null, 2), 2)
                    if (!fragment.isAdded) {
                        return Unit
                    }
                    // primary is cleared before awaiting.
                    primary = null
                    state = 1
                    loaded = pending.await(this)
                    if (loaded === suspended) return suspended
                }
                val bitmap = loaded as Bitmap?
                if (bitmap != null) {
                    ResultSuccessMultiFragment.displayBitmap(fragment, bitmap)
                }
                return Unit
            }

            26 -> {
                val fragment = primary as ResultSuccessMultiFragment
                val suspended = zq.a_2.COROUTINE_SUSPENDED
                val saved: Any?
                if (state != 0) {
                    if (state != 1) throw IllegalStateException(RESUME_ERROR)
                    checkResult(result)
                    saved = result
                } else {
                    checkResult(result)
                    val block = androidx.lifecycle.l(fragment, secondary as Bitmap?, null, 19)
                    state = 1
                    saved = CoroutineCalls.withContext(IoScheduler.instance, block, this)
                    if (saved === suspended) return suspended
                }
                val uri = saved as Uri?
                val shareIntent = android.content.Intent(android.content.Intent.ACTION_SEND).apply {
                    type = "image/jpeg"
                    putExtra(android.content.Intent.EXTRA_STREAM, uri)
                    putExtra(android.content.Intent.EXTRA_SUBJECT, fragment.getString(com.alledor.aigenerator.aifilter.aieditor.R.string.ai_art))
                    addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                fragment.startActivity(android.content.Intent.createChooser(shareIntent, "PicGo"))
                return Unit
            }

            27 -> {
                val hud = secondary as io.github.rupinderjeet.kprogresshud.e_2
                val suspended = zq.a_2.COROUTINE_SUSPENDED
                if (state != 0) {
                    if (state != 1) throw IllegalStateException(RESUME_ERROR)
                    checkResult(result)
                } else {
                    checkResult(result)
                    state = 1
                    if (CoroutineCalls.delay(250L, this) === suspended) return suspended
                }
                try {
                    Navigation.findNavController(primary as UploadImgFragment).navigateUp()
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    if (hud.c()) {
                        hud.b()
                    }
                }
                return Unit
            }

            28 -> {
                val imageUriObj = secondary as Uri
                val fragmentObj = primary as UploadImgFragment
                val albums = fragmentObj.albums
                val suspended = zq.a_2.COROUTINE_SUSPENDED
                var album: AlbumObject?
                if (state == 0) {
                    checkResult(result)
                    album = albums.firstOrNull { it.idAlbum == imageUriObj.toString() }
                    if (album == null) {
                        val context = fragmentObj.requireContext()
                        state = 1
                        val loaded = AlbumLoader.loadAlbum(context, imageUriObj, this)
                        if (loaded === suspended) return suspended
                        album = loaded as AlbumObject?
                    }
                } else {
                    if (state != 1) throw IllegalStateException(RESUME_ERROR)
                    checkResult(result)
                    album = result as AlbumObject?
                }
                if (album == null) {
                    val message = fragmentObj.getString(com.alledor.aigenerator.aifilter.aieditor.R.string.text_your_photo_has_been_corrupted_please_try_again)
                    FragmentMessages.showToast(fragmentObj, message)
                } else {
                    if (!albums.contains(album)) {
                        albums.add(album)
                    }
                    fragmentObj.selectedAlbums = kotlin.collections.a0_2.k(arrayOf(album))
                    fragmentObj.showSelectedImages()
                }
                return Unit
            }

            else -> {
                val scroller = secondary as AutoScroller
                val pager = scroller.viewPager
                val scope = primary as Scope?
                val suspended = zq.a_2.COROUTINE_SUSPENDED
                if (state != 0) {
                    if (state != 1) throw IllegalStateException(RESUME_ERROR)
                    checkResult(result)
                } else {
                    checkResult(result)
                    // A scope that is already inactive never starts the loop.
                    if (!CoroutineCalls.isActive(scope)) {
                        return Unit
                    }
                    primary = scope
                    state = 1
                    if (CoroutineCalls.delay(4500L, this) === suspended) return suspended
                }
                // Advances one page every 4500 ms while the scope is active. The first advance
                // happens only after an initial 4500 ms wait.
                while (true) {
                    if (scroller.enabled) {
                        val adapter = pager.adapter
                        val itemCount = adapter?.itemCount ?: 0
                        // With 0 or 1 pages there is nothing to scroll, but the loop keeps
                        // ticking.
                        if (itemCount > 1) {
                            // Wraps to the first page; e.g. with 3 items and current item 2, next
                            // is (2 + 1) % 3 = 0.
                            val next = (pager.currentItem + 1) % itemCount
                            // Smooth-scroll through ViewPager2's internal RecyclerView.
                            try {
                                // Reflection reaches the pager's RecyclerView so a custom smooth
                                // scroller can drive the move. Any failure here hands the same
                                // position to pager.d instead.
                                val declaredField = ViewPager2::class.java.getDeclaredField("j")
                                declaredField.isAccessible = true
                                val view = declaredField.get(pager) as RecyclerView
                                val context = pager.context
                                val smoothScroller = com.google.android.material.datepicker.x_2(context, 1)
                                val layoutManager = view.layoutManager
                                if (layoutManager != null) {
                                    smoothScroller.setTargetPosition(next)
                                    layoutManager.startSmoothScroll(smoothScroller)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                pager.d(next, true)
                            }
                        }
                    }
                    // The loop ends only after a tick finds the scope inactive, so one more page
                    // change can happen after the scope ends.
                    if (!CoroutineCalls.isActive(scope)) {
                        break
                    }
                    // The scope is stored again before each delay so it is still available after
                    // resuming.
                    primary = scope
                    state = 1
                    if (CoroutineCalls.delay(4500L, this) === suspended) return suspended
                }
                return Unit
            }
        }
    }

    /**
     * Every resume passes the incoming result through here before anything else uses it.
     */
    private fun checkResult(result: Any?) {
        com.bumptech.glide.c_2.K(result)
    }

    companion object {
        private const val RESUME_ERROR = "call to 'resume' before 'invoke' with coroutine"
    }
}
