package com.brivaza.global.alledor.ui.premium.ver190

import android.graphics.Paint
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout

import bindingbase.ViewBindingBase

import app.iap.click.Discount50ActionClick
import app.iap.click.Discount50PlanClick

import clicks.setClick

import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.ui.premium.BaseIAPActivity
import com.brinedor.purchase.PurchaseUtils

import app.ui.binding.ActivityIapDiscount50Binding

import app.dispatch2.SwitchDispatcher

import app.ads.AppHelper

import insets.ViewInsets

import navigation.NavigationUtils

import viewfinder.ViewFinder

class IAPDiscount50Activity :
    BaseIAPActivity<ActivityIapDiscount50Binding>() {
    /**
     * Starts on the monthly discounted product, matching the iapMonth highlight set in initViews.
     * updateCoinText reads this value, so the default product and the initial highlight must
     * change together.
     */
    var selectedProductId: String = "alledor-and-monthly-v190-add50"
    /**
     * When selectedView is one of the three plans, exactly that one ends up selected. Any other
     * view leaves all three deselected.
     */
    fun selectPlan(selectedView: LinearLayout) {
        val plans: List<LinearLayout> = listOf(
            binding.iapYearly,
            binding.iapWeekly,
            binding.iapMonth
        )
        for (plan in plans) {
            plan.setSelected(plan == selectedView)
        }
    }

    fun updateCoinText() {
        // Non-premium users get the unlimited text and a hidden tvDesCoin. The return skips the
        // price lookup entirely.
        if (!NavigationUtils.isPremium()) {
            AppHelper.gone(binding.tvDesCoin)
            binding.tvCoin.text = getString(R.string.text_unlimited_generate_time)
            return
        }
        // The price is read once per call, so the coin texts follow a later change of
        // selectedProductId only if this method runs again. In this class it runs only from
        // initListeners.
        val priceVal = getPrice(selectedProductId)
        // Both strings receive the same price value through String.format, using the default
        // locale.
        binding.tvCoin.text = String.format(getString(R.string.s_coin), priceVal)
        binding.tvDesCoin.text =
            String.format(getString(R.string.got_s_coin_to_generate_all_feature), priceVal)
    }

    /**
     * Each plan shows its discounted product's price next to the struck-through price of the
     * matching product without the add50 suffix.
     */
    override fun initViews2() {
        binding.tvPriceWeek.text = PurchaseUtils.getPrice("alledor-and-weekly-v190--add50")

        binding.tvPriceWeekOld.text = PurchaseUtils.getPrice("alledor-and-weekly-v190")
        // OR-ing the flag keeps whatever paint flags the view already has and only adds
        // strike-through.
        binding.tvPriceWeekOld.paintFlags =
            binding.tvPriceWeekOld.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // The weekly per-week label uses the raw weekly price. The monthly and yearly labels go
        // through formatPrice instead.
        binding.tvPriceWeekPerWeek.text = PurchaseUtils.getPrice("alledor-and-weekly-v190--add50") + getString(R.string.week2)

        binding.tvPriceMonth.text = PurchaseUtils.getPrice("alledor-and-monthly-v190-add50")
        binding.tvPriceMonthOld.text = PurchaseUtils.getPrice("alledor-and-monthly-v190")
        binding.tvPriceMonthOld.paintFlags =
            binding.tvPriceMonthOld.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // The monthly call passes 4 and the yearly call passes 48. Since 48 = 12 × 4, both count a
        // month as four weeks.
        binding.tvPriceMonthPerWeek.text = formatPrice("alledor-and-monthly-v190-add50", 4.0f) + getString(R.string.week2)


        binding.tvPriceYear.text = PurchaseUtils.getPrice("alledor-and-yearly-v190-add50")
        binding.tvPriceYearOld.text = PurchaseUtils.getPrice("alledor-and-yearly-v190")
        binding.tvPriceYearPerWeek.text = formatPrice("alledor-and-yearly-v190-add50", 48.0f) + getString(R.string.week2)

        binding.tvPriceYearOld.paintFlags =
            binding.tvPriceYearOld.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }


    override fun initViews() {
        binding.let { b ->
            selectPlan(b.iapMonth)
            // Plan indices are 0 weekly, 1 monthly and 2 yearly. They do not follow the order of
            // the list in selectPlan.
            b.iapWeekly.setClick(Discount50PlanClick(this, b, 0))
            b.iapMonth.setClick(Discount50PlanClick(this, b, 1))
            b.iapYearly.setClick(Discount50PlanClick(this, b, 2))

            // Action indices 0 to 4 are close, terms of use, privacy, restore and continue.
            // IAPFirstOneActivity uses the same numbering.
            b.ibClose.setClick(Discount50ActionClick(this, 0))
            b.tvTermOfUse.setClick(Discount50ActionClick(this, 1))
            b.tvAppPrivacy.setClick(Discount50ActionClick(this, 2))
            b.tvRestore.setClick(Discount50ActionClick(this, 3))
            b.btContinue.setClick(Discount50ActionClick(this, 4))
        }
    }


    override fun initListeners() {
        binding.let { b ->
            val bottomDialogRoot = b.ibClose
            // The insets listener is attached to the close button itself, whatever the local name
            // suggests.
            ViewInsets.setOnApplyWindowInsetsListener(bottomDialogRoot, SwitchDispatcher(15))
            updateCoinText()
        }
    }

    override fun createBinding(): ViewBindingBase {
        val inflater = layoutInflater
        // Inflating with a null parent and attachToRoot false returns the root unattached, so
        // layout_ attributes on the XML root get no parent LayoutParams at this point.
        val root = inflater.inflate(R.layout.activity_iap_discount50, null as ViewGroup?, false)
        // x always holds the ID of the lookup in progress. When any lookup returns null, the chain
        // falls through to the throw below, which reports that ID. Each assignment to x must
        // therefore stay just before its own lookup.
        var x = R.id.bt_continue
        // The nullable casts only let null through. A view that exists with a different type
        // throws ClassCastException instead of the missing-view error.
        val btContinue = ViewFinder.findChildViewById(
            x,
            root
        ) as AppCompatButton?
        if (btContinue != null) {
            x = R.id.iapMonth
            val iapMonth = ViewFinder.findChildViewById(x, root) as LinearLayout?
            if (iapMonth != null) {
                x = R.id.iapWeekly
                val iapWeek = ViewFinder.findChildViewById(x, root) as LinearLayout?
                if (iapWeek != null) {
                    x = R.id.iapYearly
                    val iapYearly = ViewFinder.findChildViewById(x, root) as LinearLayout?
                    if (iapYearly != null) {
                        x = R.id.ib_close
                        val ibClose = ViewFinder.findChildViewById(
                            x,
                            root
                        ) as AppCompatImageButton?
                        if (ibClose != null) {
                            // ll_iap_desc and ll_price must exist in the layout even though
                            // neither is passed to the binding. Removing either one makes this
                            // method throw.
                            x = R.id.ll_iap_desc
                            val llIapDesc = ViewFinder.findChildViewById(
                                x,
                                root
                            ) as LinearLayoutCompat?
                            if (llIapDesc != null) {
                                x = R.id.ll_price
                                val llPrice = ViewFinder.findChildViewById(
                                    x,
                                    root
                                ) as LinearLayoutCompat?
                                if (llPrice != null) {
                                    x = R.id.tv_app_privacy
                                    val tvAppPrivacy = ViewFinder.findChildViewById(
                                        x,
                                        root
                                    ) as TextView?
                                    if (tvAppPrivacy != null) {
                                        x = R.id.tvCoin
                                        val tvCoin = ViewFinder.findChildViewById(
                                            x,
                                            root
                                        ) as AppCompatTextView?
                                        if (tvCoin != null) {
                                            x = R.id.tvDesCoin
                                            val tvDesCoin = ViewFinder.findChildViewById(
                                                x,
                                                root
                                            ) as AppCompatTextView?
                                            if (tvDesCoin != null) {
                                                x = R.id.tvPriceMonth
                                                val tvPriceMonth =
                                                    ViewFinder.findChildViewById(
                                                        x,
                                                        root
                                                    ) as AppCompatTextView?
                                                if (tvPriceMonth != null) {
                                                    x = R.id.tvPriceMonthOld
                                                    val tvPriceMonthOld =
                                                        ViewFinder.findChildViewById(
                                                            x,
                                                            root
                                                        ) as AppCompatTextView?
                                                    if (tvPriceMonthOld != null) {
                                                        x = R.id.tvPriceMonthPerWeek
                                                        val tvWeekInMonth =
                                                            ViewFinder.findChildViewById(
                                                                x,
                                                                root
                                                            ) as AppCompatTextView?
                                                        if (tvWeekInMonth != null) {
                                                            x = R.id.tvPriceWeek
                                                            val tvPriceWeek =
                                                                ViewFinder.findChildViewById(
                                                                    x,
                                                                    root
                                                                ) as AppCompatTextView?
                                                            if (tvPriceWeek != null) {
                                                                x = R.id.tvPriceWeekOld
                                                                val tvPriceWeekOld =
                                                                    ViewFinder.findChildViewById(
                                                                        x,
                                                                        root
                                                                    ) as AppCompatTextView?
                                                                if (tvPriceWeekOld != null) {
                                                                    x = R.id.tvPriceWeekPerWeek
                                                                    val tvWeekPerWeek =
                                                                        ViewFinder.findChildViewById(
                                                                            x,
                                                                            root
                                                                        ) as AppCompatTextView?
                                                                    if (tvWeekPerWeek != null) {
                                                                        x = R.id.tvPriceYear
                                                                        val tvPriceYear =
                                                                            ViewFinder.findChildViewById(
                                                                                x,
                                                                                root
                                                                            ) as AppCompatTextView?
                                                                        if (tvPriceYear != null) {
                                                                            x = R.id.tvPriceYearOld
                                                                            val tvPriceYearOld =
                                                                                ViewFinder.findChildViewById(
                                                                                    x,
                                                                                    root
                                                                                ) as AppCompatTextView?
                                                                            if (tvPriceYearOld != null) {
                                                                                x = R.id.tvPriceYearPerWeek
                                                                                val tvYearPerWeek =
                                                                                    ViewFinder.findChildViewById(
                                                                                        x,
                                                                                        root
                                                                                    ) as AppCompatTextView?
                                                                                if (tvYearPerWeek != null) {
                                                                                    x =
                                                                                        R.id.tv_restore
                                                                                    val tvRestore =
                                                                                        ViewFinder.findChildViewById(
                                                                                            x,
                                                                                            root
                                                                                        ) as TextView?
                                                                                    if (tvRestore != null) {
                                                                                        x =
                                                                                            R.id.tv_term_of_use
                                                                                        val tvTermOfUse =
                                                                                            ViewFinder.findChildViewById(
                                                                                                x,
                                                                                                root
                                                                                            ) as TextView?
                                                                                        if (tvTermOfUse != null) {
                                                                                            // Arguments are positional and must follow the
                                                                                            // binding constructor's parameter order. The root
                                                                                            // cast fails unless the layout's root element is a
                                                                                            // ConstraintLayout.
                                                                                            return ActivityIapDiscount50Binding(
                                                                                                root as ConstraintLayout,
                                                                                                btContinue,
                                                                                                iapMonth,
                                                                                                iapWeek,
                                                                                                iapYearly,
                                                                                                ibClose,
                                                                                                tvAppPrivacy,
                                                                                                tvCoin,
                                                                                                tvDesCoin,
                                                                                                tvPriceMonth,
                                                                                                tvPriceMonthOld,
                                                                                                tvWeekInMonth,
                                                                                                tvPriceWeek,
                                                                                                tvPriceWeekOld,
                                                                                                tvWeekPerWeek,
                                                                                                tvPriceYear,
                                                                                                tvPriceYearOld,
                                                                                                tvYearPerWeek,
                                                                                                tvRestore,
                                                                                                tvTermOfUse
                                                                                            )
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when some lookup returned null. getResourceName turns the numeric
        // ID left in x into its resource name for the message.
        val resourceName = root.getResources()
            .getResourceName(x)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        val defaultPosition = 0
    }
}
