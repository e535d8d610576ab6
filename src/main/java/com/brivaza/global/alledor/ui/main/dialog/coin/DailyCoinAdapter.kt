/*
 * Binds a list of RewardItem entries into a RecyclerView, with one layout for the last item and
 * another for every other item. getItemViewType marks only the last position as type 1, and
 * createItemViewHolder inflates the day-7 binding for that type and the normal binding otherwise.
 * bindItem then fills normal rows with a day label, a background chosen by today or claimed state,
 * and the reward images and text for the item's RewardType.
 */
package com.brivaza.global.alledor.ui.main.dialog.coin

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.common.base.BaseAdapter
import com.brivaza.global.alledor.common.base.BaseViewHolder
import com.brivaza.global.alledor.data.coin.RewardItem
import com.brivaza.global.alledor.data.coin.RewardType
import com.brivaza.global.alledor.databinding.ItemRewardDay7Binding
import com.brivaza.global.alledor.databinding.ItemRewardNormalBinding
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.ext.hide

class DailyCoinAdapter(context: Context, list: List<RewardItem>) : BaseAdapter<RewardItem>(context, list) {

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DailyCoinNormalViewHolder) {
            val itemData = items[position]
            with(holder.binding) {
                // The label uses the item's day number, so day 3 shows "DAY 3".
                dayText.text = "DAY ${itemData.day}"
                // isToday is checked first, so an item that is both today and claimed still gets
                // the today background; the claimed background applies only to items that are not
                // today.
                if (itemData.isToday) {
                    rootCard.setBackgroundResource(R.drawable.bg_today_shadow)
                } else if (itemData.isClaimed) {
                    rootCard.setBackgroundResource(R.drawable.bg_day_rewarded)
                } else {
                    rootCard.setBackgroundResource(R.drawable.bg_today)
                }

                // Each branch shows its own images and hides the rest, because recycled holders
                // would otherwise keep visibility left over from an earlier item.
                when (itemData.type) {
                    RewardType.COIN -> {
                        coinRewardImage.show()

                        rewardText.text = itemData.coin.toString()

                        coinImage.hide()
                        diamondImage.hide()
                        styleRewardImage.hide()
                    }

                    // STYLE and VIDEO show the same images and differ only in their text.
                    RewardType.STYLE -> {
                        styleRewardImage.show()

                        coinImage.show()
                        diamondImage.show()
                        rewardText.text = "Style"

                        coinRewardImage.hide()
                    }

                    RewardType.VIDEO -> {
                        styleRewardImage.show()

                        coinImage.show()
                        diamondImage.show()
                        rewardText.text = "Video"

                        coinRewardImage.hide()
                    }

                    else -> {
                        // Any other type falls back to the coin layout, showing the item's coin
                        // amount.
                        coinRewardImage.show()

                        rewardText.text = itemData.coin.toString()

                        coinImage.hide()
                        diamondImage.hide()
                        styleRewardImage.hide()
                    }
                }
            }
        } else if (holder is DailyCoinDay7ViewHolder) {
            val itemData = items[position]
        }
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType 1 comes from getItemViewType, and only for the last position.
        if (viewType == 1) {
            return DailyCoinDay7ViewHolder(
                ItemRewardDay7Binding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )
        } else {
            return DailyCoinNormalViewHolder(
                ItemRewardNormalBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With 7 items, position 6 returns 1 (day-7 layout) and positions 0 to 5 return 0; with a
        // single item, that item gets the day-7 layout.
        return if (position == items.lastIndex) 1 else 0
    }

    /**
     * bindItem reads the row's views through this holder's binding.
     */
    inner class DailyCoinNormalViewHolder(binding: ItemRewardNormalBinding) :
        BaseViewHolder<ItemRewardNormalBinding>(binding) {
    }

    inner class DailyCoinDay7ViewHolder(binding: ItemRewardDay7Binding) :
        BaseViewHolder<ItemRewardDay7Binding>(binding) {
    }

    companion object
}
