package reward.daily

import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.data.coin.RewardStorage
import kotlin.jvm.internal.Ref

/**
 * Claims the reward at [caseIndex]: adds its coins to the stored balance,
 * marks the day as claimed and persists the reward list.
 */
class ClaimRewardAction(
    private val caseIndex: Int,
    private val fragment: DailyRewardDialog,
    private val claimedFlag: Ref.BooleanRef
) {
    suspend operator fun invoke() {
        val rewardItem = fragment.rewards[caseIndex]
        val coins = rewardItem.coin
        val namekey = "credit_coin"

        // The stored balance goes through Number so any numeric type kept under the key becomes an
        // Int.
        val coinPlayer = (Hawk.get<Any>(namekey, 0) as Number).toInt()
        // A stored 75 plus a 75-coin day writes back 150.
        val totalCoin = coinPlayer + coins
        Hawk.put(namekey, totalCoin)

        // Set before persisting, on the flag the dialog shares across every claim it launches.
        claimedFlag.element = true

        RewardStorage.claimReward(fragment.rewards[caseIndex])
        // Days are 1-based, so index 0 marks day 1.
        DailyRewardDialog.markDayClaimed(
            fragment, caseIndex + 1
        )

        val context = fragment.requireContext()
        RewardStorage.saveRewards(
            context, fragment.rewards
        )
    }
}
