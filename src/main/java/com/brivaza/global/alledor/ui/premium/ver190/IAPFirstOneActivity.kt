/*
 * Shows a purchase screen whose weekly, yearly and lifetime plans are CustomItemIapHorizontal
 * cards. The selected card is styled and sized larger than the other two. createBinding inflates
 * activity_iap_first_one, checks every required view by ID, and passes a subset of them to
 * IapScreenBinding. initViews wires plan clicks to FirstOnePlanClick and other actions to
 * FirstOneActionClick. initListeners selects the weekly card to match selectedProductId's default,
 * pads the close button below the status bar, and fills the coin text from the current product's
 * price. initViews2 is empty here.
 */
package com.brivaza.global.alledor.ui.premium.ver190

import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout


import app.iap.click.FirstOneActionClick
import app.iap.click.FirstOnePlanClick


import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.ui.customview.iap.CustomItemIapHorizontal
import com.brivaza.global.alledor.ui.premium.BaseIAPActivity

import app.ui.binding.IapScreenBinding

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.brivaza.global.alledor.util.ext.hide

import androidx.viewbinding.ViewBindings
import android.view.View
import androidx.viewbinding.ViewBinding
import com.brivaza.global.alledor.util.setOnSingleClickListener
import app.ads.RemoteConfigRepository



/**
 * The type argument ties BaseIAPActivity's binding to IapScreenBinding, which createBinding
 * constructs.
 */
class IAPFirstOneActivity : BaseIAPActivity<IapScreenBinding>() {

    /**
     * Starts at the regular weekly product, matching the card initListeners selects.
     * updateCoinText prices the coin text from whatever this holds, and it can be reassigned from
     * outside.
     */
    var selectedProductId: String = "alledor-and-weekly-v190"


    /**
     * Every card goes through applySelectedStyle. Cards placed in a ConstraintLayout are also
     * resized by constraint percentage. The selected card gets 1 for width and height, and the
     * others get 0.9 width and 0.8 height.
     */
    fun selectPlan(selectedPlan: CustomItemIapHorizontal) {
        val plans: List<CustomItemIapHorizontal> = listOf(
            binding.iapYearly,
            binding.iapWeekly,
            binding.iapLifetime
        )

        // The comparison is by identity, so a view that is not one of the three cards leaves all
        // of them unselected and at the smaller size.
        for (plan in plans) {
            val isSelected = plan == selectedPlan
            plan.applySelectedStyle(isSelected)
            // This is a safe cast. When a plan's layout params are not
            // ConstraintLayout.LayoutParams, only applySelectedStyle takes effect and the size
            // percentages are left unchanged.
            val params: ConstraintLayout.LayoutParams? =
                plan.getLayoutParams() as? ConstraintLayout.LayoutParams
            if (params != null) {
                // chỉnh lại scale
                val targetScale = if (isSelected) 1f else 0.9f
                val targetAlpha = if (isSelected) 1.0f else 0.8f
                params.matchConstraintPercentWidth = targetScale
                params.matchConstraintPercentHeight = targetAlpha
                // Setting the params back requests a new layout, which makes the changed
                // percentages show.
                plan.setLayoutParams(params)
            }
        }
    }


    fun updateCoinText() {
        // This is the same split as IAPDiscount50Activity: with the coin offer on (remote config
        // show_iap_coin) the price-based coin text shows, otherwise the unlimited text. The icon is set in both branches, so a
        // repeated call never leaves the wrong one showing.
        if (RemoteConfigRepository().isShowIapCoin()) {
            binding.iconImage.setImageResource(R.drawable.ic_coin)
            // Price of the product held at call time. The same text fills both the headline and
            // the description format strings.
            val tvCoin = getPrice(selectedProductId)
            binding.textView1.text = String.format(getString(R.string.s_coin), tvCoin)
            binding.tvDesCoin.text =
                String.format(getString(R.string.got_s_coin_to_generate_all_feature), tvCoin)
        } else {
            binding.tvDesCoin.hide()
            binding.iconImage.setImageResource(R.drawable.ic_endless)
            binding.textView1.text = getString(R.string.text_unlimited_generate_time)
        }
    }

    /**
     * Nothing is written here. This screen sets no price text on its plan cards.
     */
    override fun initViews2() {

    }

    /**
     * Action indices are 0 close, 1 terms, 2 privacy, 3 restore and 4 continue. The plan indices
     * are 0 weekly, 1 yearly and 2 lifetime, which is a different plan order from the discount
     * screen's week, month, year.
     */
    override fun initViews() {
        binding.let { b ->
            b.ibClose.setOnSingleClickListener(FirstOneActionClick(this, 0))
            b.iapWeekly.setOnSingleClickListener(FirstOnePlanClick(this, b, 0))
            b.iapYearly.setOnSingleClickListener(FirstOnePlanClick(this, b, 1))
            b.iapLifetime.setOnSingleClickListener(FirstOnePlanClick(this, b, 2))
            b.tvTermOfUse.setOnSingleClickListener(FirstOneActionClick(this, 1))
            b.tvAppPrivacy.setOnSingleClickListener(FirstOneActionClick(this, 2))
            b.tvRestore.setOnSingleClickListener(FirstOneActionClick(this, 3))
            b.btContinue.setOnSingleClickListener(FirstOneActionClick(this, 4))
        }
    }

    override fun initListeners() {
        binding.let { b ->
            selectPlan(b.iapWeekly)
            ViewCompat.setOnApplyWindowInsetsListener(b.ibClose) { view, insets ->
                // Moves the close button below the status bar.
                val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                // The status-bar height replaces any top padding from the layout, and the other
                // sides are left as they were.
                view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
                insets
            }
            // Filled once, from the default weekly product. Changing plans only refreshes this
            // text if updateCoinText is called again.
            updateCoinText()
        }
    }

    /**
     * Same hand-built binding pattern as the discount screen. A failed lookup at any step falls
     * through to the exception at the end.
     */
    override fun createBinding(): IapScreenBinding {
        val inflater = layoutInflater
        val root = inflater.inflate(R.layout.activity_iap_first_one, null as ViewGroup?, false)
        // x tracks the ID of the latest lookup, so the exception can name the view that was
        // missing.
        var x = R.id.bt_continue
        val actionButton = ViewBindings.findChildViewById<View>(root, x) as AppCompatButton?
        if (actionButton != null) {
            x = R.id.cl_iap_item
            val clIapItem = ViewBindings.findChildViewById<View>(root, x) as ConstraintLayout?
            if (clIapItem != null) {
                // The local names do not follow the IDs: planItem1 holds iap_lifetime, planItem2
                // iap_weekly and planItem3 iap_yearly. Each one lands in the binding by its
                // constructor position.
                x = R.id.iap_lifetime
                val planItem1 =
                    ViewBindings.findChildViewById<View>(root, x) as CustomItemIapHorizontal?
                if (planItem1 != null) {
                    x = R.id.iap_weekly
                    val planItem2 =
                        ViewBindings.findChildViewById<View>(root, x) as CustomItemIapHorizontal?
                    if (planItem2 != null) {
                        x = R.id.iap_yearly
                        val planItem3 =
                            ViewBindings.findChildViewById<View>(root, x) as CustomItemIapHorizontal?
                        if (planItem3 != null) {
                            x = R.id.ib_close
                            val closeButton = ViewBindings.findChildViewById<View>(root, x) as AppCompatImageButton?
                            if (closeButton != null) {
                                // iv_fade and iv_image_iap, like cl_iap_item, ll_iap_desc,
                                // ll_iap_feature, tv_caption and tv_caption_2, must be present for
                                // construction to succeed, though none of them is passed to the
                                // binding.
                                x = R.id.iv_fade
                                val ivFade = ViewBindings.findChildViewById<View>(root, x) as AppCompatImageView?
                                if (ivFade != null) {
                                    // The view with ID ivFeature2 is held as iconImage, and below
                                    // that tvFeature2 is held as textView1.
                                    x = R.id.ivFeature2
                                    val iconImage = ViewBindings.findChildViewById<View>(root, x) as AppCompatImageView?
                                    if (iconImage != null) {
                                        x = R.id.iv_image_iap
                                        val ivImageIap = ViewBindings.findChildViewById<View>(root, x) as AppCompatImageView?
                                        if (ivImageIap != null) {
                                            x = R.id.ll_iap_desc
                                            val llIapDesc = ViewBindings.findChildViewById<View>(root, x) as LinearLayoutCompat?
                                            if (llIapDesc != null) {
                                                x = R.id.ll_iap_feature
                                                val llIapFeature = ViewBindings.findChildViewById<View>(root, x) as LinearLayoutCompat?
                                                if (llIapFeature != null) {
                                                    x = R.id.tv_app_privacy
                                                    val titleText = ViewBindings.findChildViewById<View>(root, x) as TextView?
                                                    if (titleText != null) {
                                                        x = R.id.tv_caption
                                                        val tvCaption = ViewBindings.findChildViewById<View>(root, x) as TextView?
                                                        if (tvCaption != null) {
                                                            x = R.id.tv_caption_2
                                                            val tvCaption2 =
                                                                ViewBindings.findChildViewById<View>(root, x) as TextView?
                                                            if (tvCaption2 != null) {
                                                                x = R.id.tvDesCoin
                                                                val descriptionText =
                                                                    ViewBindings.findChildViewById<View>(root, x) as AppCompatTextView?
                                                                if (descriptionText != null) {
                                                                    x = R.id.tvFeature2
                                                                    val textView1 = ViewBindings.findChildViewById<View>(root, x) as TextView?
                                                                    if (textView1 != null) {
                                                                        x =
                                                                            R.id.tv_restore
                                                                        val textView2 =
                                                                            ViewBindings.findChildViewById<View>(root, x) as TextView?
                                                                        if (textView2 != null) {
                                                                            x =
                                                                                R.id.tv_term_of_use
                                                                            val textView3 =
                                                                                ViewBindings.findChildViewById<View>(root, x) as TextView?
                                                                            if (textView3 != null) {
                                                                                // The arguments are positional, so their order must
                                                                                // match IapScreenBinding's constructor. The root
                                                                                // cast throws if the top view of
                                                                                // activity_iap_first_one is not a ConstraintLayout.
                                                                                return IapScreenBinding(
                                                                                    root as ConstraintLayout,
                                                                                    actionButton,
                                                                                    planItem1,
                                                                                    planItem2,
                                                                                    planItem3,
                                                                                    closeButton,
                                                                                    iconImage,
                                                                                    titleText,
                                                                                    descriptionText,
                                                                                    textView1,
                                                                                    textView2,
                                                                                    textView3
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
        // Reached only when a lookup returned null. The full resource name of x identifies which
        // required view the layout lacks.
        val resourceName = root.getResources()
            .getResourceName(x)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        val defaultPosition = 0
    }
}
