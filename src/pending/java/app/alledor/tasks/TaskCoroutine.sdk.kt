// SDK-internal kinds of the R8-merged TaskCoroutine (kotlinx.coroutines flow, Compose foundation/material, Firebase Sessions, DataStore, WorkManager, AndroidX Window), cut out verbatim: nothing in the app constructs them; they wait here (README).

// imports used only by these kinds
import android.app.Activity

// imports used only by these kinds
import android.util.Log

// imports used only by these kinds
import bringintoview.DefaultParentResponder
import bringintoview.ParentResponder
import bringintoview.RequesterNode
import callbacks.CloseAction
import channels.MessageChannel
import channels.Producer
import collectors.LayoutCollector

// imports used only by these kinds
import constraints.ConstraintListener
import constraints.ConstraintWatcher

// imports used only by these kinds
import dependencies.SubscriberRegistry

// imports used only by these kinds
import edits.EditBlock
import flow.BlockFlow
import flow.FlowCalls
import flow.ValueCollector
import geometry.RectSource
import handler.HandlerEvent
import handler.HandlerInput

// imports used only by these kinds
import listeners.BackgroundListener

// imports used only by these kinds
import migration.Migrations

// imports used only by these kinds
import nodes.NodeTraversal
import notifications.SessionNotifyBlock
import org.json.JSONException
import org.json.JSONObject
import preferences.PreferenceKey
import preferences.PreferenceValues
import prefs.PreferenceStorage
import producers.ProducerCalls

// imports used only by these kinds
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

// imports used only by these kinds
import snapshot.SnapshotValue
import storage.InitializerApi
import storage.MessageCounter
import storage.StoreCore
import storage.UpdateMessage
import subscribers.Subscriber

// imports used only by these kinds
import windowinfo.LayoutTracker
import java.util.concurrent.atomic.AtomicInteger

// from TaskCoroutine constructor (task 18)
    constructor(block: Function2<*, *, *>, message: UpdateMessage, completion: yq.a_2?) : super(2, completion) {
        // Task 18 is built here rather than through the four-argument constructor the other kinds
        // use: taskId is set to 18 directly, the block goes into primary and the UpdateMessage
        // into secondary, and the task 18 branch of invokeSuspend reads them back from those
        // fields.
        taskId = 18
        primary = block as ar.i_2
        secondary = message
    }


// from TaskCoroutine.create(): tasks 0-6
            0 -> TaskCoroutine(secondary as ValueCollector?, completion, 0).also { it.primary = value }
            /**
             * Each create call copies the captured fields into a new instance with the given
             * completion, so every started run keeps its own state field. Kind 0 instead copies
             * only secondary and takes the value passed to create as primary, so the emitted value
             * comes from the caller.
             */
            1 -> TaskCoroutine(primary as DismissibleSheet?, secondary as Runnable?, completion, 1)
            2 -> TaskCoroutine(primary as Function2<*, *, *>?, secondary as HandlerInput?, completion, 2)
            3 -> TaskCoroutine(primary as Function2<*, *, *>?, secondary as kotlin.jvm.internal.m0_2?, completion, 3)
            4 -> TaskCoroutine(primary as Function2<*, *, *>?, secondary as HandlerEvent?, completion, 4)
            /**
             * Kinds 5 and 6 capture Firebase Sessions objects: a starter with its runtime, and a
             * session manager with the previous session state.
             */
            5 -> TaskCoroutine(primary as SessionsStarter?, secondary as SessionsRuntime?, completion, 5)
            6 -> TaskCoroutine(primary as SessionManager?, secondary as SessionState?, completion, 6)

// from TaskCoroutine.create(): task 10
            10 -> TaskCoroutine(primary as RequesterNode?, secondary as RectSource?, completion, 10)

// from TaskCoroutine.create(): tasks 13-15
            13 -> TaskCoroutine(primary as PreferenceStorage?, secondary as Function1<*, *>?, completion, 13)
            14 -> TaskCoroutine(primary as PreferenceStorage?, secondary as PreferenceKey?, completion, 14)
            /**
             * Kinds 15, 17, 19 and 21 follow the kind 0 pattern: only secondary is copied, and
             * primary is the value passed to create, such as the fetched JSONObject for kind 15.
             */
            15 -> TaskCoroutine(secondary as RemoteSettings?, completion, 15).also { it.primary = value }

// from TaskCoroutine.create(): tasks 17-21
            17 -> TaskCoroutine(secondary as List<*>?, completion, 17).also { it.primary = value }
            /**
             * The casts here are non-null, unlike those of the other kinds, so a null block or
             * message already fails in create rather than inside invokeSuspend.
             */
            18 -> TaskCoroutine(primary as Function2<*, *, *>, secondary as UpdateMessage, completion)
            19 -> TaskCoroutine(secondary as StoreCore?, completion, 19).also { it.primary = value }
            /**
             * Only secondary is copied for kind 20. Its primary starts empty because invokeSuspend
             * uses that field to hold the handler while it waits on receive.
             */
            20 -> TaskCoroutine(secondary as com.google.firebase.messaging.t_2?, completion, 20)
            21 -> TaskCoroutine(secondary as ConstraintWatcher?, completion, 21).also { it.primary = value }

// from TaskCoroutine.create(): task 23
            23 -> TaskCoroutine(primary as LayoutTracker?, secondary as Activity?, completion, 23)

// from TaskCoroutine.invoke(): tasks 0, 15, 17, 19, 21
            0 -> p1
            /**
             * invoke casts its first argument to the type that each of these kinds later reads
             * from primary. A value of another type fails the cast here.
             */
            15 -> p1 as JSONObject?
            17 -> p1 as InitializerApi?
            19 -> p1 as StoreCore.WriteScope?
            21 -> p1 as Producer?

// from TaskCoroutine.invokeSuspend(): tasks 0-6
            0 -> {
                val suspended = zq.a_2.COROUTINE_SUSPENDED
                // State 0 is the first entry. State 1 means the emit call suspended and this is
                // its resumption, so only the result check is left. Any other state throws
                // RESUME_ERROR.
                if (state != 0) {
                    if (state != 1) throw IllegalStateException(RESUME_ERROR)
                    checkResult(result)
                } else {
                    checkResult(result)
                    val value = primary
                    val collector = secondary as ValueCollector
                    // State must be set before emit. If emit suspends, the resumption re-enters
                    // invokeSuspend and must take the state-1 branch instead of emitting a second
                    // time.
                    state = 1
                    // Returning COROUTINE_SUSPENDED up the chain leaves this coroutine paused
                    // until emit resumes it.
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
                    // animateBy gets the negated current offset, so the sheet ends at offset 0.
                    // For example, an offset of 120f gives animateBy(-120f).
                    val animator = sheet.offsetAnimator
                    state = 1
                    // If the animation suspends, the state-1 branch handles the resumption and
                    // then falls through to the same steps. The sheet is marked hidden and the
                    // Runnable runs only after the animation has finished, on both paths.
                    if (animator.animateBy(0.0f - animator.offset, this) === suspended) return suspended
                }
                (sheet.visibility.shownState as SnapshotValue).setValue(false)
                (secondary as Runnable).run()
                return Unit
            }

            /**
             * Kinds 2, 3 and 4 only forward to a block. On first entry they return the block's
             * result directly, which may be COROUTINE_SUSPENDED. On resumption they return the
             * resumed result unchanged, so the block's outcome becomes this coroutine's outcome.
             */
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
                // The block gets the value held by the m0_2 wrapper at the moment this branch
                // runs, not the value it held when the task was created.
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

            /**
             * Kind 5 has three states: 0 fetches the subscribers, 1 resumes with them, and 2
             * resumes after the settings update.
             */
            5 -> {
                val starter = primary as SessionsStarter
                val settings = starter.settings
                val suspended = zq.a_2.COROUTINE_SUSPENDED
                // State 2 means updateSettings has already resumed. The subscriber check is
                // skipped and only the enabled decision remains.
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
                        // On resumption the subscriber map arrives as result instead of as the
                        // return value of the call.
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
                    // State 2 is set before updateSettings so that a resumption skips straight to
                    // the enabled decision and does not fetch the subscribers again.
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
                    // Example: local null and remote false give false, so the SDK logs that it is
                    // disabled. Local true gives true even when remote is false.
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
                // failed is set when the store update throws, either when it starts in state 0 or
                // when its result is checked on resumption in state 1. Only then is the fallback
                // considered.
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
                    // State 2 is the resumption after notifySession in the fallback. failed stays
                    // false, so the fallback block is skipped and the task finishes.
                    2 -> checkResult(result)
                    else -> throw IllegalStateException(RESUME_ERROR)
                }
                // The stored session could not be updated: fall back to a locally generated one.
                if (failed && manager.needsNewSession(previous)) {
                    // The new session details are generated from the previous session, and the
                    // previous state object is the base for the updated one.
                    val details = manager.generator.generate(previous.session)
                    val updated = SessionState.withSession(previous, details, null, null, 4)
                    // The new state is published before the notifier job is launched and before
                    // notifySession, so both see the regenerated session.
                    manager.currentState = updated
                    val notifier = manager.notifier as SessionNotifier
                    CoroutineCalls.launchJob(CoroutineCalls.scopeOf(notifier.backgroundContext), null,
                            SessionNotifyBlock(notifier, details, null), 3)
                    // State 2 is set before notifySession so that its resumption does not rerun
                    // the store update or the fallback.
                    state = 2
                    if (SessionManager.notifySession(manager, details.sessionId, SessionSource.FALLBACK, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }


// from TaskCoroutine.invokeSuspend(): task 10
            10 -> {
                // Kind 10 asks a responder to bring this node's area into view. The RectSource in
                // secondary, which may be null, is passed on as the rectangle.
                val node = primary as RequesterNode
                val suspended = zq.a_2.COROUTINE_SUSPENDED
                if (state != 0) {
                    if (state != 1) throw IllegalStateException(RESUME_ERROR)
                    checkResult(result)
                } else {
                    checkResult(result)
                    // A detached node ends the task at once, with nothing brought into view.
                    if (node.isAttached) {
                        var responder: ParentResponder? = null
                        // node.node is checked separately. When it is detached, responder stays
                        // null and the request is dropped. Otherwise the nearest ancestor with the
                        // traversal key is used, or a DefaultParentResponder for this node if no
                        // ancestor is found.
                        if (node.node.isAttached) {
                            responder = NodeTraversal.findAncestor(node, RequesterNode.traversalKey) as ParentResponder?
                            if (responder == null) {
                                responder = DefaultParentResponder(node)
                            }
                        }
                        if (responder != null) {
                            // The node's coordinates are passed so the responder can place the
                            // rectangle relative to this node.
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


// from TaskCoroutine.invokeSuspend(): tasks 13-15
            13 -> {
                val storage = primary as PreferenceStorage
                // editing is a shared flag on the storage. It blocks a nested edit on the same
                // storage while one is running.
                val editing = storage.editing
                val suspended = zq.a_2.COROUTINE_SUSPENDED
                var edited: Any? = null
                if (state != 0) {
                    if (state != 1) throw IllegalStateException(RESUME_ERROR)
                    try {
                        checkResult(result)
                        edited = result
                    } catch (e: Throwable) {
                        // The flag is cleared on every failure path before rethrowing. Without
                        // this, an edit that threw would leave the flag set, and every later edit
                        // would be refused.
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
                        // State 1 is set before the data-store edit, so its resumption takes the
                        // first branch and reads the edited values from result.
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
                // The flag is also cleared on success. For example, after one edit returns, a
                // second edit on the same storage passes the check at the top.
                editing.set(false)
                return values
            }

            /**
             * Kind 14 reads a single preference value from the data store, with -1L when it is
             * absent.
             */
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
                    // Only the first value of the data flow is taken, so the read finishes after
                    // one snapshot instead of following later changes.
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
                // -1L is returned both when nothing was loaded and when the key has no value. For
                // example, a key that was never written reads as -1L rather than null.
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
                    // Without an app_quality object, all four fields stay null and configs are
                    // still stored, with the default cache duration.
                    if (json.has("app_quality")) {
                        val appQuality = json.get("app_quality") as JSONObject
                        // The fields are read in order. If one read throws JSONException, the
                        // fields before it keep their values and the rest stay null. For example,
                        // a bad sampling_rate keeps sessionsEnabled but leaves the timeout unset.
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
                    // Every field except the duration and the fetch time may be null, and the
                    // cache receives those nulls as they are.
                    val configs = SessionConfigs(sessionsEnabled, samplingRate, sessionTimeout, duration, fetchedAt)
                    state = 1
                    // State 1 is set before updateConfigs, so a resumption only checks the result
                    // and returns Unit.
                    if (cache.updateConfigs(configs, this) === suspended) return suspended
                }
                return Unit
            }


// from TaskCoroutine.invokeSuspend(): tasks 17-21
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
                    // The migration list and the initializer API are handed on together. The task
                    // ends when all migrations have finished or failed.
                    if (Migrations.runMigrations(migrations, api, this) === suspended) return suspended
                }
                return Unit
            }

            /**
             * Kind 18 forwards like kinds 2 to 4, but the block receives the payload of the
             * UpdateMessage rather than the message itself.
             */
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
                    // The store core processes the write scope. Its completion, or a suspension,
                    // ends this task's only step.
                    if (StoreCore.process(core, scope, this) === suspended) return suspended
                }
                return Unit
            }

            20 -> {
                val actor = secondary as com.google.firebase.messaging.t_2
                val suspended = zq.a_2.COROUTINE_SUSPENDED
                if (state != 0) {
                    if (state == 1) {
                        // State 1 means receive has resumed with a message in result. The handler
                        // parked in primary is taken back, the slot is cleared, and the handler
                        // gets that message.
                        val handler = primary as TaskCoroutine
                        checkResult(result)
                        primary = null
                        state = 2
                        // If the handler suspends, the next resumption comes in with state 2 and
                        // goes straight to the count check below.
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
                    // The handler and channel are read again from the actor on each pass, so the
                    // loop always uses the actor's current ones.
                    val handler = actor.c as TaskCoroutine
                    val channel = actor.d as MessageChannel
                    // The handler has to outlive the suspension in receive, so it is parked in
                    // primary until the message arrives.
                    primary = handler
                    state = 1
                    // state is 1 while waiting, so the resumption after receive takes the state-1
                    // branch above and gets the message from result.
                    val message = channel.receive(this)
                    if (message === suspended) return suspended
                    // Cleared before the handler runs, so a suspension inside the handler does not
                    // keep it referenced.
                    primary = null
                    state = 2
                    // State 2 is set before the handler runs, so a suspension inside the handler
                    // resumes into the count check and not into another receive.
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
                    // The listener links the watcher to this producer. The same listener object is
                    // later passed to the CloseAction, so the listener removed on close is the one
                    // added here.
                    val listener = ConstraintListener(watcher, producer)
                    val tracker = watcher.tracker
                    // Adding the listener, checking the count, starting tracking and the first
                    // notification all run under the tracker's lock, so two registrations at once
                    // cannot both start tracking.
                    synchronized(tracker.lock) {
                        if (tracker.listeners.add(listener)) {
                            // The first listener starts tracking.
                            if (tracker.listeners.size == 1) {
                                // The current state is set before tracking starts, so the first
                                // listener is notified with a computed value rather than an empty
                                // one.
                                tracker.currentState = tracker.initialState()
                                tracker.startTracking()
                            }
                            // A new listener immediately receives the current state instead of
                            // waiting for the next change. A listener that was already present is
                            // not re-notified.
                            listener.onChanged(tracker.currentState)
                        }
                    }
                    // The CloseAction gets the watcher and this listener, so on close it can reach
                    // the same tracker and listener that were registered above.
                    val closeAction = CloseAction(13, secondary as ConstraintWatcher, listener)
                    state = 1
                    // Suspends until the producer is closed. The CloseAction then runs with the
                    // watcher and this listener.
                    if (ProducerCalls.awaitClose(producer, closeAction, this) === suspended) return suspended
                }
                return Unit
            }


// from TaskCoroutine.invokeSuspend(): task 23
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
                    // A new layout flow is built from the window tracker and the activity each
                    // time this task runs.
                    val source = BlockFlow(androidx.window.layout.c0_2(windowTracker, activity, null))
                    // Consecutive equal layouts are dropped. For example, if the same layout comes
                    // twice in a row, the collector receives it once.
                    val layouts = FlowCalls.distinctUntilChanged(androidx.room.r_2(source, layoutTracker, 3))
                    val collector = LayoutCollector(layoutTracker, 9)
                    state = 1
                    // collect suspends for as long as the flow keeps emitting. The task finishes
                    // only when collection ends.
                    if (layouts.collect(collector, this) === suspended) return suspended
                }
                return Unit
            }
