package reward.daily

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.lifecycle.lifecycleScope
import androidx.media3.ui.r0_2
import bj.f_2
import com.alledor.aigenerator.aifilter.aieditor.R
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.card.MaterialCardView
import com.brivaza.global.alledor.data.coin.RewardItem
import com.brivaza.global.alledor.data.coin.RewardStorage
import com.brivaza.global.alledor.data.coin.RewardType
import com.brivaza.global.alledor.ui.customview.coin.RewardDayView
import ej.n_2
import fh.logEvent
import j7.Day7Binding
import j9.r_2
import app.ui.binding.RewardCoinBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mb.DayKeys
import pr.onClickListenerWithDelay
import s9.l
import ui.base.BaseBindingDialogFragment
import wi.c_2
import wi.e_2
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref

class DailyRewardDialog(
    private val listener: RewardListener,
): BaseBindingDialogFragment<RewardCoinBinding>() {

    var rewards: List<RewardItem> = mutableListOf()

    private val dbRef: c_2 =
        e_2.a().b("daily_rewards")
    private val df: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    /**
     * Captured once when the dialog is built, so a dialog left open past midnight still writes
     * under the earlier date.
     */
    private val today: String = df.format(Date())

    override fun onStart() {
        // Loading runs in a coroutine, so rewards stays an empty list until it finishes, and a
        // claim tapped before then finds no unlocked day and does nothing.
        lifecycleScope.launch(Dispatchers.Main) {
            rewards = loadRewards(this@DailyRewardDialog)
        }
        super.onStart()

        val screenWidth = resources.displayMetrics.widthPixels
        // Screens at least 1080 px wide get 90% width, so 1080 gives 972; narrower screens use the
        // full width.
        val dialogWidth = if (screenWidth >= 1080) (screenWidth * 0.9).toInt() else screenWidth
        dialog?.window?.apply {
            setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            // A transparent window leaves only the layout's own background visible around the
            // dialog.
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun createBinding(): RewardCoinBinding {
        val v = layoutInflater.inflate(
            R.layout.dialog_coin_daily,
            null,
            false
        )
        // Views that are looked up but not kept are still required, so a layout missing one fails
        // here with its resource name.
        r_2.z<ConstraintLayout>(R.id.clDay, v) ?: missingView(v, R.id.clDay)
        val day7: View = r_2.z(R.id.day7, v) ?: missingView(v, R.id.day7)

        // Views of the included day 7 card are looked up inside that card.
        val blurView: ImageView = r_2.z(R.id.blurView, day7) ?: missingView(day7, R.id.blurView)
        val clContent: ConstraintLayout = r_2.z(R.id.clContent, day7) ?: missingView(day7, R.id.clContent)
        r_2.z<ImageView>(R.id.iv_add1, day7) ?: missingView(day7, R.id.iv_add1)
        r_2.z<ImageView>(R.id.iv_add2, day7) ?: missingView(day7, R.id.iv_add2)
        r_2.z<ImageView>(R.id.iv_add3, day7) ?: missingView(day7, R.id.iv_add3)
        r_2.z<ImageView>(R.id.iv_coin, day7) ?: missingView(day7, R.id.iv_coin)
        r_2.z<LottieAnimationView>(R.id.iv_gif, day7) ?: missingView(day7, R.id.iv_gif)
        r_2.z<ImageView>(R.id.iv_style, day7) ?: missingView(day7, R.id.iv_style)
        r_2.z<ImageView>(R.id.iv_video_style, day7) ?: missingView(day7, R.id.iv_video_style)
        r_2.z<TextView>(R.id.tvDay, day7) ?: missingView(day7, R.id.tvDay)
        r_2.z<TextView>(R.id.tvReward, day7) ?: missingView(day7, R.id.tvReward)
        // The day 7 root must be a MaterialCardView, or this cast throws.
        val day7Layout = Day7Binding(day7 as MaterialCardView, blurView, clContent)

        val fireWork: LottieAnimationView = r_2.z(R.id.fire_work, v) ?: missingView(v, R.id.fire_work)
        val item1: RewardDayView = r_2.z(R.id.item1, v) ?: missingView(v, R.id.item1)
        val item2: RewardDayView = r_2.z(R.id.item2, v) ?: missingView(v, R.id.item2)
        val item3: RewardDayView = r_2.z(R.id.item3, v) ?: missingView(v, R.id.item3)
        val item4: RewardDayView = r_2.z(R.id.item4, v) ?: missingView(v, R.id.item4)
        val item5: RewardDayView = r_2.z(R.id.item5, v) ?: missingView(v, R.id.item5)
        val item6: RewardDayView = r_2.z(R.id.item6, v) ?: missingView(v, R.id.item6)
        val ivClose: ImageView = r_2.z(R.id.iv_close, v) ?: missingView(v, R.id.iv_close)
        val ivProgress: ImageView = r_2.z(R.id.iv_progress, v) ?: missingView(v, R.id.iv_progress)
        r_2.z<ImageView>(R.id.iv_title, v) ?: missingView(v, R.id.iv_title)
        val tvClaim: TextView = r_2.z(R.id.tv_claim, v) ?: missingView(v, R.id.tv_claim)

        val binding = RewardCoinBinding(
            v as ConstraintLayout,
            day7Layout,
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
        return binding
    }

    /**
     * Returning Nothing lets each lookup use it after ?: and keep a non-null type.
     */
    private fun missingView(root: View, id: Int): Nothing {
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun setupViews() {
        logEvent("home_view_popup_dailycoin", null)
    }

    override fun onDialogReady() {
        binding.coinIcon.setOnClickListener {
            dismiss()
        }

        // One flag per dialog setup, shared by every claim started from the button.
        val claimedFlag = Ref.BooleanRef()
        binding.tvClaim.onClickListenerWithDelay {
            // Claims the last unlocked day; indexOfLast gives -1 when none is unlocked, and then
            // nothing happens.
            val dayIndex = rewards.indexOfLast { reward -> reward.unlocked }
            if (dayIndex >= 0) {
                // Fireworks show before the claim coroutine runs.
                binding.fireWorkAnimation.isGone = false
                lifecycleScope.launch {
                    ClaimRewardAction(dayIndex, this@DailyRewardDialog, claimedFlag).invoke()
                }
            }
        }
    }

    companion object {
        private suspend fun loadRewards(fragment: DailyRewardDialog):
                List<RewardItem> {

            // A stored list with fewer than seven entries is dropped in favour of the defaults.
            val stored = RewardStorage.getRewards(fragment.requireContext())

            // Fall back to the default week of rewards when fewer than seven are stored.
            return if (stored.size < 7) {
                // In the defaults only day 1 has its last flag set.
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
                stored.toMutableList()
            }
        }

        // Runs a transaction on today's child node for the claimed day.
        fun markDayClaimed(fragment: DailyRewardDialog, day: Int) {
            // Day is 1-based, as passed by ClaimRewardAction.
            val dayKey = DayKeys.of(day, "day")
            val dbRef = fragment.dbRef
            val pathString = fragment.today
            val parentPath = dbRef.b
            // The path string is checked by a different n_2 call depending on whether the parent
            // path is empty.
            if (parentPath.isEmpty()) {
                n_2.b(pathString)
            } else {
                n_2.a(pathString)
            }
            // The child path is the parent "daily_rewards" path extended by today's yyyy-MM-dd
            // string.
            val childPath = parentPath.g(f_2(pathString))
            val repo = dbRef.a
            val childRef = c_2(repo, childPath)
            val handler = r0_2(dayKey)
            n_2.d(childPath)
            // The transaction runs on today's child node with a handler built from the day key.
            repo.l(l(2, childRef, handler, false))
        }

    }
}
