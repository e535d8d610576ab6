/*
 * Shows a premium subscription screen that lets the user pick between a yearly plan and a weekly
 * plan (a trial variant when one is priced), with a looping background video. initView fills in
 * prices, starts the player and wires the click handlers. The selected product id is shared state
 * that the plan rows, the toggle and the upgrade button all read or write. On a purchase success
 * that this screen started, the app's launch activity is restarted in a cleared task; the
 * lifecycle overrides pause, resume and release the player.
 */
package com.brivaza.global.alledor.ui.premium

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.SurfaceView
import android.widget.Toast

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding

import com.brinedor.proxpurchase.PurchaseUpdateListener
import com.brinedor.proxpurchase.model.Purchase
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.material.snackbar.Snackbar
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.databinding.ActivityPremiumBinding
import com.brivaza.global.alledor.ui.main.MainViewModel
import com.brivaza.global.alledor.util.CommonUtils
import com.brivaza.global.alledor.util.CustomSnackbar
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brinedor.proxpurchase.billing.ProxPurchase

import dagger.hilt.android.AndroidEntryPoint

import kotlin.math.round
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.common.base.BaseBindingFragment
import com.brivaza.global.alledor.util.logFirebaseEvent
import com.google.android.exoplayer2.C

@AndroidEntryPoint
class PremiumFragment : BaseBindingFragment<ActivityPremiumBinding>() {

    private val mainViewModel: MainViewModel by activityViewModels<MainViewModel>()

    /**
     * Created lazily on first access and kept for the fragment's whole life, so it is released in
     * onDestroy rather than with the view.
     */
    private val player by lazy {
        SimpleExoPlayer.Builder(requireContext()).build()
    }
    private val videoSurfaceView by lazy {
        SurfaceView(requireContext())
    }
    private val args by navArgs<PremiumFragmentArgs>()
    /**
     * Starts on the yearly plan, which matches nothing being highlighted until a row or the toggle
     * is tapped.
     */
    private var selectedProductId = "premium-yearly"
    /**
     * Replaced in initView by either the plain weekly id or the trial id, depending on whether a
     * trial price is available.
     */
    private var weeklyProductId = "premium-weekly-real"
    /**
     * Set only when the upgrade button is tapped here, so a success callback that arrives without
     * that tap shows the snackbar but does not restart the app.
     */
    private var purchaseInProgress = false

    companion object {
        /**
         * Resets both plan rows to the unselected background before highlighting one, so exactly
         * one row appears chosen; the toggle icon is on for weekly and off for yearly.
         */
        private fun updateToggleState(fragment: PremiumFragment, isWeekly: Boolean) {
            fragment.binding.layoutPurchaseMonth.setBackgroundResource(R.drawable.bg_iap_choose)
            fragment.binding.layoutPurchaseYear.setBackgroundResource(R.drawable.bg_iap_choose)

            if (isWeekly) {
                fragment.binding.layoutPurchaseMonth.setBackgroundResource(R.drawable.bg_iap_choosed)
                fragment.binding.imvToggleIAP.setImageResource(R.drawable.ic_toggle_iap_on)
            } else {
                fragment.binding.layoutPurchaseYear.setBackgroundResource(R.drawable.bg_iap_choosed)
                fragment.binding.imvToggleIAP.setImageResource(R.drawable.ic_toggle_iap_off)
            }
        }
    }

    override fun createBinding(): ActivityPremiumBinding {
        return ActivityPremiumBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Paired with bannerVisible true in onDestroyView.
        mainViewModel.bannerVisible.value = false
        val yearlyPrice = ProxPurchase.getPriceWithoutCurrency("premium-yearly")
        val yearlyCurrency = ProxPurchase.getCurrency("premium-yearly")
        val weeklyTrialPrice = ProxPurchase.getPrice("premium-weekly-real-trial")
        // An empty trial price makes the screen fall back to the plain weekly product and label;
        // otherwise the trial product and its free-trial label are used.
        weeklyProductId = if (weeklyTrialPrice.isEmpty()) {
            this@PremiumFragment.binding.tv3DayFree.text = resources.getString(R.string.weekly)
            "premium-weekly-real"
        } else {
            this@PremiumFragment.binding.tv3DayFree.text =
                resources.getString(R.string._3_day_free_trial)
            "premium-weekly-real-trial"
        }

        val weeklyPrice = ProxPurchase.getPriceWithoutCurrency(weeklyProductId)
        val weeklyCurrency = ProxPurchase.getCurrency(weeklyProductId)

        this@PremiumFragment.binding.tvPricePerYear.text = ProxPurchase.getPrice("premium-yearly")
        // Yearly price spread over 52 weeks, rounded to two decimals
        this@PremiumFragment.binding.tvYearly.text = String.format(
            getString(R.string.s_year_1), yearlyCurrency,
            round(yearlyPrice / 52 * 100) / 100
        )
        this@PremiumFragment.binding.tvWeekly.text =
            String.format(getString(R.string.s_week_1), weeklyCurrency, weeklyPrice)

        // Kept hidden until the player reports it is actually playing, so an empty surface is not
        // shown before the first frame.
        videoSurfaceView.hide()
        // Removed again in onDestroyView, because the surface belongs to the fragment while the
        // holder belongs to the view.
        binding.vdHolder.addView(videoSurfaceView)

        val uriString = "android.resource://${requireContext().packageName}/${R.raw.banner_video}"
        // Loops the bundled raw video and scales it to fit the surface; playWhenReady lets
        // playback begin as soon as preparation finishes.
        player.apply {
            setMediaItems(listOf(MediaItem.fromUri(Uri.parse(uriString))))
            setVideoSurfaceView(videoSurfaceView)
            videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT
            repeatMode = Player.REPEAT_MODE_ALL
            playWhenReady = true
            prepare()
            play()
        }

        player.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(value: Boolean) {
                if (value) {
                    videoSurfaceView.show()
                }
            }
        })

        binding.imgCancel.setOnSingleClickListener {
            // Passes this screen's destination id along with the action to home.
            navigateSafely(R.id.premiumFragment, PremiumFragmentDirections.actionPremiumFragmentToNavHome())
        }

        // Both plan rows and the toggle write the same selectedProductId that the upgrade button
        // later buys.
        binding.layoutPurchaseMonth.setOnSingleClickListener {
            selectedProductId = weeklyProductId
            updateToggleState(true)
        }
        binding.layoutPurchaseYear.setOnSingleClickListener {
            selectedProductId = "premium-yearly"
            updateToggleState(false)
        }

        binding.tvUpgrade.setOnSingleClickListener {
            // Marks that this screen started the purchase, which the success callback needs before
            // it restarts the app.
            purchaseInProgress = true
            ProxPurchase.buy(requireActivity(), selectedProductId)
        }

        binding.tvTerm.setOnSingleClickListener {
            // Any exception from launching the viewer is caught and its text is shown in a toast.
            try {
                val intent =
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/ai_art/terms_of_service.html"))
                startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }

        binding.tvManageSub.setOnSingleClickListener {
            // Only a missing handler activity is caught here, unlike the terms link, which catches
            // every exception.
            try {
                val browserIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/account/subscriptions")
                )
                startActivity(browserIntent)
            } catch (anfe: ActivityNotFoundException) {
                Toast.makeText(context, "Can't open the browser", Toast.LENGTH_SHORT).show()
                anfe.printStackTrace()
            }
        }

        binding.layoutToggle.setOnSingleClickListener {
            // Flips between the two plans; if the id matches neither value, the tap does nothing.
            when (selectedProductId) {
                weeklyProductId -> {
                    selectedProductId = "premium-yearly"
                    updateToggleState(false)
                }
                "premium-yearly" -> {
                    selectedProductId = weeklyProductId
                    updateToggleState(true)
                }
            }
        }

        ProxPurchase.addPurchaseUpdateListener(object : PurchaseUpdateListener {
            override fun onPurchaseFailure(code: Int, message: String?) {
            }

            override fun onOwnedProduct(productId: String) {
            }

            override fun onUserCancelBilling() {
            }

            // The snackbar is shown for every success, but the restart happens only when this
            // screen began the purchase.
            override fun onPurchaseSuccess(purchase: Purchase) {
                logFirebaseEvent("Purchase_success")
                CustomSnackbar.show(
                    context!!,
                    binding.root,
                    getString(R.string.buy_success_you_re_vip_now),
                    Snackbar.LENGTH_SHORT
                )
                if (purchaseInProgress) {
                    // Cleared before restarting, so a second success callback will not launch the
                    // activity again.
                    purchaseInProgress = false
                    val intent = requireActivity().packageManager
                        .getLaunchIntentForPackage(requireActivity().packageName)
                    // NEW_TASK together with CLEAR_TASK drops the current task and starts the
                    // launch activity fresh.
                    intent!!.apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    }
                    startActivity(intent)
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player's decoders and resources once the fragment itself is gone.
        player.release()
    }

    override fun onDestroyView() {
        // Restores the banner that initView hid, then detaches the video surface before the base
        // class tears down the view.
        mainViewModel.bannerVisible.value = true
        binding.vdHolder.removeAllViews()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Pausing through playWhenReady keeps the prepared media and position, so onResume can
        // continue from the same point.
        if (player.isPlaying) {
            player.playWhenReady = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Sets playWhenReady again so playback continues from where onPause stopped it.
        if (!player.isPlaying) {
            player.playWhenReady = true
        }
    }

    override fun onStop() {
        super.onStop()
    }


    /**
     * Forwards to the companion helper with this fragment, so handlers can call it without passing
     * the fragment.
     */
    private fun updateToggleState(isWeekly: Boolean) = updateToggleState(this, isWeekly)
}
