/*
 * Checks that BaseActivity.showInterstitialAd calls its next-screen callback and its loading
 * callback exactly once each, for an interstitial that is configured and loaded under one id. A
 * bare subclass supplies the content view, and a ProxApplication subclass is set as the test
 * application.
 */
package com.brivaza.global.alledor.common.base

import android.os.Looper
import android.widget.FrameLayout
import java.time.Duration
import com.brinedor.ads.AdsUtils
import com.brinedor.ads.application.ProxApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

class TestProxApplication : ProxApplication()

class AdScreenActivity : BaseActivity() {
    override fun setupContent() {
        setContentView(FrameLayout(this))
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = TestProxApplication::class)
class BaseActivityAdTest {

    @Test
    fun interstitialIsShownThenMovesToTheNextScreenOnce() {
        // Turns interstitials on with one admob entry for home_inter, which is the id loaded and
        // shown below.
        AdsUtils.updateAdsConfigFromApi(
            RuntimeEnvironment.getApplication(),
            """{"status":true,"interstitials":{"status":true,"values":[{"status":true,"id_show_ads":"home_inter",
                "ads_type":"admob","id_ads":{"id_admob":"inter-unit"}}]}}"""
        )
        val activity = Robolectric.buildActivity(AdScreenActivity::class.java).setup().get()
        AdsUtils.loadInterstitialAds(activity, "home_inter")
        // Lets the load's main-thread work run before the ad is requested.
        shadowOf(Looper.getMainLooper()).idle()

        var nextScreen = 0
        var loading = 0
        activity.showInterstitialAd("home_inter", { nextScreen++ }, { loading++ })
        // Five seconds of looper time lets delayed main-thread work run, so a callback that fires
        // twice shows up in the counts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

        assertEquals(1, nextScreen)
        assertEquals(1, loading)
    }
}
