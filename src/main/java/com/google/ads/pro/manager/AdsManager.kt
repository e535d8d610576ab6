/*
 * Serves as the single entry point through which app code asks for banner, native, interstitial,
 * rewarded, rewarded-interstitial, splash and app-open ads. Each request goes to the admob or max
 * manager, chosen by the configuration held in adsStore. That configuration comes from loadAds
 * (Remote Config first, bundled file second) or from updateAdsConfigFromApi, and both report
 * completion through the loadedState and remoteConfigState LiveData that the observe methods
 * listen to. Requests pass the same gates in turn: the ProxPurchase remove-ads flag, the
 * ConsentManager check, the global status, the ad group's status and the status of the first entry
 * whose idShowAds matches. Loaded ads live inside the network managers under keys built here,
 * either the network id with an optional "_index" suffix or idShowAds plus "_index", so load and
 * show calls for one placement must use the same key scheme.
 */
package com.google.ads.pro.manager

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.telnemex.ConsentManager
import com.fyber.inneractive.sdk.external.InneractiveAdManager
import com.google.ads.mediation.inmobi.InMobiConsent
import com.google.ads.mediation.pangle.PangleMediationAdapter
import com.google.ads.pro.admob.AdmobBannerAds
import com.google.ads.pro.admob.AdmobNativeAds
import com.google.ads.pro.admob.AdmobRewardAds
import com.google.ads.pro.application.AppOpenAdsManager
import com.google.ads.pro.base.BannerAds
import com.google.ads.pro.base.InterstitialAds
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.cache.Ads
import com.google.ads.pro.cache.IDAds
import com.google.ads.pro.cache.Interstitial
import com.google.ads.pro.cache.Native
import com.google.ads.pro.cache.Reward
import com.google.ads.pro.callback.LoadAdsCallback
import com.google.ads.pro.callback.ShowAdsCallback
import com.google.ads.pro.manager.admob.AdmobManager
import com.google.ads.pro.manager.local.AdsManagerLocal
import com.google.ads.pro.manager.max.MaxManager
import com.google.ads.pro.manager.remote.AdsManagerRemote
import com.google.ads.pro.max.MaxBannerAds
import com.google.ads.pro.max.MaxNativeAds
import com.google.ads.pro.max.MaxRewardAds
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.tasks.Tasks
import com.google.gson.Gson
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.inmobi.sdk.InMobiSdk
import com.ironsource.mediationsdk.IronSource
import com.mbridge.msdk.out.MBridgeSDKFactory
import com.brinedor.proxpurchase.billing.ProxPurchase
import com.unity3d.ads.metadata.MetaData
import com.vungle.ads.VunglePrivacySettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext

object AdsManager : CoroutineScope {

    /**
     * Every launch on this object runs on the IO pool, and the context holds no Job, so the
     * launched coroutines share no parent through which they could be cancelled together.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    /**
     * The configuration every lookup below reads. It is null until loadAds or
     * updateAdsConfigFromApi stores one, and while it is null each load reports "adsStore null" or
     * returns quietly.
     */
    @JvmField
    var adsStore: Ads? = null
    @JvmField
    var lastLoadTime: Long = 0
    /**
     * Upper bound in milliseconds on how long loadAds blocks waiting for the Remote Config fetch
     * before it goes on with whatever configuration it can find.
     */
    @JvmField
    var timeoutMillis: Long = 5000
    /**
     * Turns true once loadAds or updateAdsConfigFromApi has run. LiveData hands its latest value
     * to each new observer, so observeAdsLoaded still fires at once when it is called after
     * loading has finished.
     */
    @JvmField
    val loadedState = MutableLiveData(false)
    /**
     * Set true only by loadAds, after its Remote Config step; observeLoadRemoteConfig waits on it.
     */
    @JvmField
    val remoteConfigState = MutableLiveData(false)

    @JvmField
    val adsMap = HashMap<Any, Any>()

    /**
     * When the last interstitial was closed; no other is shown within its timeout_click seconds.
     */
    @JvmField
    var lastInterstitialTimeClick: Long = 0

    /**
     * Counts showInterstitial calls per idShowAds for the click rules. It lives only as long as
     * the process and its counts only grow, and an attempt is counted even when the timeout check
     * or the network then refuses to show.
     */
    private val interstitialClicks = HashMap<String, Int>()

    /**
     * Runs the shared gates in a fixed order and reports the first one that fails to callback:
     * remove-ads purchase (skipped when checkPurchase is false), consent required but not given,
     * no configuration, and global status off. A true result means adsStore was non-null at that
     * moment, which loadNative, preloadNatives, loadInterstitialAds and loadRewardAds rely on.
     */
    @JvmStatic
    @JvmOverloads
    fun canLoadAds(activity: Activity, callback: LoadAdsCallback?, checkPurchase: Boolean = true): Boolean {
        if (checkPurchase && ProxPurchase.isRemoveAds()) {
            callback?.onLoadFailed("App is removed ads")
            return false
        }

        // Ads are blocked only when both conditions hold: consent does not allow ads and the user
        // falls under GDPR. Outside GDPR, refused consent does not block here.
        if (!ConsentManager(activity).canShowAds(activity) && ConsentManager(activity).isGDPR(activity)) {
            ConsentManager(activity).canShowAds(activity)
            ConsentManager(activity).isGDPR(activity)
            callback?.onLoadFailed("App is error because CMP")
            return false
        }

        val ads = adsStore ?: run {
            callback?.onLoadFailed("adsStore null")
            return false
        }
        if (!ads.status) {
            callback?.onLoadFailed("status false")
            return false
        }

        return true
    }

    /**
     * Sets flags on each mediation SDK, prepares the WebView data directory and then starts
     * MobileAds. onSuccess runs from the MobileAds initialization callback, after the test device
     * ids have been applied.
     */
    @JvmStatic
    fun initializeAdsSdks(
        context: Context,
        getDeviceID: List<String>,
        onSuccess: () -> Unit
    ) {
        PangleMediationAdapter.setGDPRConsent(1)
        PangleMediationAdapter.setPAConsent(1)
        IronSource.setMetaData("do_not_sell", "true")
        val gdprMetaData = MetaData(context)
        gdprMetaData.set("gdpr.consent", true)
        gdprMetaData.commit()
        val privacyMetaData = MetaData(context)
        privacyMetaData.set("privacy.consent", true)
        privacyMetaData.commit()

        VunglePrivacySettings.setCCPAStatus(true)
        InneractiveAdManager.setGdprConsent(true)
        InneractiveAdManager.setGdprConsentString("myGdprConsentString")
        InneractiveAdManager.setUSPrivacyString("myUSPrivacyString")
        val inNobiGDPRConsentObj = JSONObject()
        try {
            inNobiGDPRConsentObj.put(InMobiSdk.IM_GDPR_CONSENT_AVAILABLE, true)
            inNobiGDPRConsentObj.put("gdpr", "1")
        } catch (exception: JSONException) {
            exception.printStackTrace()
        }

        if (InMobiSdk.isSDKInitialized()) {
            InMobiSdk.updateGDPRConsent(inNobiGDPRConsentObj)
        }
        InMobiConsent.updateGDPRConsent(inNobiGDPRConsentObj)

        MBridgeSDKFactory.getMBridgeSDK().setConsentStatus(context, 1)
        MBridgeSDKFactory.getMBridgeSDK().setDoNotTrackStatus(false)

        // Deferred until MobileAds finishes, so the request configuration carrying getDeviceID is
        // in place before onSuccess lets the caller request ads.
        val onMobileAdsInitialized = {
            MobileAds.setRequestConfiguration(
                RequestConfiguration.Builder().setTestDeviceIds(getDeviceID).build()
            )
            onSuccess.invoke()
        }

        // Android 9+ requires a separate WebView data directory for every non-main process
        if (Build.VERSION.SDK_INT >= 28) {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // The current process is found by matching its pid in the running-process list. A null
            // list or no match leaves processName null, and then no suffix is set.
            val processName = activityManager.runningAppProcesses
                ?.firstOrNull { it.pid == android.os.Process.myPid() }
                ?.processName
            // The main process is named after the package, so only secondary processes get a
            // directory suffix. The suffix must be set before any WebView is created in the
            // process, which is why this comes before MobileAds.initialize.
            if (processName != null && context.packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
        MobileAds.initialize(context) { onMobileAdsInitialized() }
    }

    /**
     * Resolves the banner entry for idShowAds, builds that network's banner inside layout, starts
     * its load and turns on the shimmer placeholder. It returns the banner so the caller can keep
     * or destroy it. Failures before the network is chosen go to callback, but an unknown adsType
     * or a missing network id returns null without calling callback.
     */
    @JvmStatic
    fun loadBanner(
        activity: Activity,
        layout: FrameLayout?,
        idShowAds: String,
        callback: LoadAdsCallback,
        wrapContainerId: Int,
        mainContainerId: Int,
        drawableId: Int,
        adSize: AdSize? = null
    ): BannerAds<*>? {
        // Unlike canLoadAds, this gate gives callback a null message and cannot be told to skip
        // the purchase check.
        if (ProxPurchase.isRemoveAds() || !ConsentManager(activity).canShowAds(activity) && ConsentManager(
                activity
            ).isGDPR(activity)
        ) {
            callback.onLoadFailed(null)
            return null
        }

        val ads = adsStore ?: run {
            callback.onLoadFailed("adsStore null")
            return null
        }
        if (!ads.status) {
            callback.onLoadFailed("status false")
            return null
        }
        if (!ads.banners.status) {
            callback.onLoadFailed("status false")
            return null
        }

        // Only the first entry with this idShowAds counts. If that entry has status false the call
        // fails, even when a later entry with the same idShowAds is enabled.
        val banner = ads.banners.values.filter {
            it.idShowAds == idShowAds
        }
        if (banner.isEmpty()) {
            callback.onLoadFailed("idShowAds error")
            return null
        }

        val ad = banner.first().takeIf { it.status } ?: run {
            callback.onLoadFailed("status false")
            return null
        }

        // The network id is chosen by adsType; for example, adsType "max" reads idAds.idMax, and a
        // null id ends the call with null.
        val idAds = when (ad.adsType) {
            "admob" -> {
                ad.idAds.idAdmob ?: return null
            }

            "max" -> {
                ad.idAds.idMax ?: return null
            }

            else -> return null
        }

        when (ad.adsType) {
            "admob" -> {
                // An adSize other than the three listed passes null to AdmobBannerAds, unless the
                // caller gave one.
                val adSize = adSize ?: when (ad.adSize) {
                    "BANNER" -> {
                        AdSize.BANNER
                    }

                    "LARGE_BANNER" -> {
                        AdSize.LARGE_BANNER
                    }

                    "MEDIUM_RECTANGLE" -> {
                        AdSize.MEDIUM_RECTANGLE
                    }

                    else -> null
                }
                // ad.collapsibleType and the resolved adSize reach only the admob banner; the max
                // banner constructor takes neither.
                AdmobBannerAds(
                    activity,
                    layout,
                    idAds,
                    adSize,
                    ad.collapsibleType,
                    idShowAds,
                    ad.adsName
                ).apply {
                    load(callback)
                    enableShimmer(
                        layout,
                        wrapContainerId,
                        mainContainerId,
                        drawableId
                    )
                    return this
                }
            }

            "max" -> {
                MaxBannerAds(
                    activity,
                    layout,
                    idAds,
                    idShowAds,
                    ad.adsName
                ).apply {
                    load(callback)
                    enableShimmer(
                        layout,
                        wrapContainerId,
                        mainContainerId,
                        drawableId
                    )
                    return this
                }
            }

            else -> return null
        }
    }

    /**
     * Builds a native ad for idShowAds in layout, using the layout registered under the entry's
     * style in BaseManager.styleNativeAdsStorage, then starts the load with callback and shows the
     * shimmer. The entry's style, its idShowAds and the network id for its adsType must be set, or
     * the !! operators throw a NullPointerException. An unknown adsType returns null without
     * calling callback.
     */
    @JvmStatic
    fun loadNative(
        activity: Activity,
        layout: FrameLayout?,
        idShowAds: String,
        nativeAdOptions: NativeAdOptions?,
        callback: LoadAdsCallback
    ): NativeAds<*>? {
        val ads = adsStore
        // canLoadAds has already reported any failure to callback. The ads == null test mainly
        // lets the compiler treat ads as non-null below.
        if (!canLoadAds(activity, callback) || ads == null) return null

        if (!ads.natives.status) {
            callback.onLoadFailed("status false")
            return null
        }

        val native = ads.natives.values.filter {
            it.idShowAds == idShowAds
        }
        if (native.isEmpty()) {
            callback.onLoadFailed("idShowAds error")
            return null
        }

        val ad = native.first().takeIf { it.status } ?: run {
            callback.onLoadFailed("status false")
            return null
        }

        when (ad.adsType) {
            "admob" -> {
                // The style must be a key in styleNativeAdsStorage; a style with no registered
                // layout fails with "styleNativeAdsStorage null".
                val nativeAdLayout = BaseManager.styleNativeAdsStorage[ad.style!!] ?: run {
                    callback.onLoadFailed("styleNativeAdsStorage null")
                    return null
                }
                // The admob native ad also receives nativeAdOptions, the label "Native" and
                // adsName, which the max native constructor does not take.
                AdmobNativeAds(
                    activity,
                    layout,
                    nativeAdLayout,
                    ad.idAds.idAdmob!!,
                    nativeAdOptions,
                    "Native",
                    ad.idShowAds!!,
                    ad.adsName,
                    ad.preventClick,
                    ad.showMedia
                ).apply {
                    load(callback)
                    enableShimmer()
                    return this
                }
            }

            "max" -> {
                val nativeAdLayout = BaseManager.styleNativeAdsStorage[ad.style!!] ?: run {
                    callback.onLoadFailed("styleNativeAdsStorage null")
                    return null
                }
                MaxNativeAds(
                    activity,
                    layout,
                    nativeAdLayout,
                    ad.idAds.idMax!!,
                    ad.idShowAds!!,
                    ad.preventClick,
                    ad.showMedia
                ).apply {
                    load(callback)
                    enableShimmer()
                    return this
                }
            }

            else -> return null
        }
    }

    /**
     * Fills amount slots named idShowAds plus "_index" in the network manager without attaching
     * them to any view, so that showNative or showNativeAdsNoShimmer can place one later. For
     * example, amount 2 for "home" fills "home_0" and "home_1"; amount 0 or less does nothing.
     */
    @JvmStatic
    fun preloadNatives(
        activity: Activity,
        idShowAds: String,
        nativeAdOptions: NativeAdOptions?,
        amount: Int,
        callback: LoadAdsCallback? = null
    ) {
        val ads = adsStore
        if (!canLoadAds(activity, callback) || ads == null) return

        // canLoadAds already checked ads.status, so only natives.status adds anything here.
        if (!ads.status || !ads.natives.status) {
            callback?.onLoadFailed("status false")
            return
        }

        val natives = ads.natives.values.filter {
            it.idShowAds == idShowAds
        }
        if (natives.isEmpty()) {
            callback?.onLoadFailed("idShowAds error")
            return
        }

        val ad = natives.first().takeIf { it.status } ?: run {
            callback?.onLoadFailed("status false")
            return
        }

        when (ad.adsType) {
            "admob" -> {
                val nativeAdsManager = AdmobManager.getInstance()

                val nativeAdLayout = BaseManager.styleNativeAdsStorage[ad.style!!] ?: run {
                    callback?.onLoadFailed("styleNativeAdsStorage null")
                    return
                }
                for (index in 0 until amount) {
                    val idStore = ad.idShowAds + "_" + index
                    val nativeAdsStorage = nativeAdsManager.getAds(idStore)
                    // An empty slot gets a new ad registered in the manager before its load
                    // starts, so a later call sees the slot as filled even while the ad is still
                    // loading.
                    if (nativeAdsStorage == null) {
                        val nativeAds = AdmobNativeAds(
                            activity,
                            null,
                            nativeAdLayout,
                            ad.idAds.idAdmob!!,
                            nativeAdOptions,
                            "Native",
                            ad.idShowAds!!,
                            ad.adsName,
                            ad.preventClick,
                            ad.showMedia
                        )
                        nativeAdsManager.putAds(idStore, nativeAds)
                        nativeAds.load(callback)
                    } else {
                        // A slot that is still loading ends the whole call, not just this slot, so
                        // slots with higher indices are neither created nor refreshed. With amount
                        // 3 and "home_0" loading, "home_1" and "home_2" are left as they are.
                        if (nativeAdsStorage.isLoading) return
                        // A slot whose ad is on screen is destroyed and loaded again with no
                        // callback, so the next show gets a fresh ad. A loaded slot that is not
                        // showing is kept as it is.
                        if (nativeAdsStorage.isShowing()) {
                            (nativeAdsStorage as NativeAds<*>).destroyAds()
                            nativeAdsStorage.load()
                        }
                    }
                }
            }

            "max" -> {
                val nativeAdsManager = MaxManager.getInstance()

                // Unlike the admob branch, a missing layout for the style ends the call without
                // reporting to callback, and new max ads load with no callback either.
                val nativeAdLayout = BaseManager.styleNativeAdsStorage[ad.style!!] ?: return
                for (index in 0 until amount) {
                    val idStore = ad.idShowAds + "_" + index
                    val nativeAdsStorage = nativeAdsManager.getAds(idStore)
                    if (nativeAdsStorage == null) {
                        val nativeAds = MaxNativeAds(
                            activity,
                            null,
                            nativeAdLayout,
                            ad.idAds.idMax!!,
                            ad.idShowAds!!,
                            ad.preventClick,
                            ad.showMedia
                        )
                        nativeAdsManager.putAds(idStore, nativeAds)
                        nativeAds.load()
                    } else {
                        if (nativeAdsStorage.isLoading) return
                        if (nativeAdsStorage.isShowing()) {
                            (nativeAdsStorage as NativeAds<*>).destroyAds()
                            nativeAdsStorage.load()
                        }
                    }
                }
            }

            else -> return
        }
    }

    /**
     * Loads the rewarded ad for idShowAds through the network manager, which receives the network
     * id. With checkPurchase false the load runs even for users who bought ad removal, while the
     * consent gate still applies.
     */
    @JvmStatic
    @JvmOverloads
    fun loadReward(activity: Activity, idShowAds: String, callback: LoadAdsCallback?, checkPurchase: Boolean = true) {
        // && binds tighter than ||, so this reads as (checkPurchase and ads removed) or (no
        // consent and GDPR).
        if (checkPurchase && ProxPurchase.isRemoveAds() || !ConsentManager(activity).canShowAds(activity) && ConsentManager(
                activity
            ).isGDPR(activity)
        ) {
            callback?.onLoadFailed(null)
            return
        }

        val ads = adsStore ?: run {
            callback?.onLoadFailed("adsStore null")
            return
        }
        if (!ads.status) {
            callback?.onLoadFailed("status false")
            return
        }
        if (!ads.rewards.status) {
            callback?.onLoadFailed("status false")
            return
        }

        val reward = ads.rewards.values.filter {
            it.idShowAds == idShowAds
        }
        if (reward.isEmpty()) {
            callback?.onLoadFailed("idShowAds error")
            return
        }

        val ad = reward.first().takeIf { it.status } ?: run {
            callback?.onLoadFailed("status false")
            return
        }

        // An unknown adsType or a null network id ends the call without telling callback.
        val idAds = when (ad.adsType) {
            "admob" -> {
                ad.idAds.idAdmob ?: return
            }

            "max" -> {
                ad.idAds.idMax ?: return
            }

            else -> return
        }

        when (ad.adsType) {
            "admob" -> {
                AdmobManager.getInstance()
                    .loadReward(activity, callback, idAds, idShowAds, ad.adsName)
            }

            "max" -> {
                // The entry's maxRetryAttempt wins over the group's; when the entry has none and
                // the group has 3, the max manager is given 3.
                MaxManager.getInstance()
                    .loadRewardAds(
                        activity,
                        idAds,
                        callback,
                        ad.maxRetryAttempt ?: ads.rewards.maxRetryAttempt,
                        "Reward",
                        idShowAds
                    )
            }

            else -> return
        }
    }

    /**
     * Uses the same gates and lookup as loadReward but reads the rewardInterstitials group and
     * always applies the purchase check. On max it goes through the same loadRewardAds call, told
     * apart only by the "RewardInterstitial" label.
     */
    @JvmStatic
    fun loadRewardInterstitial(activity: Activity, idShowAds: String, callback: LoadAdsCallback?) {
        if (ProxPurchase.isRemoveAds() || !ConsentManager(activity).canShowAds(activity) && ConsentManager(
                activity
            ).isGDPR(activity)
        ) {
            callback?.onLoadFailed(null)
            return
        }

        val ads = adsStore ?: run {
            callback?.onLoadFailed("adsStore null")
            return
        }
        if (!ads.status) {
            callback?.onLoadFailed("status false")
            return
        }
        if (!ads.rewardInterstitials.status) {
            callback?.onLoadFailed("status false")
            return
        }

        val rewardInterstitial = ads.rewardInterstitials.values.filter {
            it.idShowAds == idShowAds
        }
        if (rewardInterstitial.isEmpty()) {
            callback?.onLoadFailed("idShowAds error")
            return
        }

        val ad = rewardInterstitial.first().takeIf { it.status } ?: run {
            callback?.onLoadFailed("status false")
            return
        }

        val idAds = when (ad.adsType) {
            "admob" -> {
                ad.idAds.idAdmob ?: return
            }

            "max" -> {
                ad.idAds.idMax ?: return
            }

            else -> return
        }

        when (ad.adsType) {
            "admob" -> {
                AdmobManager.getInstance()
                    .loadRewardInterstitial(activity, callback, idAds, ad.adsName, idShowAds)
            }

            "max" -> {
                MaxManager.getInstance()
                    .loadRewardAds(
                        activity,
                        idAds,
                        callback,
                        ad.maxRetryAttempt ?: ads.rewardInterstitials.maxRetryAttempt,
                        "RewardInterstitial",
                        idShowAds
                    )
            }

            else -> return
        }
    }

    /**
     * Picks the splash ad id and hands the load to the network manager, which reports progress to
     * onStateChange while owner is alive and returns the ad object. A failed gate, an unknown
     * network or a blank id returns null without calling onStateChange.
     */
    @JvmStatic
    fun loadSplashAds(
        activity: Activity,
        type: String?,
        owner: LifecycleOwner,
        onStateChange: (InterstitialAds.Status) -> Unit
    ): InterstitialAds<*>? {
        if (ProxPurchase.isRemoveAds() || !ConsentManager(activity).canShowAds(activity) && ConsentManager(
                activity
            ).isGDPR(activity)
        ) {
            return null
        }
        val ads = adsStore ?: return null
        if (!ads.status) return null
        if (!ads.splash.status) return null

        // type overrides the configured splash.type. "open" selects the app-open id, and any other
        // value selects the interstitial id.
        val idAds = when (ads.splash.adsType) {
            "admob" -> {
                if ((type ?: ads.splash.type) == "open") {
                    ads.splash.idAppOpenAds.idAdmob
                } else {
                    ads.splash.idInterAds.idAdmob
                }
            }

            "max" -> {
                if ((type ?: ads.splash.type) == "open") {
                    ads.splash.idAppOpenAds.idMax
                } else {
                    ads.splash.idInterAds.idMax
                }
            }

            else -> return null
        }
        if (idAds.isNullOrBlank()) return null

        when (ads.splash.adsType) {
            "admob" -> {
                return AdmobManager.getInstance()
                    .loadSplashAds(
                        activity,
                        type ?: ads.splash.type,
                        idAds,
                        ads.splash.timeout,
                        owner,
                        onStateChange,
                        ads.splash.dialogLoading
                    )
            }

            "max" -> {
                return MaxManager.getInstance()
                    .loadSplashAds(
                        activity,
                        type ?: ads.splash.type,
                        idAds,
                        ads.splash.timeout,
                        owner,
                        onStateChange,
                        ads.splash.maxRetryAttempt,
                        ads.splash.dialogLoading
                    )
            }

            else -> return null
        }
    }

    /**
     * Runs onSuccess each time loadedState turns true while owner is active, and at once if it is
     * already true. Removing owner's earlier observers first keeps repeated calls from stacking
     * callbacks.
     */
    @JvmStatic
    fun observeAdsLoaded(owner: LifecycleOwner, onSuccess: () -> Unit) {
        loadedState.removeObservers(owner)
        loadedState.observe(owner) {
            if (it) {
                onSuccess.invoke()
            }
        }
    }

    /**
     * Passes show success, show failure and close straight to the wrapped callback; other events
     * fall to ShowAdsCallback's own handling. startTime records when showSplashAds built it.
     */
    private class ShowSplashCallback(val startTime: Long, val callback: ShowAdsCallback) : ShowAdsCallback() {
        override fun onShowSuccess() {
            callback.onShowSuccess()
        }

        override fun onShowFailed(message: String?) {
            callback.onShowFailed(message)
        }

        override fun onAdClosed() {
            callback.onAdClosed()
        }
    }

    /**
     * Places the ad preloaded in slot idShowAds plus "_index" into container. A failed check or an
     * empty slot ends the call silently, with nothing reported.
     */
    @JvmStatic
    fun showNative(activity: Activity, container: FrameLayout, idShowAds: String, index: Int) {
        if (ProxPurchase.isRemoveAds() || !ConsentManager(activity).canShowAds(activity) && ConsentManager(
                activity
            ).isGDPR(activity)
        ) {
            return
        }
        val ads = adsStore ?: return
        if (!ads.status) return
        if (!ads.natives.status) return

        val native = ads.natives.values.filter {
            it.idShowAds == idShowAds
        }
        if (native.isEmpty()) {
            return
        }

        val ad = native.first().takeIf { it.status } ?: return

        when (ad.adsType) {
            "admob" -> {
                // The key must match preloadNatives' format; index 1 for "home" shows "home_1".
                AdmobManager.getInstance()
                    .getAds("${idShowAds}_$index")?.showAds(container)
            }

            "max" -> {
                MaxManager.getInstance()
                    .getAds("${idShowAds}_$index")?.showAds(container)
            }

            else -> return
        }
    }

    /**
     * Shows the splash ad at once when the manager already holds a loaded one. Otherwise it starts
     * a load and shows the ad when it arrives, racing the load against a timeout of splash.timeout
     * milliseconds. In the load path, the manager's splashShown flag lets the first of timeout,
     * load success and load failure act; the later ones see the flag set and return.
     */
    @JvmStatic
    fun showSplashAds(activity: Activity, type: String?, callback: ShowAdsCallback) {
        if (ProxPurchase.isRemoveAds() || !ConsentManager(activity).canShowAds(activity) && ConsentManager(
                activity
            ).isGDPR(activity)
        ) {
            callback.onShowFailed(null)
            return
        }
        val ads = adsStore ?: run {
            callback.onShowFailed("adsStore null")
            return
        }
        if (!ads.status) {
            callback.onShowFailed("status false")
            return
        }
        if (!ads.splash.status) {
            callback.onShowFailed("status false")
            return
        }

        val idAds = when (ads.splash.adsType) {
            "admob" -> {
                if ((type ?: ads.splash.type) == "open") {
                    ads.splash.idAppOpenAds.idAdmob
                } else {
                    ads.splash.idInterAds.idAdmob
                }
            }

            "max" -> {
                if ((type ?: ads.splash.type) == "open") {
                    ads.splash.idAppOpenAds.idMax
                } else {
                    ads.splash.idInterAds.idMax
                }
            }

            else -> return
        }
        if (idAds.isNullOrBlank()) {
            callback.onShowFailed("idAds error")
            return
        }

        // Wrapped so the show calls receive a ShowSplashCallback that carries the start time while
        // still passing events on to callback.
        val loadSplashCallback =
            ShowSplashCallback(System.currentTimeMillis(), callback)

        when (ads.splash.adsType) {
            "admob" -> {
                val manager = AdmobManager.getInstance()
                val splashType = type ?: ads.splash.type
                val timeout = ads.splash.timeout
                val dialogLoading = ads.splash.dialogLoading
                // Reset on each call so that a flag left set by an earlier splash does not block
                // this one.
                manager.splashShown = false
                val isLoaded = manager.hasLoadedAds(idAds)
                val handler = manager.handler
                if (!isLoaded) {
                    // Clears everything pending on the manager's shared handler before arming the
                    // new timeout. That includes an older splash timeout and any delayed show
                    // posted by showRewardInterstitialAds on the same handler.
                    handler.removeCallbacksAndMessages(null)
                    // Give up on the splash ad once the configured timeout passes
                    handler.postDelayed({
                        // If the load has neither succeeded nor failed by now, the splash is given
                        // up with "timeout"; a load that finishes later finds splashShown set and
                        // is ignored.
                        if (!manager.splashShown) {
                            manager.splashShown = true
                            loadSplashCallback.onShowFailed("timeout")
                        }
                    }, timeout)
                    val loadAdsCallback = object : LoadAdsCallback() {
                        override fun onLoadSuccess(isAdsMeta: Boolean?) {
                            if (manager.splashShown) return
                            manager.splashShown = true
                            // Cancels the pending timeout so it cannot report failure after the ad
                            // has been handed to the show call.
                            handler.removeCallbacksAndMessages(null)
                            val isShown = if (splashType == "open") {
                                manager.showAppOpenAds(activity, idAds, loadSplashCallback, dialogLoading)
                            } else {
                                manager.showInterstitialAds(
                                    activity, idAds, "I_Splash", loadSplashCallback, false, dialogLoading,
                                    "I_SplashInterstitial", "I_Splash"
                                )
                            }
                            // A shown ad is removed from the manager, so the next splash request
                            // loads a new one instead of finding this used one.
                            if (isShown) {
                                manager.removeAds(idAds)
                            }
                        }

                        override fun onLoadFailed(message: String?) {
                            if (manager.splashShown) return
                            manager.splashShown = true
                            handler.removeCallbacksAndMessages(null)
                            loadSplashCallback.onShowFailed(message)
                        }
                    }
                    // A splashType other than "open" or "inter" starts no load, so only the
                    // timeout ends the wait, reporting "timeout" after splash.timeout
                    // milliseconds.
                    if (splashType == "open") {
                        manager.loadAppOpenAds(activity, idAds, loadAdsCallback)
                    } else if (splashType == "inter") {
                        manager.loadInterstitialAds(activity, idAds, "I_Splash", loadAdsCallback, dialogLoading)
                    }
                } else if (!manager.splashShown) {
                    manager.splashShown = true
                    handler.removeCallbacksAndMessages(null)
                    val isShown = when (splashType) {
                        "open" -> manager.showAppOpenAds(activity, idAds, loadSplashCallback, dialogLoading)
                        "inter" -> manager.showInterstitialAds(
                            activity, idAds, "I_Splash", loadSplashCallback, false, dialogLoading,
                            "I_SplashInterstitial", "I_Splash"
                        )

                        else -> false
                    }
                    if (isShown) {
                        manager.removeAds(idAds)
                    }
                }
            }

            "max" -> {
                // Mirrors the admob branch, but passes maxRetryAttempt, uses showSplashAds for
                // app-open, and its interstitial calls take no "I_Splash" argument before the
                // callback.
                val manager = MaxManager.getInstance()
                val splashType = type ?: ads.splash.type
                val timeout = ads.splash.timeout
                val maxRetryAttempt = ads.splash.maxRetryAttempt
                val dialogLoading = ads.splash.dialogLoading
                manager.splashShown = false
                val isLoaded = manager.hasLoadedAds(idAds)
                val handler = manager.handler
                if (!isLoaded) {
                    handler.removeCallbacksAndMessages(null)
                    // Give up on the splash ad once the configured timeout passes
                    handler.postDelayed({
                        if (!manager.splashShown) {
                            manager.splashShown = true
                            loadSplashCallback.onShowFailed("timeout")
                        }
                    }, timeout)
                    val loadAdsCallback = object : LoadAdsCallback() {
                        override fun onLoadSuccess(isAdsMeta: Boolean?) {
                            if (manager.splashShown) return
                            manager.splashShown = true
                            handler.removeCallbacksAndMessages(null)
                            val isShown = if (splashType == "open") {
                                manager.showSplashAds(
                                    activity, idAds, loadSplashCallback, maxRetryAttempt, dialogLoading,
                                    "I_SplashAppOpen"
                                )
                            } else {
                                manager.showInterstitialAds(
                                    activity, idAds, loadSplashCallback, false, dialogLoading,
                                    "I_SplashInterstitial", "I_Splash"
                                )
                            }
                            if (isShown) {
                                manager.removeAds(idAds)
                            }
                        }

                        override fun onLoadFailed(message: String?) {
                            if (manager.splashShown) return
                            manager.splashShown = true
                            handler.removeCallbacksAndMessages(null)
                            loadSplashCallback.onShowFailed(message)
                        }
                    }
                    if (splashType == "open") {
                        manager.loadAppOpenAds(activity, idAds, maxRetryAttempt, loadAdsCallback)
                    } else if (splashType == "inter") {
                        manager.loadInterstitialAds(activity, idAds, loadAdsCallback, dialogLoading)
                    }
                } else if (!manager.splashShown) {
                    manager.splashShown = true
                    handler.removeCallbacksAndMessages(null)
                    val isShown = when (splashType) {
                        "open" -> manager.showSplashAds(
                            activity, idAds, loadSplashCallback, maxRetryAttempt, dialogLoading,
                            "I_SplashAppOpen"
                        )

                        "inter" -> manager.showInterstitialAds(
                            activity, idAds, loadSplashCallback, false, dialogLoading,
                            "I_SplashInterstitial", "I_Splash"
                        )

                        else -> false
                    }
                    if (isShown) {
                        manager.removeAds(idAds)
                    }
                }
            }

            else -> return
        }
    }

    /**
     * Fetches Remote Config (when the app has a Firebase project, waiting at most timeoutMillis),
     * then takes the ads configuration from it, or from the bundled local file. A configuration
     * found nowhere leaves adsStore as it was. Both callbacks run on an IO thread, not the main
     * thread. postValue is used because of that.
     */
    fun loadAds(
        context: Context,
        hasFirebaseConfig: Boolean,
        onSuccess: () -> Unit,
        onFetchRemoteConfigComplete: () -> Unit
    ) {
        // The whole sequence runs in one coroutine on the IO pool, so the caller gets control back
        // before anything is fetched.
        launch {
            if (hasFirebaseConfig) {
                runCatching {
                    // Tasks.await blocks this IO thread until the fetch finishes or timeoutMillis
                    // passes. runCatching swallows a timeout or a fetch failure, so the steps
                    // below run in every case.
                    Tasks.await(FirebaseRemoteConfig.getInstance().fetchAndActivate(), timeoutMillis, TimeUnit.MILLISECONDS)
                }
            }
            // Remote Config has been fetched
            onFetchRemoteConfigComplete.invoke()
            (AdsManagerRemote.getInstance().ads ?: AdsManagerLocal.getInstance().getAds(context))?.let { adsStore = it }
            // The remote configuration wins over the local file. When neither yields one, adsStore
            // keeps its previous value, which may still be null, and both states still turn true.
            remoteConfigState.postValue(true)
            loadedState.postValue(true)
            onSuccess.invoke()
        }
    }

    /**
     * Applies the app-open part of the current configuration to AppOpenAdsManager, then runs
     * onSuccess each time remoteConfigState turns true while owner is active, or at once if
     * loadAds has already finished. adsStore is read once when the coroutine starts, so a
     * configuration stored afterwards is not applied by this call.
     */
    fun observeLoadRemoteConfig(owner: LifecycleOwner, context: Context, onSuccess: () -> Unit) {
        launch {
            try {
                val ads = adsStore
                if (ads != null) {
                    // LiveData.observe must be called on the main thread, so the observer
                    // registration and the app-open setup switch to Dispatchers.Main.
                    withContext(Dispatchers.Main) {
                        // A configuration with ads or app-open ads switched off disables the
                        // app-open manager; the id and onStart steps below run afterwards in every
                        // branch.
                        if (!ads.status || !ads.appOpen.status) {
                            AppOpenAdsManager.getInstance().disableOpenAds()
                        }
                        when (ads.appOpen.adsType) {
                            "admob" -> {
                                val appOpenAdsManager = AppOpenAdsManager.getInstance()
                                appOpenAdsManager.setOpenAdsId(ads.appOpen.idAds.idAdmob)
                                appOpenAdsManager.onStart()
                            }

                            "max" -> {
                                val appOpenAdsManager = AppOpenAdsManager.getInstance()
                                appOpenAdsManager.setOpenAdsId(ads.appOpen.idAds.idMax)
                                appOpenAdsManager.onStart()
                            }

                            else -> {
                                // An adsType other than admob or max falls back to the admob id.
                                val appOpenAdsManager = AppOpenAdsManager.getInstance()
                                appOpenAdsManager.setOpenAdsId(ads.appOpen.idAds.idAdmob)
                                appOpenAdsManager.onStart()
                            }
                        }
                        // Removing owner's earlier observers keeps repeated calls from running
                        // onSuccess more than once per change.
                        remoteConfigState.removeObservers(owner)
                        remoteConfigState.observe(owner) {
                            if (it) {
                                onSuccess.invoke()
                            }
                        }
                    }
                } else {
                    // With no configuration yet, only the observer is registered and the app-open
                    // manager is left untouched.
                    withContext(Dispatchers.Main) {
                        remoteConfigState.removeObservers(owner)
                        remoteConfigState.observe(owner) {
                            if (it) {
                                onSuccess.invoke()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // An exception during the app-open setup still ends with the observer registered,
                // so onSuccess is not lost.
                withContext(Dispatchers.Main) {
                    remoteConfigState.removeObservers(owner)
                    remoteConfigState.observe(owner) {
                        if (it) {
                            onSuccess.invoke()
                        }
                    }
                }
            }
        }
    }

    /**
     * Asks for consent (onShowUmp runs before a consent form is shown), then starts the ad SDKs.
     */
    @JvmStatic
    @JvmOverloads
    fun initAds(
        activity: Activity,
        testDeviceIds: MutableList<String> = mutableListOf(),
        onShowUmp: () -> Unit = {},
        onSuccess: () -> Unit
    ) {
        // initializeAdsSdks runs only from the consent request's completion callback, so the SDK
        // flags and MobileAds start after consent handling.
        ConsentManager(activity).request(onShowUmp) {
            initializeAdsSdks(activity, testDeviceIds, onSuccess)
        }
    }

    /**
     * Replaces the configuration with one parsed from json. Malformed JSON or a null result leaves
     * adsStore and loadedState unchanged; a parsed object replaces adsStore whole, and then
     * loadedState observers fire.
     */
    @JvmStatic
    fun updateAdsConfigFromApi(context: Context, json: String) {
        val ads = runCatching { Gson().fromJson(json, Ads::class.java) }.getOrNull() ?: return
        adsStore = ads
        loadedState.postValue(true)
    }

    @JvmStatic
    fun isAdsType(): String? = adsStore?.adsType

    @JvmStatic
    fun isSplashAdsType(): String? = adsStore?.splash?.type

    /**
     * False when no configuration is stored; otherwise both the global and the splash status must
     * be true.
     */
    @JvmStatic
    fun isSplashAdsStatus(): Boolean = adsStore?.let { it.status && it.splash.status } ?: false

    @JvmStatic
    fun isOpenAdsStatus(): Boolean = adsStore?.let { it.status && it.appOpen.status } ?: false

    /**
     * Reads only the first banner entry with this idShowAds, and both the global and the
     * banner-group status must be on.
     */
    @JvmStatic
    fun isBannerAdsStatus(idShowAds: String): Boolean =
        adsStore?.takeIf { it.status && it.banners.status }?.banners?.values
            ?.firstOrNull { it.idShowAds == idShowAds }?.status == true

    /**
     * True only when interstitialOf finds an enabled entry under enabled global and group status.
     * ProxPurchase and consent are not considered, unlike in checkInterAdEnable.
     */
    @JvmStatic
    fun isInterstitialAdsStatus(idShowAds: String): Boolean = interstitialOf(idShowAds) != null

    @JvmStatic
    fun isRewardAdsStatus(idShowAds: String): Boolean = rewardOf(idShowAds, false) != null

    @JvmStatic
    fun isRewardInterstitialAdsStatus(idShowAds: String): Boolean = rewardOf(idShowAds, true) != null

    @JvmStatic
    fun isNativeAdsStatus(idShowAds: String): Boolean =
        adsStore?.takeIf { it.status && it.natives.status }?.natives?.values
            ?.firstOrNull { it.idShowAds == idShowAds }?.status == true

    /**
     * Adds the remove-ads check on top of the status lookup, but not the consent check.
     */
    @JvmStatic
    fun checkInterAdEnable(idShowAds: String): Boolean = !ProxPurchase.isRemoveAds() && isInterstitialAdsStatus(idShowAds)

    @JvmStatic
    fun checkNativeAdEnable(idShowAds: String): Boolean = !ProxPurchase.isRemoveAds() && isNativeAdsStatus(idShowAds)

    @JvmStatic
    fun removeObserversLoadAds(owner: LifecycleOwner) {
        loadedState.removeObservers(owner)
    }

    /**
     * Looks up the stored ad under the network id of the matching entry and drops owner's
     * observers of its ready state; nothing happens when no ad is stored.
     */
    @JvmStatic
    fun removeObserversLoadInterstitialAds(idShowAds: String, owner: LifecycleOwner) {
        interstitialOf(idShowAds)?.let { storedAds(it.adsType, it.idAds) }?.isReadyShowAds()?.removeObservers(owner)
    }

    @JvmStatic
    fun removeObserversLoadRewardAds(idShowAds: String, owner: LifecycleOwner) {
        rewardOf(idShowAds, false)?.let { storedAds(it.adsType, it.idAds) }?.isReadyShowAds()?.removeObservers(owner)
    }

    /**
     * Searches rewardInterstitials rather than rewards.
     */
    @JvmStatic
    fun removeObserversLoadRewardInterstitialAds(idShowAds: String, owner: LifecycleOwner) {
        rewardOf(idShowAds, true)?.let { storedAds(it.adsType, it.idAds) }?.isReadyShowAds()?.removeObservers(owner)
    }

    /**
     * Loads the app-open ad the configuration names, to be shown when the app comes back.
     */
    @JvmStatic
    fun loadOpenAds(activity: Activity) {
        val ads = adsStore ?: return
        val manager = AppOpenAdsManager.getInstance()
        manager.setOpenAdsId(idOf(ads.appOpen.adsType, ads.appOpen.idAds))
        manager.registerLifecycle(activity.application)
        manager.loadOpenAds()
    }

    /**
     * Checks the shared gates, resolves the enabled entry and its network id, and starts the
     * network load. dialogLoading takes the entry's value, or the group's when the entry has none.
     */
    @JvmStatic
    fun loadInterstitialAds(activity: Activity, idShowAds: String, callback: LoadAdsCallback?) {
        if (!canLoadAds(activity, callback)) return
        // A disabled placement is reported as "idShowAds error", the same as an unknown one.
        val ad = interstitialOf(idShowAds) ?: run {
            callback?.onLoadFailed("idShowAds error")
            return
        }
        val idAds = idOf(ad.adsType, ad.idAds) ?: run {
            callback?.onLoadFailed("idAds error")
            return
        }
        // interstitialOf returned an entry only because adsStore was non-null, and the !! depends
        // on that.
        val dialogLoading = ad.dialogLoading ?: adsStore!!.interstitials.dialogLoading
        when (ad.adsType) {
            "admob" -> AdmobManager.getInstance().loadInterstitialAds(activity, idAds, ad.adsName, callback, dialogLoading)
            "max" -> MaxManager.getInstance().loadInterstitialAds(activity, idAds, callback, dialogLoading)
            else -> callback?.onLoadFailed("adsType error")
        }
    }

    /**
     * Clears the callbacks of the stored ad for this placement, destroys it and forgets it, so the
     * next load starts from nothing. Disabled or unknown placements are ignored.
     */
    @JvmStatic
    fun releaseInterstitialAds(idShowAds: String) {
        interstitialOf(idShowAds)?.let { release(it.adsType, it.idAds) }
    }

    @JvmStatic
    fun releaseRewardAds(idShowAds: String) {
        rewardOf(idShowAds, false)?.let { release(it.adsType, it.idAds) }
    }

    /**
     * Chains a load to a show without the dialog, and a load failure goes to the ShowAdsCallback's
     * onLoadFailed. The show still passes the click rules in showInterstitial, so a successful
     * load can still end in "count click" or "timeout click".
     */
    @JvmStatic
    fun loadAndShowInterstitialAds(activity: Activity, idShowAds: String, callback: ShowAdsCallback) {
        loadInterstitialAds(activity, idShowAds, object : LoadAdsCallback() {
            override fun onLoadSuccess(isAdsMeta: Boolean?) {
                showInterstitialAdsNoDelay(activity, idShowAds, callback)
            }

            override fun onLoadFailed(message: String?) {
                callback.onLoadFailed(message)
            }
        })
    }

    /**
     * Full path: the click rules apply, the dialog is allowed, and reloading after the show
     * follows the configuration.
     */
    @JvmStatic
    fun showInterstitialAds(activity: Activity, idShowAds: String, callback: ShowAdsCallback) {
        showInterstitial(activity, idShowAds, callback, reload = true, withDialog = true)
    }

    /**
     * Shows only an ad that is already loaded; none is loaded for the next time.
     */
    @JvmStatic
    fun showInterstitialAdsNoLoad(activity: Activity, idShowAds: String, callback: ShowAdsCallback) {
        showInterstitial(activity, idShowAds, callback, reload = false, withDialog = true)
    }

    /**
     * Shows at once, without the loading dialog.
     */
    @JvmStatic
    fun showInterstitialAdsNoDelay(activity: Activity, idShowAds: String, callback: ShowAdsCallback) {
        showInterstitial(activity, idShowAds, callback, reload = true, withDialog = false)
    }

    /**
     * The click rules of the configuration decide whether this click shows the ad: after
     * delay_count_click clicks, every count_click-th click, and not within timeout_click seconds
     * of the last interstitial.
     */
    private fun showInterstitial(activity: Activity, idShowAds: String, callback: ShowAdsCallback, reload: Boolean, withDialog: Boolean) {
        if (ProxPurchase.isRemoveAds() || !ConsentManager(activity).canShowAds(activity) && ConsentManager(activity).isGDPR(activity)) {
            callback.onShowFailed(null)
            return
        }
        // The group supplies the default for every per-entry setting that is left null below.
        val group = adsStore?.interstitials ?: run {
            callback.onShowFailed("adsStore null")
            return
        }
        // A disabled placement and an unknown one both report "status false".
        val ad = interstitialOf(idShowAds) ?: run {
            callback.onShowFailed("status false")
            return
        }
        val idAds = idOf(ad.adsType, ad.idAds) ?: run {
            callback.onShowFailed("idAds error")
            return
        }
        // The click counter goes up before any rule is checked and before anyone knows whether an
        // ad is loaded.
        val clicks = (interstitialClicks[idShowAds] ?: 0) + 1
        interstitialClicks[idShowAds] = clicks
        val delayCount = ad.delayCountClick ?: group.delayCountClick
        val everyCount = (ad.countClick ?: group.countClick).coerceAtLeast(1)
        // With delayCount 2 and everyCount 3, clicks 1 to 4 are rejected and clicks 5, 8, 11 and
        // so on show, since (5 - 2) % 3 is 0. A countClick of 0 or less is raised to 1, so every
        // click past the delay qualifies.
        if (clicks <= delayCount || (clicks - delayCount) % everyCount != 0) {
            callback.onShowFailed("count click")
            return
        }
        // The configuration holds seconds, so 30 becomes 30000 ms. A lastInterstitialTimeClick of
        // 0 lets the first show through.
        val timeoutClick = (ad.timeoutClick ?: group.timeoutClick) * 1000L
        if (System.currentTimeMillis() - lastInterstitialTimeClick < timeoutClick) {
            callback.onShowFailed("timeout click")
            return
        }
        // reload false, from showInterstitialAdsNoLoad, turns auto reload off whatever the
        // configuration says; withDialog false likewise forces the dialog off.
        val autoReload = reload && (ad.autoReload ?: group.autoReload)
        val dialogLoading = withDialog && (ad.dialogLoading ?: group.dialogLoading)
        // The admob manager gets the negation of autoReload in this position and the max manager
        // gets autoReload itself. Both receive "I_" plus idShowAds and idShowAds as their last two
        // arguments.
        when (ad.adsType) {
            "admob" -> AdmobManager.getInstance().showInterstitialAds(
                activity, idAds, ad.adsName, callback, !autoReload, dialogLoading, "I_$idShowAds", idShowAds
            )

            "max" -> MaxManager.getInstance().showInterstitialAds(
                activity, idAds, callback, autoReload, dialogLoading, "I_$idShowAds", idShowAds
            )

            else -> callback.onShowFailed("adsType error")
        }
    }

    /**
     * Keeps quantity rewarded ads of this placement loaded, each in its own slot.
     */
    @JvmStatic
    fun loadRewardAds(activity: Activity, idShowAds: String, quantity: Int, callback: LoadAdsCallback?) {
        if (!canLoadAds(activity, callback)) return
        val ad = rewardOf(idShowAds, false) ?: run {
            callback?.onLoadFailed("idShowAds error")
            return
        }
        val idAds = idOf(ad.adsType, ad.idAds) ?: run {
            callback?.onLoadFailed("idAds error")
            return
        }
        // Slots are keyed by rewardSlot, so quantity 3 for network id "abc" uses "abc", "abc_1"
        // and "abc_2". An existing slot is loaded again rather than replaced, and quantity 0 or
        // less loads nothing.
        for (index in 0 until quantity) {
            val slot = rewardSlot(idAds, index)
            when (ad.adsType) {
                "admob" -> AdmobManager.getInstance().run {
                    (getAds(slot) ?: AdmobRewardAds(activity, idAds, idShowAds, ad.adsName).also { putAds(slot, it) }).load(callback)
                }

                "max" -> MaxManager.getInstance().run {
                    (getAds(slot) ?: MaxRewardAds(activity, idAds, idShowAds).also { putAds(slot, it) }).load(callback)
                }

                else -> callback?.onLoadFailed("adsType error")
            }
        }
    }

    /**
     * Starts the rewarded load and returns the stored ad, whose ready state is forwarded to
     * onStateChange. It returns null when the manager holds no ad under the network id right after
     * the load call, for example when a gate failed.
     */
    @JvmStatic
    fun loadRewardAds(
        activity: Activity, idShowAds: String, owner: LifecycleOwner, onStateChange: (InterstitialAds.Status) -> Unit
    ): InterstitialAds<*>? = loadObserved(activity, idShowAds, false, true, owner, onStateChange)

    @JvmStatic
    fun loadRewardAdsNoCheckPurchase(
        activity: Activity, idShowAds: String, owner: LifecycleOwner, onStateChange: (InterstitialAds.Status) -> Unit
    ): InterstitialAds<*>? = loadObserved(activity, idShowAds, false, false, owner, onStateChange)

    /**
     * Callback form of the load that skips only the remove-ads check.
     */
    @JvmStatic
    fun loadRewardAdsNoCheckPurchase(activity: Activity, idShowAds: String, callback: LoadAdsCallback?) {
        loadReward(activity, idShowAds, callback, checkPurchase = false)
    }

    /**
     * Rewarded-interstitial loads always apply the purchase check.
     */
    @JvmStatic
    fun loadRewardInterstitialAds(
        activity: Activity, idShowAds: String, owner: LifecycleOwner, onStateChange: (InterstitialAds.Status) -> Unit
    ): InterstitialAds<*>? = loadObserved(activity, idShowAds, true, true, owner, onStateChange)

    /**
     * Starts the load, then reports every state of the ad to onStateChange while owner is alive.
     */
    private fun loadObserved(
        activity: Activity, idShowAds: String, rewardInterstitial: Boolean, checkPurchase: Boolean,
        owner: LifecycleOwner, onStateChange: (InterstitialAds.Status) -> Unit
    ): InterstitialAds<*>? {
        // The load runs with no callback, so failures show up only as a null return.
        if (rewardInterstitial) loadRewardInterstitial(activity, idShowAds, null)
        else loadReward(activity, idShowAds, null, checkPurchase)
        val ad = rewardOf(idShowAds, rewardInterstitial) ?: return null
        val ads = storedAds(ad.adsType, ad.idAds) ?: return null
        // Removing owner's earlier observers first keeps repeated loads from reporting each state
        // several times.
        ads.isReadyShowAds().removeObservers(owner)
        ads.isReadyShowAds().observe(owner) { onStateChange(it) }
        return ads
    }

    /**
     * Chains a load to a show on success; load failures go to the ShowAdsCallback's onLoadFailed.
     */
    @JvmStatic
    fun loadAndShowRewardAds(activity: Activity, idShowAds: String, callback: ShowAdsCallback) {
        loadReward(activity, idShowAds, object : LoadAdsCallback() {
            override fun onLoadSuccess(isAdsMeta: Boolean?) {
                showRewardAds(activity, idShowAds, callback)
            }

            override fun onLoadFailed(message: String?) {
                callback.onLoadFailed(message)
            }
        })
    }

    @JvmStatic
    fun showRewardAds(activity: Activity, idShowAds: String, callback: ShowAdsCallback) {
        showReward(activity, idShowAds, false, callback, checkPurchase = true)
    }

    @JvmStatic
    fun showRewardAdsNoCheckPurchase(activity: Activity, idShowAds: String, callback: ShowAdsCallback) {
        showReward(activity, idShowAds, false, callback, checkPurchase = false)
    }

    /**
     * Shows the first loaded ad of the quantity slots loadRewardAds keeps for this placement.
     */
    @JvmStatic
    fun showRewardAds(activity: Activity, idShowAds: String, quantity: Int, callback: ShowAdsCallback) {
        // Unlike showReward, this variant skips the consent check and reports "status false" for
        // every lookup failure.
        val ad = rewardOf(idShowAds, false)
        val idAds = ad?.let { idOf(it.adsType, it.idAds) }
        if (ProxPurchase.isRemoveAds() || ad == null || idAds == null) {
            callback.onShowFailed("status false")
            return
        }
        // An unknown adsType never reaches this line, because idOf returned null for it, so only
        // "max" and "admob" pick managers here.
        val manager: BaseManager = if (ad.adsType == "max") MaxManager.getInstance() else AdmobManager.getInstance()
        // Slots are tried in index order and the first loaded one wins; quantity 0 finds none and
        // fails with "ads not loaded".
        val slot = (0 until quantity).map { rewardSlot(idAds, it) }.firstOrNull { manager.hasLoadedAds(it) }
        val ads = slot?.let { manager.getAds(it) as InterstitialAds<*>? } ?: run {
            callback.onShowFailed("ads not loaded")
            return
        }
        // The stored ad may have been created with another activity, so it is pointed at the
        // current one before showing.
        ads.setCurrentActivity(activity)
        ads.show(callback)
    }

    /**
     * Waits adCountDownTimer milliseconds, then shows the rewarded interstitial.
     */
    @JvmStatic
    fun showRewardInterstitialAds(activity: Activity, idShowAds: String, adCountDownTimer: Long, callback: ShowAdsCallback) {
        val ad = rewardOf(idShowAds, true)
        val idAds = ad?.let { idOf(it.adsType, it.idAds) }
        if (ProxPurchase.isRemoveAds() || ad == null || idAds == null) {
            callback.onShowFailed("status false")
            return
        }
        val manager: BaseManager = if (ad.adsType == "max") MaxManager.getInstance() else AdmobManager.getInstance()
        // The readiness check runs when the delay ends, not now, so an ad that finishes loading
        // during the countdown is still shown. The task sits on the manager's shared handler,
        // which showSplashAds clears when it starts.
        manager.handler.postDelayed({
            // Only the bare network id is checked, the same key storedAds reads and slot 0 of
            // rewardSlot produces.
            val ads = manager.getAds(idAds) as InterstitialAds<*>?
            if (ads == null || !ads.isAvailable) {
                callback.onShowFailed("ads not loaded")
            } else {
                ads.setCurrentActivity(activity)
                ads.show(callback)
            }
        }, adCountDownTimer)
    }

    /**
     * Shows the stored rewarded or rewarded-interstitial ad for idShowAds through its network
     * manager. The consent gate is not applied here, and checkPurchase false lets the ad show even
     * after ad removal was bought.
     */
    private fun showReward(activity: Activity, idShowAds: String, rewardInterstitial: Boolean, callback: ShowAdsCallback, checkPurchase: Boolean) {
        if (checkPurchase && ProxPurchase.isRemoveAds()) {
            callback.onShowFailed("App is removed ads")
            return
        }
        val ad = rewardOf(idShowAds, rewardInterstitial) ?: run {
            callback.onShowFailed("status false")
            return
        }
        val idAds = idOf(ad.adsType, ad.idAds) ?: run {
            callback.onShowFailed("idAds error")
            return
        }
        // Group defaults come from the same group rewardOf searched, and the !! rests on rewardOf
        // having found adsStore non-null.
        val group = if (rewardInterstitial) adsStore!!.rewardInterstitials else adsStore!!.rewards
        val dialogLoading = ad.dialogLoading ?: group.dialogLoading
        // admob is only given dialogLoading. max also receives autoReload and maxRetryAttempt,
        // each falling back to the group value.
        when (ad.adsType) {
            "admob" -> AdmobManager.getInstance().showRewardAds(activity, idAds, callback, dialogLoading)
            "max" -> MaxManager.getInstance().showRewardAds(
                activity, idAds, callback, ad.autoReload ?: group.autoReload, ad.maxRetryAttempt ?: group.maxRetryAttempt,
                dialogLoading, "Reward", idShowAds
            )

            else -> callback.onShowFailed("adsType error")
        }
    }

    /**
     * Shows a preloaded slot when one is loaded; otherwise it loads a new native ad into container
     * and shows it on success. A preloaded hit reports onLoadSuccess(false) at once, even though
     * showNative may then stop silently at its own gates.
     */
    @JvmStatic
    fun loadAndShowNativeAds(
        activity: Activity, container: FrameLayout, idShowAds: String, adOptions: NativeAdOptions?, indexNativeAds: Int,
        callback: LoadAdsCallback
    ) {
        // The manager is picked from the first native entry regardless of its status; anything
        // other than "max", including no entry at all, means admob.
        val manager: BaseManager = if (nativeOf(idShowAds)?.adsType == "max") MaxManager.getInstance() else AdmobManager.getInstance()
        if (manager.hasLoadedAds("${idShowAds}_$indexNativeAds")) {
            showNative(activity, container, idShowAds, indexNativeAds)
            callback.onLoadSuccess(false)
            return
        }
        // The callback reads nativeAds, which holds loadNative's return value once loadNative has
        // returned.
        var nativeAds: NativeAds<*>? = null
        nativeAds = loadNative(activity, container, idShowAds, adOptions, object : LoadAdsCallback() {
            override fun onLoadSuccess(isAdsMeta: Boolean?) {
                nativeAds?.showAds(container)
                callback.onLoadSuccess(isAdsMeta)
            }

            override fun onLoadFailed(message: String?) {
                callback.onLoadFailed(message)
            }

            override fun onShowSuccess() {
                callback.onShowSuccess()
            }
        })
    }

    /**
     * Shows slot idShowAds plus "_index" with true as showAds' second argument. Only the
     * remove-ads flag and the existence of an entry are checked, not status flags or consent.
     */
    @JvmStatic
    fun showNativeAdsNoShimmer(activity: Activity, container: FrameLayout, idShowAds: String, index: Int) {
        val manager: BaseManager = if (nativeOf(idShowAds)?.adsType == "max") MaxManager.getInstance() else AdmobManager.getInstance()
        if (ProxPurchase.isRemoveAds() || nativeOf(idShowAds) == null) return
        manager.getAds("${idShowAds}_$index")?.showAds(container, true)
    }

    /**
     * Returns an entry only when the global, group and entry status are all on, and only the first
     * entry matching idShowAds is considered.
     */
    private fun interstitialOf(idShowAds: String): Interstitial? =
        adsStore?.takeIf { it.status && it.interstitials.status }?.interstitials?.values
            ?.firstOrNull { it.idShowAds == idShowAds }?.takeIf { it.status }

    /**
     * rewardInterstitial true searches rewardInterstitials and false searches rewards; the same
     * three status flags must be on.
     */
    private fun rewardOf(idShowAds: String, rewardInterstitial: Boolean): Reward? =
        adsStore?.takeIf { it.status }?.let { if (rewardInterstitial) it.rewardInterstitials else it.rewards }
            ?.takeIf { it.status }?.values?.firstOrNull { it.idShowAds == idShowAds }?.takeIf { it.status }

    /**
     * No status flag is checked, so disabled entries are returned too.
     */
    private fun nativeOf(idShowAds: String): Native? =
        adsStore?.natives?.values?.firstOrNull { it.idShowAds == idShowAds }

    /**
     * Maps adsType to the matching field of idAds. Any other adsType gives null, which callers
     * treat as "idAds error" or as nothing to do.
     */
    private fun idOf(adsType: String, idAds: IDAds): String? = when (adsType) {
        "admob" -> idAds.idAdmob
        "max" -> idAds.idMax
        else -> null
    }

    private fun managerOf(adsType: String): BaseManager? = when (adsType) {
        "admob" -> AdmobManager.getInstance()
        "max" -> MaxManager.getInstance()
        else -> null
    }

    /**
     * Returns the ad stored under the bare network id, cast to InterstitialAds; null when the type
     * is unknown or nothing is stored.
     */
    private fun storedAds(adsType: String, idAds: IDAds): InterstitialAds<*>? {
        val id = idOf(adsType, idAds) ?: return null
        return managerOf(adsType)?.getAds(id) as InterstitialAds<*>?
    }

    /**
     * Callbacks are cleared before the ad is destroyed, so no late event reaches an old listener.
     * removeAds runs even when nothing was stored.
     */
    private fun release(adsType: String, idAds: IDAds) {
        val id = idOf(adsType, idAds) ?: return
        val manager = managerOf(adsType) ?: return
        manager.getAds(id)?.let {
            it.clearAllAdsCallback()
            it.destroyAds()
        }
        manager.removeAds(id)
    }

    /**
     * Index 0 keeps the bare network id, so slot 0 is the same entry that storedAds and
     * showRewardInterstitialAds read. Index 2 of "abc" gives "abc_2".
     */
    private fun rewardSlot(idAds: String, index: Int): String = if (index == 0) idAds else "${idAds}_$index"
}
