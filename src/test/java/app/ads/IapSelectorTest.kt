/*
 * Covers AppHelper.startIapActivity. Without premium it starts IAPSplashActivity carrying the
 * placement, and a tap on continue there ends in a failed-purchase toast with ads still on. With
 * an unexpired premium code it starts nothing and calls onClose at once. setUp initializes Hawk
 * and ProxPurchase on the host activity before each test.
 */
package app.ads

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.brinedor.proxpurchase.billing.ProxPurchase
import com.brivaza.global.alledor.ui.premium.ver202.IAPSplashActivity
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class IapSelectorTest {

    private lateinit var host: AppCompatActivity

    @Before
    fun setUp() {
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        Hawk.init(host).build()
        ProxPurchase.init(host)
    }

    @Test
    fun settingsPlacementOpensTheSplashOfferWhereABuyStaysUnpaid() {
        // Remote Config default flow_sub_new=false picks the splash offer.
        AppHelper.startIapActivity(host, "setting")
        // nextStartedActivity returns the intent Robolectric recorded and removes it from the
        // queue.
        val intent = shadowOf(host.application).nextStartedActivity
        assertEquals(IAPSplashActivity::class.java.name, intent.component!!.className)
        assertEquals("setting", intent.getStringExtra("KEY_ID_PLACEMENT"))

        // The offer screen is built from that same intent, so it sees the placement extra.
        val offer = Robolectric.buildActivity(IAPSplashActivity::class.java, intent).setup().get()
        offer.binding.btContinue.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The toast text must match exactly, including its trailing space.
        assertEquals("Purchase failed. ", ShadowToast.getTextOfLatestToast())
        assertFalse(ProxPurchase.isRemoveAds())
    }

    @Test
    fun anActivePremiumCodeSkipsTheOfferAndClosesAtOnce() {
        // The expiry is one minute ahead, so the activation stays active for the whole test.
        PremiumCodeStore.save(host, PremiumCodeStore.Activation(true, System.currentTimeMillis() + 60_000))
        var closed = false
        AppHelper.startIapActivity(host, "setting", onClose = OnCloseListener { closed = true })
        assertTrue(closed)
        // Null means no activity was started at all.
        assertNull(shadowOf(host.application).nextStartedActivity)
    }
}
