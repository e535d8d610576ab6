/*
 * Shows a seven-day reward dialog and lets the user claim the day marked today. When started, it
 * loads the week from RewardStorage, or a built-in default week, into rewards, then draws the six
 * day cells, the day 7 card and the progress image. Tapping claim marks that day in the list and
 * in its view, shows the firework and runs ClaimRewardAction. That action adds the coins to the
 * Hawk balance, calls markDayClaimed to count the claim in the Firebase Realtime Database under
 * daily_rewards and the date, and saves the list. rewards and currentDay are shared with that
 * action; once its flag is set, the date is stored in Hawk and the dialog closes after 1.5 s.
 */
package reward.daily

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.card.MaterialCardView
import androidx.core.view.isGone
import androidx.lifecycle.lifecycleScope
import com.alledor.aigenerator.aifilter.aieditor.R
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.GenericTypeIndicator
import com.google.firebase.database.MutableData
import com.google.firebase.database.Transaction
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.data.coin.RewardItem
import com.brivaza.global.alledor.data.coin.RewardStorage
import com.brivaza.global.alledor.data.coin.RewardType
import com.brivaza.global.alledor.databinding.DialogCoinDailyBinding
import com.brivaza.global.alledor.databinding.ItemRewardDay7Binding
import com.brivaza.global.alledor.ui.customview.coin.RewardDayView
import com.brivaza.global.alledor.util.logFirebaseEvent
import com.brivaza.global.alledor.util.setOnSingleClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.base.BaseBindingDialogFragment
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref

class DailyRewardDialog(
    private val listener: RewardListener? = null,
): BaseBindingDialogFragment<DialogCoinDailyBinding>() {

    /**
     * Replaced by loadRewards on each start; ClaimRewardAction reads and saves this same list.
     */
    var rewards: List<RewardItem> = mutableListOf()

    /**
     * Root node for claim counters; markDayClaimed writes to its child named by currentDay.
     */
    private val dbRef: DatabaseReference =
        FirebaseDatabase.getInstance().getReference("daily_rewards")
    private val df: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    /**
     * Formatted once, when the dialog object is made, so every claim and counter in this dialog
     * uses that date string.
     */
    val currentDay: String = df.format(Date())

    /**
     * Builds a new six-element list on each read, one view per day 1 to 6, so index i matches
     * rewards[i]; day 7 has its own card.
     */
    private val dayViews: List<RewardDayView>
        get() = (binding as DialogCoinDailyBinding).let {
            listOf(it.item1, it.item2, it.item3, it.item4, it.item5, it.item6).map { v -> v as RewardDayView }
        }

    override fun onStart() {
        // Loading runs in a coroutine, so rewards stays an empty list until it finishes, and a
        // claim tapped before then finds no claimable day and does nothing.
        lifecycleScope.launch(Dispatchers.Main) {
            rewards = loadRewards(this@DailyRewardDialog)
            showRewards()
        }
        super.onStart()

        val screenWidth = resources.displayMetrics.widthPixels
        // Screens at least 1080 px wide get 90% of the width, e.g. 1440 gives 1296; narrower
        // screens use the full width.
        val dialogWidth = if (screenWidth >= 1080) (screenWidth * 0.9).toInt() else screenWidth
        dialog?.window?.apply {
            setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    /**
     * The first day marked today picks the progress image (index 3 gives progress4); the six day
     * cells show their items and the day 7 card is blurred once claimed.
     */
    private fun showRewards() {
        // Returns quietly when there is no binding of this type yet.
        val b = binding as? DialogCoinDailyBinding ?: return
        // Indexes 0 to 6 are read below, so fewer than seven items would go out of range;
        // loadRewards always returns at least seven.
        if (rewards.size < 7) return
        val progress = intArrayOf(
            R.drawable.progress1, R.drawable.progress2, R.drawable.progress3, R.drawable.progress4,
            R.drawable.progress5, R.drawable.progress6, R.drawable.progress7
        )
        val todayIndex = rewards.indexOfFirst { it.isToday }
        // With no day marked today, indexOfFirst gives -1 and the progress image is left as it is.
        if (todayIndex >= 0) b.ivProgress.setImageResource(progress[todayIndex])
        dayViews.forEachIndexed { index, view -> view.setViewType(rewards[index]) }
        val day7 = ItemRewardDay7Binding.bind(b.day7)
        when {
            // Claimed is checked first, so a day 7 that is both claimed and today shows only the
            // blur.
            rewards[6].isClaimed -> day7.blurView.isGone = false
            rewards[6].isToday -> day7.contentLayout.setBackgroundResource(R.drawable.bg_reward_day7_shadow)
            else -> day7.contentLayout.setBackgroundResource(R.drawable.bg_reward_day7)
        }
    }

    override fun createBinding(): DialogCoinDailyBinding {
        val v = layoutInflater.inflate(
            R.layout.dialog_coin_daily,
            null,
            false
        )
        // Only the presence of these views is checked; each missing one throws through missingView
        // before a binding is built.
        ViewBindings.findChildViewById<ConstraintLayout>(v, R.id.clDay) ?: missingView(v, R.id.clDay)
        val day7: View = ViewBindings.findChildViewById(v, R.id.day7) ?: missingView(v, R.id.day7)

        // Views of the included day 7 card are looked up inside that card.
        val blurView: ImageView = ViewBindings.findChildViewById(day7, R.id.blurView) ?: missingView(day7, R.id.blurView)
        val clContent: ConstraintLayout = ViewBindings.findChildViewById(day7, R.id.clContent) ?: missingView(day7, R.id.clContent)
        ViewBindings.findChildViewById<ImageView>(day7, R.id.iv_add1) ?: missingView(day7, R.id.iv_add1)
        ViewBindings.findChildViewById<ImageView>(day7, R.id.iv_add2) ?: missingView(day7, R.id.iv_add2)
        ViewBindings.findChildViewById<ImageView>(day7, R.id.iv_add3) ?: missingView(day7, R.id.iv_add3)
        ViewBindings.findChildViewById<ImageView>(day7, R.id.iv_coin) ?: missingView(day7, R.id.iv_coin)
        ViewBindings.findChildViewById<LottieAnimationView>(day7, R.id.iv_gif) ?: missingView(day7, R.id.iv_gif)
        ViewBindings.findChildViewById<ImageView>(day7, R.id.iv_style) ?: missingView(day7, R.id.iv_style)
        ViewBindings.findChildViewById<ImageView>(day7, R.id.iv_video_style) ?: missingView(day7, R.id.iv_video_style)
        ViewBindings.findChildViewById<TextView>(day7, R.id.tvDay) ?: missingView(day7, R.id.tvDay)
        ViewBindings.findChildViewById<TextView>(day7, R.id.tvReward) ?: missingView(day7, R.id.tvReward)
        // The card must be a MaterialCardView for this cast to succeed.
        ItemRewardDay7Binding(day7 as MaterialCardView, blurView, clContent)

        val fireWork: LottieAnimationView = ViewBindings.findChildViewById(v, R.id.fire_work) ?: missingView(v, R.id.fire_work)
        val item1: RewardDayView = ViewBindings.findChildViewById(v, R.id.item1) ?: missingView(v, R.id.item1)
        val item2: RewardDayView = ViewBindings.findChildViewById(v, R.id.item2) ?: missingView(v, R.id.item2)
        val item3: RewardDayView = ViewBindings.findChildViewById(v, R.id.item3) ?: missingView(v, R.id.item3)
        val item4: RewardDayView = ViewBindings.findChildViewById(v, R.id.item4) ?: missingView(v, R.id.item4)
        val item5: RewardDayView = ViewBindings.findChildViewById(v, R.id.item5) ?: missingView(v, R.id.item5)
        val item6: RewardDayView = ViewBindings.findChildViewById(v, R.id.item6) ?: missingView(v, R.id.item6)
        val ivClose: AppCompatImageView = ViewBindings.findChildViewById(v, R.id.iv_close) ?: missingView(v, R.id.iv_close)
        val ivProgress: AppCompatImageView = ViewBindings.findChildViewById(v, R.id.iv_progress) ?: missingView(v, R.id.iv_progress)
        ViewBindings.findChildViewById<ImageView>(v, R.id.iv_title) ?: missingView(v, R.id.iv_title)
        val tvClaim: AppCompatTextView = ViewBindings.findChildViewById(v, R.id.tv_claim) ?: missingView(v, R.id.tv_claim)

        // The inflated root must be a ConstraintLayout, or this cast throws.
        return DialogCoinDailyBinding(
            v as ConstraintLayout,
            day7,
            fireWork,
            item1,
            item2,
            item3,
            item4,
            item5,
            item6,
            ivClose,
            ivProgress,
            tvClaim,
        )
    }

    /**
     * Returns Nothing, so it can stand on the right of ?: and give the lookup a non-null type; the
     * message holds the full resource name of the missing ID.
     */
    private fun missingView(root: View, id: Int): Nothing {
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun setupViews() {
        // Made again by the system (rotation, restore), it has no listener: it closes.
        if (listener == null) return dismiss()
        // Logged only when a listener is present, because the line above returns first.
        logFirebaseEvent("home_view_popup_dailycoin", null)
    }

    override fun onDialogReady() {
        val b = binding as DialogCoinDailyBinding
        b.ivClose.setOnClickListener {
            dismiss()
        }

        // Made once per onDialogReady and shared by every tap and every ClaimRewardAction started
        // here, so it stays true once any claim has set it.
        val claimedFlag = Ref.BooleanRef()
        b.tvClaim.setOnSingleClickListener {
            // Claims the unclaimed day marked today; indexOfLast gives -1 when there is none, and
            // then nothing happens.
            val dayIndex = rewards.indexOfLast { reward -> reward.isToday && !reward.isClaimed }
            if (dayIndex >= 0) {
                // Marked before the claim runs, so a repeated tap skips this day.
                rewards[dayIndex].isClaimed = true
                // Indexes 0 to 5 have a day cell to redraw; index 6 is the day 7 card, which gets
                // its blur instead.
                if (dayIndex < 6) {
                    dayViews[dayIndex].setViewType(rewards[dayIndex])
                } else {
                    ItemRewardDay7Binding.bind(b.day7).blurView.isGone = false
                }
                b.fireWork.isGone = false
                // lifecycleScope runs on Main.immediate, so the claim sets the flag before the
                // check below.
                lifecycleScope.launch {
                    // The action credits rewards[dayIndex].coin to the balance whatever the reward
                    // type, e.g. 200 for the default day 7.
                    ClaimRewardAction(dayIndex, this@DailyRewardDialog, claimedFlag).invoke()
                }
            }
            // Since the flag is never reset, a later tap with no claimable day still stores the
            // date and closes the dialog.
            if (claimedFlag.element) {
                // Stores the yyyy-MM-dd string from currentDay.
                Hawk.put("LAST_DAY_GET_REWARD", currentDay)
                lifecycleScope.launch {
                    // The firework stays visible for 1.5 s before the dialog closes.
                    delay(1500)
                    // This form closes the dialog even when its state has already been saved,
                    // where dismiss would throw.
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    companion object {
        /**
         * Called from onStart; requireContext throws if the dialog is no longer attached.
         */
        private suspend fun loadRewards(fragment: DailyRewardDialog):
                List<RewardItem> {

            val stored = RewardStorage.getRewards(fragment.requireContext())

            // Fall back to the default week of rewards when fewer than seven are stored.
            return if (stored.size < 7) {
                // In the defaults only day 1 is marked today.
                mutableListOf(
                    RewardItem(1, RewardType.COIN, "", "", 75, false, true),
                    RewardItem(2, RewardType.STYLE, "", "Fantasy", 50, false, false),
                    RewardItem(3, RewardType.COIN, "", "", 75, false, false),
                    RewardItem(4, RewardType.VIDEO, "Mermaid", "", 50, false, false),
                    RewardItem(5, RewardType.COIN, "", "", 75, false, false),
                    RewardItem(6, RewardType.COIN, "", "", 75, false, false),
                    RewardItem(7, RewardType.STYLE, "Eagle", "Fairy", 200, false, false)
                )

            } else {
                // Copied so the list can be changed here without touching the one RewardStorage
                // returned.
                stored.toMutableList()
            }
        }

        /**
         * Counts the claim under daily_rewards/<currentDay>: total_claimed and the dayN counter go
         * up by one in one transaction, e.g. {total_claimed=4, day2=1} with day 2 becomes
         * {total_claimed=5, day2=2}.
         */
        fun markDayClaimed(fragment: DailyRewardDialog, day: Int) {
            // The caller passes index + 1, so index 6 becomes day7.
            val dayKey = "day$day"
            fragment.dbRef.child(fragment.currentDay).runTransaction(object : Transaction.Handler {
                override fun doTransaction(currentData: MutableData): Transaction.Result {
                    // A date with no claims yet has no data, so getValue gives null and the count
                    // starts from an empty map.
                    val current = (currentData.getValue(object : GenericTypeIndicator<Map<String, Long>>() {})
                        ?: mutableMapOf()).toMutableMap()
                    current["total_claimed"] = (current["total_claimed"] ?: 0L) + 1L
                    current[dayKey] = (current[dayKey] ?: 0L) + 1L
                    // Firebase may call doTransaction more than once when the node changes at the
                    // same time; each run adds one to the current data, so the counts rise by one
                    // per commit.
                    currentData.value = current
                    return Transaction.success(currentData)
                }

                override fun onComplete(error: DatabaseError?, committed: Boolean, data: DataSnapshot?) {
                }
            })
        }

    }
}
