/*
 * Shows a seven-day daily reward dialog. onStart loads the reward list from RewardStorage, or a
 * built-in default list when storage is empty, and sets the progress image and each day's view
 * from the isToday and isClaimed flags. A claim click picks the first reward that is both today's
 * and unclaimed, marks it, then in a coroutine adds its coins, records the claim, raises per-date
 * counters in Firebase Realtime Database and saves the list. After a claim it shows fireworks,
 * stores today's date in Hawk, notifies the listener and closes after 1.5 seconds.
 */
package com.brivaza.global.alledor.ui.main.dialog.coin

import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.GenericTypeIndicator
import com.google.firebase.database.MutableData
import com.google.firebase.database.Transaction
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.data.coin.RewardItem
import com.brivaza.global.alledor.data.coin.RewardStorage
import com.brivaza.global.alledor.data.coin.RewardType
import com.brivaza.global.alledor.databinding.DialogCoinDailyBinding
import com.brivaza.global.alledor.ui.base.BaseDialogFragment
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.CreditUtils
import com.brivaza.global.alledor.util.logFirebaseEvent
import com.brivaza.global.alledor.util.setOnSingleClickListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.brivaza.global.alledor.ui.customview.coin.RewardDayView
import com.brivaza.global.alledor.databinding.ItemRewardDay7Binding

/**
 * A non-null listener is required for the dialog to stay open, because setupViews dismisses when
 * it is null.
 */
class CoinDailyDialog(val listener: CoinDailyListener? = null) : BaseDialogFragment<DialogCoinDailyBinding>() {
    /**
     * Formatted once, when the dialog object is built, as a year-month-day string in the default
     * locale; it is both the Realtime Database child key and the value stored in Hawk.
     */
    val today = SimpleDateFormat("yyyy-MM-dd",Locale.getDefault()).format(Date())
    val dbRef =  FirebaseDatabase.getInstance().getReference("daily_rewards")
    /**
     * Empty until the coroutine in onStart assigns it; the click handler and onStart index
     * positions 0 through 6, so both rely on a seven-item list.
     */
    var rewards: MutableList<RewardItem> = mutableListOf()
    override fun createBinding(): DialogCoinDailyBinding {
        return DialogCoinDailyBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        // Made again by the system (rotation, restore), it has no listener: it closes.
        if (listener == null) return dismiss()
        logFirebaseEvent(null,"home_view_popup_dailycoin")
    }

    /**
     * Needs an attached fragment because of requireContext. On an empty store the defaults start
     * with day 1 as today, and their coins are 75, 50, 75, 50, 75, 75 and 200, 600 in total.
     */
    suspend fun loadRewards(): MutableList<RewardItem> {
        val savedList = RewardStorage.getRewards(requireContext())
        if (savedList.isEmpty()) {
            return mutableListOf(
                RewardItem(1, RewardType.COIN , isToday = true, idStyleVideo = "", idStyleImage = "", coin = 75),
                RewardItem(2,  RewardType.STYLE, idStyleImage = "Fantasy", idStyleVideo = "", coin = 50),
                RewardItem(3,  RewardType.COIN , idStyleVideo = "", idStyleImage = "", coin = 75),
                RewardItem(4,  RewardType.VIDEO, idStyleVideo = "Mermaid", idStyleImage = "", coin = 50),
                RewardItem(5,  RewardType.COIN, idStyleVideo = "", idStyleImage = "", coin = 75),
                RewardItem(6,  RewardType.COIN, idStyleVideo = "", idStyleImage = "", coin = 75),
                RewardItem(7,  RewardType.STYLE, idStyleVideo = "Eagle", idStyleImage = "Fairy", coin = 200)
            )
        }
        // Reads storage a second time and returns the result as a mutable list.
        return RewardStorage.getRewards(requireContext()).toMutableList()
    }

    override fun setupObservers() {
        binding!!.ivClose.setOnClickListener {
            dismiss()
        }
        // Shared across clicks; set by the claim coroutines, which start immediately on the main thread
        var isClaimed = false
        // The branches are tested in day order, so a click claims at most one reward. For example,
        // with days 1 and 2 claimed and day 3 today, the first two tests fail and the third runs
        // updateRealtimeDb(3).
        binding!!.tvClaim.setOnSingleClickListener {

            if (!rewards[0].isClaimed && rewards[0].isToday) {
                // Setting the flag and redrawing the view before the coroutine means a second
                // click already sees this day as claimed.
                rewards[0].isClaimed = true
                (binding!!.item1 as RewardDayView).setViewType(rewards[0])
                // Inside the coroutine the order is credits, then the shared flag, then the
                // storage claim and the database counter, and finally saving the list so the new
                // isClaimed value persists.
                lifecycleScope.launch {
                    CreditUtils.addCredits(rewards[0].coin)
                    isClaimed = true
                    RewardStorage.claimReward(rewards[0])
                    updateRealtimeDb(1)
                    RewardStorage.saveRewards(requireContext(), rewards)
                }

            } else if (!rewards[1].isClaimed && rewards[1].isToday) {
                rewards[1].isClaimed = true
                (binding!!.item2 as RewardDayView).setViewType(rewards[1])
                lifecycleScope.launch {
                    CreditUtils.addCredits(rewards[1].coin)
                    isClaimed = true
                    RewardStorage.claimReward(rewards[1])
                    updateRealtimeDb(2)
                    RewardStorage.saveRewards(requireContext(), rewards)
                }

            } else if (!rewards[2].isClaimed && rewards[2].isToday) {
                rewards[2].isClaimed = true
                (binding!!.item3 as RewardDayView).setViewType(rewards[2])
                lifecycleScope.launch {
                    CreditUtils.addCredits(rewards[2].coin)
                    isClaimed = true
                    RewardStorage.claimReward(rewards[2])
                    updateRealtimeDb(3)
                    RewardStorage.saveRewards(requireContext(), rewards)
                }

            } else if (!rewards[3].isClaimed && rewards[3].isToday) {
                rewards[3].isClaimed = true
                (binding!!.item4 as RewardDayView).setViewType(rewards[3])
                lifecycleScope.launch {
                    CreditUtils.addCredits(rewards[3].coin)
                    isClaimed = true
                    RewardStorage.claimReward(rewards[3])
                    updateRealtimeDb(4)
                    RewardStorage.saveRewards(requireContext(), rewards)
                }

            } else if (!rewards[4].isClaimed && rewards[4].isToday) {
                rewards[4].isClaimed = true
                (binding!!.item5 as RewardDayView).setViewType(rewards[4])
                lifecycleScope.launch {
                    CreditUtils.addCredits(rewards[4].coin)
                    isClaimed = true
                    RewardStorage.claimReward(rewards[4])
                    updateRealtimeDb(5)
                    RewardStorage.saveRewards(requireContext(), rewards)
                }
            } else if (!rewards[5].isClaimed && rewards[5].isToday) {
                rewards[5].isClaimed = true
                (binding!!.item6 as RewardDayView).setViewType(rewards[5])
                lifecycleScope.launch {
                    CreditUtils.addCredits(rewards[5].coin)
                    isClaimed = true
                    RewardStorage.claimReward(rewards[5])
                    updateRealtimeDb(6)
                    RewardStorage.saveRewards(requireContext(), rewards)
                }
            } else if (!rewards[6].isClaimed && rewards[6].isToday) {
                rewards[6].isClaimed = true
                // Day 7 has its own layout rather than a RewardDayView, so claiming it shows the
                // blur overlay instead of redrawing a view type.
                ItemRewardDay7Binding.bind(binding!!.day7).blurView.show()
                lifecycleScope.launch {
                    CreditUtils.addCredits(rewards[6].coin)
                    isClaimed = true
                    RewardStorage.claimReward(rewards[6])
                    updateRealtimeDb(7)
                    RewardStorage.saveRewards(requireContext(), rewards)
                }
            }
            // The flag is captured by the lambda, so once it is true it stays true for every later
            // click on this dialog.
            if (isClaimed) {
                binding!!.fireWork.show()
                // Saves today's date string under the LAST_DAY_GET_REWARD key in Hawk.
                Hawk.put(
                    "LAST_DAY_GET_REWARD",
                    today,
                )
                listener?.onClaimed()
                // The 1500 ms delay leaves the fireworks on screen. dismissAllowingStateLoss also
                // works if the fragment's state has already been saved.
                lifecycleScope.launch {
                    delay(1500)
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Counts claims per date under daily_rewards. If the node holds total_claimed 4 and day3 2,
     * then updateRealtimeDb(3) writes 5 and 3, and missing keys start from 0. Because this is a
     * transaction, the update function is re-run against fresh data when another client writes
     * first, so concurrent increments are not lost.
     */
    private fun updateRealtimeDb(day: Int) {
        val key = "day$day"
        dbRef.child(today).runTransaction(object : Transaction.Handler {
            override fun doTransaction(currentData: MutableData): Transaction.Result {
                // GenericTypeIndicator is needed to read a generic Map. An absent node gives null,
                // which becomes an empty map.
                val current = (currentData.getValue(object : GenericTypeIndicator<Map<String, Long>>() {})
                    ?: mutableMapOf()).toMutableMap()

                val totalClaimed = (current["total_claimed"] ?: 0L) + 1L
                val dayClaimed = (current[key] ?: 0L) + 1L

                current["total_claimed"] = totalClaimed
                current[key] = dayClaimed

                currentData.value = current
                return Transaction.success(currentData)
            }

            // The outcome is ignored, so a failed or uncommitted transaction is neither retried
            // nor reported.
            override fun onComplete(error: DatabaseError?, committed: Boolean, data: DataSnapshot?) {
            }
        })
    }


    /**
     * The coroutine is posted through Dispatchers.Main, so its body runs after onStart returns and
     * after the window has been sized below.
     */
    override fun onStart() {
        lifecycleScope.launch(Dispatchers.Main) {
            rewards = loadRewards()
            // The progress image follows the first reward flagged isToday, using progress1 through
            // progress7. If no reward is flagged, the image is left unchanged.
            if (rewards.isNotEmpty()) {
                if (rewards[0].isToday) {
                    binding!!.ivProgress.setImageResource(R.drawable.progress1)
                } else if (rewards[1].isToday) {
                    binding!!.ivProgress.setImageResource(R.drawable.progress2)
                } else if (rewards[2].isToday) {
                    binding!!.ivProgress.setImageResource(R.drawable.progress3)
                } else if (rewards[3].isToday) {
                    binding!!.ivProgress.setImageResource(R.drawable.progress4)
                } else if (rewards[4].isToday) {
                    binding!!.ivProgress.setImageResource(R.drawable.progress5)
                } else if (rewards[5].isToday) {
                    binding!!.ivProgress.setImageResource(R.drawable.progress6)
                } else if (rewards[6].isToday) {
                    binding!!.ivProgress.setImageResource(R.drawable.progress7)
                }
            }
            (binding!!.item1 as RewardDayView).setViewType(rewards[0])
            (binding!!.item2 as RewardDayView).setViewType(rewards[1])
            (binding!!.item3 as RewardDayView).setViewType(rewards[2])
            (binding!!.item4 as RewardDayView).setViewType(rewards[3])
            (binding!!.item5 as RewardDayView).setViewType(rewards[4])
            (binding!!.item6 as RewardDayView).setViewType(rewards[5])

            // The day 7 card has three states: claimed shows the blur, today and unclaimed gets
            // the shadow background, and any other case gets the plain background.
            when {
                rewards[6].isClaimed -> {
                    ItemRewardDay7Binding.bind(binding!!.day7).blurView.show()
                }

                rewards[6].isToday && !rewards[6].isClaimed -> {
                    ItemRewardDay7Binding.bind(binding!!.day7).contentLayout.setBackgroundResource(R.drawable.bg_reward_day7_shadow)
                }

                else -> {
                    ItemRewardDay7Binding.bind(binding!!.day7).contentLayout.setBackgroundResource(R.drawable.bg_reward_day7)
                }
            }
        }
        super.onStart()
        val displayMetrics = resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        // Screens at least 1080 px wide get 90 percent of the width, so 1080 gives 972. Narrower
        // screens use the full width, so 720 stays 720.
        val dialogWidth = if (screenWidth >= 1080) {
            (screenWidth * 0.9).toInt()
        } else {
            screenWidth
        }
        dialog?.window?.apply {
            setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            // A transparent window background leaves only the layout's own drawables visible
            // around the content.
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    /**
     * onClaimed is called on each click that finds the shared flag true, before the delayed
     * dismiss.
     */
    interface CoinDailyListener {
        fun onClaimed()
    }
}
