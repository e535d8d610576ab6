/*
 * Wraps AdsUtils to load native and banner ads into a container, shows the rate dialog unless the
 * user already rated, and prefetches remote config and the splash ad on an IO coroutine. Each ad
 * loader keeps the object AdsUtils returns in a local, which its load callbacks use to show or
 * drop the ad. isLoaded is shared state, set by the splash callback and read before any new splash
 * request.
 */
package app.ads

import analytics.Analytics
import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.google.ads.pro.base.BannerAds
import com.google.ads.pro.base.InterstitialAds
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.brinedor.ads.AdsUtils
import com.brivaza.global.alledor.BuildConfig
import com.brivaza.global.alledor.ui.main.dialog.CustomRateDialog
import com.brivaza.global.alledor.util.ext.logObject
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

object AdsHelper {

    /**
     * Set to true when the splash ad reports LOADED; while it is true, prefetchAds skips the
     * splash request.
     */
    @JvmField
    var isLoaded = false
    @JvmField
    var currentAdId: String? = null

    /**
     * Logs the placement id, then hands the container and id to AdsUtils; a loaded ad is shown in
     * the container. The caller gets no load or failure signal back.
     */
    fun loadNativeAd(activity: FragmentActivity, container: FrameLayout, idShowAds: String) {
        val onShowSuccess: () -> Unit = {}
        // Holds the object AdsUtils returns, assigned by apply after the call; the success
        // callback casts it to NativeAds and shows it in the container.
        var nativeAds: Any? = null
        Analytics.log("load native $idShowAds")
        AdsUtils.loadNativeAds(
            activity, container, idShowAds, object : LoadAdsCallback() {
                override fun onLoadSuccess(isAdsMeta: Boolean?) {
                    super.onLoadSuccess(isAdsMeta)
                    (nativeAds as? NativeAds<*>)?.showAds(container)
                }

                override fun onLoadFailed(message: String?) {
                    nativeAds = null
                }

                override fun onShowSuccess() {
                    super.onShowSuccess()
                    onShowSuccess()
                }
            }).apply {
            nativeAds = this
        }
    }

    /**
     * compareAndSet lets only the first caller sharing this AtomicBoolean run onDone on the UI
     * thread, even across threads; the flag is never reset here, so another run needs a fresh
     * flag.
     */
    fun postOnceToUi(ab: AtomicBoolean, activity: Activity, onDone: () -> Unit) {
        if (ab.compareAndSet(false, true))
            activity.runOnUiThread {
                onDone()
            }
    }

    /**
     * Returns what AdsUtils.loadBannerAds returns; a loaded banner is shown in the container.
     * Success or failure is reported only through onLoadSuccess and onLoadFailed.
     */
    fun loadBannerAd(
        activity: FragmentActivity,
        layoutContainer: FrameLayout?,
        idShowAds: String,
        onLoadSuccess: () -> Unit,
        onLoadFailed: () -> Unit
    ): BannerAds<*>? = run {
        // Filled by also with the value AdsUtils returns; a failure clears it before onLoadFailed
        // is called.
        var bannerAds: BannerAds<*>? = null
        logObject("TANHXXXX =>>>>> load banner $idShowAds")
        AdsUtils.loadBannerAds(activity, layoutContainer, idShowAds, object : LoadAdsCallback() {
            override fun onLoadSuccess(isAdsMeta: Boolean?) {
                super.onLoadSuccess(isAdsMeta)
                bannerAds?.showAds(layoutContainer)
                onLoadSuccess()
            }

            override fun onLoadFailed(message: String?) {
                super.onLoadFailed(message)
                bannerAds = null
                onLoadFailed()
            }
        }).also { bannerAds = it }
    }

    @JvmStatic
    fun showRateDialog(
        activity: AppCompatActivity,
        showAlways: Boolean = false,
        isClickBack: Boolean = false,
        clickExit: Int = 0,
        onDone: (() -> Unit)? = null
    ) {
        try {
            if (!showAlways) {
                // The isRated flag lives in the prox preferences file; when it is true and
                // showAlways is false, onDone runs at once and no dialog appears.
                if (activity.getSharedPreferences("prox", Context.MODE_PRIVATE)
                        .getBoolean("isRated", false)
                ) {
                    onDone?.invoke()
                    return
                }
            }
            CustomRateDialog(clickExit, activity, onDone, isClickBack).show()

        }catch (e : Exception){
            // Any failure while reading preferences or showing the dialog still calls onDone, so
            // the caller's flow goes on without the dialog.
            e.printStackTrace()
            onDone?.invoke()
        }
    }

    /**
     * Same once-only guard as postOnceToUi: the action runs on the UI thread only for the call
     * that flips ab from false to true.
     */
    fun grantReward(
        ab: AtomicBoolean,
        activity: Activity,
        action: () -> Unit
    ) {
        if (ab.compareAndSet(false, true)) {
            activity.runOnUiThread {
                action()
            }
        }
    }

    /**
     * withContext returns only after the async child finishes, so the caller resumes once the
     * config fetch is done and the splash request has been made.
     */
    suspend fun prefetchAds(appContext: Context) = withContext(Dispatchers.IO) {

        async {
            // Remote config is fetched only while no fetched value is active, so values already
            // applied are not refetched.
            val remoteConfig = RemoteConfigRepository().remoteConfig
            if (remoteConfig.all.values.none { it.source == FirebaseRemoteConfig.VALUE_SOURCE_REMOTE }) {
                // Tasks.await blocks this IO thread until fetch and activation finish; runCatching
                // drops any failure, so prefetching goes on with the values already active.
                runCatching { Tasks.await(remoteConfig.fetchAndActivate()) }
            }
            // The splash ad loads for a screen that is still showing.
            val activity = ContextProvider(appContext).context as? FragmentActivity ?: return@async
            if (activity.isFinishing) {
                return@async
            }
            // isLoaded is set once the splash ad has loaded, which stops a second splash request.
            if (!isLoaded) {
                withContext(Dispatchers.Main) {
                    AdsUtils.loadOpenSplashAds(activity, activity) { status ->
                        when (status) {
                            InterstitialAds.Status.LOADED -> {
                                logObject("TANHXXXX =>>>>> load ads splash success")
                                isLoaded = true
                            }

                            InterstitialAds.Status.ERROR -> {
                                // A splash error only logs, plus a toast in debug builds; isLoaded
                                // stays false, so a later prefetch tries again.
                                if (BuildConfig.DEBUG) Toast.makeText(
                                    appContext,
                                    "onSplashAdsError",
                                    Toast.LENGTH_SHORT
                                ).show()
                                logObject("TANHXXXX =>>>>> load ads splash error")
                            }

                            else -> {}
                        }
                    }
                }
            }
        }

    }
}
