package com.brinedor.proxpurchase.billing

import android.app.Activity
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.brinedor.proxpurchase.PurchaseUpdateListener
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProxPurchaseTest {

    private val weekly = "alledor_and"
    private val lifetime = "test_lifetime"

    @After
    fun forgetTestProduct() {
        ProxPurchase.setListRemoveAdsId(emptyList())
    }

    @Test
    fun storeGivesPricesButRefusesTheBuyAndTheUserStaysUnpaid() {
        val product = weekly
        ProxPurchase.init(RuntimeEnvironment.getApplication())
        ProxPurchase.builder().subscriptions(listOf(product)).removeAds(listOf(product)).build()
        var initFinished = false
        ProxPurchase.addInitBillingFinishListener { initFinished = true }
        val deadline = System.currentTimeMillis() + 5_000
        while (!initFinished && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }

        assertTrue(initFinished)
        assertFalse(ProxPurchase.isRemoveAds())
        assertEquals("$4.99", ProxPurchase.getPrice("alledor-and-weekly-v190"))
        var branch = ""
        ProxPurchase.setActionPurchase({ branch = "paid" }, { branch = "free" })
        assertEquals("free", branch)

        var failure: Int? = null
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ProxPurchase.buy(activity, "alledor-and-weekly-v190", object : PurchaseUpdateListener {
            override fun onPurchaseFailure(code: Int, errorMsg: String?) {
                failure = code
            }
        })
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(failure)
        assertFalse(ProxPurchase.isRemoveAds())
    }

    @Test
    fun onlyAPurchasedRemoveAdsProductCountsAsPremium() {
        val product = lifetime
        ProxPurchase.init(RuntimeEnvironment.getApplication(), false)
        ProxPurchase.setListRemoveAdsId(listOf(product))
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        fun storePurchase(state: Int) = Purchase(
            """{"orderId":"GPA.1","productId":"$product","purchaseState":$state,"purchaseToken":"token"}""", "sig"
        )

        BillingService.instance.onPurchasesUpdated(ok, mutableListOf(storePurchase(4)))
        assertFalse(ProxPurchase.isRemoveAds())

        BillingService.instance.onPurchasesUpdated(ok, mutableListOf(storePurchase(0)))
        assertTrue(ProxPurchase.isRemoveAds())
    }
}
