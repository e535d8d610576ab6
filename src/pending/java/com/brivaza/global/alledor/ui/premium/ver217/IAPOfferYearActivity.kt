/*
 * Shows a yearly offer screen. It starts with a gift animation and an open button, then swaps them
 * for a price panel held in a nested binding. createBinding checks and binds every required view.
 * initViews wires clicks, initViews2 fills the two price texts, and initListeners styles the
 * struck-through price and the gradient title. showOfferPanel runs the fade-and-scale swap and
 * does nothing once the panel is visible.
 */
package com.brivaza.global.alledor.ui.premium.ver217

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.z_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.alledor.aigenerator.aifilter.aieditor.R
import com.airbnb.lottie.LottieAnimationView
import com.brivaza.global.alledor.ui.premium.BaseIAPActivity
import viewutils.ViewFinder
import app.ui.binding.LottieItemBinding
import iapoffer.IapOfferAnimationEndAction
import iapoffer.IapOfferCallback
import iapoffer.IapOfferClickListener
import androidx.viewbinding.ViewBindings
import android.view.View
import com.brinedor.proxpurchase.billing.ProxPurchase

class IAPOfferYearActivity : BaseIAPActivity<LottieItemBinding>() {
    override fun initViews() {
        // The close button and three views of the nested binding use debounced clicks; the gift
        // animation and the open button use plain click listeners.
        binding.ibClose.onDebounceClick(IapOfferCallback(this, 0))
        binding.animGift.setOnClickListener(IapOfferClickListener(this, 0))
        binding.tvOpen.setOnClickListener(IapOfferClickListener(this, 1))

        (binding.layoutOffer.g as TextView).onDebounceClick(IapOfferCallback(this, 1))

        (binding.layoutOffer.d as TextView).onDebounceClick(IapOfferCallback(this, 2))

        (binding.layoutOffer.c as TextView).onDebounceClick(IapOfferCallback(this, 3))
    }

    /**
     * One price view gets ProxPurchase's price for yearlysub-saleoff. The other gets formatPrice
     * for the same product with 0.1f; that second view is the one struck through in initListeners.
     */
    @SuppressLint("SetTextI18n")
    override fun initViews2() {
        (binding.layoutOffer.e as AppCompatTextView).text = ProxPurchase.getPrice("yearlysub-saleoff")
        (binding.layoutOffer.f as AppCompatTextView).text = formatPrice("yearlysub-saleoff", 0.1f)
    }

    override fun initListeners() {
        // Add paint flag strike through
        val priceOrigin = binding.layoutOffer.f as AppCompatTextView
        // The OR keeps the view's existing paint flags and adds strike-through.
        priceOrigin.paintFlags = priceOrigin.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // Horizontal gradient spanning the title text
        val tvTitle = binding.tvTitle
        // The gradient runs from x=0 to the measured width of the title text at this moment, so
        // the two colors span the text rather than the whole view, and CLAMP extends the end
        // colors past it. Text set later keeps the old gradient width.
        val gradient = LinearGradient(
            0f, 0f, tvTitle.paint.measureText(tvTitle.text.toString()), 0f,
            intArrayOf(Color.parseColor("#FDDC5A"), Color.parseColor("#FBAA37")),
            floatArrayOf(0f, 1f),
            Shader.TileMode.CLAMP
        )
        tvTitle.paint.shader = gradient
    }

    override fun createBinding(): LottieItemBinding {
        val view = layoutInflater.inflate(R.layout.activity_iap_offer_year, null, false)
        // missingId tracks the outer IDs being checked and offerMissingId the IDs inside
        // layout_offer, so each throw names the first view that was not found.
        var missingId = R.id.anim_gift
        val animGift = ViewBindings.findChildViewById<View>(view, R.id.anim_gift) as LottieAnimationView?
        if (animGift != null) {
            missingId = R.id.ib_close
            val ibClose = ViewBindings.findChildViewById<View>(view, R.id.ib_close) as AppCompatImageView?
            if (ibClose != null) {
                missingId = R.id.layout_offer
                val layoutOffer = ViewBindings.findChildViewById<View>(view, R.id.layout_offer)
                if (layoutOffer != null) {
                    var offerMissingId = R.id.anim_sale
                    // Any absent child returns from the offer@ block and falls through to the
                    // throw that names offerMissingId, resolved with layoutOffer's resources.
                    // anim_sale, iapYear, ll_iap_desc, tv_cancel_anytime and tv_restore are only
                    // checked for presence.
                    run offer@{
                        if ((ViewBindings.findChildViewById<View>(layoutOffer, R.id.anim_sale) as LottieAnimationView?) == null) return@offer
                        offerMissingId = R.id.bt_grab
                        val btGrab = ViewBindings.findChildViewById<View>(layoutOffer, R.id.bt_grab) as TextView? ?: return@offer
                        offerMissingId = R.id.iapYear
                        if ((ViewBindings.findChildViewById<View>(layoutOffer, R.id.iapYear) as LinearLayout?) == null) return@offer
                        offerMissingId = R.id.ll_iap_desc
                        if ((ViewBindings.findChildViewById<View>(layoutOffer, R.id.ll_iap_desc) as LinearLayoutCompat?) == null) return@offer
                        offerMissingId = R.id.tv_app_privacy
                        val tvAppPrivacy = ViewBindings.findChildViewById<View>(layoutOffer, R.id.tv_app_privacy) as TextView? ?: return@offer
                        offerMissingId = R.id.tv_cancel_anytime
                        if ((ViewBindings.findChildViewById<View>(layoutOffer, R.id.tv_cancel_anytime) as TextView?) == null) return@offer
                        offerMissingId = R.id.tvPriceYear
                        val tvPriceYear = ViewBindings.findChildViewById<View>(layoutOffer, R.id.tvPriceYear) as AppCompatTextView? ?: return@offer
                        offerMissingId = R.id.tvPriceYearOrigin
                        val tvPriceYearOrigin = ViewBindings.findChildViewById<View>(layoutOffer, R.id.tvPriceYearOrigin) as AppCompatTextView? ?: return@offer
                        offerMissingId = R.id.tv_restore
                        if ((ViewBindings.findChildViewById<View>(layoutOffer, R.id.tv_restore) as TextView?) == null) return@offer
                        offerMissingId = R.id.tv_term_of_use
                        val tvTermOfUse = ViewBindings.findChildViewById<View>(layoutOffer, R.id.tv_term_of_use) as TextView? ?: return@offer
                        val offerBinding = z_2(
                            layoutOffer as ConstraintLayout, btGrab, tvAppPrivacy,
                            tvPriceYear, tvPriceYearOrigin, tvTermOfUse, 8
                        )
                        // Outer checks resume once the nested binding is built. A missing
                        // tv_description, tv_open or tv_title throws from inside the block using
                        // missingId, so the panel-level throw below is never reached in that case.
                        missingId = R.id.tv_description
                        if ((ViewBindings.findChildViewById<View>(view, R.id.tv_description) as TextView?) != null) {
                            missingId = R.id.tv_open
                            val tvOpen = ViewBindings.findChildViewById<View>(view, R.id.tv_open) as TextView?
                            if (tvOpen != null) {
                                missingId = R.id.tv_title
                                val tvTitle = ViewBindings.findChildViewById<View>(view, R.id.tv_title) as TextView?
                                if (tvTitle != null) {
                                    return LottieItemBinding(view as ConstraintLayout, animGift, ibClose, offerBinding, tvOpen, tvTitle)
                                }
                            }
                        }
                        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
                    }
                    throw NullPointerException("Missing required view with ID: " + layoutOffer.resources.getResourceName(offerMissingId))
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    // Fades out the gift and open button, then reveals the offer panel
    fun showOfferPanel() {
        // Returns early when the view cast from layoutOffer.b is already visible, so a second call
        // does not restart the animations.
        if ((binding.layoutOffer.b as ConstraintLayout).isVisible) return
        // The gift and the open button each fade over 300 ms, and their end actions run when each
        // animation finishes.
        binding.animGift.animate()
            .alpha(0f)
            .scaleX(0.8f)
            .scaleY(0.8f)
            .setDuration(300)
            .withEndAction(IapOfferAnimationEndAction(this, 0))
            .start()
        binding.tvOpen.animate()
            .alpha(0f)
            .setDuration(300)
            .withEndAction(IapOfferAnimationEndAction(this, 1))
            .start()
        (binding.layoutOffer.b as ConstraintLayout).let {
            // The view is made visible at zero alpha and 90% scale, then grows to full size over
            // 300 ms. The 100 ms start delay lets the fade-outs begin first.
            it.isInvisible = false
            it.alpha = 0f
            it.scaleX = 0.9f
            it.scaleY = 0.9f
            it.animate()
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(300)
                .setStartDelay(100)
                .start()
        }
    }

}
