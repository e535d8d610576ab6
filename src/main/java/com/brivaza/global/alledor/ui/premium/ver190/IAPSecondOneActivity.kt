/*
 * Builds and drives a three-plan subscription screen (weekly, monthly, yearly) that shows store
 * prices and keeps one plan marked as selected. createBinding inflates the layout, binds an
 * included feature block through LayoutFeatureIap1Binding, and fails with the name of the first
 * missing view. initViews2 fills the price labels from ProxPurchase by product id. initViews
 * selects the monthly plan and wires click objects that carry this activity and an index, and
 * initListeners reselects monthly, pads the close button under the status bar and runs
 * updateCoinInfo. Selection state lives in the isSelected flag of the three plan views, and
 * selectPlan keeps at most one of them set.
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
import app.iap.click.SecondOneActionClick
import app.iap.click.SecondOnePlanClick
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.ui.premium.BaseIAPActivity
import com.brivaza.global.alledor.databinding.ActivityIapSecondOneBinding
import com.brivaza.global.alledor.databinding.LayoutFeatureIap1Binding
import com.brivaza.global.alledor.util.ext.hide
import androidx.viewbinding.ViewBindings
import android.view.View
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brinedor.proxpurchase.billing.ProxPurchase
import app.ads.RemoteConfigRepository

class IAPSecondOneActivity : BaseIAPActivity<ActivityIapSecondOneBinding>() {
    companion object {
        @JvmField
        val INITIAL_STATE: Int = 0
    }

    @JvmField
    var productId: String = "alledor-and-monthly-v190-add20"

    override fun initViews2() {
        binding.apply {
            // The weekly and yearly prices each appear in two labels, so both labels of a pair
            // must use the same product id to stay consistent.
            priceWeekText.text = ProxPurchase.getPrice("alledor-and-weekly-v190-add20")
            priceWeek2Text.text = ProxPurchase.getPrice("alledor-and-weekly-v190-add20")
            priceYearText.text = ProxPurchase.getPrice("alledor-and-yearly-v190-add20")
            priceYear2Text.text = ProxPurchase.getPrice("alledor-and-yearly-v190-add20")
            priceMonthText.text = ProxPurchase.getPrice("alledor-and-monthly-v190-add20")
            // The per-week label comes from the monthly product, passed to
            // BaseIAPActivity.formatPrice with 4F as its second argument, not from the weekly
            // product.
            pricePerWeekText.text = BaseIAPActivity.formatPrice("alledor-and-monthly-v190-add20", 4F)
        }
    }

    override fun initViews() {
        binding.apply {
            // Inside apply, this is the binding, so the activity is passed as
            // this@IAPSecondOneActivity. The action indices are 0 close, 1 terms, 2 privacy, 3
            // restore and 4 continue.
            closeButton.setOnSingleClickListener(SecondOneActionClick(this@IAPSecondOneActivity, 0))
            // Monthly is marked selected before any plan listener is attached, so the screen opens
            // with it highlighted.
            selectPlan(iapMonth)
            // The plan indices are weekly 0, monthly 1, yearly 2, an order different from
            // IAPFirstTwoActivity, where the same indices go to other plans.
            iapWeekly.setOnSingleClickListener(SecondOnePlanClick(this@IAPSecondOneActivity, this, 0))
            iapMonth.setOnSingleClickListener(SecondOnePlanClick(this@IAPSecondOneActivity, this, 1))
            iapYearly.setOnSingleClickListener(SecondOnePlanClick(this@IAPSecondOneActivity, this, 2))
            termOfUseText.setOnSingleClickListener(SecondOneActionClick(this@IAPSecondOneActivity, 1))
            appPrivacyText.setOnSingleClickListener(SecondOneActionClick(this@IAPSecondOneActivity, 2))
            restoreText.setOnSingleClickListener(SecondOneActionClick(this@IAPSecondOneActivity, 3))
            continueButton.setOnSingleClickListener(SecondOneActionClick(this@IAPSecondOneActivity, 4))
        }
    }

    /**
     * Sets isSelected true only on the plan view equal to selected and false on the other two, so
     * at most one is selected. Passing a view outside the three clears all of them.
     */
    fun selectPlan(selected: LinearLayout) {
        listOf(binding.iapYearly, binding.iapWeekly, binding.iapMonth).forEach {
            it.isSelected = it == selected
        }
    }

    override fun initListeners() {
        // Monthly is selected again here, as in initViews, so the screen starts on monthly
        // whichever of the two runs later.
        selectPlan(binding.iapMonth)
        // Runs each time insets reach the close button, so the padding tracks status bar changes.
        ViewCompat.setOnApplyWindowInsetsListener(binding.closeButton) { view, insets ->
            // Moves the close button below the status bar.
            val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            // Replaces only the top padding with the status bar height, keeping the left, right
            // and bottom values from the layout.
            view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
            // The insets are returned unconsumed so other views still receive them.
            insets
        }
        updateCoinInfo()
    }

    /**
     * Switches the feature block and the coin description between coin wording and unlimited
     * wording, based on a new RemoteConfigRepository queried on every call.
     */
    fun updateCoinInfo() {
        binding.apply {
            if (RemoteConfigRepository().isShowIapCoin()) {
                // One price value is the format argument of both strings, so the feature text and
                // the description agree.
                val coins = BaseIAPActivity.getPrice(productId)
                feature.tvDesc.text = String.format(getString(R.string.s_coin), coins)
                coinDescText.text = String.format(getString(R.string.got_s_coin_to_generate_all_feature), coins)
            } else {
                // The coin description is hidden, and the feature text shows the unlimited wording
                // instead.
                coinDescText.hide()
                feature.tvDesc.text = getString(R.string.text_unlimited_generate_time)
            }
        }
    }

    // Binds the layout's views by id and fails on the first one that is missing
    override fun createBinding(): ActivityIapSecondOneBinding {
        // The layout is inflated without a parent, so the root's own layout attributes are not
        // applied. The root must be a ConstraintLayout for the cast at the return.
        val view = layoutInflater.inflate(R.layout.activity_iap_second_one, null, false)
        // id tracks the view being looked up, so the exception below names the first one not
        // found.
        var id = R.id.bt_continue
        // If a view exists under this id but has another class, the cast throws ClassCastException
        // rather than reaching the missing-view exception.
        val continueButton = ViewBindings.findChildViewById<View>(view, R.id.bt_continue) as AppCompatButton?
        if (continueButton != null) {
            id = R.id.cl_iap_item
            // This container is only checked for presence and is not kept in the binding.
            if ((ViewBindings.findChildViewById<View>(view, R.id.cl_iap_item) as LinearLayout?) != null) {
                id = R.id.feature
                // Looked up as a plain View and wrapped by LayoutFeatureIap1Binding.bind before the
                // remaining lookups. Its description text is set in updateCoinInfo.
                val featureView = ViewBindings.findChildViewById<View>(view, R.id.feature)
                // Unlike the other lookups, this one has no cast, so a view of any class passes
                // this null check.
                if (featureView != null) {
                    val feature = LayoutFeatureIap1Binding.bind(featureView)
                    id = R.id.iapMonth
                    val iapMonth = ViewBindings.findChildViewById<View>(view, R.id.iapMonth) as LinearLayout?
                    if (iapMonth != null) {
                        id = R.id.iapWeekly
                        val iapWeekly = ViewBindings.findChildViewById<View>(view, R.id.iapWeekly) as LinearLayout?
                        if (iapWeekly != null) {
                            id = R.id.iapYearly
                            val iapYearly = ViewBindings.findChildViewById<View>(view, R.id.iapYearly) as LinearLayout?
                            if (iapYearly != null) {
                                id = R.id.ib_close
                                val closeButton = ViewBindings.findChildViewById<View>(view, R.id.ib_close) as AppCompatImageButton?
                                if (closeButton != null) {
                                    id = R.id.iv_fade
                                    // iv_fade, iv_image_iap, ll_iap_desc and later tv_caption must
                                    // exist, but none of them is passed to the binding.
                                    if ((ViewBindings.findChildViewById<View>(view, R.id.iv_fade) as AppCompatImageView?) != null) {
                                        id = R.id.iv_image_iap
                                        if ((ViewBindings.findChildViewById<View>(view, R.id.iv_image_iap) as AppCompatImageView?) != null) {
                                            id = R.id.ll_iap_desc
                                            if ((ViewBindings.findChildViewById<View>(view, R.id.ll_iap_desc) as LinearLayoutCompat?) != null) {
                                                id = R.id.tv_app_privacy
                                                val appPrivacyText = ViewBindings.findChildViewById<View>(view, R.id.tv_app_privacy) as TextView?
                                                if (appPrivacyText != null) {
                                                    id = R.id.tv_caption
                                                    if ((ViewBindings.findChildViewById<View>(view, R.id.tv_caption) as TextView?) != null) {
                                                        id = R.id.tvDesCoin
                                                        val coinDescText = ViewBindings.findChildViewById<View>(view, R.id.tvDesCoin) as AppCompatTextView?
                                                        if (coinDescText != null) {
                                                            id = R.id.tvPriceMonth
                                                            // Each price label filled in initViews2 is required
                                                            // here, so a label removed from the layout fails at
                                                            // creation rather than when prices are set.
                                                            val priceMonthText = ViewBindings.findChildViewById<View>(view, R.id.tvPriceMonth) as AppCompatTextView?
                                                            if (priceMonthText != null) {
                                                                id = R.id.tvPricePerWeek
                                                                val pricePerWeekText = ViewBindings.findChildViewById<View>(view, R.id.tvPricePerWeek) as AppCompatTextView?
                                                                if (pricePerWeekText != null) {
                                                                    id = R.id.tvPriceWeek
                                                                    val priceWeekText = ViewBindings.findChildViewById<View>(view, R.id.tvPriceWeek) as AppCompatTextView?
                                                                    if (priceWeekText != null) {
                                                                        id = R.id.tvPriceWeek2
                                                                        val priceWeek2Text = ViewBindings.findChildViewById<View>(view, R.id.tvPriceWeek2) as AppCompatTextView?
                                                                        if (priceWeek2Text != null) {
                                                                            id = R.id.tvPriceYear
                                                                            val priceYearText = ViewBindings.findChildViewById<View>(view, R.id.tvPriceYear) as AppCompatTextView?
                                                                            if (priceYearText != null) {
                                                                                id = R.id.tvPriceYear2
                                                                                val priceYear2Text = ViewBindings.findChildViewById<View>(view, R.id.tvPriceYear2) as AppCompatTextView?
                                                                                if (priceYear2Text != null) {
                                                                                    id = R.id.tv_restore
                                                                                    val restoreText = ViewBindings.findChildViewById<View>(view, R.id.tv_restore) as TextView?
                                                                                    if (restoreText != null) {
                                                                                        id = R.id.tv_term_of_use
                                                                                        val termOfUseText = ViewBindings.findChildViewById<View>(view, R.id.tv_term_of_use) as TextView?
                                                                                        if (termOfUseText != null) {
                                                                                            // The argument order must follow the binding's
                                                                                            // constructor, and feature is passed as the bound
                                                                                            // include, not as a raw view.
                                                                                            return ActivityIapSecondOneBinding(
                                                                                                view as ConstraintLayout,
                                                                                                continueButton, feature, iapMonth, iapWeekly, iapYearly,
                                                                                                closeButton, appPrivacyText, coinDescText, priceMonthText, pricePerWeekText,
                                                                                                priceWeekText, priceWeek2Text, priceYearText, priceYear2Text, restoreText,
                                                                                                termOfUseText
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
        // getResourceName returns the package:id/name form of the failed id, so the message
        // identifies the exact view that is missing.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
