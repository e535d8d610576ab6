package com.brivaza.global.alledor.ui.premium

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.ads.AppHelper
import app.ads.PremiumCodeStore
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brinedor.proxpurchase.billing.ProxPurchase
import com.brivaza.global.alledor.StartRun
import com.brivaza.global.alledor.ui.main.MainActivity
import com.brivaza.global.alledor.ui.premium.ver202.IAPSplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PremiumButtonTest {
    private val server = StartRun.startServer()

    @After
    fun tearDown() = StartRun.stopServer(server)

    @Test
    fun discoverPremiumButtonOpensThePlansWithPricesAndBuyLeavesTheUserUnpaid() {
        StartRun.rateAnswered()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        StartRun.idleUntil(30_000) { AppHelper.hasAvailablePrices() }
        var premium: View? = null
        StartRun.idleUntil(30_000) {
            premium = nav.childFragmentManager.primaryNavigationFragment?.view?.findViewById<View>(R.id.ib_premium)
            premium?.isShown == true
        }
        premium!!.performClick()

        val offer = StartRun.idleUntilAnyStarted()
        // With Remote Config flow_sub_new off (its default), AppHelper.startIapActivity picks this screen.
        assertEquals(IAPSplashActivity::class.java.name, offer.component?.className)
        assertEquals("icon", offer.getStringExtra("KEY_ID_PLACEMENT"))
        val screen = Robolectric.buildActivity(IAPSplashActivity::class.java, offer).setup().get()
        StartRun.idleUntil(30_000) { StartRun.texts(screen.window.decorView).any { it.startsWith("\$4.99") } }

        screen.findViewById<View>(R.id.bt_continue).performClick()
        StartRun.idleUntil(10_000) { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("Purchase failed. ", ShadowToast.getTextOfLatestToast())
        assertFalse(ProxPurchase.isRemoveAds())
        assertFalse(PremiumCodeStore.isActivated(RuntimeEnvironment.getApplication()))
        assertFalse(screen.isFinishing)
    }
}
