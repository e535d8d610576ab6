/*
 * Renders one day of a daily reward strip from a RewardItem and passes taps on to a callback the
 * caller supplies. setViewType first picks which reward images and which label to show from the
 * item's type. It then sets the day label, blur overlay, clickability and background from the
 * item's claimed and today flags, and keeps the item in rewardItem. setClickListener only wires up
 * the click area, so it can be called before or after setViewType.
 */
package com.brivaza.global.alledor.ui.customview.coin

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.data.coin.RewardItem
import com.brivaza.global.alledor.data.coin.RewardType
import com.brivaza.global.alledor.databinding.ItemRewardNormalBinding
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show

class RewardDayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated and attached to this FrameLayout during construction, so every view in the binding
     * exists before setViewType runs.
     */
    private val binding: ItemRewardNormalBinding =
        ItemRewardNormalBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Holds the last item passed to setViewType and stays null until the first call.
     */
    var rewardItem: RewardItem? = null

    companion object {
        const val TYPE_COIN_INDEX = 0
    }


    @SuppressLint("SetTextI18n")
    fun setViewType(data: RewardItem) {
        rewardItem = data
        // Maps the type to a branch index: COIN gives 0, STYLE gives 1 and VIDEO gives 2. A null
        // type gives null, which matches no branch below, so the reward images and text keep
        // whatever an earlier call set.
        val selectedTypeIndex = when (data.type) {
            RewardType.COIN -> TYPE_COIN_INDEX
            RewardType.STYLE -> 1
            RewardType.VIDEO -> 2
            null -> null
        }
        selectedTypeIndex.run {
            when (this) {
                TYPE_COIN_INDEX -> {
                    binding.coinRewardImage.show()
                    binding.rewardText.text = data.coin.toString()
                    binding.coinImage.hide()
                    binding.diamondImage.hide()
                    binding.styleRewardImage.hide()
                }

                1 -> {
                    binding.styleRewardImage.show()
                    binding.coinImage.show()
                    binding.diamondImage.show()
                    binding.rewardText.text = "Style"
                    binding.coinRewardImage.hide()
                }

                2 -> {
                    binding.styleRewardImage.show()
                    binding.coinImage.show()
                    binding.diamondImage.hide()
                    binding.rewardText.text = "AI Video"
                    binding.coinRewardImage.hide()
                }
            }
        }

        val tvDay = binding.dayText
        val blur = binding.blurContent
        val clContent = binding.contentLayout
        tvDay.text = "DAY ${data.day}"
        // Order matters here because a claimed item wins even when it is also today. An item with
        // both flags true gets the blur and the rewarded background and cannot be clicked.
        when {
            data.isClaimed -> {
                blur.show()
                clContent.isClickable = false
                clContent.setBackgroundResource(R.drawable.bg_day_rewarded)
            }

            data.isToday -> {
                blur.hide()
                clContent.isClickable = true
                clContent.setBackgroundResource(R.drawable.bg_today_shadow)
            }

            else -> {
                blur.hide()
                clContent.isClickable = false
                clContent.setBackgroundResource(R.drawable.bg_today)
            }
        }
        clContent.show()
    }

    /**
     * The callback goes on clickArea, not on contentLayout, whose clickable flag setViewType
     * toggles. Each call replaces the previous listener.
     */
    fun setClickListener(onClick: () -> Unit) {
        binding.clickArea.setOnClickListener {
            onClick()
        }
    }
}
