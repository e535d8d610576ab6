/*
 * Opens IAPCreaditActivity through the intent its start method fires and checks the coin balance
 * Hawk keeps under credit_coin. Hawk and ProxPurchase are initialized with the host before start
 * is called. Once the coin list adapter appears, prices are read from the bound view holders. A
 * buy with no reported purchase must leave the balance, while a reported purchase for the selected
 * pack adds its coin and bonus.
 */
package com.brivaza.global.alledor.ui.premium.ver193

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.brinedor.proxpurchase.billing.ProxPurchase
import com.brinedor.proxpurchase.model.Purchase
import com.brivaza.global.alledor.StartRun
import com.brivaza.global.alledor.ui.premium.ver193.adapter.CreditAdapter
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IAPCreaditActivityTest {

    @Test
    fun coinPacksComeFromTheAssetWithTheirPricesAndOnlyACompletedPurchaseAddsCoins() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        Hawk.init(host).build()
        Hawk.put("credit_coin", 20)
        ProxPurchase.init(host)
        IAPCreaditActivity.start(host)
        // The intent that start fired from host is replayed into a new controller, so the screen
        // gets the same extras.
        val intent = shadowOf(host.application).nextStartedActivity
        val screen = Robolectric.buildActivity(IAPCreaditActivity::class.java, intent).setup().get()
        val deadline = System.currentTimeMillis() + 5_000
        // The adapter is set later, so the looper is pumped for up to 5 s; if the adapter never
        // appears, the cast below throws.
        while (screen.binding.rvCoin.adapter == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val packs = (screen.binding.rvCoin.adapter as CreditAdapter).items
        assertEquals(3, packs.size)
        assertEquals("20", screen.binding.tvCoin.text.toString())
        // Each pack shows the price the store lists for it.
        StartRun.idleUntil(10_000) { screen.binding.rvCoin.findViewHolderForAdapterPosition(packs.size - 1) != null }
        // View holders exist only after layout, hence the wait above for the last position.
        val prices = packs.indices.map {
            (screen.binding.rvCoin.findViewHolderForAdapterPosition(it) as CreditAdapter.CreditViewHolder).binding.tvPrice.text.toString()
        }
        assertEquals(listOf("$0.99", "$3.99", "$6.99"), prices)

        // The store refuses the buy: it fails and the balance stays.
        StartRun.touch(screen.binding.llBuy)
        assertEquals(20, Hawk.get("credit_coin", 0))

        // The tapped pack is the one marked and bought; a purchase the store reports (set only here,
        // in the test) adds its coins and bonus.
        StartRun.touch(screen.binding.rvCoin.findViewHolderForAdapterPosition(0)!!.itemView)
        // first throws when nothing is selected, so the tap must have marked a pack.
        val pack = packs.first { it.isSelected }
        assertEquals(packs[0], pack)
        assertTrue(screen.binding.rvCoin.findViewHolderForAdapterPosition(0)!!.itemView.isSelected)
        StartRun.touch(screen.binding.llBuy)
        ProxPurchase.onPurchaseSuccess(Purchase(pack.idIAP, "order", "token"))
        shadowOf(Looper.getMainLooper()).idle()
        // With 20 seeded, a pack of coin c and bonus b must leave 20 + c + b, both in Hawk and on
        // screen.
        assertEquals(20 + pack.coin + pack.bonus, Hawk.get("credit_coin", 0))
        assertTrue(screen.binding.tvCoin.text.toString() == "${20 + pack.coin + pack.bonus}")
    }
}
