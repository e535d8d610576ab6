/*
 * Provides a base Application that, in onCreate, sets ad test devices, tracks the foreground
 * activity, starts billing, initializes Firebase and remote config when configured, optionally
 * sets up AppsFlyer, then registers app-open ads and loads ads. Subclasses tune this by overriding
 * the open properties and hooks read during onCreate. Lifecycle callbacks keep a weak reference to
 * the last started or resumed activity, which getActivityOnTop exposes. AppsFlyer starts only once
 * its session is ready and either launcher data was collected or an activity is on top, and the
 * purchase connector starts only after that.
 */
package com.google.ads.pro.application

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.icu.text.SimpleDateFormat
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import com.appsflyer.AppsFlyerLib
import com.appsflyer.api.PurchaseClient
import com.appsflyer.api.Store
import com.google.ads.pro.manager.AdsManager
import com.google.ads.pro.manager.remote.AdsManagerRemote
import com.google.ads.pro.utils.hasFirebaseConfiguration
import com.google.ads.pro.utils.logFirebaseEvent
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.remoteconfig.RemoteConfigManager
import com.brinedor.proxads.R
import com.brinedor.proxpurchase.billing.ProxPurchase
import com.google.firebase.FirebaseApp
import java.lang.ref.WeakReference
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

abstract class AdsApplication : Application() {
    open val remoteConfigDefault : Int
        get() = R.xml.remote_default

    open val adsRemoteConfigKey : String?
        get() = null

    open val adsRemoteConfigMinimumFetchIntervalInSeconds : Long?
        get() = null

    /**
     * Weak so a finished activity can still be garbage collected while referenced here.
     */
    private var currentActivity : WeakReference<Activity>? = null
    
    
    private val activityCallback = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            
        }

        override fun onActivityStarted(activity: Activity) {
            currentActivity = WeakReference(activity)
        }

        override fun onActivityResumed(activity: Activity) {
            currentActivity = WeakReference(activity)
        }

        override fun onActivityPaused(activity: Activity) {
           
        }

        override fun onActivityStopped(activity: Activity) {
            
        }

        override fun onActivitySaveInstanceState(
            activity: Activity,
            outState: Bundle,
        ) {
            
        }

        // Cleared only when the destroyed activity is the one held, so destroying a background
        // activity keeps the current top one.
        override fun onActivityDestroyed(activity: Activity) {
            if (currentActivity?.get() == activity) {
                currentActivity = null
            }
        }
    }

    companion object {
        /**
         * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var instance : AdsApplication
            private set

        private const val DEFAULT_APPS_FLYER_KEY = "YOUR_APPSFLYER_DEV_KEY"
        /**
         * Manifest meta-data key whose boolean value overrides shouldConnectBillingOnCreate.
         */
        private const val META_CONNECT_BILLING_ON_CREATE = "com.brinedor.ads.CONNECT_BILLING_ON_CREATE"
    }

    private val TAG = "AdsApplication"

    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String? {
        // Hashes ANDROID_ID with MD5 and upper-cases the hex, giving a 32-character id that
        // onCreate registers as an ad test device.
        val deviceId: String = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        return md5(deviceId).uppercase(Locale.getDefault())
    }

    private fun md5(s: String): String {
        // If MD5 is unavailable the result is empty, which onCreate's isNotBlank filter drops from
        // the test device list.
        return try {
            val digest = MessageDigest.getInstance("MD5")
            digest.update(s.toByteArray())
            val messageDigest: ByteArray = digest.digest()

            val hexString = StringBuilder()
            for (aMessageDigest in messageDigest) {
                // Masking with 0xFF maps the signed byte to 0..255, e.g. byte -1 gives "ff"; byte
                // 10 gives "a", padded below to "0a" so every byte adds exactly two characters.
                var h = Integer.toHexString(0xFF and aMessageDigest.toInt())
                while (h.length < 2) h = "0$h"
                hexString.append(h)
            }
            hexString.toString()
        } catch (e: NoSuchAlgorithmException) {
            ""
        }
    }

    open val isShowAdsTest : Boolean
        get() = false

    /**
     * Lazy so the manifest lookup runs once, on the first read in onCreate, and initAFTracking
     * reuses the same value.
     */
    private val connectBillingOnCreate: Boolean by lazy {
        resolveConnectBillingOnCreate()
    }

    /**
     * Manifest meta-data wins over the overridable default; an absent key, null metaData or a
     * thrown lookup all fall back to shouldConnectBillingOnCreate.
     */
    private fun resolveConnectBillingOnCreate(): Boolean {
        val defaultValue = shouldConnectBillingOnCreate()
        return runCatching {
            val appInfo =
                packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            appInfo.metaData?.getBoolean(META_CONNECT_BILLING_ON_CREATE, defaultValue)
                ?: defaultValue
        }.getOrDefault(defaultValue)
    }

    open fun shouldConnectBillingOnCreate(): Boolean = true

    override fun onCreate() {
        super.onCreate()
        formatTime(now())
        instance = this
        // Test device ids are set only when isShowAdsTest is true; otherwise an empty list is
        // passed.
        val testDeviceList: List<String> = when {
            isShowAdsTest -> listOfNotNull(getDeviceId(this)?.takeIf(String::isNotBlank))
            else -> emptyList()
        }
        MobileAds.setRequestConfiguration(
            RequestConfiguration.Builder()
                .setTestDeviceIds(testDeviceList)
                .build()
        )

        // Registered before AppsFlyer setup so the foreground activity is tracked by the time the
        // session-ready check looks for one.
        registerActivityLifecycleCallbacks(activityCallback)
        ProxPurchase.init(this, connectBillingOnCreate)
        val hasFirebaseConfig = initializeFirebaseIfConfigured()

        // A null or blank key leaves the remote manager's existing key unchanged.
        adsRemoteConfigKey?.takeIf { it.isNotBlank() }?.let { adsRemoteConfigKey ->
            AdsManagerRemote.getInstance().keyRemoteConfig = adsRemoteConfigKey
        }

        // Remote config interval and defaults are applied only when Firebase was found configured
        // and initialized.
        if (hasFirebaseConfig) {
            adsRemoteConfigMinimumFetchIntervalInSeconds?.let {
                RemoteConfigManager.getInstance().minimumFetchIntervalInSeconds = it
            }

            RemoteConfigManager.getInstance().setRemoteConfigDefault(remoteConfigDefault)
        }

        if (shouldInitializeAppsFlyerOnCreate()) {
            // A key that is empty after trimming skips AppsFlyer entirely, leaving
            // isAppsFlyerEnabled false so collectAppsFlyerLaunchData does nothing.
            getAppsFlyerKey()?.trim()?.takeIf(String::isNotEmpty)?.let { appsFlyerKey ->
                initAFTracking(appsFlyerKey)
            }
        }

        AppOpenAdsManager.getInstance().apply {
            registerLifecycle(this@AdsApplication)
        }
        AdsManager.apply {
            // The Firebase flag tells ad loading whether Firebase is available; the first callback
            // logs an app_open Firebase event.
            loadAds(applicationContext, hasFirebaseConfig, {
                logFirebaseEvent("app_open")
            }, {
                formatTime(now())
            })
        }
    }

    /**
     * Set once init succeeds; gates collectAppsFlyerLaunchData and backs
     * isAppsFlyerTrackingEnabled.
     */
    private var isAppsFlyerEnabled = false

    private var isAppsFlyerStarted = false

    private var isAppsFlyerSessionReady = false
    private var isAppsFlyerLauncherDataCollected = false
    private var appsFlyerPurchaseClient : PurchaseClient? = null
    private var isAppsFlyerPurchaseConnectorStarted = false

    /**
     * Bound to the main looper, so the delayed start retry runs on the main thread.
     */
    private val appsFlyerStartHandler = Handler(Looper.getMainLooper())

    open fun shouldInitializeAppsFlyerOnCreate(): Boolean = true

    val isAppsFlyerTrackingEnabled: Boolean
        get() = isAppsFlyerEnabled

    /**
     * Exceptions are swallowed: if init throws, isAppsFlyerEnabled stays false; if building the
     * purchase client fails, it stays null and the connector never starts.
     */
    private fun initAFTracking(appsFlyerKey: String) {
        try {
            AppsFlyerLib.getInstance().init(appsFlyerKey, null, this)
            isAppsFlyerEnabled = true
            AppsFlyerLib.getInstance().setCollectAndroidID(true)
            if (connectBillingOnCreate) {
                runCatching {
                    appsFlyerPurchaseClient = PurchaseClient.Builder(requireNotNull(applicationContext), Store.GOOGLE)
                        .logSubscriptions(true)
                        .autoLogInApps(true)
                        .build()
                }
            }
            // Tries to start right away and again 1.5 s later, giving an activity time to start or
            // resume if none was on top at the first check; after a success the retry returns
            // early.
            AppsFlyerLib.getInstance().registerSessionReadyListener {
                isAppsFlyerSessionReady = true
                // Check again after a short delay as well as right away
                appsFlyerStartHandler.postDelayed({
                    startAppsFlyerSessionIfReady()
                }, 1500L)
                startAppsFlyerSessionIfReady()
            }
        } catch (e: Exception) {
        }
    }

    private fun startAppsFlyerPurchaseConnector() {
        if (isAppsFlyerPurchaseConnectorStarted) return
        runCatching {
            appsFlyerPurchaseClient?.startObservingTransactions()
            // Marked started only when a client exists; with no client each call stays a no-op.
            isAppsFlyerPurchaseConnectorStarted = appsFlyerPurchaseClient != null
        }
    }

    /**
     * Returns early until the session is ready and after the first successful start, so repeated
     * calls from the listener, the retry and launch-data collection start AppsFlyer at most once.
     */
    private fun startAppsFlyerSessionIfReady() {
        if (!isAppsFlyerSessionReady || isAppsFlyerStarted) {
            return
        }

        val canStartWithoutForeground = isAppsFlyerLauncherDataCollected
        val canStartWithForeground = getActivityOnTop() != null

        if (canStartWithoutForeground || canStartWithForeground) {
            runCatching {
                AppsFlyerLib.getInstance().start()
                // If start throws, the flag stays false so a later call can retry.
                isAppsFlyerStarted = true
                startAppsFlyerPurchaseConnector()
            }
        }
    }

    /**
     * Runs only after AppsFlyer init and only once; marking data collected lets the session start
     * even when no activity is tracked as on top.
     */
    fun collectAppsFlyerLaunchData(activity: Activity) {
        if (!isAppsFlyerEnabled || isAppsFlyerLauncherDataCollected) return
        runCatching {
            AppsFlyerLib.getInstance().collectDataFromLauncherActivity(activity)
            isAppsFlyerLauncherDataCollected = true
            startAppsFlyerSessionIfReady()
        }
    }

    /**
     * Null before any activity has started or after the tracked one is destroyed.
     */
    fun getActivityOnTop(): Activity? = currentActivity?.get()

    open fun getAppsFlyerKey(): String? = DEFAULT_APPS_FLYER_KEY

    /**
     * True when Firebase is configured and an app already exists or initialization succeeds; false
     * when configuration is missing or initializeApp throws.
     */
    private fun initializeFirebaseIfConfigured(): Boolean {
        if (!hasFirebaseConfiguration(this)) {
            return false
        }

        if (FirebaseApp.getApps(this).isNotEmpty()) {
            return true
        }

        return runCatching {
            FirebaseApp.initializeApp(this) != null
        }.getOrDefault(false)
    }

    @SuppressLint("SimpleDateFormat")
    fun formatTime(timeMillis: Long): String {
        // Uses the default time zone with a 24-hour clock, e.g. 14:05:09.
        val sdf = SimpleDateFormat("HH:mm:ss")
        return sdf.format(timeMillis)
    }

    private fun now(): Long {
        return System.currentTimeMillis()
    }

}
