/*
 * Builds and drives a subscription screen with three plan cards (weekly, yearly, monthly), a close
 * button, and terms, privacy, restore and continue controls. createBinding inflates the layout and
 * resolves each view it needs, failing with the name of the first missing one. initViews gives
 * each control a click object that carries this activity and a fixed index, and the plan clicks
 * also receive the binding. initListeners pads the close button under the status bar, then
 * updateCoinInfo fills the banner and texts from remote config and the price of productId.
 */
package com.brivaza.global.alledor.ui.premium.ver190

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.ViewCompat
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.iap.click.FirstTwoActionClick
import app.iap.click.FirstTwoPlanClick
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.ui.customview.iap.CustomItemIapVertical
import com.brivaza.global.alledor.ui.premium.BaseIAPActivity
import app.ui.binding.IapPlansBinding
import androidx.viewbinding.ViewBindings
import android.view.View
import com.brivaza.global.alledor.util.setOnSingleClickListener
import app.ads.RemoteConfigRepository

class IAPFirstTwoActivity : BaseIAPActivity<IapPlansBinding>() {

    companion object {
        @JvmField
        val INITIAL_STATE: Int = 0
    }

    @JvmField
    var productId: String = "alledor-and-weekly-v190"

    override fun initViews2() {

    }

    override fun initViews() {
        binding.apply {
            // Inside apply, this is the binding, so the activity is named explicitly. The action
            // indices are 0 close, 1 terms, 2 privacy, 3 restore and 4 continue.
            closeButton.setOnSingleClickListener(FirstTwoActionClick(this@IAPFirstTwoActivity, 0))
            // Plan cards get the binding as well as an index: weekly 0, yearly 1, monthly 2.
            // IAPSecondOneActivity passes the same indices for different plans, so indices are not
            // interchangeable between the two screens.
            weeklyPlan.setOnSingleClickListener(FirstTwoPlanClick(this@IAPFirstTwoActivity, this, 0))
            yearlyPlan.setOnSingleClickListener(FirstTwoPlanClick(this@IAPFirstTwoActivity, this, 1))
            monthlyPlan.setOnSingleClickListener(FirstTwoPlanClick(this@IAPFirstTwoActivity, this, 2))
            termsText.setOnSingleClickListener(FirstTwoActionClick(this@IAPFirstTwoActivity, 1))
            privacyText.setOnSingleClickListener(FirstTwoActionClick(this@IAPFirstTwoActivity, 2))
            restoreButton.setOnSingleClickListener(FirstTwoActionClick(this@IAPFirstTwoActivity, 3))
            continueButton.setOnSingleClickListener(FirstTwoActionClick(this@IAPFirstTwoActivity, 4))
        }
    }

    /**
     * First draws all three cards unselected, then draws the chosen one selected. The reset must
     * come first, or the chosen card, being one of the three, would be cleared again.
     */
    fun selectPlan(selected: CustomItemIapVertical) {
        binding.apply {
            yearlyPlan.applyCardStyle(false)
            weeklyPlan.applyCardStyle(false)
            monthlyPlan.applyCardStyle(false)
        }
        selected.applyCardStyle(true)
    }

    override fun initListeners() {
        // Runs whenever insets are dispatched to the button, so the padding follows status bar
        // changes.
        ViewCompat.setOnApplyWindowInsetsListener(binding.closeButton) { view, insets ->
            // Moves the close button below the status bar.
            val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            // Only the top padding changes, and any top padding from the layout is replaced. For
            // example, it becomes 0 when no status bar inset is reported.
            view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
            // The insets are returned unconsumed, so views after the button still receive them.
            insets
        }
        updateCoinInfo()
    }

    /**
     * Chooses between the coin banner and the unlimited banner from remote config, creating a new
     * RemoteConfigRepository on each call.
     */
    fun updateCoinInfo() {
        binding.apply {
            if (RemoteConfigRepository().isShowIapCoin()) {
                bannerImage.setImageResource(R.drawable.ic_coin)
                // The same price value is the format argument of both strings, so the banner text
                // and the description agree.
                val coins = BaseIAPActivity.getPrice(productId)
                trialText.text = String.format(getString(R.string.s_coin), coins)
                priceText.text = String.format(getString(R.string.got_s_coin_to_generate_all_feature), coins)
            } else {
                priceText.hide()
                bannerImage.setImageResource(R.drawable.ic_endless)
                trialText.text = getString(R.string.text_unlimited_generate_time)
            }
        }
    }

    // Binds the layout's views by id and fails on the first one that is missing
    override fun createBinding(): IapPlansBinding {
        // The layout is inflated with no parent, so the root's own layout attributes are not
        // applied. The root must be a ConstraintLayout, or the cast at the return fails.
        val view = layoutInflater.inflate(R.layout.activity_iap_first_two, null, false)
        // id always holds the view being looked up, so when a lookup returns null, the exception
        // below can name it.
        var id = R.id.bt_continue
        // If a view exists under this id but has another class, the cast throws ClassCastException
        // instead of the missing-view exception.
        val continueButton = ViewBindings.findChildViewById<View>(view, R.id.bt_continue) as AppCompatButton?
        if (continueButton != null) {
            id = R.id.iap_monthly
            val monthlyPlan = ViewBindings.findChildViewById<View>(view, R.id.iap_monthly) as CustomItemIapVertical?
            if (monthlyPlan != null) {
                id = R.id.iap_weekly
                val weeklyPlan = ViewBindings.findChildViewById<View>(view, R.id.iap_weekly) as CustomItemIapVertical?
                if (weeklyPlan != null) {
                    id = R.id.iap_yearly
                    val yearlyPlan = ViewBindings.findChildViewById<View>(view, R.id.iap_yearly) as CustomItemIapVertical?
                    if (yearlyPlan != null) {
                        id = R.id.ib_close
                        val closeButton = ViewBindings.findChildViewById<View>(view, R.id.ib_close) as AppCompatImageButton?
                        if (closeButton != null) {
                            id = R.id.ivFeature2
                            val bannerImage = ViewBindings.findChildViewById<View>(view, R.id.ivFeature2) as AppCompatImageView?
                            if (bannerImage != null) {
                                id = R.id.iv_image_iap
                                // These containers are only checked for presence and are not kept
                                // in the binding.
                                if ((ViewBindings.findChildViewById<View>(view, R.id.iv_image_iap) as AppCompatImageView?) != null) {
                                    id = R.id.ll_iap_desc
                                    if ((ViewBindings.findChildViewById<View>(view, R.id.ll_iap_desc) as LinearLayoutCompat?) != null) {
                                        id = R.id.ll_iap_feature
                                        if ((ViewBindings.findChildViewById<View>(view, R.id.ll_iap_feature) as LinearLayoutCompat?) != null) {
                                            id = R.id.ll_iap_item
                                            if ((ViewBindings.findChildViewById<View>(view, R.id.ll_iap_item) as LinearLayoutCompat?) != null) {
                                                id = R.id.tv_app_privacy
                                                val privacyText = ViewBindings.findChildViewById<View>(view, R.id.tv_app_privacy) as TextView?
                                                if (privacyText != null) {
                                                    id = R.id.tvDesCoin
                                                    val priceText = ViewBindings.findChildViewById<View>(view, R.id.tvDesCoin) as AppCompatTextView?
                                                    if (priceText != null) {
                                                        id = R.id.tvFeature2
                                                        val trialText = ViewBindings.findChildViewById<View>(view, R.id.tvFeature2) as TextView?
                                                        if (trialText != null) {
                                                            id = R.id.tv_restore
                                                            val restoreButton = ViewBindings.findChildViewById<View>(view, R.id.tv_restore) as TextView?
                                                            if (restoreButton != null) {
                                                                id = R.id.tv_term_of_use
                                                                val termsText = ViewBindings.findChildViewById<View>(view, R.id.tv_term_of_use) as TextView?
                                                                if (termsText != null) {
                                                                    // This is reached only when every lookup above
                                                                    // succeeded, and the argument order must match the
                                                                    // binding's constructor.
                                                                    return IapPlansBinding(
                                                                        view as ConstraintLayout, continueButton,
                                                                        monthlyPlan, weeklyPlan, yearlyPlan, closeButton,
                                                                        bannerImage, privacyText, priceText, trialText,
                                                                        restoreButton, termsText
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
        // getResourceName gives the package:id/name form of the failed id, so the message points
        // at the exact view in the layout.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
