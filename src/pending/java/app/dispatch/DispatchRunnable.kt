/*
 * Runs one of many small deferred actions chosen by an integer kind, casting target to the
 * receiver that kind expects and argument to its input. A caller builds an instance with a kind
 * and two objects and hands it to whatever executor or handler should run it. run() then switches
 * on kind once and performs that single action. The actions include completing futures and
 * provider hand-offs, setting view tags, notifying listeners and applying a player's playback-info
 * update. The class holds no state beyond its three fields.
 */
package app.dispatch

import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.net.Uri
import android.os.Process
import android.os.StrictMode
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.u3_2
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.room.h1_2

import base.BaseBindingFragment

import callbacks.ListResultCallback

import com.alledor.aigenerator.aifilter.aieditor.R
import com.google.common.util.concurrent.ListenableFuture
import com.brivaza.global.alledor.ui.main.banana.BananaFragment
import com.brivaza.global.alledor.ui.main.videonew.result.ResultVideoSuccessFragment
import com.unity3d.services.store.core.api.Store
import com.vungle.ads.BidTokenCallback
import com.vungle.ads.internal.persistence.FilePreferences
import com.vungle.ads.internal.z2_2

import constraints.StateListener

import constrainttracking.ConstraintTracker

import databinding.BananaBinding

import events.EventCallback

import flags.FlagStore

import fonts.FontCallback

import futures.ResultFuture

import inject.ProviderHandler
import inject.ValueProvider

import aitool.ResultVideoViewModel

import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch

import kotlin.jvm.internal.h0_2

import lazyvalues.Lazy

import media.Timeline
import media.VideoSize

import mediacallback.ValueSink

import mediarender.AudioSinkHandler

import mediasource.ActivationResult

import mediautil.Checks
import mediautil.PlatformInfo
import mediautil.ValueSource

import messaging.MessagingTransportHolder

import app.prefs.NavigateAction

import platformresult.PlatformResult

import player.DecoderCounters
import player.EventInvoker
import player.PlaybackInfoUpdate
import player.PlayerImpl
import player.PlayerListener
import player.PlaylistTimeline
import player.PremiumState
import player.VideoSizeEvent

import tasks.TaskHolder

import threads.PriorityThreadFactory
import threads.TaskCompletion

import transport.TransportContext
import transport.TransportRuntime

import transportpriority.Priority

import viewtags.ViewTagWriter

import work.ExecutionListener
import work.WorkProcessor
import work.WorkToken
import work.WorkerWrapper

import workforeground.ForegroundUpdater

import workfutures.CancellationMarker
import workfutures.SettableResultFuture

import workstate.WorkId
import workstate.WorkLauncher

import workstop.WorkStopHandler

/**
 * Any kind outside 0 to 28 takes the else branch, which expects an AudioSinkHandler target and a
 * DecoderCounters argument.
 */
class DispatchRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
    ) : Runnable {

    /**
     * Used by kind 12 to report the decoder counters to the player's analytics collector, tagging
     * the event with the period the queue is currently reading. The empty synchronized block takes
     * and releases the counters' monitor, so values written under that lock by another thread are
     * visible before they are passed on.
     */
    private fun sendCountersEvent() {
        val handler = target as AudioSinkHandler
        val counters = argument as DecoderCounters
        synchronized(counters) {}
        val listener = handler.listener
        PlatformInfo.sdkLevel
        val collector = listener.player.analyticsCollector
        val eventTime = collector.generateEventTime(collector.periodQueue.readingPeriodId as ActivationResult)
        collector.sendEvent(eventTime, 1020, EventCallback(eventTime, counters, 28))
    }

    /**
     * The casts to the view array and to the listener list are unchecked generic casts, hence the
     * suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // No branch checks its types first, so a mismatched target or argument throws
        // ClassCastException at the first cast.
        when (kind) {
            0 -> {
                val provider = target as DeferredProvider
                val result = argument as ValueProvider
                // A delegate other than EMPTY_PROVIDER means a value was already supplied, so a
                // second call fails before any state changes.
                if (provider.delegate !== DeferredProvider.EMPTY_PROVIDER) throw IllegalStateException("provide() can be called only once.")
                val handler: ProviderHandler?
                synchronized(provider) {
                    handler = provider.pendingHandler
                    provider.pendingHandler = null
                    provider.delegate = result
                }
                // The handler runs outside the lock, so its work does not hold the provider's
                // monitor. The non-null assertion makes a registered handler a requirement for
                // this kind.
                handler!!.handle(result)
            }

            1 -> {
                val setProvider = target as LazySetProvider
                val provider = argument as ValueProvider
                // While values is still null, the provider is queued for later. Once values
                // exists, the provider is resolved at once with get(). Both paths run under the
                // set provider's lock, so the two states cannot interleave.
                synchronized(setProvider) {
                    if (setProvider.values == null) {
                        setProvider.pendingProviders.add(provider)
                    } else {
                        setProvider.values.add(provider.get())
                    }
                }
            }

            2 -> {
                val factory = target as PriorityThreadFactory
                val command = argument as Runnable
                // The factory's priority, and its strict-mode thread policy when one is set, are
                // applied to the current thread before the command runs. They stay in effect on
                // that thread afterwards.
                Process.setThreadPriority(factory.priority)
                val originalPolicy = factory.threadPolicy
                originalPolicy?.let { StrictMode.setThreadPolicy(it) }
                command.run()
            }

            3 -> {
                val callable = target as Callable<*>
                val holder = argument as TaskHolder
                val task: ResultFuture = holder.completion as TaskCompletion
                // Any Exception from the callable completes the task exceptionally instead of
                // propagating. Errors still propagate.
                try {
                    task.setResult(callable.call())
                } catch (exception: Exception) {
                    task.setException(exception)
                }
            }

            4 -> {
                val owner = target as ViewTagWriter
                val views = argument as Array<View>
                // A tag id of -1 skips that step. With both ids set, every view first gets the
                // current System.nanoTime() under the timestamp id and then has the clear id reset
                // to null.
                if (owner.timestampTagId != -1) {
                    for (view in views) {
                        view.setTag(owner.timestampTagId, System.nanoTime())
                    }
                }
                if (owner.clearTagId != -1) {
                    for (view in views) {
                        view.setTag(owner.clearTagId, null)
                    }
                }
            }

            5 -> {
                val tracker = target as WorkProcessor
                val id = argument as WorkId
                // Each execution listener is told that the work with this id ran, with false as
                // the flag. This happens while holding the processor's lock, so the listener list
                // is not changed during iteration.
                synchronized(tracker.lock) {
                    for (listener in tracker.executionListeners as ArrayList<ExecutionListener>) {
                        listener.onExecuted(id, false)
                    }
                }
            }

            6 -> {
                val work = target as WorkerWrapper
                val innerFuture = argument as ListenableFuture<*>
                // If the wrapper's own result future already holds a cancellation marker, the
                // inner future is cancelled with interruption allowed. Otherwise it is left
                // running.
                if (work.resultFuture.value is CancellationMarker) {
                    innerFuture.cancel(true)
                }
            }

            7 -> Store.a(target as Int?, argument as String?)

            8 -> {
                val executor = target as h1_2
                val command = argument as Runnable
                // The finally block makes executor.a() run after the command whether it completes
                // or throws.
                try {
                    command.run()
                } finally {
                    executor.a()
                }
            }

            9 -> {
                val listener = target as WorkStopHandler
                val token = argument as WorkToken
                (listener.workLauncher as WorkLauncher).stopWork(token, 3)
            }

            10 -> z2_2.a(target as BidTokenCallback, argument as Lazy<*>)

            11 -> {
                val handler = target as AudioSinkHandler
                val model = argument as VideoSize
                val listener = handler.listener
                PlatformInfo.sdkLevel
                val player = listener.player
                // The new size is stored on the player before listeners are notified, so a
                // listener that reads the player's size sees the new value.
                player.videoSize = model
                player.listeners.send(25, VideoSizeEvent(model))
            }

            12 -> sendCountersEvent()

            13 -> {
                val view = target as SphericalGLSurfaceView
                val texture = argument as SurfaceTexture
                // The old texture and surface are saved first and the new pair is installed. Each
                // listener's player is then switched to the new surface. Only after that are the
                // old objects released, so no player is left pointing at a released surface.
                val oldSurfaceTexture = view.g
                val oldSurface = view.h
                val surface = Surface(texture)
                view.g = texture
                view.h = surface
                for (listener in view.a as CopyOnWriteArrayList<PlayerListener>) {
                    listener.player.setVideoOutput(surface)
                }
                oldSurfaceTexture?.release()
                oldSurface?.release()
            }

            // Records the given string key with the value false.
            14 -> (target as FlagStore).putFlag(argument as String, false)

            15 -> {
                val fragment = target as ResultVideoSuccessFragment
                val saveUri = argument as Uri
                // Publishes the saved URI's string form to the view model and calls b() on
                // progressHud when it is not null. It then shows a toast (duration 0 is
                // Toast.LENGTH_SHORT) before navigating.
                val viewModel: ResultVideoViewModel = fragment.viewModel
                val path = saveUri.toString()
                viewModel.savedVideoPath.update(path)
                fragment.progressHud?.b()
                val contextWrapper = fragment.requireContext()
                Toast.makeText(
                    contextWrapper,
                    contextWrapper.getString(R.string.download_successful),
                    0
                ).show()
                // safeNavigate receives the current destination id along with the action leading
                // to the saved-video screen.
                fragment.safeNavigate(
                    R.id.fragment_result_video_success,
                    NavigateAction(R.id.action_fragment_result_success_to_fragment_saved_video)
                )
            }

            16 -> com.vungle.ads.internal.load.c_2.a(
                target as com.vungle.ads.internal.load.g_2,
                argument as com.vungle.ads.internal.model.b_2
            )

            17 -> com.vungle.ads.internal.load.i_2.a(
                target as com.vungle.ads.internal.load.j_2,
                argument as Throwable
            )

            18 -> {
                val holder = target as u3_2
                val property = argument as List<*>
                (holder.a as ListResultCallback).onResult(holder.c as String, property)
            }

            19 -> {
                // Reads one value from the source and passes it straight to the sink on the
                // running thread.
                val source = target as ValueSource
                (argument as ValueSink).accept(source.read())
            }

            20 -> {
                val listeners = target as List<StateListener>
                val tracker = argument as ConstraintTracker
                // The tracker's current state is read again on every iteration, so a change during
                // the loop can reach later listeners.
                for (listener in listeners) {
                    listener.onStateChanged(tracker.currentState)
                }
            }

            21 -> {
                val fragment: BaseBindingFragment = target as BananaFragment
                val indexRef = argument as h0_2
                // Only the tab count comes from the layout itself. The tab views are taken by
                // index from the layout's first child, and each gets a new touch listener built
                // from indexRef and 4.
                val tabCount = (fragment.binding as BananaBinding).tabLayout.tabCount
                for (i in 0 until tabCount) {
                    val childView = (fragment.binding as BananaBinding).tabLayout.getChildAt(0) as? ViewGroup
                    val tabView = childView?.getChildAt(i)
                    tabView?.setOnTouchListener(com.bytedance.sdk.openadsdk.common.b_2(indexRef, 4))
                }
            }

            22 -> FilePreferences.a(target as FilePreferences, argument as HashMap<*, *>)

            23 -> (target as FontCallback).onFontLoaded(argument as Typeface)

            24 -> {
                val worker = target as ForegroundUpdater
                val outerFuture = argument as SettableResultFuture
                // When the updater's future is not cancelled, the outer future is chained to the
                // worker's foreground-info future. Otherwise the outer future is also cancelled,
                // with interruption allowed.
                if (worker.future.value !is CancellationMarker) {
                    outerFuture.setFuture(worker.worker.foregroundInfoAsync)
                } else {
                    outerFuture.cancel(true)
                }
            }

            25 -> com.vungle.ads.internal.platform.c_2.a(
                target as com.vungle.ads.internal.platform.c_2,
                argument as PlatformResult
            )

            26 -> {
                val player = target as PlayerImpl
                val result = argument as PlaybackInfoUpdate
                // Acknowledged operations are subtracted from the pending count. Discontinuity and
                // play-when-ready reasons are kept across partial updates, but the rest is applied
                // only when the count reaches zero. For example, with 3 pending and an update
                // acknowledging 2, only the reasons are stored. The next update acknowledging 1
                // applies everything.
                player.pendingOperationAcks -= result.operationAcks
                val remainingAcks = player.pendingOperationAcks
                if (result.positionDiscontinuity) {
                    player.pendingDiscontinuityReason = result.discontinuityReason
                    player.pendingDiscontinuity = true
                }
                if (result.hasPlayWhenReadyChangeReason) {
                    player.pendingPlayWhenReadyChangeReason = result.playWhenReadyChangeReason
                }
                if (remainingAcks == 0) {
                    val nextTimeline = result.playbackInfo.timeline
                    // Going from a non-empty timeline to an empty one resets the masking window
                    // index to -1 and its position to 0.
                    if (!player.playbackInfo.timeline.isEmpty() && nextTimeline.isEmpty()) {
                        player.maskingWindowIndex = -1
                        player.maskingWindowPositionMs = 0L
                    }
                    if (!nextTimeline.isEmpty()) {
                        // The playlist timeline must hold exactly one child timeline per media
                        // source holder. Each holder gets the child at its own index.
                        val timelines = Arrays.asList(*(nextTimeline as PlaylistTimeline).timelines)
                        Checks.checkState(timelines.size == player.mediaSourceHolders.size)
                        for (i in timelines.indices) {
                            (player.mediaSourceHolders[i] as PremiumState).timeline = timelines[i] as Timeline
                        }
                    }
                    var nextSeek = true
                    // C.TIME_UNSET
                    var nextPositionUs = -9223372036854775807L
                    // A seek is reported only for a pending discontinuity that actually moves. The
                    // same period with a requested position equal to the current position means no
                    // seek.
                    if (player.pendingDiscontinuity) {
                        if (result.playbackInfo.periodId == player.playbackInfo.periodId &&
                            result.playbackInfo.requestedPositionUs == player.playbackInfo.positionUs
                        ) {
                            nextSeek = false
                        }
                        if (nextSeek) {
                            // For a non-empty timeline and a non-ad period, the period's offset in
                            // its window is added to the requested position. For example,
                            // 2,000,000 us requested in a period starting 500,000 us into the
                            // window gives 2,500,000 us. Otherwise the requested position is used
                            // as it is.
                            if (!nextTimeline.isEmpty() && !result.playbackInfo.periodId.isAd()) {
                                val info = result.playbackInfo
                                val periodId = info.periodId
                                val requestedPositionUs = info.requestedPositionUs
                                val uid = periodId.periodUid
                                val period = player.period
                                nextTimeline.getPeriodByUid(uid, period)
                                nextPositionUs = requestedPositionUs + period.positionInWindowUs
                            } else {
                                nextPositionUs = result.playbackInfo.requestedPositionUs
                            }
                        }
                    } else {
                        nextSeek = false
                    }
                    // The pending flag is cleared before the update, so each discontinuity is
                    // reported once.
                    player.pendingDiscontinuity = false
                    player.updatePlaybackInfo(
                        result.playbackInfo,
                        1,
                        player.pendingPlayWhenReadyChangeReason,
                        nextSeek,
                        player.pendingDiscontinuityReason,
                        nextPositionUs,
                        -1,
                        false
                    )
                }
            }

            27 -> {
                val holder = target as MessagingTransportHolder
                val countdownLatch = argument as CountDownLatch
                try {
                    val transportFactory = holder.transportFactory
                    val priority = Priority.HIGHEST
                    // The factory's transport context is copied with the highest priority, and an
                    // upload is scheduled for it with 1 as the second argument.
                    val context = (transportFactory.b as TransportContext).withPriority(priority)
                    TransportRuntime.getInstance().uploader.schedule(context, 1)
                } catch (exception: Exception) {
                    // Scheduling failures are ignored; the latch is released either way.
                }
                countdownLatch.countDown()
            }

            28 -> com.vungle.ads.internal.session.b_2.a(
                target as com.vungle.ads.internal.session.b_2,
                argument as String
            )

            else -> {
                // Same steps as sendCountersEvent. The difference is that it sends event 1013 with
                // an EventInvoker instead of passing the counters along.
                val handler = target as AudioSinkHandler
                synchronized(argument as DecoderCounters) {}
                val listener = handler.listener
                PlatformInfo.sdkLevel
                val collector = listener.player.analyticsCollector
                collector.sendEvent(
                    collector.generateEventTime(collector.periodQueue.readingPeriodId as ActivationResult),
                    1013,
                    EventInvoker(23)
                )
            }
        }
    }
}
