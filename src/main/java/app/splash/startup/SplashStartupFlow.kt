package app.splash.startup

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.ads.pro.manager.AdsManager
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.data.coin.RewardStorage
import com.brivaza.global.alledor.ui.splash.splash.SplashActivity
import com.brinedor.ads.AdsUtils
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import analytics.Analytics
import app.ads.AppHelper
import app.ads.RemoteConfigRepository

/**
 * Splash start-up steps that suspend until their callbacks arrive: consent, ads init,
 * the daily reward update and the remote config fetches. [activity] serves as the Context.
 */
class SplashStartupFlow(private val activity: SplashActivity) {

    suspend fun requestConsent() = suspendCancellableCoroutine<Unit> { cont ->
        val result = Ref.BooleanRef()
        // A missing key reads as true, so a fresh install always requests consent.
        if (!Hawk.get("FIRST_SHOW_CMP", true)) {
            // The consent form was already handled on an earlier launch.
            activity.hasHighPriorityAd = true
            SplashActivity.resumeOnce(activity, cont, result)
        } else {
            activity.lazyHelper.value.request(onDone = ConsentResultHandler(result, cont, activity, 2))
        }
    }

    suspend fun initAds() = suspendCancellableCoroutine<Unit> { cont ->
        val result = Ref.BooleanRef()
        AdsManager.initAds(activity) {
            SplashActivity.resumeOnce(activity, cont, result)
        }
    }

    suspend fun updateRewardStorage() {
        // Cancellation is rethrown so the coroutine still stops. Any other failure is ignored and
        // start-up carries on.
        try { RewardStorage.updateTodayReward(activity) }
        catch (e: CancellationException) { throw e }
        catch (e: Exception) { }
    }

    /** First-open config fetch — wrapped with 15s timeout (non-fatal). */
    suspend fun runFirstOpenWithTimeout() = withTimeoutOrNull(15000L) { handleFirstOpen() }

    /**
     * On the first launch stores the country code, clears the first_time flag and fetches
     * remote config; on later launches logs the splash view for the stored flow_app.
     */
    private suspend fun handleFirstOpen() {
        suspendCancellableCoroutine<Unit> { cont ->
            val pref: SharedPreferences = activity.getSharedPreferences("pref", Context.MODE_PRIVATE)
            if (pref.getBoolean("first_time", true)) {
                Hawk.put("COUNTRY_CODE", AppHelper.getCountryCode(activity))
                // The flag is cleared before the fetch starts. A fetch that fails or times out is
                // not retried on the next launch, which takes the else branch.
                activity.getSharedPreferences("pref", Context.MODE_PRIVATE).edit {
                    putBoolean("first_time", false)
                }
                AppHelper.updateGenerationQuota()
                val repository = RemoteConfigRepository()
                val onComplete: (Task<Boolean>) -> Unit = {
                    if (cont.isActive) cont.resume(Unit)
                }
                // An interval of 0 always fetches from the server. The 10 s fetch limit fits
                // inside the 15 s outer timeout.
                val settings = FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(0L)
                    .setFetchTimeoutInSeconds(10L)
                    .build()
                val remoteConfig = repository.remoteConfig
                remoteConfig.setConfigSettingsAsync(settings)
                // The complete listener fires on both success and failure, so either one resumes.
                remoteConfig.fetchAndActivate().addOnCompleteListener { onComplete(it) }
            } else {
                // Defaults to 0, so any value other than 1 logs the iaa event.
                val flowApp: Int = Hawk.get("flow_app", 0)
                activity.unusedCount = flowApp
                if (flowApp == 1) {
                    Analytics.logEvent("splash_view_iap", null)
                } else {
                    Analytics.logEvent("splash_view_iaa", null)
                }
                if (cont.isActive) cont.resume(Unit)
            }
        }
    }

    /** Waits for the remote ads config, gated by 15s timeout. */
    suspend fun runRemoteConfigWithTimeout() = withTimeoutOrNull(15000L) { waitForRemoteConfigAds() }

    private suspend fun waitForRemoteConfigAds() = suspendCancellableCoroutine<Unit> { cont ->
        val result = Ref.BooleanRef()
        AdsUtils.observeLoadRemoteConfigAds(activity) {
            SplashActivity.resumeOnce(activity, cont, result)
        }
    }
}
