/*
 * Shows a 50%-off purchase screen with weekly, monthly and yearly plan cards, each listing its
 * discounted price, its regular price struck through and a per-week figure. createBinding inflates
 * the layout and resolves every required view by ID, throwing if one is missing. The other
 * overrides then use that binding: initViews2 writes prices from ProxPurchase, initViews selects
 * the monthly card and wires plan and action clicks to Discount50PlanClick and
 * Discount50ActionClick, and initListeners pads the close button for the status bar and fills the
 * coin text. selectedProductId is the state shared with updateCoinText. It starts at the
 * discounted monthly ID, which matches the card selected first. Remote config decides whether a
 * priced coin text or an unlimited text is shown.
 */
package com.brivaza.global.alledor.ui.premium.ver190

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.ViewCompat
import android.graphics.Paint
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout


import app.iap.click.Discount50ActionClick
import app.iap.click.Discount50PlanClick


import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.ui.premium.BaseIAPActivity

import com.brivaza.global.alledor.databinding.ActivityIapDiscount50Binding


import app.ads.AppHelper

import androidx.viewbinding.ViewBindings
import android.view.View
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brinedor.proxpurchase.billing.ProxPurchase
import com.brivaza.global.alledor.util.ext.hide
import app.ads.RemoteConfigRepository



/**
 * The type argument ties BaseIAPActivity's binding to ActivityIapDiscount50Binding, which is the
 * type createBinding below builds.
 */
class IAPDiscount50Activity :
    BaseIAPActivity<ActivityIapDiscount50Binding>() {
    /**
     * Product whose price updateCoinText uses. It starts at the discounted monthly ID, the same
     * plan initViews marks as selected. It is a public var, so code holding the activity can
     * reassign it.
     */
    var selectedProductId: String = "alledor-and-monthly-v190-add50"
    /**
     * Marks only the card passed in as selected and clears the other two. View does not override
     * equals, so the comparison is by identity, and passing any view other than these three clears
     * all of them. Example: selectPlan(binding.iapMonth) leaves iapMonth selected and iapYearly
     * and iapWeek unselected.
     */
    fun selectPlan(selectedView: LinearLayout) {
        val plans: List<LinearLayout> = listOf(
            binding.iapYearly,
            binding.iapWeek,
            binding.iapMonth
        )
        for (plan in plans) {
            plan.setSelected(plan == selectedView)
        }
    }

    /**
     * Fills the coin headline and its description. Which text appears depends on remote config.
     */
    fun updateCoinText() {
        // A new RemoteConfigRepository is made on each call. With the coin offer off, the
        // description is hidden, the headline shows the unlimited text, and the early return skips
        // the price lookup.
        if (!RemoteConfigRepository().isShowIapCoin()) {
            binding.tvDesCoin.hide()
            binding.tvCoin.text = getString(R.string.text_unlimited_generate_time)
            return
        }
        // Price of whatever selectedProductId holds at call time, so calling this again after the
        // selection changes refreshes both texts. The same value fills the one argument of each
        // format string.
        val priceVal = getPrice(selectedProductId)
        binding.tvCoin.text = String.format(getString(R.string.s_coin), priceVal)
        binding.tvDesCoin.text =
            String.format(getString(R.string.got_s_coin_to_generate_all_feature), priceVal)
    }

    /**
     * Each plan gets its discounted product's price, its regular product's price with
     * strike-through, and a per-week line that ends with the week2 string.
     */
    override fun initViews2() {
        // The discounted weekly ID feeds both this price and the per-week line below, since a
        // weekly plan's per-week figure is its own price.
        binding.tvPriceWeek.text = ProxPurchase.getPrice("alledor-and-weekly-v190--add50")

        binding.tvPriceWeekOld.text = ProxPurchase.getPrice("alledor-and-weekly-v190")
        // OR-ing in the flag keeps the flags the text view already has and only adds
        // strike-through. The same pattern repeats for the month and year columns.
        binding.tvPriceWeekOld.paintFlags =
            binding.tvPriceWeekOld.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.tvWeekPerWeek.text = ProxPurchase.getPrice("alledor-and-weekly-v190--add50") + getString(R.string.week2)

        binding.tvPriceMonth.text = ProxPurchase.getPrice("alledor-and-monthly-v190-add50")
        binding.tvPriceMonthOld.text = ProxPurchase.getPrice("alledor-and-monthly-v190")
        binding.tvPriceMonthOld.paintFlags =
            binding.tvPriceMonthOld.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // formatPrice gets 4.0f here and 48.0f for the yearly plan, while the weekly line uses the
        // raw price. All three lines end with week2.
        binding.tvWeekInMonth.text = formatPrice("alledor-and-monthly-v190-add50", 4.0f) + getString(R.string.week2)


        binding.tvPriceYear.text = ProxPurchase.getPrice("alledor-and-yearly-v190-add50")
        binding.tvPriceYearOld.text = ProxPurchase.getPrice("alledor-and-yearly-v190")
        binding.tvYearPerWeek.text = formatPrice("alledor-and-yearly-v190-add50", 48.0f) + getString(R.string.week2)

        // The strike-through is set after the yearly per-week line. The views are separate, so
        // this order has no effect.
        binding.tvPriceYearOld.paintFlags =
            binding.tvPriceYearOld.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }


    /**
     * The monthly card is selected before the click handlers are attached, so the screen opens in
     * agreement with selectedProductId's default.
     */
    override fun initViews() {
        binding.let { b ->
            selectPlan(b.iapMonth)
            // Plan indices 0, 1 and 2 stand for week, month and year. Each handler receives this
            // activity and the binding, and Discount50PlanClick decides what to do with them.
            b.iapWeek.setOnSingleClickListener(Discount50PlanClick(this, b, 0))
            b.iapMonth.setOnSingleClickListener(Discount50PlanClick(this, b, 1))
            b.iapYearly.setOnSingleClickListener(Discount50PlanClick(this, b, 2))

            // Action indices are 0 close, 1 terms of use, 2 privacy, 3 restore and 4 continue.
            // Discount50ActionClick maps each index to its behaviour.
            b.ibClose.setOnSingleClickListener(Discount50ActionClick(this, 0))
            b.tvTermOfUse.setOnSingleClickListener(Discount50ActionClick(this, 1))
            b.tvAppPrivacy.setOnSingleClickListener(Discount50ActionClick(this, 2))
            b.tvRestore.setOnSingleClickListener(Discount50ActionClick(this, 3))
            b.btContinue.setOnSingleClickListener(Discount50ActionClick(this, 4))
        }
    }


    override fun initListeners() {
        binding.let { b ->
            val bottomDialogRoot = b.ibClose
            // The insets are returned unchanged rather than consumed, so other views still receive
            // them.
            ViewCompat.setOnApplyWindowInsetsListener(bottomDialogRoot) { view, insets ->
                // Moves the close button below the status bar.
                val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                // The status-bar inset replaces any top padding from the layout instead of adding
                // to it. Example: a 63px inset gives a top padding of 63 whatever the XML set, and
                // the other three sides keep their values.
                view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
                insets
            }
            // Runs once, with the default selectedProductId. After a plan change the coin text
            // only refreshes if updateCoinText is called again.
            updateCoinText()
        }
    }

    /**
     * Builds the binding by hand. Each required view is looked up by ID in a nested chain, and the
     * binding is returned only when every lookup succeeds.
     */
    override fun createBinding(): ActivityIapDiscount50Binding {
        val inflater = layoutInflater
        // With a null parent and attachToRoot false, the root comes back detached. Its own
        // layout_* attributes are not applied at this point.
        val root = inflater.inflate(R.layout.activity_iap_discount50, null as ViewGroup?, false)
        // x always holds the ID of the latest lookup. When a lookup fails, the code after the
        // nested ifs can therefore name exactly that view.
        var x = R.id.bt_continue
        // The nullable cast turns a missing view into null. A view of the wrong type throws
        // ClassCastException instead of reaching the missing-view error.
        val btContinue = ViewBindings.findChildViewById<View>(root, x) as AppCompatButton?
        if (btContinue != null) {
            x = R.id.iapMonth
            val iapMonth = ViewBindings.findChildViewById<View>(root, x) as LinearLayout?
            if (iapMonth != null) {
                // The layout ID iapWeekly is stored as iapWeek, which is the name selectPlan and
                // initViews use.
                x = R.id.iapWeekly
                val iapWeek = ViewBindings.findChildViewById<View>(root, x) as LinearLayout?
                if (iapWeek != null) {
                    x = R.id.iapYearly
                    val iapYearly = ViewBindings.findChildViewById<View>(root, x) as LinearLayout?
                    if (iapYearly != null) {
                        x = R.id.ib_close
                        val ibClose = ViewBindings.findChildViewById<View>(root, x) as AppCompatImageButton?
                        if (ibClose != null) {
                            // ll_iap_desc and ll_price must exist for construction to succeed,
                            // even though neither is passed to the constructor below.
                            x = R.id.ll_iap_desc
                            val llIapDesc = ViewBindings.findChildViewById<View>(root, x) as LinearLayoutCompat?
                            if (llIapDesc != null) {
                                x = R.id.ll_price
                                val llPrice = ViewBindings.findChildViewById<View>(root, x) as LinearLayoutCompat?
                                if (llPrice != null) {
                                    x = R.id.tv_app_privacy
                                    val tvAppPrivacy = ViewBindings.findChildViewById<View>(root, x) as TextView?
                                    if (tvAppPrivacy != null) {
                                        x = R.id.tvCoin
                                        val tvCoin = ViewBindings.findChildViewById<View>(root, x) as AppCompatTextView?
                                        if (tvCoin != null) {
                                            x = R.id.tvDesCoin
                                            val tvDesCoin = ViewBindings.findChildViewById<View>(root, x) as AppCompatTextView?
                                            if (tvDesCoin != null) {
                                                x = R.id.tvPriceMonth
                                                val tvPriceMonth =
                                                    ViewBindings.findChildViewById<View>(root, x) as AppCompatTextView?
                                                if (tvPriceMonth != null) {
                                                    x = R.id.tvPriceMonthOld
                                                    val tvPriceMonthOld =
                                                        ViewBindings.findChildViewById<View>(root, x) as AppCompatTextView?
                                                    if (tvPriceMonthOld != null) {
                                                        // The layout IDs ending in PerWeek fill
                                                        // tvWeekInMonth, tvWeekPerWeek and tvYearPerWeek,
                                                        // the fields that initViews2 writes.
                                                        x = R.id.tvPriceMonthPerWeek
                                                        val tvWeekInMonth =
                                                            ViewBindings.findChildViewById<View>(root, x) as AppCompatTextView?
                                                        if (tvWeekInMonth != null) {
                                                            x = R.id.tvPriceWeek
                                                            val tvPriceWeek =
                                                                ViewBindings.findChildViewById<View>(root, x) as AppCompatTextView?
                                                            if (tvPriceWeek != null) {
                                                                x = R.id.tvPriceWeekOld
                                                                val tvPriceWeekOld =
                                                                    ViewBindings.findChildViewById<View>(root, x) as AppCompatTextView?
                                                                if (tvPriceWeekOld != null) {
                                                                    x = R.id.tvPriceWeekPerWeek
                                                                    val tvWeekPerWeek =
                                                                        ViewBindings.findChildViewById<View>(root, x) as AppCompatTextView?
                                                                    if (tvWeekPerWeek != null) {
                                                                        x = R.id.tvPriceYear
                                                                        val tvPriceYear =
                                                                            ViewBindings.findChildViewById<View>(root, x) as AppCompatTextView?
                                                                        if (tvPriceYear != null) {
                                                                            x = R.id.tvPriceYearOld
                                                                            val tvPriceYearOld =
                                                                                ViewBindings.findChildViewById<View>(root, x) as AppCompatTextView?
                                                                            if (tvPriceYearOld != null) {
                                                                                x = R.id.tvPriceYearPerWeek
                                                                                val tvYearPerWeek =
                                                                                    ViewBindings.findChildViewById<View>(root, x) as AppCompatTextView?
                                                                                if (tvYearPerWeek != null) {
                                                                                    x =
                                                                                        R.id.tv_restore
                                                                                    val tvRestore =
                                                                                        ViewBindings.findChildViewById<View>(root, x) as TextView?
                                                                                    if (tvRestore != null) {
                                                                                        x =
                                                                                            R.id.tv_term_of_use
                                                                                        val tvTermOfUse =
                                                                                            ViewBindings.findChildViewById<View>(root, x) as TextView?
                                                                                        if (tvTermOfUse != null) {
                                                                                            // The arguments are positional, so their order must
                                                                                            // match ActivityIapDiscount50Binding's constructor.
                                                                                            // The root cast throws if the layout's top view is
                                                                                            // not a ConstraintLayout.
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
        // Reached only when some lookup returned null. getResourceName turns x into a full
        // package:type/entry name, so the error names the first missing view in chain order.
        val resourceName = root.getResources()
            .getResourceName(x)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        val defaultPosition = 0
    }
}
