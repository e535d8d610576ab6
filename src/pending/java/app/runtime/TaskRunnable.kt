/*
 * Runs one of many deferred actions, chosen by an integer type code, on whatever thread executes
 * this Runnable. The action's operands travel as two untyped values that run() casts to the types
 * the chosen branch expects. Most branches forward both operands to a single static or instance
 * call, so a type code paired with the wrong operands fails only at run time, with
 * ClassCastException. A few branches hold real logic: restoring a cached App Check token from
 * SharedPreferences, settling an outer future from a finished one, and updating a media period
 * once its seek map is known.
 */
package app.runtime

import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.Uri
import android.util.LongSparseArray
import android.widget.ImageView

import androidx.activity.ComponentActivity
import androidx.room.h1_2

import app.activation.ActivationResult
import app.appcheck.AppCheckManager
import app.appcheck.AppCheckToken
import app.backpress.BackPressedDispatcher
import kotlinx.coroutines.CancellableContinuation as Continuation2
import app.coroutines.CoroutineDispatcher
import app.dispatch.LazyProvider
import app.holder.PremiumState
import app.holder.UnseekableState
import app.playback.ForwardingState
import app.playback.ProgressivePeriod
import app.state.SparseState
import app.support.SparseArraySupport
import app.util.IntEnums

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.d0_2
import com.google.common.util.concurrent.p0_2
import com.ironsource.environment.thread.IronSourceThreadManager
import com.ironsource.sdk.controller.v_2
import com.ironsource.y5_2
import com.mbridge.msdk.config.component.wei.WeiCpt
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.InitializationListener
import com.unity3d.ads.UnityAds
import com.unity3d.ironsourceads.internal.services.InlineStoreActivity
import com.unity3d.services.ads.UnityAdsImplementation
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.gmascar.models.BiddingSignals
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.unity3d.services.core.properties.SdkProperties

import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

import org.json.JSONException
import org.json.JSONObject

/**
 * type picks the branch in run(); obj1 and obj2 carry no type checks and must match the casts that
 * branch performs.
 */
class TaskRunnable(val type: Int, val obj1: Any?, val obj2: Any?) :
    Runnable {

    /**
     * Fixes the type code to 4, so the outer object and future reach the branch that settles outer
     * from the future; variant is not used.
     */
    constructor(outer: d0_2, future: ListenableFuture<*>, variant: Int) : this(4, outer, future)

    /**
     * Each handled branch returns right after its work; any type code not matched above, negatives
     * included, falls through to the SparseArraySupport call at the end.
     */
    override fun run() {
        when (type) {
            0 -> {
                val listener = obj1 as ChooseAnotherStyleListener
                val uri = obj2 as Uri
                // pending is cleared before handleUri runs, so the flag is reset even if handleUri
                // throws.
                listener.pending = false
                listener.handleUri(uri)
                return
            }
            1 -> {
                com.mbridge.msdk.config.component.pipeline.a_2.c(obj1 as com.mbridge.msdk.config.component.pipeline.a_2, obj2 as com.mbridge.msdk.config.component.base.b_2)
                return
            }
            2 -> {
                val runnable = obj1 as Runnable
                val executor = obj2 as h1_2
                try {
                    // The finally block runs executor.a() whether or not the wrapped runnable
                    // throws.
                    runnable.run()
                } finally {
                    executor.a()
                }
                return
            }
            3 -> {
                val manager = obj1 as AppCheckManager
                val source = obj2 as TaskCompletionSource<Any?>
                // Both stored values come from the same lazily provided SharedPreferences; if
                // either one is missing, no token is restored and the cache is left as it was.
                val preferences = manager.storage.preferences as LazyProvider<*>
                val tokenType = (preferences.get() as SharedPreferences)
                    .getString("com.google.firebase.appcheck.TOKEN_TYPE", null)
                val rawToken = (preferences.get() as SharedPreferences)
                    .getString("com.google.firebase.appcheck.APP_CHECK_TOKEN", null)
                var token: AppCheckToken? = null
                if (tokenType != null && rawToken != null) {
                    try {
                        if (tokenType == null) {
                            throw NullPointerException("Name is null")
                        }
                        val typeCode: Int
                        // DEFAULT_APP_CHECK_TOKEN maps to code 1 and UNKNOWN_APP_CHECK_TOKEN maps
                        // to code 2; any other stored name throws IllegalArgumentException, which
                        // the outer catch turns into wiping both keys.
                        if (tokenType == "DEFAULT_APP_CHECK_TOKEN") {
                            typeCode = 1
                        } else {
                            if (tokenType != "UNKNOWN_APP_CHECK_TOKEN") {
                                throw IllegalArgumentException("No enum constant com.google.firebase.appcheck.internal.StorageHelper.TokenType."
                                    + tokenType)
                            }
                            typeCode = 2
                        }
                        // Ordinal 0 parses the stored JSON, ordinal 1 goes through fromRawToken,
                        // and any other ordinal restores nothing.
                        val ordinal = IntEnums.ordinal(typeCode)
                        if (ordinal != 0) {
                            if (ordinal == 1) {
                                token = AppCheckToken.fromRawToken(rawToken)
                            } else {
                                token = null
                            }
                        } else {
                            try {
                                // For example, {"token":"abc","receivedAt":1000,"expiresIn":3600}
                                // yields AppCheckToken("abc", 3600, 1000), because the constructor
                                // takes expiresIn before receivedAt. A missing key raises
                                // JSONException, which drops the token but leaves the preferences
                                // untouched.
                                val json = JSONObject(rawToken)
                                val value = json.getString("token")
                                val receivedAt = json.getLong("receivedAt")
                                val expiresIn = json.getLong("expiresIn")
                                token = AppCheckToken(value, expiresIn, receivedAt)
                            } catch (e: JSONException) {
                                e.message
                                token = null
                            }
                        }
                    } catch (e: IllegalArgumentException) {
                        // Only an IllegalArgumentException from this block clears the two stored
                        // keys, so an unreadable entry is not read again.
                        e.message
                        (preferences.get() as SharedPreferences).edit().remove("com.google.firebase.appcheck.APP_CHECK_TOKEN")
                            .remove("com.google.firebase.appcheck.TOKEN_TYPE").apply()
                        token = null
                    }
                } else {
                    token = null
                }
                // A previously cached token is overwritten only by a token restored successfully.
                if (token != null) {
                    manager.cachedToken = token
                }
                // The source completes with null whether or not a token was restored, so anything
                // waiting on it proceeds in both cases.
                source.setResult(null)
                return
            }
            4 -> {
                val outer = obj1 as d0_2
                val future: Future<*> = obj2 as ListenableFuture<*>
                try {
                    // A cancelled input clears outer.e and calls cancel(false). Otherwise, p0_2.b
                    // is applied to the future, and an ExecutionException (unwrapped to its
                    // cause), a RuntimeException or an Error is passed to outer.i.
                    if (future.isCancelled) {
                        outer.e = null
                        outer.cancel(false)
                    } else {
                        try {
                            p0_2.b(future)
                        } catch (e: ExecutionException) {
                            outer.i(e.cause)
                        } catch (e: RuntimeException) {
                            outer.i(e)
                        } catch (e: Error) {
                            outer.i(e)
                        }
                    }
                } finally {
                    // outer.h(null) runs on every path, including after cancellation or a caught
                    // failure.
                    outer.h(null)
                }
                return
            }
            5 -> {
                (obj1 as d0_2).h(obj2 as ActivationResult)
                return
            }
            6 -> {
                (obj1 as com.google.firebase.messaging.k_2).a(obj2 as Intent)
                return
            }
            7 -> {
                val producer = obj1 as com.google.firebase.messaging.p_2
                val source = obj2 as TaskCompletionSource<Any?>
                // Any Exception from producer.d() completes the source exceptionally, so the task
                // does not stay pending on such failures; an Error still propagates.
                try {
                    source.setResult(producer.d())
                } catch (e: Exception) {
                    source.setException(e)
                }
                return
            }
            8 -> {
                IronSourceThreadManager.b(obj1 as Runnable, obj2 as CountDownLatch)
                return
            }
            9 -> {
                v_2.f(obj1 as v_2, obj2 as String?)
                return
            }
            10 -> {
                com.mbridge.msdk.config.component.info.provider.subprovider.a_2.a(obj1 as com.mbridge.msdk.config.component.info.provider.subprovider.a_2, obj2 as com.mbridge.msdk.config.component.info.provider.listener.a_2)
                return
            }
            11 -> {
                com.mbridge.msdk.config.component.info.provider.subprovider.e_2.b(obj1 as com.mbridge.msdk.config.component.info.provider.subprovider.e_2, obj2 as com.mbridge.msdk.config.component.info.provider.listener.a_2)
                return
            }
            12 -> {
                com.mbridge.msdk.config.component.info.provider.subprovider.e_2.a(obj1 as com.mbridge.msdk.config.component.info.provider.subprovider.e_2, obj2 as Context)
                return
            }
            13 -> {
                WeiCpt.g(obj1 as WeiCpt, obj2 as com.mbridge.msdk.config.component.wei.model.a_2)
                return
            }
            14 -> {
                com.mbridge.msdk.config.dynamic.utils.image.b_2.b(obj1 as Array<Bitmap>, obj2 as ImageView)
                return
            }
            15 -> {
                com.mbridge.msdk.config.dynamic.utils.image.b_2.i(obj1 as ImageView, obj2 as com.mbridge.msdk.video.dynview.shape.a_2)
                return
            }
            16 -> {
                val setting = obj1 as com.mbridge.msdk.setting.i_2
                com.mbridge.msdk.setting.i_2.a(obj2 as String?, setting)
                return
            }
            17 -> {
                InlineStoreActivity.b(obj1 as Map<String?, Any?>, obj2 as y5_2)
                return
            }
            18 -> {
                UnityAdsImplementation.c(obj1 as IUnityAdsLoadListener, obj2 as String?)
                return
            }
            19 -> {
                BiddingBaseManager.a(obj1 as BiddingBaseManager, obj2 as BiddingSignals)
                return
            }
            20 -> {
                BiddingBaseManager.b(obj1 as BiddingBaseManager, obj2 as String?)
                return
            }
            21 -> {
                ShowOperationState.b(obj1 as ShowOperationState, obj2 as String?)
                return
            }
            22 -> {
                ShowOperationState.d(obj1 as ShowOperationState, obj2 as UnityAds.UnityAdsShowCompletionState)
                return
            }
            23 -> {
                SdkProperties.c(obj1 as InitializationListener, obj2 as String?)
                return
            }
            24 -> {
                SdkProperties.b(obj1 as IUnityAdsInitializationListener, obj2 as String?)
                return
            }
            25 -> {
                val service: JobService = obj1 as JobInfoSchedulerService
                val parameters = obj2 as JobParameters
                JobInfoSchedulerService.a
                service.jobFinished(parameters, false)
                return
            }
            26 -> {
                val activity = obj1 as ComponentActivity
                val dispatcher = obj2 as BackPressedDispatcher
                ComponentActivity.`_access$addObserverForBackInvoker`(activity, dispatcher)
                return
            }
            27 -> {
                val period = obj1 as ProgressivePeriod
                val seekState = obj2 as PremiumState
                var live = false
                // A seekState is used directly only when period.headers is null; otherwise the
                // period gets an UnseekableState built with the special value
                // -9223372036854775807.
                period.seekMap = if (period.headers == null) seekState else UnseekableState(-9223372036854775807L)
                // When seekState reports that special duration but the period's own durationUs
                // differs from it, the seek map is wrapped in a ForwardingState tied to the
                // period.
                if (seekState.getDurationUs() == -9223372036854775807L && period.durationUs != -9223372036854775807L) {
                    period.seekMap = ForwardingState(period, period.seekMap)
                }
                // The duration is read back from the final seek map, so any wrapper chosen above
                // decides it.
                period.durationUs = period.seekMap.getDurationUs()
                // The period counts as live only when its length is unknown and seekState reports
                // the special duration; live sets dataType to 7, otherwise to 1.
                if (!period.lengthKnown && seekState.getDurationUs() == -9223372036854775807L) {
                    live = true
                }
                period.live = live
                period.dataType = if (live) 7 else 1
                // Seekability is taken from seekState itself, not from any wrapper assigned above;
                // preparation is then finished if it had not been finished already.
                period.listener.onSourceInfoRefreshed(period.durationUs, seekState.isSeekable(), period.live)
                if (!period.prepared) {
                    period.maybeFinishPrepare()
                }
                return
            }
            28 -> {
                // with makes the continuation the receiver, so resumeUndispatched(Unit) is the
                // continuation's extension on the dispatcher and resumes it with Unit.
                with(obj1 as Continuation2<Unit>) {
                    (obj2 as CoroutineDispatcher).resumeUndispatched(Unit)
                }
                return
            }
            else -> 
                SparseArraySupport.apply(obj1 as SparseState, obj2 as LongSparseArray<*>)
        }
    }
}
