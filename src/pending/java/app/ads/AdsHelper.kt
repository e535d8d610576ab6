package app.ads

import analytics.Analytics
import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.google.ads.pro.base.BannerAds
import com.brinedor.ads.AdsUtils
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import rating.FeedbackDialog

/**
 * Shared ad helpers. isLoaded is set only by the splash-ad load callback in prefetchAds.
 */
object AdsHelper {

    var isLoaded = false
    var currentAdId: String? = null

    /**
     * Logs the placement id, then hands the container and id to AdsUtils. The caller gets no load
     * or failure signal back.
     */
    fun loadNativeAd(activity: FragmentActivity, container: FrameLayout, idShowAds: String) {
        val onShowSuccess: () -> Unit = {}
        var nativeAds: Any? = null
        Analytics.log("load native $idShowAds")
        AdsUtils.loadNativeAds(
            activity, container, idShowAds,object :  AdNativeLoadCallback() {
                override fun onUnifiedNativeAdLoaded(unifiedNativeAd: NativeAd) {
                    super.onUnifiedNativeAdLoaded(unifiedNativeAd)
                }

                override fun onAdFailedToLoad(adError: AdError?) {
                    nativeAds = null
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    onShowSuccess()
                }
            }).apply {
            nativeAds = this
        }
    }

    /**
     * compareAndSet lets only the first caller per flag post onDone. The flag is never reset here,
     * so a second run needs a fresh AtomicBoolean.
     */
    fun postOnceToUi(ab: AtomicBoolean, activity: Activity, onDone: () -> Unit) {
        if (ab.compareAndSet(false, true))
            activity.runOnUiThread {
                onDone()
            }
    }

    /**
     * Returns what AdsUtils.loadBannerAds returns. Success or failure is reported only through
     * onLoadSuccess and onLoadFailed.
     */
    fun loadBannerAd(
        activity: FragmentActivity,
        layoutContainer: FrameLayout?,
        idShowAds: String,
        onLoadSuccess: () -> Unit,
        onLoadFailed: () -> Unit
    ): BannerAds? = run {
        var bannerAds: BannerAds? = null
        com.bumptech.glide.f_2.N(this, "TANHXXXX =>>>>> load banner $idShowAds")
        AdsUtils.loadBannerAds(activity, layoutContainer, idShowAds, object : BannerLoadCallback() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                onLoadSuccess()
            }

            override fun onAdFailedToLoad(error: AdError?) {
                super.onAdFailedToLoad(error)
                bannerAds = null
                onLoadFailed()
            }

            override fun onAdImpression() {
                super.onAdImpression()
            }

            override fun onAdClicked() {
                super.onAdClicked()
            }
        }).also { bannerAds = it }
    }

    fun showRateDialog(
        activity: AppCompatActivity,
        showAlways: Boolean = false,
        isClickBack: Boolean = false,
        clickExit: Int = 0,
        onDone: (() -> Unit)? = null
    ) {
        try {
            // A stored "isRated" in the "prox" preferences skips the dialog unless showAlways is
            // set. onDone still runs, so the caller's flow continues.
            if (!showAlways) {
                if (activity.getSharedPreferences("prox", Context.MODE_PRIVATE)
                        .getBoolean("isRated", false)
                ) {
                    onDone?.invoke()
                    return
                }
            }
            FeedbackDialog(activity, isClickBack, clickExit, onDone).show()

        }catch (e : Exception){
            // If the dialog cannot be built or shown, onDone is still called so the caller is not
            // left waiting.
            e.printStackTrace()
            onDone?.invoke()
        }
    }

    fun postOnceToUiSecond(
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
     * withContext waits for its child coroutines, so this returns only after the async block
     * finishes. The returned Deferred is then already complete.
     */
    suspend fun prefetchAds(appContext: Context) = withContext(Dispatchers.IO) {

        async {
            // Remote config is fetched only while byTime is empty, so values already applied are
            // not refetched.
            if (AppRemoteConfig.byTime.isEmpty()) {
                AppRemoteConfig.fetchAndApply(ContextProvider(appContext)::context, returnInTest = false)
            }
            if (SplashHoldActivity.isProcessSplashTimeout()) {
                return@async
            }
            // isLoadedSplash is set in onSplashAdsLoaded, which stops a second splash request once
            // one has loaded.
            if (!AppOpenManager.isLoadedSplash) {
                adSplashInstance().value = AppOpenManager.getInstance()
                    .loadOpenSplashResume(appContext, idSplash(), false, object : SplashAdsCallback {
                        override fun onSplashAdsLoaded() {
                            Logger.debug("TANHXXXX =>>>>> load ads splash success")
                            AppOpenManager.isLoadedSplash = true
                            isLoaded = true
                        }

                        override fun onSplashAdsError(error: AdError) {
                            if (isDebug()) Toast.makeText(
                                appContext,
                                "onSplashAdsError=>${error.message}",
                                Toast.LENGTH_SHORT
                            ).show()
                            // Only a SplashHoldActivity on screen is told of the failure. The cast
                            // below assumes the stored value is an AppOpenSplash.
                            Logger.logE(this@AdsHelper, "TANHXXXX =>>>>> load ads splash error $error ")
                            (adSplashInstance().value as AppOpenSplash).currentActivity?.let { activity ->
                                if (activity is SplashHoldActivity) {
                                    activity.notifyAdsFaild()
                                }
                            }
                        }

                        // The splash screen is told the ad is ready on impression, not on load.
                        override fun onSplashAdImpression() {
                            com.bumptech.glide.f_2.N(this@AdsHelper, "onSplashAdImpression00000")
                            (adSplashInstance().value as? AppOpenSplash)?.currentActivity?.let { activity ->
                                (activity as? SplashHoldActivity)?.notifyAdsReady()
                            }
                        }
                    })
            }
        }

    }
}
