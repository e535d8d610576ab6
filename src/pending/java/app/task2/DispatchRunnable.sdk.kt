// SDK-internal kinds of the R8-merged DispatchRunnable (Media3/ExoPlayer, WorkManager, IronSource LevelPlay, Vungle, an event forwarder), cut out verbatim: nothing in the app constructs them; they wait here (README).

// imports used only by these kinds
import androidx.work.impl.workers.ConstraintTrackingWorker

// imports used only by these kinds
import com.google.common.util.concurrent.ListenableFuture
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.logger.IronSourceError

// imports used only by these kinds
import com.vungle.ads.internal.util.p_2

// imports used only by these kinds
import app.holder.ObjectHolder

// imports used only by these kinds
import app.work.StoppedError
import app.bus.EventSink
import app.event.EventData

// from DispatchRunnable.run(): kinds 0-4
            0 -> {
                val host = target as ObjectHolder
                val result = argument as AdState
                val dispatcher = (host.target as ServiceHost).eventDispatcher
                // If the dispatcher has no handler, the result is dropped and never posted.
                dispatcher.handler?.post(DispatcherTask(dispatcher, result, 2))
            }
            1 -> {
                val worker = target as ConstraintTrackingWorker
                val delegate = argument as ListenableFuture<*>
                // Checking the constraints and completing the future under the worker's lock keeps
                // a concurrent stop from slipping in between them.
                synchronized(worker.lock) {
                    if (worker.areConstraintsUnmet) {
                        // With unmet constraints, the delegate's outcome is ignored and the future
                        // completes as stopped.
                        worker.future.set(StoppedError())
                    } else {
                        worker.future.setFuture(delegate)
                    }
                }
            }
            2 -> {
                LevelPlayNativeAd.e(target as LevelPlayNativeAd, argument as IronSourceError)
            }
            3 -> {
                (target as EventSink).send((argument as EventData).value)
            }
            4 -> {
                p_2.a(target as String, argument as (Any?) -> Unit)
            }
