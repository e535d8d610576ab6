/*
 * Shows one subscription plan as a card whose plan name, price and selected look come from XML
 * attributes. During construction the ItemIAP styled attributes are read by index: 0 is the
 * best-offer flag, 1 is the initial selected state and 2 is the product id. The flag is stored
 * before setPrice runs because the weekly branch reads it. Prices come from ProxPurchase, and the
 * struck-through markup price comes from AppHelper. applySelectedStyle is public, so callers can
 * switch the card between its selected and normal look after construction.
 */
package com.brivaza.global.alledor.ui.customview.iap

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.content.ContextCompat
import com.brivaza.global.alledor.databinding.ItemIapHorizontalBinding
import com.alledor.aigenerator.aifilter.aieditor.R
import app.ads.AppHelper
import com.brinedor.proxpurchase.billing.ProxPurchase
import com.brivaza.global.alledor.util.ext.show

class CustomItemIapHorizontal @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet?, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    val binding: ItemIapHorizontalBinding

    /**
     * Fixed after construction; it also decides whether the best-offer badge is visible.
     */
    private val bestOffer: Boolean

    init {
        val inflater = LayoutInflater.from(context)
        binding = ItemIapHorizontalBinding.inflate(inflater, this, true)

        val array = context.theme.obtainStyledAttributes(attributeSet, R.styleable.ItemIAP, 0, 0)
        try {
            bestOffer = array.getBoolean(0, false)
            setPrice(array.getString(2))
            applySelectedStyle(array.getBoolean(1, false))
            binding.clBestOffer.isVisible = bestOffer
            if (bestOffer) {
                binding.clBestOffer.show()
                // When the badge is shown, the plan name is centred vertically between its
                // constraints.
                binding.tvSubName.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    verticalBias = 0.5F
                }
            }
        } finally {
            // The typed array is recycled even if reading the attributes or binding the views
            // throws.
            array.recycle()
        }
    }

    private fun setPrice(priceType: String?) {
        // Any non-null id first gets its price from ProxPurchase, and a null id clears the price.
        // The known ids below then also set the plan name. An unknown id keeps this generic price
        // and leaves the name as the layout has it.
        binding.tvPrice.text = priceType?.let { ProxPurchase.getPrice(priceType) }
        when (priceType) {
            "alledor-and-weekly-v190" -> {
                binding.tvSubName.text = context.getString(R.string.text_weekly_plan)
                binding.tvPrice.text = ProxPurchase.getPrice("alledor-and-weekly-v190")
                if (bestOffer) {
                    // If no markup price is available, the description is left as it is, but the
                    // sale label is still shown.
                    AppHelper.getPriceWithMarkup()?.let {
                        binding.tvSubDesc.apply {
                            text = it
                            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            setTextColor(context.getColor(R.color.colorTextPromptHint))
                            this.show()
                        }
                    }
                    binding.tvSale.show()
                }
            }

            "alledor-and-monthly-v190" -> {
                binding.tvSubName.text = context.getString(R.string.monthly_plan)
                binding.tvPrice.text = ProxPurchase.getPrice("alledor-and-monthly-v190")
            }

            "alledor-and-yearly-v190" -> {
                binding.tvSubName.text = context.getString(R.string.text_yearly_plan)
                binding.tvPrice.text = ProxPurchase.getPrice("alledor-and-yearly-v190")
            }
        }
    }

    fun applySelectedStyle(isSelected: Boolean) {
        // getDimension returns pixels while the textSize setter expects sp, so each dimension is
        // divided by scaledDensity. For example, 24px at a scaledDensity of 2 gives a textSize of
        // 12sp.
        val sub_desc = context.resources.getDimension(R.dimen.size_text_6sdp) /
                context.resources.displayMetrics.scaledDensity
        val flag_text = context.resources.getDimension(R.dimen.size_text_8sdp) /
                context.resources.displayMetrics.scaledDensity
        val trial_sub_desc = context.resources.getDimension(R.dimen.size_text_10sdp) /
                context.resources.displayMetrics.scaledDensity
        val sub_name = context.resources.getDimension(R.dimen.size_text_12sdp) /
                context.resources.displayMetrics.scaledDensity
        val trial_price = context.resources.getDimension(R.dimen.size_text_15ssp) /
                context.resources.displayMetrics.scaledDensity
        val sub_price = context.resources.getDimension(R.dimen.size_text_17ssp) /
                context.resources.displayMetrics.scaledDensity

        // The selected look uses the 12sdp and 17ssp dimensions for name and price, where the
        // normal look uses 10sdp and 15ssp, and it also uses the selected colours. Both branches
        // set the same card colours, text sizes and price colour, so the call can switch the card
        // back and forth any number of times.
        if (isSelected) {
            binding.apply {
                cvItem.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_bg_iap_horizontal_selected))
                cvItem.strokeColor = ContextCompat.getColor(context, R.color.color_stroke_iap_horizontal_selected)
                tvSubName.textSize = sub_name
                tvPrice.textSize = sub_price
                tvBestOffer.textSize = flag_text
                tvSale.textSize = trial_sub_desc
                tvPrice.setTextColor(context.getColor(R.color.color_text_price_selected))
            }
        } else {
            binding.apply {
                cvItem.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_bg_iap_horizontal_normal))
                cvItem.strokeColor = ContextCompat.getColor(context, R.color.color_stroke_iap_horizontal_normal)
                tvSubName.textSize = trial_sub_desc
                tvPrice.textSize = trial_price
                tvBestOffer.textSize = sub_desc
                tvSale.textSize = flag_text
                tvPrice.setTextColor(context.getColor(com.brinedor.proxads.R.color.white))
            }
        }
    }

}
