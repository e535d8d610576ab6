/*
 * Sets up the process at launch: ad settings and native ad layouts, the Hawk key-value store,
 * locale, in-app products, Firebase Remote Config values and the light/dark theme. onCreate runs
 * these steps in a fixed order, and Hawk is initialised before the theme block reads and writes
 * its keys. The Remote Config results are saved by background coroutines after the fetch
 * completes, so they can arrive after onCreate has returned. The companion instance and
 * appComponent are process-wide fields, and WorkManager reads appComponent through
 * workManagerConfiguration.
 */
package com.brivaza.global.alledor

import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import androidx.hilt.work.HiltWorkerFactory
import com.alledor.aigenerator.aifilter.aieditor.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.data.dto.credit.CreditModel
import com.brivaza.global.alledor.ui.splash.splash.SplashActivity
import com.brinedor.ads.AdsUtils
import com.brinedor.proxpurchase.billing.ProxPurchase
import app.ads.LocaleHelper
import app.ads.PremiumCodeStore
import app.di.CheckinRewardSaver
import app.di.GeneratedAppBase
import app.di.ListCountLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Application : GeneratedAppBase(), androidx.work.Configuration.Provider {

    /**
     * The literal has no "-dev" suffix, so this is false.
     */
    override val isShowAdsTest: Boolean
        get() = "2.3.0".contains("-dev")

    // WorkManager builds its workers (the video generation worker) with the injected factory.
    override val workManagerConfiguration: androidx.work.Configuration
        get() = androidx.work.Configuration.Builder().setWorkerFactory(appComponent!!).build()

    override fun onCreate() {
        LocaleHelper.ensureDefaultLocale(null)

        AdsUtils.setKeyRemoteConfig("remote_config_ads_ver230")
        AdsUtils.setTimeoutLoadData(10000)
        super.onCreate()
        // Assigned only after super.onCreate(), so instance is null until then.
        instance = this
        // Key-value storage setup
        val context = applicationContext ?: throw NullPointerException("Context" + " should not be null")
        // Hawk must be built before any Hawk.get or Hawk.put below, including the theme block.
        Hawk.init(context.applicationContext).build()
        LocaleHelper.applySavedLocale(applicationContext)
        LocaleHelper.ensureDefaultLocale(applicationContext)
        AdsUtils.enableOpenAds()
        AdsUtils.registerDisableOpenAdsAt(SplashActivity::class.java)
        // Registers a native ad layout for each numeric style key.
        AdsUtils.addStyleNative(103, R.layout.layout_custom_native_ads_3)
        AdsUtils.addStyleNative(106, R.layout.layout_custom_native_ads_6)
        AdsUtils.addStyleNative(107, R.layout.layout_custom_native_ads_7)
        AdsUtils.addStyleNative(108, R.layout.layout_custom_native_ads_8)
        AdsUtils.addStyleNative(109, R.layout.layout_custom_native_ads_9)
        AdsUtils.addStyleNative(110, R.layout.layout_custom_native_ads_10)
        AdsUtils.addStyleNative(111, R.layout.layout_custom_native_ads_11)
        AdsUtils.addStyleNative(112, R.layout.layout_custom_native_ads_12)
        AdsUtils.addStyleNative(113, R.layout.layout_custom_native_ads_13)
        AdsUtils.addStyleNative(114, R.layout.layout_custom_native_ads_14)
        AdsUtils.addStyleNative(115, R.layout.custom_native_ads_splash)
        AdsUtils.addStyleNative(116, R.layout.frame_ads_native_full_screen)
        AdsUtils.addStyleNative(117, R.layout.layout_custom_native_ads_15)
        AdsUtils.addStyleNative(118, R.layout.layout_custom_native_ads_18)
        AdsUtils.addStyleNative(215, R.layout.layout_custom_native_ads_215)
        AdsUtils.addStyleNative(216, R.layout.layout_custom_native_ads_216)
        AdsUtils.addStyleNative(217, R.layout.layout_custom_native_ads_217)
        AdsUtils.addStyleNative(218, R.layout.layout_custom_native_ads_218)
        AdsUtils.addStyleNative(219, R.layout.layout_custom_native_ads_219)
        AdsUtils.addStyleNative(220, R.layout.layout_custom_native_ads_220)
        AdsUtils.addStyleNative(221, R.layout.layout_custom_native_ads_221)
        AdsUtils.addStyleNative(222, R.layout.layout_custom_native_ads_222)
        AdsUtils.addStyleNative(223, R.layout.frame_ads_native_full_screen_223)
        AdsUtils.addStyleNative(224, R.layout.layout_custom_native_ads_collap_224)
        AdsUtils.addStyleNative(225, R.layout.layout_custom_native_ads_225)
        AdsUtils.addStyleNative(226, R.layout.layout_custom_native_ads_226)
        // Setup purchases
        // The coin packs of the coin screen (asset credit.json) are the consumables the store prices and sells.
        setupPurchases(ArrayList(assets.open("credit.json").reader().use { Gson().fromJson(it, Array<CreditModel>::class.java) }.map { it.idIAP }))
        val appData = FirebaseRemoteConfig.getInstance()
        val settingsBuilder = FirebaseRemoteConfigSettings.Builder()
        // An interval of 0 lets every fetch go to the server instead of reusing cached values.
        settingsBuilder.setMinimumFetchIntervalInSeconds(0)
        val configSettings = settingsBuilder.build()
        appData.setConfigSettingsAsync(configSettings)
        // Once fetched, the check-in rewards and the generation counts are stored from the config.
        appData.fetchAndActivate().addOnCompleteListener {
            // The three savers run in separate IO coroutines with no set order, and they start
            // whether the fetch succeeded or failed.
            CoroutineScope(Dispatchers.IO).launch { CheckinRewardSaver(appData, this@Application).save(this) }
            // The second argument (0 here, 1 below) selects which list count is loaded from the
            // same config.
            CoroutineScope(Dispatchers.IO).launch { ListCountLoader(appData, 0).load(this) }
            CoroutineScope(Dispatchers.IO).launch { ListCountLoader(appData, 1).load(this) }
        }
        // FIRST APP THEME SETUP
        val isFirstStartApp = "firstSetTheme"
        val permissionTheme = "themeMode"

        // Runs once per install, because the flag is stored as true right away.
        if (!Hawk.get(isFirstStartApp, false)) {
            Hawk.put(isFirstStartApp, true)
            // use system theme on first load (1 = dark, 2 = light)
            val themeApplied = when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_UNDEFINED -> 2
                Configuration.UI_MODE_NIGHT_NO -> 2
                Configuration.UI_MODE_NIGHT_YES -> 1
                else -> 2
            }
            Hawk.put(permissionTheme, themeApplied)
        }

        // SETUP THEME
        Hawk.get(permissionTheme, 2)?.apply {
            when (this) {
                1 -> {
                    AppCompatDelegate.setDefaultNightMode(2)
                }
                2 -> {
                    AppCompatDelegate.setDefaultNightMode(1)
                }
            }
        }
    }

    /**
     * consumableInapp comes from credit.json, while the fixed list below is registered at once as
     * subscriptions, as one-time products and as ad-removing products.
     */
    fun setupPurchases(consumableInapp : ArrayList<String>) {
        // == alledor ==
        val products = arrayListOf("alledor_premium", "alledor_weekly1", "alledor_monthly1", "alledor_yearly1",
            "alledor_lifetime_11.99", "alledor_and", "alledor_and_v203", "alledor_and_v217")
        ProxPurchase.builder()
            .subscriptions(products).oneTimeProducts(products)
            .consumableProducts(consumableInapp).removeAds(products)
            .build()
        PremiumCodeStore.getActivationExpiry(this)
    }

    companion object {
        @JvmField
        var instance: Application? = null
    }

    @JvmField
    var appComponent: HiltWorkerFactory? = null
}
