/*
 * Shows a paywall with weekly, yearly and monthly plans. initViews2 writes store prices into the
 * labels. initViews wires the close, plan, continue, restore, privacy and terms controls to click
 * handlers and preselects the monthly row. initListeners pads the close button below the status
 * bar and sets the coin text. createBinding inflates the layout by hand and checks every required
 * view, selectPlan keeps one plan row selected, and monthlyProductId names the product whose price
 * updateCoinText formats.
 */
package com.brivaza.global.alledor.ui.premium.ver190

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.ViewCompat
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.brivaza.global.alledor.databinding.ActivityIapSecondTwoBinding
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.ui.premium.BaseIAPActivity
import com.brivaza.global.alledor.databinding.LayoutFeatureIap1Binding
import app.ads.RemoteConfigRepository
import app.iap.click.SecondTwoActionClick
import app.iap.click.SecondTwoPlanClick
import androidx.viewbinding.ViewBindings
import android.view.View
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brinedor.proxpurchase.billing.ProxPurchase
import com.brivaza.global.alledor.util.ext.hide

class IAPSecondTwoActivity : BaseIAPActivity<ActivityIapSecondTwoBinding>() {

    // set default selected month
    var monthlyProductId = "alledor-and-monthly-v190-add20"

    /**
     * Each price label is the store price string for its product followed by a period suffix, for
     * example the weekly price plus R.string.week2. The per-week label comes from the base class
     * formatPrice applied to the monthly product with 4f, not from the weekly product.
     */
    override fun initViews2() {
        binding.apply {
            tvPriceWeek.text =
                ProxPurchase.getPrice("alledor-and-weekly-v190-add20") + getString(R.string.week2)
            tvPriceYear.text =
                ProxPurchase.getPrice("alledor-and-yearly-v190-add20") + getString(R.string.year2)
            tvPriceMonth.text =
                ProxPurchase.getPrice("alledor-and-monthly-v190-add20") + getString(R.string.month2)
            tvPricePerWeek.text =
                formatPrice(
                    "alledor-and-monthly-v190-add20"
                    , 4f
                ) + getString(R.string.week2)
        }
    }


    override fun initViews() {
        binding.apply {
            ibClose.setOnSingleClickListener(SecondTwoActionClick(this@IAPSecondTwoActivity, 0))
            // The monthly row is selected before any plan listener is attached, so the screen
            // opens on the plan that monthlyProductId names.
            selectPlan(iapMonthLy)
            // Each plan row gets a SecondTwoPlanClick with the activity, the binding and its own
            // index (weekly 0, yearly 1, monthly 2), which that handler interprets.
            iapWeekly.setOnSingleClickListener(SecondTwoPlanClick(this@IAPSecondTwoActivity, binding, 0))
            iapYearly.setOnSingleClickListener(SecondTwoPlanClick(this@IAPSecondTwoActivity, binding, 1))
            iapMonthLy.setOnSingleClickListener(SecondTwoPlanClick(this@IAPSecondTwoActivity, binding, 2))
            // The action controls share SecondTwoActionClick and differ only by index: close 0,
            // terms 1, privacy 2, restore 3, continue 4.
            btContinue.setOnSingleClickListener(SecondTwoActionClick(this@IAPSecondTwoActivity, 4))
            tvRestore.setOnSingleClickListener(SecondTwoActionClick(this@IAPSecondTwoActivity, 3))
            tvAppPrivacy.setOnSingleClickListener(SecondTwoActionClick(this@IAPSecondTwoActivity, 2))
            tvTermOfUse.setOnSingleClickListener(SecondTwoActionClick(this@IAPSecondTwoActivity, 1))
        }
    }

    override fun initListeners() {
        // The top padding is replaced, not added to, on every inset dispatch, so repeated passes
        // never grow it. For example, a 24 px status bar gives exactly 24 px of top padding
        // whatever the layout set. The insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.ibClose) { view, insets ->
            // Moves the close button below the status bar.
            val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
            insets
        }
        // The coin text is set once here, so a later change to monthlyProductId shows only after
        // updateCoinText is called again.
        updateCoinText()
    }

    /**
     * Builds the view binding by hand: each required id is looked up in turn, and the first one
     * that is absent leaves the run block early. Some views are only checked for presence and are
     * not passed to the binding.
     */
    override fun createBinding(): ActivityIapSecondTwoBinding {
        val view = layoutInflater.inflate(R.layout.activity_iap_second_two, null, false)
        // id of the view being looked up, reported when it is missing
        var id = R.id.bt_continue
        // Inside the inline run, return@run abandons the lookups, while the plain return at the
        // end exits createBinding with the finished binding. A view that exists but has another
        // type throws ClassCastException at its cast instead of reaching the missing-view error.
        run {
            val btContinue = ViewBindings.findChildViewById<View>(view, id) as AppCompatButton? ?: return@run
            id = R.id.cl_iap_item
            if ((ViewBindings.findChildViewById<View>(view, id) as LinearLayout?) == null) return@run
            id = R.id.feature
            val featureView = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            // The included feature view is wrapped by LayoutFeatureIap1Binding.bind, which is how
            // updateCoinText reaches feature.tvDesc.
            val feature = LayoutFeatureIap1Binding.bind(featureView)
            id = R.id.iapMonthLy
            val iapMonthLy = ViewBindings.findChildViewById<View>(view, id) as ConstraintLayout? ?: return@run
            id = R.id.iapWeekly
            val iapWeekly = ViewBindings.findChildViewById<View>(view, id) as ConstraintLayout? ?: return@run
            id = R.id.iapYearly
            val iapYearly = ViewBindings.findChildViewById<View>(view, id) as ConstraintLayout? ?: return@run
            id = R.id.ib_close
            val ibClose = ViewBindings.findChildViewById<View>(view, id) as AppCompatImageButton? ?: return@run
            id = R.id.iv_fade
            if ((ViewBindings.findChildViewById<View>(view, id) as AppCompatImageView?) == null) return@run
            id = R.id.iv_image_iap
            if ((ViewBindings.findChildViewById<View>(view, id) as AppCompatImageView?) == null) return@run
            id = R.id.ll_iap_desc
            if ((ViewBindings.findChildViewById<View>(view, id) as LinearLayoutCompat?) == null) return@run
            id = R.id.tv_app_privacy
            val tvAppPrivacy = ViewBindings.findChildViewById<View>(view, id) as TextView? ?: return@run
            id = R.id.tv_caption
            if ((ViewBindings.findChildViewById<View>(view, id) as TextView?) == null) return@run
            id = R.id.tvDesCoin
            val tvDesCoin = ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView? ?: return@run
            id = R.id.tvPriceMonth
            val tvPriceMonth = ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView? ?: return@run
            id = R.id.tvPricePerWeek
            val tvPricePerWeek = ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView? ?: return@run
            id = R.id.tvPriceWeek
            val tvPriceWeek = ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView? ?: return@run
            id = R.id.tvPriceYear
            val tvPriceYear = ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView? ?: return@run
            id = R.id.tv_restore
            val tvRestore = ViewBindings.findChildViewById<View>(view, id) as TextView? ?: return@run
            id = R.id.tv_term_of_use
            val tvTermOfUse = ViewBindings.findChildViewById<View>(view, id) as TextView? ?: return@run
            // The root view must be a ConstraintLayout, and the arguments follow the constructor's
            // parameter order, so reordering them would swap fields of the same type.
            return ActivityIapSecondTwoBinding(
                view as ConstraintLayout,
                btContinue, feature, iapMonthLy, iapWeekly, iapYearly,
                ibClose, tvAppPrivacy, tvDesCoin, tvPriceMonth, tvPricePerWeek,
                tvPriceWeek, tvPriceYear, tvRestore, tvTermOfUse
            )
        }
        // id still holds the last id tried, so the message names the first missing view. For
        // example, if tv_caption is absent, the lookups stop there and its full resource name is
        // reported.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Clears all three plan rows and then selects the given one, so when layout is one of them
     * exactly one row ends up selected. Passing any other view leaves all three rows cleared.
     */
    fun selectPlan(layout: ConstraintLayout) {
        binding.iapWeekly.setSelected(false)
        binding.iapYearly.setSelected(false)
        binding.iapMonthLy.setSelected(false)
        layout.setSelected(true)
    }

    /**
     * Reads the remote flag from a new RemoteConfigRepository on each call. With the flag off, the
     * coin line is hidden and the feature text uses R.string.text_unlimited_generate_time. With
     * the flag on, the base class getPrice value for monthlyProductId is formatted into both the
     * feature text and the coin line.
     */
    fun updateCoinText() {
        if (!RemoteConfigRepository().isShowIapCoin()) {
            binding.tvDesCoin.hide()
            binding.feature.tvDesc.text =
                getString(R.string.text_unlimited_generate_time)
        } else {
            val price = BaseIAPActivity.getPrice(monthlyProductId)
            binding.feature.tvDesc.text =
                String.format(getString(R.string.s_coin), price)
            binding.tvDesCoin.text =
                String.format(getString(R.string.got_s_coin_to_generate_all_feature), price)

        }
    }

}
