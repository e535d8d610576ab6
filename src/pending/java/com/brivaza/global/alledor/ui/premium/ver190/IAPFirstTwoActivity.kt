package com.brivaza.global.alledor.ui.premium.ver190

import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.iap.click.FirstTwoActionClick
import app.iap.click.FirstTwoPlanClick
import callbacks.InsetsCallback
import clicks.ViewClickUtils
import com.alledor.aigenerator.aifilter.aieditor.R
import com.bumptech.glide.f_2
import com.brivaza.global.alledor.ui.customview.iap.CustomItemIapVertical
import com.brivaza.global.alledor.ui.premium.BaseIAPActivity
import app.ui.binding.IapPlansBinding
import insets.ViewInsets
import navigation.NavigationUtils
import views.ViewFinder

class IAPFirstTwoActivity : BaseIAPActivity<IapPlansBinding>() {

    companion object {
        @JvmField
        val INITIAL_STATE: Int = 0
    }

    /**
     * Plain field with no setter logic, so assigning it refreshes nothing by itself.
     */
    @JvmField
    var productId: String = "alledor-and-weekly-v190"

    override fun initViews2() {

    }

    override fun initViews() {
        binding.apply {
            // Action codes on this screen: 0 close, 1 terms, 2 privacy, 3 restore, 4 continue.
            ViewClickUtils.setClickListener(closeButton, FirstTwoActionClick(this@IAPFirstTwoActivity, 0))
            // The integer is the plan index passed to the handler: weekly 0, yearly 1, monthly 2.
            // Keep these in step with how the handler maps each index.
            ViewClickUtils.setClickListener(weeklyPlan, FirstTwoPlanClick(this@IAPFirstTwoActivity, this, 0))
            ViewClickUtils.setClickListener(yearlyPlan, FirstTwoPlanClick(this@IAPFirstTwoActivity, this, 1))
            ViewClickUtils.setClickListener(monthlyPlan, FirstTwoPlanClick(this@IAPFirstTwoActivity, this, 2))
            ViewClickUtils.setClickListener(termsText, FirstTwoActionClick(this@IAPFirstTwoActivity, 1))
            ViewClickUtils.setClickListener(privacyText, FirstTwoActionClick(this@IAPFirstTwoActivity, 2))
            ViewClickUtils.setClickListener(restoreButton, FirstTwoActionClick(this@IAPFirstTwoActivity, 3))
            ViewClickUtils.setClickListener(continueButton, FirstTwoActionClick(this@IAPFirstTwoActivity, 4))
        }
    }

    /**
     * Clears all three plan cards before styling the chosen one, so the order matters. Styling the
     * selection first would let the clearing reset it. Exactly one card ends up highlighted only
     * when the argument is one of the three plan views.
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
        ViewInsets.setOnApplyWindowInsetsListener(binding.closeButton, InsetsCallback(17))
        updateCoinInfo()
    }

    fun updateCoinInfo() {
        binding.apply {
            if (NavigationUtils.hasCoins()) {
                bannerImage.setImageResource(R.drawable.ic_coin)
                // productId is read at call time, so changing it later leaves these texts stale
                // until this method runs again.
                val coins = BaseIAPActivity.getCoinAmount(productId)
                trialText.text = String.format(getString(R.string.s_coin), coins)
                priceText.text = String.format(getString(R.string.got_s_coin_to_generate_all_feature), coins)
            } else {
                f_2.H(priceText)
                bannerImage.setImageResource(R.drawable.ic_endless)
                trialText.text = getString(R.string.text_unlimited_generate_time)
            }
        }
    }

    // Binds the layout's views by id and fails on the first one that is missing
    override fun createBinding(): IapPlansBinding {
        val view = layoutInflater.inflate(R.layout.activity_iap_first_two, null, false)
        // id always holds the id about to be looked up, so when a lookup returns null the
        // exception below names that exact view.
        var id = R.id.bt_continue
        // A view that exists with a different type makes the nullable cast throw
        // ClassCastException, which skips the missing-view message.
        val continueButton = ViewFinder.findChildViewById(R.id.bt_continue, view) as AppCompatButton?
        if (continueButton != null) {
            id = R.id.iap_monthly
            val monthlyPlan = ViewFinder.findChildViewById(R.id.iap_monthly, view) as CustomItemIapVertical?
            if (monthlyPlan != null) {
                id = R.id.iap_weekly
                val weeklyPlan = ViewFinder.findChildViewById(R.id.iap_weekly, view) as CustomItemIapVertical?
                if (weeklyPlan != null) {
                    id = R.id.iap_yearly
                    val yearlyPlan = ViewFinder.findChildViewById(R.id.iap_yearly, view) as CustomItemIapVertical?
                    if (yearlyPlan != null) {
                        id = R.id.ib_close
                        val closeButton = ViewFinder.findChildViewById(R.id.ib_close, view) as AppCompatImageButton?
                        if (closeButton != null) {
                            id = R.id.ivFeature2
                            val bannerImage = ViewFinder.findChildViewById(R.id.ivFeature2, view) as AppCompatImageView?
                            if (bannerImage != null) {
                                id = R.id.iv_image_iap
                                // These views are checked but not kept in the binding, so a layout
                                // without them still fails here.
                                if ((ViewFinder.findChildViewById(R.id.iv_image_iap, view) as AppCompatImageView?) != null) {
                                    id = R.id.ll_iap_desc
                                    if ((ViewFinder.findChildViewById(R.id.ll_iap_desc, view) as LinearLayoutCompat?) != null) {
                                        id = R.id.ll_iap_feature
                                        if ((ViewFinder.findChildViewById(R.id.ll_iap_feature, view) as LinearLayoutCompat?) != null) {
                                            id = R.id.ll_iap_item
                                            if ((ViewFinder.findChildViewById(R.id.ll_iap_item, view) as LinearLayoutCompat?) != null) {
                                                id = R.id.tv_app_privacy
                                                val privacyText = ViewFinder.findChildViewById(R.id.tv_app_privacy, view) as TextView?
                                                if (privacyText != null) {
                                                    id = R.id.tvDesCoin
                                                    val priceText = ViewFinder.findChildViewById(R.id.tvDesCoin, view) as AppCompatTextView?
                                                    if (priceText != null) {
                                                        id = R.id.tvFeature2
                                                        val trialText = ViewFinder.findChildViewById(R.id.tvFeature2, view) as TextView?
                                                        if (trialText != null) {
                                                            id = R.id.tv_restore
                                                            val restoreButton = ViewFinder.findChildViewById(R.id.tv_restore, view) as TextView?
                                                            if (restoreButton != null) {
                                                                id = R.id.tv_term_of_use
                                                                val termsText = ViewFinder.findChildViewById(R.id.tv_term_of_use, view) as TextView?
                                                                if (termsText != null) {
                                                                    // The arguments are positional, and several share a
                                                                    // type. Swapping two TextViews still compiles but
                                                                    // binds them to the wrong fields. The root cast
                                                                    // throws ClassCastException, not the missing-view
                                                                    // error, if the layout root is not a
                                                                    // ConstraintLayout.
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
        // Reached only when some lookup returned null. The last id tried is turned into its
        // resource name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
