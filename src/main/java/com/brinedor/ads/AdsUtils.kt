/*
 * Exposes one static facade that forwards app calls to the manager singletons, mostly AdsManager.
 * Those calls cover ad setup, remote and local ad configuration, app-open control, and loading and
 * showing splash, interstitial, reward, reward interstitial, native and banner ads. Every method
 * is @JvmStatic, so Java callers write AdsUtils.method(...), and the only fields are the three
 * default shimmer resource ids used by the banner overloads. Overloads differ by the fixed values
 * they fill in: null, "open" or "inter" for the splash kind, null options and a quantity of 1 for
 * native preloads, index 0 for native display, and the shimmer fields for banners. Per-placement
 * work is keyed by idShowAds, the same key that the release and observer-removal methods take.
 */
package com.brinedor.ads

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout

import androidx.annotation.Keep
import androidx.lifecycle.LifecycleOwner

import com.google.ads.pro.application.AppOpenAdsManager
import com.google.ads.pro.base.BannerAds
import com.google.ads.pro.base.InterstitialAds
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.google.ads.pro.callback.ShowAdsCallback
import com.google.ads.pro.manager.AdsManager
import com.google.ads.pro.manager.BaseManager
import com.google.ads.pro.manager.admob.AdmobManager
import com.google.ads.pro.manager.local.AdsManagerLocal
import com.google.ads.pro.manager.remote.AdsManagerRemote
import com.google.ads.pro.manager.utils.Utils
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.remoteconfig.RemoteConfigManager
import com.brinedor.proxads.R

import io.github.rupinderjeet.kprogresshud.KProgressHUD

@Keep
object AdsUtils {

    /**
     * Registers the native ads layout to use for the given style
     */
    @JvmStatic
    fun addStyleNative(_LayoutStyleNativeAds: Int, customLayoutStyleNativeAds: Int) {
        // Both layout ids are forwarded unchanged to BaseManager's storage. Nothing is checked
        // here, so how a repeated style key is handled is decided by BaseManager.
        BaseManager.setStyleNativeAdsStorage(
            _LayoutStyleNativeAds, customLayoutStyleNativeAds
        )
    }

    /**
     * Default shimmer layout and colors used while banner ads load
     */
    @JvmField
    val shimmerBanner = R.layout.shimmer_banner
    /**
     * These are color resource ids, not resolved color values. The banner overloads pass them as
     * Int defaults into AdsManager.loadBanner.
     */
    @JvmField
    val shimmerBaseColor = R.color.shimmer_base_color
    @JvmField
    val shimmerHighlightColor = R.color.shimmer_highlight_color

    /**
     * get instance AdsUtils
     */
    @JvmStatic
    fun getInstance() = this

    /**
     * Function init ads, onSuccess is called when done
     */
    @JvmStatic
    fun initAds(activity: Activity, onSuccess: () -> Unit) {
        // Named arguments let this overload skip onShowUmp and the test device ids, which leaves
        // them to the defaults declared on AdsManager.initAds.
        AdsManager.initAds(activity, onSuccess = onSuccess)
    }

    /**
     * Function init ads, onShowUmp is passed on for the consent form
     */
    @JvmStatic
    fun initAds(activity: Activity, onShowUmp: () -> Unit, onSuccess: () -> Unit) {
        // Same entry point as above. onShowUmp is supplied by name, while the test device ids keep
        // AdsManager's default.
        AdsManager.initAds(activity, onShowUmp = onShowUmp, onSuccess = onSuccess)
    }

    /**
     * Function init ads with the given test device ids
     */
    @JvmStatic
    fun initAds(activity: Activity, testDeviceIds: MutableList<String>, onSuccess: () -> Unit) {
        // The test device ids go positionally as the second argument, and onShowUmp is left to
        // AdsManager's default.
        AdsManager.initAds(activity, testDeviceIds, onSuccess = onSuccess)
    }

    /**
     * Function init ads with the given test device ids
     */
    @JvmStatic
    fun initAds(activity: Activity, testDeviceIds: MutableList<String>, onShowUmp: () -> Unit, onSuccess: () -> Unit) {
        // All four arguments are positional, so their order must match AdsManager.initAds:
        // activity, testDeviceIds, onShowUmp, onSuccess.
        AdsManager.initAds(activity, testDeviceIds, onShowUmp, onSuccess)
    }

    /**
     * The is... queries from here down are expression-bodied, so their return types are inferred
     * from AdsManager and follow any change there.
     */
    @JvmStatic
    fun isAdsType() = AdsManager.isAdsType()

    @JvmStatic
    fun isSplashAdsType() = AdsManager.isSplashAdsType()

    /**
     * The splash and open queries take no idShowAds, because they are not tied to a placement key.
     */
    @JvmStatic
    fun isSplashAdsStatus() = AdsManager.isSplashAdsStatus()

    @JvmStatic
    fun isOpenAdsStatus() =  AdsManager.isOpenAdsStatus()

    /**
     * The per-placement checks take idShowAds as the key. Banner, interstitial, reward, reward
     * interstitial and native each ask AdsManager separately, so a true for one kind says nothing
     * about another.
     */
    @JvmStatic
    fun isBannerAdsStatus(idShowAds: String) =  AdsManager.isBannerAdsStatus(idShowAds)

    @JvmStatic
    fun isInterstitialAdsStatus(idShowAds: String) =  AdsManager.isInterstitialAdsStatus(idShowAds)

    @JvmStatic
    fun isRewardAdsStatus(idShowAds: String) =  AdsManager.isRewardAdsStatus(idShowAds)

    @JvmStatic
    fun isRewardInterstitialAdsStatus(idShowAds: String) =  AdsManager.isRewardInterstitialAdsStatus(idShowAds)

    @JvmStatic
    fun isNativeAdsStatus(idShowAds: String) = AdsManager.isNativeAdsStatus(idShowAds)

    /**
     * Unlike the is... queries, the two enable checks declare Boolean explicitly, so their Java
     * signature is fixed here.
     */
    @JvmStatic
    fun checkInterAdEnable(idShowAds: String): Boolean {
        return AdsManager.checkInterAdEnable(idShowAds)
    }

    @JvmStatic
    fun checkNativeAdEnable(idShowAds: String): Boolean {
        return AdsManager.checkNativeAdEnable(idShowAds)
    }

    @JvmStatic
    fun setRemoteConfigMinimumFetchIntervalInSeconds(timeInSeconds: Long) {
        // The value is in seconds, and it goes to the shared RemoteConfigManager instance rather
        // than to AdsManager.
        RemoteConfigManager.getInstance().setMinimumFetchIntervalInSeconds(timeInSeconds)
    }

    /**
     * AdmobManager.getInstance().showAdInspectorDebug(context)
     */
    @JvmStatic
    fun showAdInspectorDebug(context: Context) {
        // This is the only AdMob-specific call in the facade, and the context is passed through as
        // given.
        AdmobManager.getInstance().showAdInspectorDebug(context)
    }

    /**
     * AdsManagerRemote.getInstance().setKeyRemoteConfig(keyRemoteConfig)
     */
    @JvmStatic
    fun setKeyRemoteConfig(keyRemoteConfig: String) {
        // The key is passed unchanged to the AdsManagerRemote singleton. The versioned variant
        // below builds one with a fixed prefix.
        AdsManagerRemote.getInstance().setKeyRemoteConfig(keyRemoteConfig)
    }

    /**
     * keyRemoteConfig = "config_ads_" + versionCode
     */
    @JvmStatic
    fun setKeyRemoteConfigWithVersionCode(versionCode: Int) {
        // The key is built by a string template. For example, versionCode 42 gives config_ads_42.
        // No separator or padding is added, and a negative code keeps its minus sign.
        AdsManagerRemote.getInstance().setKeyRemoteConfig("config_ads_$versionCode")
    }

    /**
     * setNameFileDataConfigAdsLocal
     */
    @JvmStatic
    fun setNameFileDataConfigAdsLocal(nameFileDataConfigAdsLocal: String) {
        // The remote and local config sources are set through separate managers. This name goes
        // only to the AdsManagerLocal singleton.
        AdsManagerLocal.getInstance().setNameFileDataConfigAdsLocal(nameFileDataConfigAdsLocal)
    }

    /**
     * Creates a loading dialog shown while ads load
     */
    @JvmStatic
    fun createKHubLoadingAds(activity: Activity, isShowLabel: Boolean): KProgressHUD {
        // Utils here is the imported manager.utils.Utils, not the utils.Utils named in full in
        // observeLoadRemoteConfigAds. The method only returns what createKHub builds, with
        // isShowLabel forwarded as is.
        return Utils.createKHub(activity, isShowLabel)
    }

    /**
     * Observes ads loading, onSuccess is called when done
     */
    @JvmStatic
    fun observeLoadAds(
        lifecycleOwner: LifecycleOwner,
        onSuccess: () -> Unit
    ) {
        // Observation is tied to lifecycleOwner. removeObserversLoadAds takes the same owner to
        // drop these observers.
        AdsManager.observeAdsLoaded(lifecycleOwner, onSuccess)
    }

    /**
     * Callers pass no Context. It comes from com.google.ads.pro.utils.Utils.getContext(), written
     * out in full because another Utils is imported.
     */
    @JvmStatic
    fun observeLoadRemoteConfigAds(
        lifecycleOwner: LifecycleOwner,
        onSuccess: (isSuccess: Boolean) -> Unit
    ) {
        // The trailing lambda takes nothing from the manager's callback. Each time it runs,
        // onSuccess receives true.
        AdsManager.observeLoadRemoteConfig(lifecycleOwner, com.google.ads.pro.utils.Utils.getContext()) { onSuccess(true) }
    }

    /**
     * Removes the ads loading observers of lifecycleOwner
     */
    @JvmStatic
    fun removeObserversLoadAds(
        lifecycleOwner: LifecycleOwner,
    ) {
        // Removal only needs the owner here. The three methods below also need the idShowAds of
        // the placement being observed.
        AdsManager.removeObserversLoadAds(lifecycleOwner)
    }

    /**
     * Removes the interstitial ads loading observers of lifecycleOwner
     */
    @JvmStatic
    fun removeObserversLoadInterstitialAds(idShowAds: String, lifecycleOwner: LifecycleOwner) {
        // Observers are removed per ad kind and per key. A caller that observed several placements
        // calls the matching method once for each idShowAds.
        AdsManager.removeObserversLoadInterstitialAds(idShowAds, lifecycleOwner)
    }

    /**
     * Removes the reward ads loading observers of lifecycleOwner
     */
    @JvmStatic
    fun removeObserversLoadRewardAds(idShowAds: String, lifecycleOwner: LifecycleOwner) {
        AdsManager.removeObserversLoadRewardAds(idShowAds, lifecycleOwner)
    }

    /**
     * Removes the reward interstitial ads loading observers of lifecycleOwner
     */
    @JvmStatic
    fun removeObserversLoadRewardInterstitialAds(idShowAds: String, lifecycleOwner: LifecycleOwner) {
        AdsManager.removeObserversLoadRewardInterstitialAds(idShowAds, lifecycleOwner)
    }

    /**
     * Function setTimeout loadData ads
     */
    @JvmStatic
    fun setTimeoutLoadData(timeMillisecond: Long) {
        // Assigns the AdsManager property directly, so the value is shared by every caller. It is
        // in milliseconds, so 5000 means five seconds.
        AdsManager.timeoutMillis = timeMillisecond
    }

    /**
     * updateAdsConfigFromApi
     */
    @JvmStatic
    fun updateAdsConfigFromApi(context: Context, json: String) {
        // The JSON string and the context are handed over as they are, and no parsing or
        // validation happens in this method.
        AdsManager.updateAdsConfigFromApi(context, json)
    }

    /**
     * Function load ads open
     */
    @JvmStatic
    fun loadOpenAds(activity: Activity) {
        // Open ads have no idShowAds key in this facade, so the Activity is the only input.
        AdsManager.loadOpenAds(activity)
    }

    /**
     * registerOpenAds
     */
    @JvmStatic
    fun registerOpenAds() {
        // Calls onStart on the AppOpenAdsManager singleton directly rather than from a lifecycle
        // callback, so the caller chooses when registration happens.
        AppOpenAdsManager.getInstance().onStart()
    }

    /**
     * removeDisableOpenAdsAt
     */
    @JvmStatic
    fun removeDisableOpenAdsAt(disableOpenAdsAt: Class<*>) {
        // Pass the same Class object here that was given to registerDisableOpenAdsAt, for example
        // SplashActivity::class.java from Kotlin, so that both calls refer to one entry.
        AppOpenAdsManager.getInstance().removeDisableOpenAdsAt(disableOpenAdsAt)
    }

    /**
     * registerDisableOpenAdsAt
     */
    @JvmStatic
    fun registerDisableOpenAdsAt(disableOpenAdsAt: Class<*>) {
        AppOpenAdsManager.getInstance().registerDisableOpenAdsAt(disableOpenAdsAt)
    }

    /**
     * enableOpenAds
     */
    @JvmStatic
    fun enableOpenAds() {
        // enableOpenAds and disableOpenAds take no argument and act on the singleton as a whole,
        // separately from the per-class entries above.
        AppOpenAdsManager.getInstance().enableOpenAds()
    }

    /**
     * disableOpenAds
     */
    @JvmStatic
    fun disableOpenAds() {
        AppOpenAdsManager.getInstance().disableOpenAds()
    }

    /**
     * Function load ads splash
     */
    @JvmStatic
    fun loadSplashAds(
        activity: Activity,
        lifecycleOwner: LifecycleOwner,
        onStateChange: (state: InterstitialAds.Status) -> Unit,
    ): InterstitialAds<*>? {
        // The second argument picks the splash kind: null here, "open" in loadOpenSplashAds and
        // "inter" in loadInterstitialSplashAds. The show methods use the same three values, so a
        // load and its show should pass the same kind.
        return AdsManager.loadSplashAds(activity, null, lifecycleOwner, onStateChange)
    }

    /**
     * Function load ads splash
     */
    @JvmStatic
    fun loadOpenSplashAds(
        activity: Activity,
        lifecycleOwner: LifecycleOwner,
        onStateChange: (state: InterstitialAds.Status) -> Unit,
    ): InterstitialAds<*>? {
        // Uses "open", which pairs with showOpenSplashAds.
        return AdsManager.loadSplashAds(activity, "open", lifecycleOwner, onStateChange)
    }

    /**
     * Function load ads splash
     */
    @JvmStatic
    fun loadInterstitialSplashAds(
        activity: Activity,
        lifecycleOwner: LifecycleOwner,
        onStateChange: (state: InterstitialAds.Status) -> Unit,
    ): InterstitialAds<*>? {
        // Uses "inter", which pairs with showInterstitialSplashAds.
        return AdsManager.loadSplashAds(activity, "inter", lifecycleOwner, onStateChange)
    }

    /**
     * Function load ads Inter
     */
    @JvmStatic
    fun loadInterstitialAds(activity: Activity, idShowAds: String, callback: LoadAdsCallback? = null) {
        // callback defaults to null for Kotlin callers. Without @JvmOverloads, Java sees only the
        // three-argument signature and must pass null explicitly.
        AdsManager.loadInterstitialAds(activity, idShowAds, callback)
    }

    /**
     * Function release load ads Inter
     */
    @JvmStatic
    fun releaseInterstitialAds(idShowAds: String) {
        // Release with the same idShowAds that was used to load.
        AdsManager.releaseInterstitialAds(idShowAds)
    }

    /**
     * Function load ads reward
     */
    @JvmStatic
    fun loadRewardAds(activity: Activity, idShowAds: String) {
        // Delegates to AdsManager.loadReward with a null callback, the same method the next
        // overload uses. The quantity and lifecycle overloads call loadRewardAds instead.
        AdsManager.loadReward(activity, idShowAds, null)
    }

    /**
     * Function load ads reward
     */
    @JvmStatic
    fun loadRewardAds(activity: Activity, idShowAds: String, callback: LoadAdsCallback?) {
        AdsManager.loadReward(activity, idShowAds, callback)
    }

    /**
     * Function load ads reward
     */
    @JvmStatic
    fun loadRewardAds(
        activity: Activity,
        idShowAds: String,
        quantity: Int,
        callback: LoadAdsCallback?
    ) {
        // quantity is forwarded as given. The single-ad overloads above call a different
        // AdsManager method rather than passing 1.
        AdsManager.loadRewardAds(activity, idShowAds, quantity, callback)
    }

    /**
     * Function load ads reward
     */
    @JvmStatic
    fun loadRewardAds(
        activity: Activity,
        idShowAds: String,
        lifecycleOwner: LifecycleOwner,
        onStateChange: (state: InterstitialAds.Status) -> Unit,
    ): InterstitialAds<*>? {
        // Returns what AdsManager yields, which may be null. State is reported as
        // InterstitialAds.Status values even though this is a reward ad.
        return AdsManager.loadRewardAds(activity, idShowAds, lifecycleOwner, onStateChange)
    }

    /**
     * loadAndShowRewardAds
     */
    @JvmStatic
    fun loadAndShowRewardAds(
        activity: Activity,
        idShowAds: String,
        callback: ShowAdsCallback,
    ) {
        // Loading and showing happen in one call, and the ShowAdsCallback is non-null, unlike the
        // load callbacks.
        AdsManager.loadAndShowRewardAds(activity, idShowAds, callback)
    }

    /**
     * loadRewardAdsNoCheckPurchase
     */
    @JvmStatic
    fun loadRewardAdsNoCheckPurchase(
        activity: Activity,
        idShowAds: String,
        lifecycleOwner: LifecycleOwner,
        onStateChange: (state: InterstitialAds.Status) -> Unit,
    ): InterstitialAds<*>? {
        // The NoCheckPurchase variants reach separate AdsManager methods from loadRewardAds and
        // showRewardAds. How they differ is defined there, not here.
        return AdsManager.loadRewardAdsNoCheckPurchase(activity, idShowAds, lifecycleOwner, onStateChange)
    }

    /**
     * Function load ads reward
     */
    @JvmStatic
    fun loadRewardAdsNoCheckPurchase(activity: Activity, idShowAds: String, callback: LoadAdsCallback?) {
        AdsManager.loadRewardAdsNoCheckPurchase(activity, idShowAds, callback)
    }

    /**
     * Function show ads reward
     */
    @JvmStatic
    fun showRewardAdsNoCheckPurchase(activity: Activity, idShowAds: String, callback: ShowAdsCallback) {
        AdsManager.showRewardAdsNoCheckPurchase(activity, idShowAds, callback)
    }

    /**
     * Function show ads reward
     */
    @JvmStatic
    fun showRewardAds(activity: Activity, idShowAds: String, callback: ShowAdsCallback) {
        AdsManager.showRewardAds(activity, idShowAds, callback)
    }

    /**
     * Function show ads reward
     */
    @JvmStatic
    fun showRewardAds(activity: Activity, idShowAds: String, quantity: Int, callback: ShowAdsCallback) {
        // quantity is forwarded unchanged to AdsManager.showRewardAds.
        AdsManager.showRewardAds(activity, idShowAds, quantity, callback)
    }

    /**
     * Function release load ads reward
     */
    @JvmStatic
    fun releaseRewardAds(idShowAds: String) {
        // Release with the idShowAds that was used to load the reward ad.
        AdsManager.releaseRewardAds(idShowAds)
    }

    /**
     * Function load ads reward interstitial
     */
    @JvmStatic
    fun loadRewardInterstitialAds(
        activity: Activity,
        idShowAds: String,
    ) {
        // Note the AdsManager names: the callback overloads call loadRewardInterstitial, and the
        // lifecycle overload calls loadRewardInterstitialAds.
        AdsManager.loadRewardInterstitial(activity, idShowAds, null)
    }

    /**
     * Function load ads reward interstitial
     */
    @JvmStatic
    fun loadRewardInterstitialAds(
        activity: Activity,
        idShowAds: String,
        callback: LoadAdsCallback?,
    ) {
        AdsManager.loadRewardInterstitial(activity, idShowAds, callback)
    }

    /**
     * Function load ads reward interstitial
     */
    @JvmStatic
    fun loadRewardInterstitialAds(
        activity: Activity,
        idShowAds: String,
        lifecycleOwner: LifecycleOwner,
        onStateChange: (state: InterstitialAds.Status) -> Unit,
    ): InterstitialAds<*>? {
        return AdsManager.loadRewardInterstitialAds(activity, idShowAds, lifecycleOwner, onStateChange)
    }

    /**
     * Function load ads native
     */
    @JvmStatic
    fun loadNativeAds(activity: Activity, idShowAds: String) {
        // Preloads with null options and a quantity of 1. The overloads below fill whichever of
        // adOptions and quantity the caller leaves out with null and 1.
        AdsManager.preloadNatives(activity, idShowAds, null, 1)
    }

    /**
     * Function load ads native
     */
    @JvmStatic
    fun loadNativeAds(activity: Activity, idShowAds: String, quantity: Int, callback: LoadAdsCallback?) {
        // This is the only native preload overload that forwards a callback. All the others pass
        // none.
        AdsManager.preloadNatives(activity, idShowAds, null, quantity, callback)
    }

    /**
     * Function load ads native
     */
    @JvmStatic
    fun loadNativeAds(activity: Activity, idShowAds: String, isTrackingLoadTime: Boolean) {
        AdsManager.preloadNatives(activity, idShowAds, null, 1)
    }

    /**
     * Function load ads native
     */
    @JvmStatic
    fun loadNativeAds(activity: Activity, idShowAds: String, adOptions: NativeAdOptions) {
        // adOptions is non-null in this signature, so callers that want no options use the
        // two-argument overload.
        AdsManager.preloadNatives(activity, idShowAds, adOptions, 1)
    }

    /**
     * Function load ads native
     */
    @JvmStatic
    fun loadNativeAds(activity: Activity, idShowAds: String, adOptions: NativeAdOptions, quantity: Int) {
        AdsManager.preloadNatives(activity, idShowAds, adOptions, quantity)
    }

    /**
     * Function load ads native
     */
    @JvmStatic
    fun loadNativeAds(
        activity: Activity,
        idShowAds: String,
        adOptions: NativeAdOptions,
        isTrackingLoadTime: Boolean
    ) {
        AdsManager.preloadNatives(activity, idShowAds, adOptions, 1)
    }

    /**
     * Function load ads native
     */
    @JvmStatic
    fun loadNativeAds(activity: Activity, idShowAds: String, quantity: Int, isTrackingLoadTime: Boolean) {
        AdsManager.preloadNatives(activity, idShowAds, null, quantity)
    }

    /**
     * Function load ads native
     */
    @JvmStatic
    fun loadNativeAds(activity: Activity, idShowAds: String, adOptions: NativeAdOptions, quantity: Int, isTrackingLoadTime: Boolean) {
        AdsManager.preloadNatives(activity, idShowAds, adOptions, quantity)
    }

    /**
     * Function load ads banner
     */
    @JvmStatic
    fun loadBannerAds(
        activity: Activity,
        adContainer: FrameLayout?,
        idShowAds: String,
        adSize: AdSize,
        callback: LoadAdsCallback,
        shimmerBanner: Int = this.shimmerBanner,
        shimmerBaseColor: Int = this.shimmerBaseColor,
        shimmerHighlightColor: Int = this.shimmerHighlightColor,
    ): BannerAds<*>? {
        // The banner overloads that take adSize pass it last. Those without adSize call loadBanner
        // without it and rely on the default declared there. Java callers must supply every
        // shimmer argument, because there is no @JvmOverloads.
        return AdsManager.loadBanner(
            activity,
            adContainer,
            idShowAds,
            callback,
            shimmerBanner,
            shimmerBaseColor,
            shimmerHighlightColor,
            adSize,
        )
    }

    /**
     * Function load ads banner
     */
    @JvmStatic
    fun loadBannerAds(
        activity: Activity,
        adContainer: FrameLayout?,
        idShowAds: String,
        adSize: AdSize,
        callback: LoadAdsCallback,
        shimmerBanner: Int = this.shimmerBanner,
    ): BannerAds<*>? {
        // Only shimmerBanner is chosen by the caller here, and the colors always come from the
        // object's fields. In Kotlin, a call with adSize, a callback and one Int resolves to this
        // overload.
        return AdsManager.loadBanner(
            activity,
            adContainer,
            idShowAds,
            callback,
            shimmerBanner,
            this.shimmerBaseColor,
            this.shimmerHighlightColor,
            adSize,
        )
    }

    /**
     * Function load ads banner
     */
    @JvmStatic
    fun loadBannerAds(
        activity: Activity,
        adContainer: FrameLayout?,
        idShowAds: String,
        callback: LoadAdsCallback,
        shimmerBanner: Int = this.shimmerBanner,
        shimmerBaseColor: Int = this.shimmerBaseColor,
        shimmerHighlightColor: Int = this.shimmerHighlightColor,
    ): BannerAds<*>? {
        // All three shimmer values can be set here. In Kotlin, reach this overload with three
        // Ints, or by naming shimmerBanner together with a color.
        return AdsManager.loadBanner(
            activity,
            adContainer,
            idShowAds,
            callback,
            shimmerBanner,
            shimmerBaseColor,
            shimmerHighlightColor,
        )
    }

    /**
     * Function load ads banner
     */
    @JvmStatic
    fun loadBannerAds(
        activity: Activity,
        adContainer: FrameLayout?,
        idShowAds: String,
        callback: LoadAdsCallback,
        shimmerBaseColor: Int = this.shimmerBaseColor,
        shimmerHighlightColor: Int = this.shimmerHighlightColor,
    ): BannerAds<*>? {
        // In Kotlin, two positional Ints after the callback resolve to this overload because it
        // uses no defaults. They are then read as the base and highlight colors, not as a layout
        // and a base color.
        return AdsManager.loadBanner(
            activity,
            adContainer,
            idShowAds,
            callback,
            this.shimmerBanner,
            shimmerBaseColor,
            shimmerHighlightColor,
        )
    }

    /**
     * Function load ads banner
     */
    @JvmStatic
    fun loadBannerAds(
        activity: Activity,
        adContainer: FrameLayout?,
        idShowAds: String,
        callback: LoadAdsCallback,
        shimmerBanner: Int = this.shimmerBanner,
    ): BannerAds<*>? {
        // In Kotlin, one positional Int after the callback resolves here and is taken as the
        // shimmer layout id.
        return AdsManager.loadBanner(
            activity,
            adContainer,
            idShowAds,
            callback,
            shimmerBanner,
            this.shimmerBaseColor,
            this.shimmerHighlightColor,
        )
    }

    /**
     * loadBannerAds
     */
    @JvmStatic
    fun loadBannerAds(
        activity: Activity,
        adContainer: FrameLayout?,
        idShowAds: String,
        callback: LoadAdsCallback,
    ): BannerAds<*>? {
        // With no shimmer arguments, the object's fields are used as they are. For a four-argument
        // Kotlin call, this overload is chosen over the ones that fill in defaults.
        return AdsManager.loadBanner(
            activity,
            adContainer,
            idShowAds,
            callback,
            shimmerBanner,
            shimmerBaseColor,
            shimmerHighlightColor,
        )
    }

    /**
     * loadAndShowNativeAds
     */
    @JvmStatic
    fun loadAndShowNativeAds(
        activity: Activity,
        adContainer: FrameLayout,
        idShowAds: String,
        adOptions: NativeAdOptions? = null,
        callback: LoadAdsCallback,
    ) {
        // Passes 0 as indexNativeAds. adOptions has a default but comes before the required
        // callback, so Kotlin callers who skip it must name callback.
        AdsManager.loadAndShowNativeAds(activity, adContainer, idShowAds, adOptions, 0, callback)
    }

    /**
     * loadAndShowNativeAds
     */
    @JvmStatic
    fun loadAndShowNativeAds(
        activity: Activity,
        adContainer: FrameLayout,
        idShowAds: String,
        adOptions: NativeAdOptions? = null,
        indexNativeAds: Int,
        callback: LoadAdsCallback,
    ) {
        // indexNativeAds is forwarded unchanged. As above, skipping adOptions means naming the
        // later arguments.
        AdsManager.loadAndShowNativeAds(activity, adContainer, idShowAds, adOptions, indexNativeAds, callback)
    }

    /**
     * loadNativeAds
     */
    @JvmStatic
    fun loadNativeAds(
        activity: Activity,
        adContainer: FrameLayout?,
        idShowAds: String,
        callback: LoadAdsCallback,
    ): NativeAds<*>? {
        // Unlike the preload overloads, these take a container, which may be null, and return the
        // NativeAds object or null from AdsManager.
        return AdsManager.loadNative(activity, adContainer, idShowAds, null, callback)
    }

    /**
     * loadNativeAds
     */
    @JvmStatic
    fun loadNativeAds(
        activity: Activity,
        adContainer: FrameLayout?,
        idShowAds: String,
        adOptions: NativeAdOptions?,
        callback: LoadAdsCallback,
    ): NativeAds<*>? {
        return AdsManager.loadNative(activity, adContainer, idShowAds, adOptions, callback)
    }

    /**
     * loadAndShowInterstitialAds
     */
    @JvmStatic
    fun loadAndShowInterstitialAds(
        activity: Activity,
        idShowAds: String,
        callback: ShowAdsCallback
    ) {
        // Loading and showing happen in one call, and the result is reported only through the
        // callback.
        AdsManager.loadAndShowInterstitialAds(activity, idShowAds, callback)
    }

    /**
     * showSplashAds
     */
    @JvmStatic
    fun showSplashAds(
        activity: Activity,
        callback: ShowAdsCallback
    ) {
        // A null kind matches loadSplashAds. There is no lifecycleOwner here, so the callback
        // alone reports the result.
        AdsManager.showSplashAds(activity, null, callback)
    }

    /**
     * showOpenSplashAds
     */
    @JvmStatic
    fun showOpenSplashAds(
        activity: Activity,
        callback: ShowAdsCallback
    ) {
        AdsManager.showSplashAds(activity, "open", callback)
    }

    /**
     * showInterstitialAds
     */
    @JvmStatic
    fun showInterstitialAds(
        activity: Activity,
        idShowAds: String,
        callback: ShowAdsCallback
    ) {
        // showInterstitialAds, showInterstitialAdsNoLoad and showInterstitialAdsNoDelay reach
        // distinct AdsManager methods with identical arguments. What each one skips is decided in
        // AdsManager.
        AdsManager.showInterstitialAds(activity, idShowAds, callback)
    }

    /**
     * showInterstitialAdsNoLoad
     */
    @JvmStatic
    fun showInterstitialAdsNoLoad(
        activity: Activity,
        idShowAds: String,
        callback: ShowAdsCallback
    ) {
        AdsManager.showInterstitialAdsNoLoad(activity, idShowAds, callback)
    }

    /**
     * showInterstitialAdsNoDelay
     */
    @JvmStatic
    fun showInterstitialAdsNoDelay(
        activity: Activity,
        idShowAds: String,
        callback: ShowAdsCallback
    ) {
        AdsManager.showInterstitialAdsNoDelay(activity, idShowAds, callback)
    }

    /**
     * showInterstitialSplashAds
     */
    @JvmStatic
    fun showInterstitialSplashAds(
        activity: Activity,
        callback: ShowAdsCallback
    ) {
        AdsManager.showSplashAds(activity, "inter", callback)
    }

    /**
     * showRewardInterstitialAds
     */
    @JvmStatic
    fun showRewardInterstitialAds(
        activity: Activity,
        idShowAds: String,
        adCountDownTimer: Long,
        callback: ShowAdsCallback
    ) {
        // adCountDownTimer is a Long passed through unchanged, and its unit is set by AdsManager.
        AdsManager.showRewardInterstitialAds(activity, idShowAds, adCountDownTimer, callback)
    }

    /**
     * showNativeAds
     */
    @JvmStatic
    fun showNativeAds(
        activity: Activity,
        adContainer: FrameLayout,
        idShowAds: String
    ) {
        // Shows the native ad at index 0, the same as calling the index overload with 0.
        AdsManager.showNative(activity, adContainer, idShowAds, 0)
    }

    /**
     * showNativeAdsNoShimmer
     */
    @JvmStatic
    fun showNativeAdsNoShimmer(
        activity: Activity,
        adContainer: FrameLayout,
        idShowAds: String
    ) {
        // Uses a separate AdsManager method from showNative, still with index 0.
        AdsManager.showNativeAdsNoShimmer(activity, adContainer, idShowAds, 0)
    }

    /**
     * showNativeAds
     */
    @JvmStatic
    fun showNativeAds(
        activity: Activity,
        adContainer: FrameLayout,
        idShowAds: String,
        indexNativeAds: Int
    ) {
        // indexNativeAds selects the entry and is passed through without range checks in this
        // method.
        AdsManager.showNative(activity, adContainer, idShowAds, indexNativeAds)
    }
}
