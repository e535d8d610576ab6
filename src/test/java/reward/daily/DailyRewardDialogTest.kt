package reward.daily

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.brivaza.global.alledor.data.coin.RewardStorage
import com.brivaza.global.alledor.databinding.DialogCoinDailyBinding
import com.google.firebase.database.FirebaseDatabase
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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
        idleUntil { dialog.rewards.size == 7 }

        val claim = (dialog.binding as DialogCoinDailyBinding).tvClaim
        claim.performClick()
        idleUntil { runBlocking { RewardStorage.getRewards(activity) }.firstOrNull()?.isClaimed == true }

        // Day 1 of the default week is 75 coins.
        assertEquals(85, Hawk.get("credit_coin", 0))
        assertEquals(dialog.currentDay, Hawk.get<String>("LAST_DAY_GET_REWARD"))
        assertTrue(runBlocking { RewardStorage.getRewards(activity) }[0].isClaimed)
        val today = FirebaseDatabase.getInstance().getReference("daily_rewards").child(dialog.currentDay)
        assertEquals(1L, today.child("day1").get().result.value)
        assertEquals(1L, today.child("total_claimed").get().result.value)

        // The claimed day is not claimed again.
        dialog.rewards[0].isToday = true
        claim.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(85, Hawk.get("credit_coin", 0))
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done())
    }
}
