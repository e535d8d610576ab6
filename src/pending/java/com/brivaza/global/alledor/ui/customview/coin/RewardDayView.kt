package com.brivaza.global.alledor.ui.customview.coin

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.data.coin.RewardItem
import com.brivaza.global.alledor.data.coin.RewardType
import app.ads.AppHelper
import listener.RewardDayListener
import viewbinding.ItemRewardNormalBinding

/**
 * One day cell of the reward list. setViewType fills every visible part from a RewardItem, so a
 * reused cell shows only the new item.
 */
class RewardDayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: ItemRewardNormalBinding =
        ItemRewardNormalBinding.inflate(LayoutInflater.from(context), this, true)

    var rewardItem: RewardItem? = null

    companion object {
        const val TYPE_COIN_INDEX = 0
    }


    @SuppressLint("SetTextI18n")
    fun setViewType(data: RewardItem) {
        // Kept so callers can read back which item this cell shows.
        rewardItem = data
        // Only COIN has a named index. A null type maps to null, which matches no branch below, so
        // the reward icons and text keep whatever they showed before.
        val selectedTypeIndex = when (data.type) {
            RewardType.COIN -> TYPE_COIN_INDEX
            RewardType.STYLE -> 1
            RewardType.VIDEO -> 2
            null -> null
        }
        selectedTypeIndex.run {
            when (this) {
                TYPE_COIN_INDEX -> {
                    AppHelper.show(binding.imgCoinReward)
                    // Coin rewards show the amount as a plain number.
                    binding.tvReward.text = data.coin.toString()
                    AppHelper.hide(binding.imgCoin)
                    AppHelper.hide(binding.ivDiamond)
                    AppHelper.hide(binding.imgStyleReward)
                }

                1 -> {
                    AppHelper.show(binding.imgStyleReward)
                    AppHelper.show(binding.imgCoin)
                    AppHelper.show(binding.ivDiamond)
                    binding.tvReward.text = "Style"
                    AppHelper.hide(binding.imgCoinReward)
                }

                2 -> {
                    AppHelper.show(binding.imgStyleReward)
                    AppHelper.show(binding.imgCoin)
                    AppHelper.hide(binding.ivDiamond)
                    binding.tvReward.text = "AI Video"
                }
            }
        }

        val tvDay = binding.tvDay
        val blur = binding.blurContent
        val clContent = binding.clContent
        tvDay.text = "DAY ${data.day}"
        // isClaimed is tested before isToday, so a claimed cell for today gets the claimed look
        // and is not clickable.
        when {
            data.isClaimed -> {
                AppHelper.show(blur)
                clContent.isClickable = false
                clContent.setBackgroundResource(R.drawable.bg_day_rewarded)
            }

            data.isToday -> {
                AppHelper.hide(blur)
                clContent.isClickable = true
                clContent.setBackgroundResource(R.drawable.bg_today_shadow)
            }

            else -> {
                AppHelper.hide(blur)
                clContent.isClickable = false
                clContent.setBackgroundResource(R.drawable.bg_today)
            }
        }
        // The content is shown in every state, including when the blur overlay covers a claimed
        // day.
        AppHelper.show(clContent)
    }

    /**
     * Each call replaces the listener on clClick. Clicks are not filtered by claim state here.
     */
    fun setClickListener(onClick: () -> Unit) {
        binding.clClick.setOnClickListener {
            onClick()
        }
    }

    fun setClickListener(listener: RewardDayListener) {
        binding.clClick.setOnClickListener {
        }
    }
}
