/*
 * Implements many callback interfaces in one class, keeping only the constructor's `target` and
 * `kind`. Each method casts `target` to the type it needs, and where several behaviours share a
 * method it switches on `kind`. Many methods just forward to a static helper on the target's type.
 * A few hold their own logic: event-store maintenance inside database transactions, keyboard
 * content commit, storage-permission results, parsing a registration bundle, reflective instance
 * creation and codec scoring. A kind paired with the wrong target type fails only when the method
 * is called, with a ClassCastException.
 */
package app.signature

import activityresult.ResultCallback
import actions.TaggedAction
import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.z_2
import androidx.fragment.app.u1_2
import cancel.CancelListener
import codec.CodecEntry
import codec.CodecLookup
import codec.ScoreFunction
import com.alledor.aigenerator.aifilter.aieditor.R
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.appsflyer.internal.connectors.GoogleConnector
import com.appsflyer.share.SessionReadyListener
import com.google.ads.pro.admob.AdmobRewardAds
import com.google.ads.pro.admob.AdmobRewardInterstitialAds
import com.google.ads.pro.application.AdsApplication
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.storage.StorageRegistrar
import com.ironsource.B
import com.ironsource.C
import com.ironsource.E
import com.ironsource.I
import com.ironsource.L2
import com.ironsource.N2
import com.ironsource.ec_2
import com.ironsource.gg_2
import com.ironsource.hg
import com.ironsource.r6_2
import com.ironsource.s9_2
import com.ironsource.xa_2
import com.mbridge.msdk.config.component.vc.VCCpt
import com.brivaza.global.alledor.ui.main.aisignature.AISignatureResultSuccessFragment
import com.brivaza.global.alledor.ui.main.result.ResultSuccessFragment
import com.unity3d.ads.adplayer.AndroidWebViewContainer
import com.unity3d.services.core.webview.WebView
import components.InstanceFactory
import cursors.CursorHandler
import dialog.DialogBuilder
import eventstore.EventDatabase
import eventstore.StoreQuery
import futures.Completer
import futures.CompleterResolver
import inputcontent.ContentSource
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import jobs.PendingResult
import jobs.WorkHandle
import metrics.DropReason
import metrics.HealthMetrics
import reflection.ReflectionDescriber
import scheduling.UploadScheduler
import snapshots.ObserverRegistry
import sync.GuardedWork
import transport.EventContext
import ui.FragmentUtils
import upload.MetricsUploader
import viewsupport.ContentBuilder
import viewsupport.InsetsListener
import viewsupport.InsetsState
import viewsupport.LegacyContentBuilder
import viewsupport.ViewSupport

// Single callback class; `kind` selects which behaviour a method runs.
class TaggedCallback(
    private val target: Any?,
    private val kind: Int,
) : ResultCallback,
    InstanceFactory,
    ScoreFunction,
    CompleterResolver,
    PurchasesResponseListener,
    OnUserEarnedRewardListener,
    SessionReadyListener,
    Continuation<Any?, Any?>,
    OnCompleteListener<Any?>,
    CancelListener,
    com.google.gson.internal.n_2,
    E,
    gg_2,
    N2,
    com.mbridge.msdk.config.activity.backdispatcher.b_2,
    InsetsListener,
    GuardedWork {
    /**
     * Kind 16 forwards to L2.l and kind 17 to ec_2.l. Any other kind goes to r6_2.c, so the target
     * must be an instance of the class matching the kind.
     */
    override fun a(c: C, i: I): B = when (kind) {
        16 -> L2.l(target as L2, c, i)
        17 -> ec_2.l(target as ec_2, c, i)
        else -> {
            r6_2.c(target as r6_2, c, i)
        }
    }

    /**
     * The target is cast to PendingResult. A TaggedAction holding the completer and that same
     * deferred is registered through whenComplete, so the completer is only handled once the work
     * finishes. The fixed string is returned immediately as this method's result.
     */
    override fun attachCompleter(completer: Completer): Any {
        val deferred: WorkHandle = target as PendingResult
        deferred.whenComplete(TaggedAction(10, completer, deferred))
        return "Deferred.asListenableFuture"
    }

    /**
     * Forwards the container to StorageRegistrar.a with the target as the registrar.
     */
    override fun create(container: z_2): Any =
        StorageRegistrar.a(target as StorageRegistrar, container)

    /**
     * Kind 14 treats the target as a no-args Constructor and calls it. Any other kind treats the
     * target as a Class and hands it to u_2.a.a. Every failure is rethrown as a RuntimeException
     * whose message names the constructor or type.
     */
    override fun c(): Any? = when (kind) {
        14 -> {
            val constructor =
                target as Constructor<*>
            try {
                constructor.newInstance()
            } catch (e: InstantiationException) {
                throw RuntimeException(
                    "Failed to invoke constructor '" + ReflectionDescriber.describe(constructor) + "' with no args",
                    e
                )
            } catch (e: InvocationTargetException) {
                // The InvocationTargetException is unwrapped, so the exception thrown inside the
                // constructor itself becomes the cause.
                throw RuntimeException(
                    "Failed to invoke constructor '" + ReflectionDescriber.describe(constructor) + "' with no args",
                    e.cause
                )
            } catch (e: IllegalAccessException) {
                throw RuntimeException(
                    "Unexpected IllegalAccessException occurred (Gson 2.14.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                    e
                )
            }
        }

        else -> {
            val type =
                target as Class<*>
            try {
                // Any Exception raised here is wrapped with the type named in the message, so
                // callers see a single exception type.
                com.google.gson.internal.u_2.a.a(type)
            } catch (e: Exception) {
                throw RuntimeException(
                    "Unable to create instance of " + type + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                    e
                )
            }
        }
    }

    /**
     * The target is cast to Function2 and used as the observer. ObserverRegistry.observers is
     * replaced by the result of CollectionsKt.U on the current value and that observer. Doing this
     * under ObserverRegistry.lock stops two callers of this method from interleaving their read
     * and write.
     */
    fun updateObservers() {
        val observer = target as Function2<*, *, *>
        synchronized(ObserverRegistry.lock) {
            ObserverRegistry.observers = kotlin.collections.CollectionsKt.U(ObserverRegistry.observers as Iterable<*>, observer)
        }
    }

    /**
     * Flag bit 1 of `i` only matters on API 25 and above, where it makes the content's permission
     * be requested first. If that request throws, the method returns false and nothing is
     * delivered. The caller's bundle is copied before the extra is added, so the caller's bundle
     * is never changed. For example, with i = 1 on API 30, a new Bundle holding the unwrapped
     * Parcelable is passed on. With i = 1 on API 24, the bundle passes through unchanged. The
     * result is true only when receiveContent returns null.
     */
    fun commitContent(payload: ContentPayload, i: Int, bundle: Bundle?): Boolean {
        val editText = target as AppCompatEditText
        val sdkInt = Build.VERSION.SDK_INT
        var bundleVar = bundle
        if (sdkInt >= 25 && (i and 1) != 0) {
            try {
                (payload.content as ContentSource).requestPermission()
            } catch (e: Exception) {
                return false
            }
            val parcelable =
                (payload.content as ContentSource).unwrap() as Parcelable
            bundleVar = if (bundleVar == null) Bundle() else Bundle(bundleVar)
            bundleVar.putParcelable(
                "androidx.core.view.extra.INPUT_CONTENT_INFO",
                parcelable
            )
        }
        // The clip gets the content's description and a single item holding its content URI. API
        // 31 and above build it with ContentPayload, and older versions use LegacyContentBuilder.
        // Both use source 2 and get the same link and extras.
        return ViewSupport.receiveContent(
            editText, run {
                val source = (payload.content as ContentSource)
                val data =
                    ClipData(
                        source.getDescription(),
                        ClipData.Item(source.contentUri())
                    )
                val contentBuilder: ContentBuilder =
                    if (sdkInt >= 31) ContentPayload(
                        data,
                        2
                    ) else LegacyContentBuilder().also { it.clip = data; it.source = 2 }
                contentBuilder.setLink(source.linkUri())
                contentBuilder.setExtras(bundleVar)
                contentBuilder.build()
            }) == null
    }

    /**
     * Each branch opens a transaction and marks it successful only after its work completes. The
     * finally block ends the transaction, so an exception thrown part way leaves the transaction
     * unmarked.
     */
    override fun execute(): Any? {
        when (kind) {
            26 -> {
                val store = target as EventDatabase
                // The builder's fields are reset before the cursor handler fills it, together with
                // the map, from each dropped-event row.
                val builder = com.google.firebase.messaging.t_2(1)
                builder.c = null
                builder.d = java.util.ArrayList()
                builder.e = null
                builder.b = ""
                val map = java.util.HashMap<Any?, Any?>()
                val database = store.database()
                database.beginTransaction()
                try {
                    val result =
                        EventDatabase.withCursor(
                            database.rawQuery(
                                "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                                arrayOf<String>()
                            ), CursorHandler(store, map, builder, 11)
                        ) as HealthMetrics
                    database.setTransactionSuccessful()
                    return result
                } finally {
                    database.endTransaction()
                }
            }

            27 -> {
                val store = target as EventDatabase
                // Rows older than the retention window are counted and then removed. For example,
                // with time 10,000,000 ms and retentionMs 3,600,000, the cutoff is 6,400,000, and
                // every event with timestamp_ms below that is affected.
                val cutoff = store.clock.time() - store.config.retentionMs
                val database = store.database()
                database.beginTransaction()
                try {
                    val selectionArgs =
                        arrayOf(cutoff.toString())
                    val cursor =
                        database.rawQuery(
                            "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                            selectionArgs
                        )
                    try {
                        // The per-transport counts are recorded as MESSAGE_TOO_OLD drops before
                        // the delete runs. Both steps use the same cutoff inside one transaction,
                        // so the recorded counts describe the rows being deleted.
                        while (cursor.moveToNext()) {
                            val count = cursor.getInt(0)
                            val transportName = cursor.getString(1)
                            store.recordDropped(
                                count,
                                DropReason.MESSAGE_TOO_OLD,
                                transportName
                            )
                        }
                    } finally {
                        // The cursor is closed even when recordDropped throws, and always before
                        // the delete runs.
                        cursor.close()
                    }
                    // The value returned by the delete is the result of this branch.
                    val delete = database.delete(
                        "events",
                        "timestamp_ms < ?",
                        selectionArgs
                    )
                    database.setTransactionSuccessful()
                    return delete
                } finally {
                    database.endTransaction()
                }
            }

            // Clears the dropped-event table and stamps the current clock time as the last metrics
            // upload. Because both statements run in one transaction, either both are kept or
            // neither is.
            28 -> {
                val store = (target as MetricsUploader).metricsStore as EventDatabase
                val database = store.database()
                database.beginTransaction()
                try {
                    database.compileStatement(
                        "DELETE FROM log_event_dropped"
                    ).execute()
                    database.compileStatement(
                        "UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.time()
                    ).execute()
                    database.setTransactionSuccessful()
                    return null
                } finally {
                    database.endTransaction()
                }
            }

            else -> {
                // The target's field c is cast to EventDatabase and its field d to
                // UploadScheduler. Each context returned by the StoreQuery(0) transaction is
                // passed to schedule with 1 and false.
                val builder = target as com.google.firebase.messaging.t_2
                val contexts =
                    (builder.c as EventDatabase).inTransaction(StoreQuery(0)) as Iterable<*>
                for (element in contexts) {
                    val context = element as EventContext
                    val scheduler = builder.d as UploadScheduler
                    scheduler.schedule(context, 1, false)
                }
                return null
            }
        }
    }

    /**
     * Kind 23 forwards to AndroidWebViewContainer.b and any other kind to WebView.a. The helper's
     * InsetsState is returned unchanged.
     */
    override fun onApply(view: View, insets: InsetsState): InsetsState = when (kind) {
        23 -> AndroidWebViewContainer.b(
            target as AndroidWebViewContainer,
            view,
            insets
        )

        else -> {
            WebView.a(
                target as WebView,
                view,
                insets
            )
        }
    }

    /**
     * The argument is a map from permission name to a Boolean grant result. For kind 0, an empty
     * map or one where every value is true leads straight to saveResult. Otherwise, if
     * shouldShowRequestPermissionRationale returns false for any key, a dialog with the
     * manual-permission action appears. If it returns true for every key, a message is shown, but
     * only while the fragment has a view.
     */
    override fun onActivityResult(o: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as AISignatureResultSuccessFragment
                val map = o as Map<*, *>
                val iterable: Iterable<*> =
                    map.entries
                if (iterable is Collection<*> &&
                    iterable.isEmpty()
                ) {
                    fragment.saveResult()
                    return
                }
                val iterator =
                    iterable.iterator()
                // The loop consumes entries until it finds a false value. If it runs out first,
                // every permission was granted. A value that is not a Boolean makes the cast
                // throw.
                do {
                    if (!iterator.hasNext()) {
                        fragment.saveResult()
                        return
                    }
                } while ((iterator.next() as Map.Entry<*, *>).value as Boolean)
                // The rationale check runs over every key in the map, granted ones included. A
                // single false result sets i to 0.
                var i = 1
                for (s in map.keys) {
                    if (!fragment.shouldShowRequestPermissionRationale(
                            s as String
                        )
                    ) {
                        i = 0
                    }
                }
                if (i == 0) {
                    val alert =
                        DialogBuilder(fragment.requireContext())
                            .setTitle(fragment.getString(R.string.request_permission))
                            .message(
                                fragment.getString(R.string.since_you_choose_not_to_ask_again_the_app_can_no_longer_ask_permission_from_the_system_please_ask_for_manual_permission)
                            )
                            .positiveButton(
                                fragment.getString(R.string.ok),
                                ManualPermissionAction(
                                    fragment,
                                    0
                                )
                            )
                            .negativeButton(fragment.getString(R.string.cancel))
                            .create()
                    alert.show()
                    return
                }
                if (fragment.getView() != null) {
                    val string = fragment.getString(
                        R.string.please_provide_permission_to_save_image_to_your_library
                    )
                    FragmentUtils.showMessage(
                        fragment,
                        string
                    )
                }
                return
            }

            else -> {
                // This branch uses the same decision steps with a ResultSuccessFragment. An empty
                // or fully granted map just returns here, without calling any save method.
                val fragment = target as ResultSuccessFragment
                val map = o as Map<*, *>
                val iterable: Iterable<*> =
                    map.entries
                if (iterable is Collection<*> &&
                    iterable.isEmpty()
                ) {
                    return
                }
                val iterator =
                    iterable.iterator()
                do {
                    if (!iterator.hasNext()) {
                        return
                    }
                } while ((iterator.next() as Map.Entry<*, *>).value as Boolean)
                var i = 1
                for (s in map.keys) {
                    if (!fragment.shouldShowRequestPermissionRationale(
                            s as String
                        )
                    ) {
                        i = 0
                    }
                }
                if (i == 0) {
                    val alert =
                        DialogBuilder(fragment.requireContext())
                            .setTitle(fragment.getString(R.string.request_permission))
                            .message(
                                fragment.getString(R.string.since_you_choose_not_to_ask_again_the_app_can_no_longer_ask_permission_from_the_system_please_ask_for_manual_permission)
                            )
                            .positiveButton(
                                fragment.getString(R.string.ok),
                                ManualPermissionAction(
                                    fragment,
                                    1
                                )
                            )
                            .negativeButton(fragment.getString(R.string.cancel))
                            .create()
                    alert.show()
                    return
                }
                if (fragment.getView() != null) {
                    val string = fragment.getString(
                        R.string.please_provide_permission_to_save_image_to_your_library
                    )
                    FragmentUtils.showMessage(
                        fragment,
                        string
                    )
                }
            }
        }
    }

    /**
     * Calls a() on the target cast to u1_2.
     */
    override fun onCancel() {
        val owner = target as u1_2
        owner.a()
    }

    /**
     * The task argument is not read in either branch. Kind 11 passes the target Intent to e0.b.
     * Any other kind calls trySetResult(null) on the target's b field.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            11 -> com.google.firebase.messaging.e0.b(target as android.content.Intent)
            else -> {
                val pending = target as com.google.firebase.messaging.h0_2
                pending.b.trySetResult(null)
            }
        }
    }

    /**
     * Forwards the billing result and purchase list to GoogleConnector.a.
     */
    override fun onQueryPurchasesResponse(result: BillingResult, list: List<Purchase>) {
        GoogleConnector.a(
            target as GoogleConnector,
            result,
            list
        )
    }

    /**
     * Forwards to AdsApplication.c with the target.
     */
    override fun onSessionReady() {
        AdsApplication.c(target as AdsApplication)
    }

    /**
     * Kind 7 forwards the reward to AdmobRewardAds.a, and any other kind to
     * AdmobRewardInterstitialAds.a.
     */
    override fun onUserEarnedReward(item: RewardItem) {
        when (kind) {
            7 -> AdmobRewardAds.a(target as AdmobRewardAds, item)
            else -> AdmobRewardInterstitialAds.a(target as AdmobRewardInterstitialAds, item)
        }
    }

    /**
     * getResult(IOException::class.java) rethrows a task failure of that type directly, and a null
     * bundle becomes SERVICE_NOT_AVAILABLE. Keys are checked in this order: registration_id, then
     * unregistered, then error. An error of "RST" maps to INSTANCE_ID_RESET, and any other error
     * becomes the exception message. For example, a bundle with unregistered "p" and error "RST"
     * returns "p". A bundle with none of these keys throws SERVICE_NOT_AVAILABLE.
     */
    override fun then(task: Task<Any?>): Any {
        target as z_2
        val bundle =
            task.getResult(IOException::class.java) as Bundle?
                ?: throw IOException(
                    "SERVICE_NOT_AVAILABLE"
                )
        val string = bundle.getString("registration_id")
        if (string != null) {
            return string
        }
        val unregistered =
            bundle.getString("unregistered")
        if (unregistered != null) {
            return unregistered
        }
        val error = bundle.getString("error")
        if ("RST" == error) {
            throw IOException(
                "INSTANCE_ID_RESET"
            )
        }
        if (error != null) {
            throw IOException(error)
        }
        bundle.toString()
        Throwable()
        throw IOException(
            "SERVICE_NOT_AVAILABLE"
        )
    }

    /**
     * Forwards the flag to xa_2.b with the target.
     */
    override fun a(z: Boolean): L2 = xa_2.b(
        target as xa_2,
        z
    )

    /**
     * Forwards to VCCpt.g with the target.
     */
    override fun a() = VCCpt.g(target as VCCpt)

    /**
     * Kind 18 passes the function to hg.c with the target as s9_2. Any other kind passes it to
     * hg.b with the target as a Handler.
     */
    override fun a(function: Function0<*>) = when (kind) {
        18 -> hg.c(target as s9_2, function)
        else -> {
            hg.b(target as Handler, function)
        }
    }

    /**
     * Gives a binary score. An entry scores 1 only when its mimeType equals format.m or
     * CodecLookup.alternativeMimeType(format), and it also supports the format with the flag
     * false. For example, an entry whose mimeType matches but whose supports check returns false
     * scores 0, the same as one that does not match at all.
     */
    override fun score(any: Any?): Int {
        val format =
            target as androidx.media3.common.b_2
        val codecEntry = any as CodecEntry
        val mimeType = codecEntry.mimeType
        if (mimeType != format.m && mimeType != CodecLookup.alternativeMimeType(format)) {
            return 0
        }
        if (codecEntry.supports(format, false)) {
            return 1
        }
        return 0
    }
}
