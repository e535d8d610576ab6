/*
 * A RecyclerView adapter that lists credit packs, each row showing a coin count, a bonus badge and
 * a store price looked up by the item's product id. Tapping a row makes that item the only
 * selected one and rebinds the list, so every row redraws its selected state.
 */
package com.brivaza.global.alledor.ui.premium.ver193.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivaza.global.alledor.common.base.BaseAdapter
import com.brivaza.global.alledor.common.base.BaseViewHolder
import com.brivaza.global.alledor.data.dto.credit.CreditModel
import com.brivaza.global.alledor.databinding.ItemCreditBinding
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brinedor.proxpurchase.billing.ProxPurchase

class CreditAdapter(
    context: Context,
    items: List<CreditModel>
) : BaseAdapter<CreditModel>(context, items) {

    interface ICallBack

    var loadListCallback: ICallBack? = null

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CreditViewHolder(
            ItemCreditBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CreditViewHolder).binding.apply {
            val item = items[position]

            tvCoin.text = "${item.coin}"
            // The price text is read from the billing library by idIAP on every bind.
            tvPrice.text = ProxPurchase.getPrice(item.idIAP)
            tvBonus.apply {
                text = "+${item.bonus}"
                // A bonus of 0 hides the badge instead of showing "+0".
                if (item.bonus == 0) {
                    hide()
                } else {
                    show()
                }
            }

            val isSelected = items[position].isSelected
            root.apply {
                setSelected(isSelected)
                setOnSingleClickListener {
                    // The identity comparison marks only the tapped object and clears the flag on
                    // every other item, so at most one item is selected after a tap.
                    items.forEach { obj -> obj.isSelected = obj === item }
                    // A full rebind is needed because the previously selected row changes too.
                    notifyDataSetChanged()
                }
            }
        }
    }

    class CreditViewHolder(binding: ItemCreditBinding) :
        BaseViewHolder<ItemCreditBinding>(binding) {
        companion object {
            const val VIEW_TYPE = 0
        }
    }

}
