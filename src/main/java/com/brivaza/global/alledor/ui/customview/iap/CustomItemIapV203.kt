/*
 * Shows one subscription plan option with its name, a per-week or full price line and a secondary
 * price, styled as selected or not. The init block reads the ItemIAP attributes by index (0 is the
 * best-offer flag, 1 the selected state, 2 the product id). It runs bindPlan and
 * applySelectedStyle, and only then sets tvPrice visibility from the flag, so that last step
 * overrides whatever bindPlan did to tvPrice. Prices come from ProxPurchase and
 * AppHelper.formatPrice, and bindPlan and applySelectedStyle are public, so they can be called
 * again later.
 */
package com.brivaza.global.alledor.ui.customview.iap

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.content.ContextCompat
import com.brivaza.global.alledor.databinding.ItemIapV203Binding
import com.alledor.aigenerator.aifilter.aieditor.R
import app.ads.AppHelper
import com.brinedor.proxpurchase.billing.ProxPurchase
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show

class CustomItemIapV203 @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet?, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    val binding: ItemIapV203Binding

    init {
        val inflater = LayoutInflater.from(context)
        binding = ItemIapV203Binding.inflate(inflater, this, true)
        context.theme.obtainStyledAttributes(attributeSet, R.styleable.ItemIAP, 0, 0).apply {
            try {
                val bestOffer = getBoolean(0, false)
                bindPlan(getString(2))
                applySelectedStyle(getBoolean(1, false))
                // For example, the monthly branch shows tvPrice, but if the flag is false tvPrice
                // ends up hidden. If the flag is true, the hide in the weekly and yearly-v190
                // branches is undone.
                binding.tvPrice.isVisible = bestOffer
            } finally {
                recycle()
            }
        }
    }


    fun bindPlan(planName: String?) {
        binding.apply {
            // A null plan name clears tvPrice and skips the rest. An id not listed below keeps
            // only this generic price and leaves tvSub and tvPerweek unchanged.
            tvPrice.text = planName?.let {
                ProxPurchase.getPrice(it)
            }
            planName?.let {
                when (it) {
                    "yearlysub" -> {
                        tvSub.text = context.getString(R.string.yearly)
                        // For this id the two lines swap roles. tvPerweek holds the full price
                        // with the year suffix, and tvPrice gets the value AppHelper.formatPrice
                        // returns for 52.0 with the week suffix, or keeps the generic price if
                        // that call returns null.
                        tvPerweek.text = ProxPurchase.getPrice("yearlysub") + context.getString(R.string.year2)
                        AppHelper.formatPrice("yearlysub", 52.0)?.let { price ->
                            tvPrice.text = price + context.getString(R.string.week2)
                        }
                    }

                    "alledor-and-weekly-v190" -> {
                        tvSub.text = context.getString(R.string.weekly)
                        // tvPrice is hidden here, so the plan shows a single line: the formatted
                        // price with the week suffix, if formatPrice returns one.
                        tvPrice.hide()
                        AppHelper.formatPrice("alledor-and-weekly-v190", 1.0)?.let { price ->
                            tvPerweek.text = price + context.getString(R.string.week2)
                        }
                    }

                    "alledor-and-monthly-v203" -> {
                        tvSub.text = context.getString(R.string.monthly)
                        // This branch is chosen by "alledor-and-monthly-v203", but both prices are
                        // read from the "-add70" product id.
                        tvPrice.text = ProxPurchase.getPrice("alledor-and-monthly-v203-add70")
                        tvPrice.show()
                        AppHelper.formatPrice("alledor-and-monthly-v203-add70", 4.0)?.let { price ->
                            tvPerweek.text = price + context.getString(R.string.week2)
                        }
                    }
                    "alledor-and-yearly-v190" -> {
                        tvSub.text = context.getString(R.string.yearly)
                        tvPrice.hide()
                        // Unlike the other branches, this one appends no suffix to the formatted
                        // price.
                        AppHelper.formatPrice("alledor-and-yearly-v190", 1.0)?.let { price ->
                            tvPerweek.text = price
                        }
                    }


                }
            }

        }
    }

    fun applySelectedStyle(isSelected: Boolean) {
        // Both branches set the same background, three text colours and icon, so the call can
        // switch states in either direction. The unselected look uses a fixed parsed colour
        // instead of a colour resource.
        if (isSelected) {
            binding.apply {
                root.setBackgroundResource(R.drawable.bg_sub_select)
                tvSub.setTextColor(ContextCompat.getColor(context, com.brinedor.proxads.R.color.white))
                tvPerweek.setTextColor(ContextCompat.getColor(context, com.brinedor.proxads.R.color.white))
                tvPrice.setTextColor(ContextCompat.getColor(context, com.brinedor.proxads.R.color.white))
                ivSub.setImageResource(R.drawable.ic_sub_select)

            }
        } else {
            binding.apply {
                root.setBackgroundResource(R.drawable.bg_sub_unselect)
                tvSub.setTextColor(Color.parseColor("#7D8087"))
                tvPerweek.setTextColor(Color.parseColor("#7D8087"))
                tvPrice.setTextColor(Color.parseColor("#7D8087"))
                ivSub.setImageResource(R.drawable.ic_sub_unselect)
            }
        }
    }

}
