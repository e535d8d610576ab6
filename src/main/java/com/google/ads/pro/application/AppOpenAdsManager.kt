/*
 * Manages a single app open ad for the process: it loads the ad through AppOpenAd.load, keeps it
 * for up to four hours, and shows it when the whole app comes to the foreground. registerLifecycle
 * must be called first. It hooks the manager into the application's activity callbacks, which
 * track the started activity, and into the process lifecycle, whose onStart runs onStart(). That
 * path checks purchase state, consent and the other-ad flags, and then showAds either shows the
 * cached ad or starts a load. The shared FullScreenContentCallback clears the cached ad after a
 * show or a failed show, shows or dismisses a dialog fragment over the current AppCompatActivity,
 * and reloads. The flags isLoadingAd and isShowingAd are shared across these paths, and showAds
 * and loadOpenAds return early on them.
 */
package com.google.ads.pro.application

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.telnemex.ConsentManager
import com.google.ads.pro.application.dialog.AppOpenDialogFragment
import com.google.ads.pro.manager.AdsManager
import com.google.ads.pro.manager.utils.LogPaidEvent
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.brinedor.proxpurchase.billing.ProxPurchase
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow

/**
 * There is one instance, obtained through getInstance. It is both a process lifecycle observer and
 * an activity lifecycle callback, so the same object sees foreground events and which activity was
 * last started.
 */
class AppOpenAdsManager private constructor() : DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {
    companion object {
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var INSTANCE: AppOpenAdsManager? = null
        /**
         * Set from outside this file; while it is true, onStart skips showing an app open ad.
         */
        var isAdOtherShowFullScreen: Boolean = false
        /**
         * A one-shot flag: onStart clears it and skips that one foreground show.
         */
        var isAdOtherClicked: Boolean = false

        @JvmStatic
        fun getInstance(): AppOpenAdsManager {
            // Every call takes the class lock, and a new instance is created only when none exists
            // yet.
            synchronized(AppOpenAdsManager::class.java) {
                if (INSTANCE == null) {
                    synchronized(AppOpenAdsManager::class.java) {
                        INSTANCE = AppOpenAdsManager()
                    }
                }
            }
            return INSTANCE!!
        }

        private const val TAG = "AdsManager"
    }
    /**
     * The last started activity when it is an AppCompatActivity; it hosts the dialog fragment
     * while the ad is on screen.
     */
    private var currentActivityDialog: AppCompatActivity? = null


    /**
     * Cleared by disableOpenAds and set again by enableOpenAds. showAds checks it last, so loading
     * still goes ahead while showing is disabled.
     */
    private var openAdsEnable = true

    internal var appOpenAd: AppOpenAd? = null
    /**
     * True from the start of a load until success or until retrying stops; showAds and loadOpenAds
     * return early while it is set.
     */
    internal var isLoadingAd = false
    /**
     * Set by onAdShowedFullScreenContent. While it is true, onActivityStarted ignores newly
     * started activities, so they do not replace the current one.
     */
    private var isShowingAd = false
    /**
     * Milliseconds since the epoch when the cached ad loaded; it stays zero until the first load.
     */
    internal var loadTime: Long = 0
    /**
     * The number of failed loads in the current retry chain, kept as a Double so it can feed pow
     * directly.
     */
    internal var retryAttempt = 0.0
    private var adId: String? = null

    /**
     * Activity classes on which showing is suppressed. They are matched by exact class, so
     * subclasses are not covered.
     */
    private val disableOpenAdsList = mutableSetOf<Class<*>>()

    internal var application: Application? = null
    private var currentActivity: Activity? = null
    private var appOpenDialogFragment: AppOpenDialogFragment? = null

    private var admobOpenAdsCallback: AdmobOpenAdsCallback? = null

    /**
     * Created once and reused for every loaded ad.
     */
    internal fun getAdmobOpenAdsCallback(): AdmobOpenAdsCallback {
        if (admobOpenAdsCallback == null) {
            admobOpenAdsCallback = AdmobOpenAdsCallback()
        }
        return admobOpenAdsCallback!!
    }

    /** Check if ads should be disabled**/
    private fun inDisableOpenAdsList(): Boolean {
        // Compares the exact runtime class of the current activity; with no current activity the
        // result is false.
        currentActivity?.let { activity ->
            return disableOpenAdsList.contains(activity::class.java)
        }
        return false
    }

    /**
     * Utility method to check if ad exists and can be shown.
     */
    private fun isAdAvailable(): Boolean {
        // Both parts are needed: an ad older than four hours counts as unavailable even though
        // appOpenAd is still set.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4)
    }

    fun setOpenAdsId(value: String?) {
        adId = value
    }

    fun registerDisableOpenAdsAt(cls: Class<*>) {
        disableOpenAdsList.add(cls)
    }

    fun removeDisableOpenAdsAt(cls: Class<*>) {
        disableOpenAdsList.remove(cls)
    }

    /**
     * Loads one ad only if an application and a non-blank id exist and the ads store does not
     * disable it; every early exit clears isLoadingAd. resetRetryAttempt is false only for the
     * retries scheduled on failure, so the attempt count keeps growing across them.
     */
    internal fun loadOpenAdsAdmob(resetRetryAttempt: Boolean = true) {
        val application = application
        if (application == null) {
            isLoadingAd = false
            return
        }
        val adId = adId?.takeIf { it.isNotBlank() }
        if (adId == null) {
            isLoadingAd = false
            return
        }

        if (resetRetryAttempt) retryAttempt = 0.0
        isLoadingAd = true
        val request = AdRequest.Builder().build()
        val adStore = AdsManager.adsStore
        // With no ads store loaded, loading is allowed. Otherwise both the global status and the
        // app open status must be on, and a missing appOpen section counts as on.
        val isEnable = if (adStore != null) (adStore.status && (adStore.appOpen?.status != false)) else true
        if (!isEnable) {
            isLoadingAd = false
            return
        }
        val beforeLoadTime = System.currentTimeMillis()
        AppOpenAd.load(application, adId, request, object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                adError.message
                // Retries run while this is zero or more. Each retry waits 3^min(6, attempt)
                // seconds: attempt 1 waits 3 s, attempt 2 waits 9 s, and attempt 6 or later is
                // capped at 729 s.
                if (retryAttempt >= 0) {
                    retryAttempt++
                    val delayMillis = TimeUnit.SECONDS.toMillis(3.0.pow(min(6.0, retryAttempt)).toLong())
                    // The retry is posted on the main looper, so the reload runs on the main
                    // thread after the delay.
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({ loadOpenAdsAdmob(false) }, delayMillis)
                } else {
                    retryAttempt = 0.0
                    isLoadingAd = false
                }
            }

            override fun onAdLoaded(ad: AppOpenAd) {
                val afterLoadTime = System.currentTimeMillis()
                ad.responseInfo.mediationAdapterClassName

                // The callback is attached before the ad is stored, so show and dismiss events for
                // this ad reach the shared callback.
                ad.fullScreenContentCallback = getAdmobOpenAdsCallback()
                ad.setOnPaidEventListener {
                    // Logs each paid event with the response info, the ad id and the "AppOpen"
                    // format label.
                    LogPaidEvent.log(this@AppOpenAdsManager.application!!, it, ad.responseInfo.toString(), adId, "AppOpen")
                }
                this@AppOpenAdsManager.appOpenAd = ad
                isLoadingAd = false
                retryAttempt = 0.0
                // Stamps the load time from which isAdAvailable measures the four-hour window.
                loadTime = Date().time
            }
        })
    }

    /**
     * Called from onStart. A missing or expired ad starts a fresh load instead, so nothing shows
     * on this foreground and a later foreground may show the new ad.
     */
    private fun showAds() {
        // If the app open ad is already loading or showing, do not show the ad again.
        if (isLoadingAd) return
        if (isShowingAd) return

        if (!isAdAvailable()) {
            loadOpenAdsAdmob()
            return
        }
        val ad = appOpenAd ?: return
        val currentActivity = currentActivity
        // Skips showing on a finishing or destroyed activity.
        if (currentActivity == null || currentActivity.isFinishing || currentActivity.isDestroyed) return
        if (inDisableOpenAdsList()) return
        if (!openAdsEnable) return
        ad.show(currentActivity)
    }

    /** Check if ad was loaded less than n hours ago.  */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        // Example: an ad loaded 3.5 hours ago gives 12,600,000 ms, which is below 4 × 3,600,000 =
        // 14,400,000, so it still counts as fresh.
        val dateDifference = Date().time - loadTime
        val numMilliSecondsPerHour = 3600000
        return (dateDifference < numMilliSecondsPerHour * numHours)
    }

    fun disableOpenAds() {
        openAdsEnable = false
    }

    fun enableOpenAds() {
        // The app open status is checked only when an ads store and its appOpen section both
        // exist; with no store, the flag is simply turned on. When the store's status is off, the
        // flag is left as it is.
        val adStore = AdsManager.adsStore
        if (adStore == null || adStore.status) {
            adStore?.appOpen?.let {
                if (!it.status) {
                    return
                }
            }
            openAdsEnable = true
        } else {
            return
        }
    }

    /**
     * The public entry point for preloading. Unlike loadOpenAdsAdmob, it requires an ads store to
     * be present. It also returns early when ads were removed by purchase, a load is running, or a
     * fresh ad is already cached.
     */
    fun loadOpenAds() {
        if (ProxPurchase.isRemoveAds()) return
        if (application == null) return
        val adId = adId
        if (adId.isNullOrEmpty()) return
        val adStore = AdsManager.adsStore ?: return
        if (!adStore.status) return
        adStore.appOpen.status.let {
            if (!it) return
        }
        /** Check if ad is loading **/
        if (isLoadingAd) return
        /** Check if an ad exists. If so, don't reload.**/
        if (isAdAvailable()) return
        loadOpenAdsAdmob()
    }

    fun registerLifecycle(application: Application) {
        // Registering again with the same application does nothing. A new application first
        // detaches this object from the old application and from the process lifecycle, so
        // callbacks are not registered twice.
        if (this.application != application) {
            this.application?.unregisterActivityLifecycleCallbacks(this)
            val lifecycle = ProcessLifecycleOwner.get().lifecycle
            lifecycle.removeObserver(this)
            this.application = application
            this.application?.registerActivityLifecycleCallbacks(this)
            lifecycle.addObserver(this)
            // The dialog fragment is created once and reused for every show.
            if (appOpenDialogFragment == null) {
                appOpenDialogFragment = AppOpenDialogFragment()
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    /**
     * The process lifecycle fires onStart when the app as a whole comes to the foreground, not
     * once per activity; it runs the show path.
     */
    override fun onStart(owner: LifecycleOwner) {
        onStart()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    internal inner class AdmobOpenAdsCallback : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            // Called when fullscreen content is dismissed.
            // Set the reference to null so isAdAvailable() returns false.
            appOpenAd = null
            isShowingAd = false
            // The dialog fragment is dismissed only while its host activity is still alive. The
            // reload that follows resets the retry count, so a fresh ad is ready for the next
            // foreground.
            val activity = currentActivityDialog
            if (activity != null && !activity.isDestroyed && !activity.isFinishing) {
                appOpenDialogFragment?.dismiss()
            }
            loadOpenAdsAdmob()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            // Called when fullscreen content failed to show.
            // Set the reference to null so isAdAvailable() returns false.
            adError.message
            appOpenAd = null
            isShowingAd = false
            // A failed show also starts a reload, with the retry count reset.
            loadOpenAdsAdmob()
        }

        override fun onAdShowedFullScreenContent() {
            // Called when fullscreen content is shown.
            isShowingAd = true
            val activity = currentActivityDialog
            if (activity != null && !activity.isDestroyed && !activity.isFinishing) {
                // isShowingAd was already set above, so even without a host activity it stays true
                // until the ad is dismissed or fails.
                val fragment = appOpenDialogFragment ?: return
                fragment.show(activity.supportFragmentManager, "AppOpenDialogFragment")
            }
        }

        override fun onAdClicked() {}

        override fun onAdImpression() {}
    }

    /** ActivityLifecycleCallbacks  **/
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activity.toString()
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Drops references to destroyed activities so this long-lived object does not keep them.
        if (currentActivity == activity) currentActivity = null
        if (currentActivityDialog == activity) currentActivityDialog = null
        activity.toString()
    }

    override fun onActivityPaused(activity: Activity) {
        activity.toString()
    }

    override fun onActivityResumed(activity: Activity) {
        activity.toString()
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
        activity.toString()
    }


    override fun onActivityStarted(activity: Activity) {
        // While an ad is on screen, started activities are ignored, which keeps the host as
        // currentActivity and currentActivityDialog.
        if (!isShowingAd) {
            currentActivity = activity
            if (activity is AppCompatActivity)
                currentActivityDialog = activity
        }
        activity.toString()
    }

    override fun onActivityStopped(activity: Activity) {
        activity.toString()
    }



    /**
     * The show path run on each foreground. It needs a started activity because consent
     * information is read from it; if canRequestAds is false, nothing is shown or loaded.
     */
    fun onStart() {
        if (ProxPurchase.isRemoveAds()) return
        if (application == null) return
        val activity = currentActivity ?: return
        val consentInformation = ConsentManager.getConsentInformation(activity)
        if (!consentInformation.canRequestAds()) return

        /**Check if another ad has disabled open ads**/
        if (isAdOtherClicked) {
            isAdOtherClicked = false
            return
        } else {
            if (isAdOtherShowFullScreen) return
            showAds()
        }
    }
}
