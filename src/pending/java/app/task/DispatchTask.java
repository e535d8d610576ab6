/*
 * Bundles a receiver, three arguments and an opcode into a Runnable, so that a call can be built
 * now and run later on whatever thread executes it. run() switches on the opcode, casts the four
 * stored values to the types that action expects, and performs it. Case 0 schedules a transport
 * event on a backend. Case 5 forwards an event to a listener. Case 6 reschedules work across
 * schedulers. Case 10 persists user data for a session. The other cases pass the values to static
 * helpers of other classes. All fields are final and set only in the constructor, so a task always
 * repeats the same call each time it is run.
 */
package app.task;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.widget.u3_2;
import androidx.work.impl.WorkDatabase;

import com.appsflyer.internal.AFc1aSDK;
import com.appsflyer.internal.AFi1lSDK;
import com.appsflyer.sdk_base.referrer.ReferrerProp;
import com.google.ads.pro.callback.ShowAdsCallback;
import com.google.ads.pro.manager.admob.AdmobManager;
import com.ironsource.Ca;
import com.ironsource.L2;
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter;
import com.ironsource.f3_2;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.vungle.ads.internal.w2_2;

import threading.TaskQueue;

import events.ActivationResult;
import events.SourceEventDispatcher;
import events.SourceEventListener;
import events.EventPayload;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Logger;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import app.feature.mixed.WorkGenerationalId;

import lazy.Lazy;

import transport.GenerateVideoEntryPoint;
import transport.TransportTarget;

import config.BackendConfig;

import callback.ScheduleCallback;
import backend.Backend;
import execution.EventExecutor;
import work.WorkConfiguration;
import scheduling.WorkScheduler;
import scheduling.SchedulerUtils;
import metadata.UserDataStore;
import metadata.UserJson;
import common.IoUtils;

/**
 * Runs one of several deferred actions; the opcode selects the action and how the stored arguments are used.
 */
public final class DispatchTask implements Runnable {

    /**
     * The object the action works on; its type depends on the opcode, for example the video entry
     * point for 0, a list of schedulers for 6, or a File for 9.
     */
    public final Object receiver;
    /**
     * Cases 0 to 11 are matched explicitly, and any other value, including negatives, falls
     * through to the default native-ad action.
     */
    public final int opcode;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * The opcode comes last here but second among the fields. No types are checked at
     * construction, so passing values that don't match the opcode only fails in run() with a
     * ClassCastException.
     */
    public DispatchTask(Object receiver, Object firstArg, Object secondArg, Object thirdArg, int opcode) {
        this.opcode = opcode;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0: {
                // Looks up the backend named by the target, lets it decorate the event, queues a
                // ScheduledTask, and reports the outcome to the callback rather than throwing.
                AllStyleVideoEntryPoint entryPoint = (AllStyleVideoEntryPoint)this.receiver;
                TransportTarget target = (TransportTarget)this.firstArg;
                String backendName = target.backendName;
                ScheduleCallback callback = (ScheduleCallback)this.secondArg;
                GenerateVideoEntryPoint event = (GenerateVideoEntryPoint)this.thirdArg;
                // The discarded getClass call sits outside the try, so a null entry point throws a
                // NullPointerException out of run() and the callback is never told.
                entryPoint.getClass();
                Logger logger = AllStyleVideoEntryPoint.logger;

                try {
                    // An unknown backend name is not an exception; the callback receives an
                    // IllegalArgumentException naming it, and nothing is queued.
                    Backend backend = entryPoint.backendRegistry.get(backendName);
                    if (backend == null) {
                        String message = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(message);
                        callback.onSchedule(new IllegalArgumentException(message));
                        return;
                    }

                    // The event is replaced by its decorated form before queueing, so the task
                    // carries the backend's changes. If the backend is not a BackendConfig, the
                    // cast throws, and the catch below reports it.
                    event = ((BackendConfig)backend).decorate(event);
                    EventExecutor executor = entryPoint.executor;
                    ScheduledTask task = new ScheduledTask(entryPoint, target, event, 0);
                    ((TaskQueue) executor).enqueue(task);
                    // A null argument signals success once enqueue has returned.
                    callback.onSchedule(null);
                    return;
                } catch (Exception e) {
                    StringBuilder warning = new StringBuilder("Error scheduling event ");
                    warning.append(e.getMessage());
                    logger.warning(warning.toString());
                    callback.onSchedule(e);
                    return;
                }
            }
            case 1: {
                // Cases 1 to 4, 7 to 9, 11 and the default only unpack the four values in stored
                // order and pass them to a static helper.
                AFi1lSDK.e((AFi1lSDK)this.receiver, (Context)this.firstArg, (ReferrerProp)this.secondArg, (AFc1aSDK)this.thirdArg);
                return;
            }
            case 2: {
                AdmobManager.w((AdmobManager)this.receiver, (Activity)this.firstArg, (String)this.secondArg, (Function1)this.thirdArg);
                return;
            }
            case 3: {
                AdmobManager.c((AdmobManager)this.receiver, (Activity)this.firstArg, (String)this.secondArg, (ShowAdsCallback)this.thirdArg);
                return;
            }
            case 4: {
                Ca.b((Ca)this.receiver, (L2)this.firstArg, (f3_2)this.secondArg, (Long)this.thirdArg);
                return;
            }
            case 5: {
                SourceEventDispatcher dispatcher = (SourceEventDispatcher)this.receiver;
                ActivationResult result = (ActivationResult)this.secondArg;
                EventPayload payload = (EventPayload)this.thirdArg;
                // The index passed to the listener comes from the dispatcher, while firstArg holds
                // the listener itself.
                int index = dispatcher.index;
                ((SourceEventListener)this.firstArg).onEvent(index, result, payload);
                return;
            }
            case 6: {
                List<WorkScheduler> schedulers = (List)this.receiver;
                WorkGenerationalId id = (WorkGenerationalId)this.firstArg;
                WorkConfiguration configuration = (WorkConfiguration)this.secondArg;
                WorkDatabase database = (WorkDatabase)this.thirdArg;
                // Every scheduler drops the work for this spec id before schedule runs, so
                // rescheduling starts without the old entries. With an empty list nothing is
                // cancelled, and schedule still receives that empty list.
                Iterator updateListeners = schedulers.iterator();

                while(updateListeners.hasNext()) {
                    ((WorkScheduler)updateListeners.next()).cancel(id.workSpecId);
                }

                SchedulerUtils.schedule(configuration, database, schedulers);
                return;
            }
            case 7: {
                w2_2.a((w2_2)this.receiver, (Context)this.firstArg, (String)this.secondArg, (Lazy)this.thirdArg);
                return;
            }
            case 8: {
                com.vungle.ads.internal.load.c_2.a((com.vungle.ads.internal.downloader.k_2)this.receiver,
                        (com.vungle.ads.internal.load.g_2) this.firstArg, (com.vungle.ads.internal.load.c_2)this.secondArg,
                        (com.vungle.ads.internal.downloader.b_2) this.thirdArg);
                return;
            }
            case 9: {
                // Unlike case 8, the File is the receiver and the argument order is shifted, so
                // callers must build the two cases differently.
                com.vungle.ads.internal.load.c_2.a((File)this.receiver, (com.vungle.ads.internal.load.c_2)this.firstArg,
                        (com.vungle.ads.internal.downloader.k_2)this.secondArg, (com.vungle.ads.internal.load.g_2)this.thirdArg);
                return;
            }
            case 10: {
                u3_2 userMetadata = (u3_2)this.receiver;
                String sessionId = (String)this.firstArg;
                Map<String, String> keys = (Map)this.secondArg;
                List entries = (List)this.thirdArg;
                // Fields a and g of the metadata object are taken as the data store and the user
                // id holder.
                UserDataStore store = (UserDataStore)userMetadata.a;
                AtomicMarkableReference<String> userIdRef = (AtomicMarkableReference)userMetadata.g;
                // The user-data file is written only when a user id is set, and it then holds a
                // single JSON object with a "userId" key.
                if (userIdRef.getReference() != null) {
                    String userId = userIdRef.getReference();
                    File file = store.fileStore.getSessionFile(sessionId, "user-data");
                    BufferedWriter writer = null;

                    try {
                        JSONObject json = new UserJson();
                        json.put("userId", userId);
                        String content = json.toString();
                        // FileOutputStream opened without append truncates the file, so each run
                        // replaces the previous user-data content.
                        BufferedWriter created = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), UserDataStore.CHARSET));
                        writer = created;
                        writer.write(content);
                        writer.flush();
                    } catch (Exception ignored) {
                    } finally {
                        IoUtils.closeQuietly(writer);
                    }
                }

                // An empty map or an empty list skips that write entirely, which leaves any
                // earlier file for the session untouched.
                if (!keys.isEmpty()) {
                    store.writeKeys(sessionId, keys, false);
                }

                if (!entries.isEmpty()) {
                    store.writeEntries(sessionId, entries);
                }
                return;
            }
            case 11: {
                IronSourceNativeAdAdapter.a((IronSourceNativeAdAdapter)this.receiver, (JSONObject)this.firstArg, (NativeAdSmashListener)this.secondArg, (String)this.thirdArg);
                return;
            }
            default: {
                // This runs for opcode 12 and for any unmatched value.
                LevelPlayNativeAd.b((LevelPlayNativeAd)this.receiver,(AdapterNativeAdData)this.firstArg, (AdapterNativeAdViewBinder)this.secondArg, (AdInfo)this.thirdArg);
            }
        }
    }
}
