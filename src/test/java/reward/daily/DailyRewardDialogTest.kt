/*
 * Covers DailyRewardDialog and CoinDailyDialog. Claiming the current day credits Hawk's
 * credit_coin, stores the day under LAST_DAY_GET_REWARD, marks the first stored reward claimed and
 * counts the claim in Firebase under daily_rewards and that day. RewardStorage fills its seven
 * days asynchronously, so each test waits for them, and then for the dialog to load them, before
 * touching any view. Two tests check that leaving the app just after a claim leaves no dialog
 * behind, and one checks that recreating the activity restores neither dialog.
 */
package reward.daily

import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.brivaza.global.alledor.ui.main.dialog.coin.CoinDailyDialog
import com.brivaza.global.alledor.data.coin.RewardStorage
import com.brivaza.global.alledor.databinding.DialogCoinDailyBinding
import com.google.firebase.database.FirebaseDatabase
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DailyRewardDialogTest {

    @Test
    fun claimingTodayStoresItsCoinsAndCountsTheDayInTheDatabase() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Hawk.init(activity).build()
        Hawk.put("credit_coin", 10)
        // The app's start stores the week of Remote Config popup_checkin_gift.
        idleUntil { runBlocking { RewardStorage.getRewards(activity) }.size == 7 }
        val dialog = DailyRewardDialog(object : RewardListener {})
        dialog.show(activity.supportFragmentManager, "CoinDailyDialog")
        // The dialog keeps its own list, and claiming is tried only once that list holds all seven
        // days.
        idleUntil { dialog.rewards.size == 7 }

        val claim = (dialog.binding as DialogCoinDailyBinding).tvClaim
        claim.performClick()
        // The claim completes asynchronously; polling until the first stored reward reads
        // isClaimed keeps the checks below after it.
        idleUntil { runBlocking { RewardStorage.getRewards(activity) }.firstOrNull()?.isClaimed == true }

        // Day 1 of the default week is 75 coins.
        assertEquals(85, Hawk.get("credit_coin", 0))
        assertEquals(dialog.currentDay, Hawk.get<String>("LAST_DAY_GET_REWARD"))
        assertTrue(runBlocking { RewardStorage.getRewards(activity) }[0].isClaimed)
        val today = FirebaseDatabase.getInstance().getReference("daily_rewards").child(dialog.currentDay)
        // Both counters must read exactly 1, the count of a single claim on this day.
        assertEquals(1L, today.child("day1").get().result.value)
        assertEquals(1L, today.child("total_claimed").get().result.value)

        // The claimed day is not claimed again.
        dialog.rewards[0].isToday = true
        claim.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(85, Hawk.get("credit_coin", 0))
    }

    @Test
    fun aClaimThenLeavingTheAppClosesTheDialogAfterTheFirework() {
        val dialog = DailyRewardDialog(object : RewardListener {})
        // claimThenLeave returns whatever fragment is still under the tag; null means the dialog
        // closed.
        assertNull(claimThenLeave(dialog, { dialog.rewards.size }, { dialog.binding as DialogCoinDailyBinding }))
    }

    @Test
    fun aClaimInTheCoinDialogThenLeavingTheAppClosesItAfterTheFirework() {
        val dialog = CoinDailyDialog(object : CoinDailyDialog.CoinDailyListener { override fun onClaimed() {} })
        // The same flow for CoinDailyDialog, whose binding is nullable.
        assertNull(claimThenLeave(dialog, { dialog.rewards.size }, { dialog.binding!! }))
    }

    @Test
    fun aDialogMadeAgainByTheSystemCloses() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        DailyRewardDialog(object : RewardListener {}).show(host.get().supportFragmentManager, "CoinDailyDialog")
        CoinDailyDialog(object : CoinDailyDialog.CoinDailyListener { override fun onClaimed() {} })
            .show(host.get().supportFragmentManager, "CoinDialog")
        shadowOf(Looper.getMainLooper()).idle()
        // A rotation: the system makes the activity and its fragments again.
        host.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // An empty list means neither restored dialog stayed attached.
        assertEquals(emptyList<Any>(), host.get().supportFragmentManager.fragments)
    }

    /** Claims today, then the user leaves the app (state saved) before 1.5 s pass: the dialog left, if any. */
    private fun claimThenLeave(dialog: DialogFragment, rewards: () -> Int, binding: () -> DialogCoinDailyBinding): Fragment? {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = host.get()
        Hawk.init(activity).build()
        idleUntil { runBlocking { RewardStorage.getRewards(activity) }.size == 7 }
        dialog.show(activity.supportFragmentManager, "CoinDailyDialog")
        idleUntil { rewards() == 7 }
        binding().tvClaim.performClick()
        // Stopping the host saves its state, after which a plain dismiss would throw; the 1.5 s
        // idle then lets the delayed close run.
        host.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        // The stand-in database outlives the test: the claim's counts go again.
        FirebaseDatabase.getInstance().getReference("daily_rewards").setValue(null)
        // Looked up under the tag passed to show above.
        return activity.supportFragmentManager.findFragmentByTag("CoinDailyDialog")
    }

    /**
     * Pumps the main looper every 10 ms until done holds or 5 s pass; the last assert fails the
     * test on timeout rather than letting it go on with partial state.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done())
    }
}
