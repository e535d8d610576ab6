/*
 * Tests AdsUtils under an AdsApplication subclass with a fixed remote config. The tests cover
 * loading a native and an interstitial, showing the interstitial, blocking all requests for a
 * premium user, and spacing shows by count_click. loadScreenAds is the shared setup each test
 * starts with. revokeCode clears any premium activation afterwards so it cannot reach the next
 * test.
 */
package com.brinedor.ads

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import app.ads.PremiumCodeStore
import com.alledor.aigenerator.aifilter.aieditor.R
import com.google.ads.pro.application.AdsApplication
import com.google.ads.pro.callback.LoadAdsCallback
import com.google.ads.pro.callback.ShowAdsCallback
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

class TestAdsApplication : AdsApplication()

@RunWith(RobolectricTestRunner::class)
@Config(application = TestAdsApplication::class)
class AdsUtilsTest {

    /**
     * The native entry names style 219, which loadScreenAds registers with its own layout before
     * the config is applied. result_inter carries count_click 2 and is never loaded, while
     * home_inter is.
     */
    private val config = """{"status":true,
        "natives":{"status":true,"values":[{"status":true,"id_show_ads":"i2m_generate_native","ads_type":"admob",
            "id_ads":{"id_admob":"native-unit"},"style":219}]},
        "interstitials":{"status":true,"values":[{"status":true,"id_show_ads":"home_inter","ads_type":"admob",
            "id_ads":{"id_admob":"inter-unit"}},{"status":true,"id_show_ads":"result_inter","ads_type":"admob",
            "id_ads":{"id_admob":"inter-unit-2"},"count_click":2}]}}"""

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Keeps the last failure message; null means no failure was reported.
     */
    private class Outcome : LoadAdsCallback() {
        var failure: String? = null
        override fun onLoadFailed(message: String?) {
            failure = message
        }
    }

    private fun loadScreenAds(): Pair<Outcome, Outcome> {
        AdsUtils.addStyleNative(219, R.layout.layout_custom_native_ads_219)
        AdsUtils.updateAdsConfigFromApi(RuntimeEnvironment.getApplication(), config)
        val native = Outcome()
        val inter = Outcome()
        AdsUtils.loadNativeAds(activity, FrameLayout(activity), "i2m_generate_native", native)
        AdsUtils.loadInterstitialAds(activity, "home_inter", inter)
        // Idling runs the load callbacks queued on the main looper before the outcomes are
        // returned.
        shadowOf(Looper.getMainLooper()).idle()
        return native to inter
    }

    @After
    fun revokeCode() {
        PremiumCodeStore.revokePremiumCode(RuntimeEnvironment.getApplication())
    }

    @Test
    fun nativeIsUnfilledAndInterstitialIsShownThenClosed() {
        val (native, inter) = loadScreenAds()
        assertEquals("No fill.", native.failure)
        assertEquals(null, inter.failure)

        val events = mutableListOf<String>()
        AdsUtils.showInterstitialAds(activity, "home_inter", object : ShowAdsCallback() {
            override fun onShowSuccess() {
                events.add("shown")
            }

            override fun onAdClosed() {
                events.add("closed")
            }
        })
        // Five seconds of main-looper time let the shown and closed callbacks both run, in that
        // order.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(listOf("shown", "closed"), events)
    }

    @Test
    fun premiumUserGetsNoAdRequests() {
        val context = RuntimeEnvironment.getApplication()
        // An activation that is valid for the next 60 seconds.
        PremiumCodeStore.save(context, PremiumCodeStore.Activation(true, System.currentTimeMillis() + 60_000))
        PremiumCodeStore.getActivationExpiry(context)

        val (native, inter) = loadScreenAds()
        assertEquals("App is removed ads", native.failure)
        assertEquals("App is removed ads", inter.failure)
    }

    @Test
    fun interstitialShowsOnlyOnEveryCountClickTap() {
        loadScreenAds()
        val failures = mutableListOf<String?>()
        val callback = object : ShowAdsCallback() {
            override fun onShowFailed(message: String?) {
                failures.add(message)
            }
        }
        // Two taps on result_inter. The first fails as not yet due by count_click. The second
        // passes the count but finds no loaded ad, since loadScreenAds loads only home_inter.
        repeat(2) { AdsUtils.showInterstitialAds(activity, "result_inter", callback) }
        assertEquals(listOf("count click", "ads null"), failures)
    }
}
