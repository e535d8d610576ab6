/*
 * Shows a popup with one of two layouts, chosen by the creating flag when setupViews runs. With
 * creating set, it offers only a start-creating action. Otherwise it offers watching a rewarded ad
 * or upgrading, plus a close button. Each action button reports to the optional callback and then
 * dismisses the dialog. In the non-creating layout it logs a view event and preloads a reward ad.
 * onStart sets the window to 90% of the screen width.
 */
package com.brivaza.global.alledor.ui.main.aitools.fashion.dialog

import android.content.res.Resources
import android.transition.TransitionManager
import android.view.ViewGroup
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.databinding.DialogGetFreeGenBinding
import com.brivaza.global.alledor.ui.base.BaseDialogFragment
import com.brivaza.global.alledor.util.CommonUtils
import com.brinedor.ads.AdsUtils
import com.brivaza.global.alledor.util.logFirebaseEvent
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show

class GetFreeGenerateDialogFragment : BaseDialogFragment<DialogGetFreeGenBinding>() {
    companion object

    interface Callback {
        fun onCreateClick()
        fun onWatchAdsClick()
        fun onUpgradeClick()
    }

    var callback: Callback? = null

    // When set, the dialog only offers to start creating and cannot be dismissed
    var creating = false

    override fun createBinding(): DialogGetFreeGenBinding {
        return DialogGetFreeGenBinding.inflate(layoutInflater)
    }

    /**
     * The callback runs before dismiss, and a null callback still dismisses.
     */
    override fun addEvent() {
        val binding = binding ?: return
        binding.tvCreating.setOnSingleClickListener {
            callback?.onCreateClick()
            dismiss()
        }

        binding.llWatchAds.setOnSingleClickListener {
            callback?.onWatchAdsClick()
            dismiss()
        }

        binding.llUpgrade.setOnSingleClickListener {
            callback?.onUpgradeClick()
            dismiss()
        }

        binding.ibClose.setOnSingleClickListener {
            dismiss()
        }
    }

    override fun setupViews() {
        // In creating mode, both outside taps and back presses are blocked and the close button is
        // hidden, so the start button is the only way out.
        this.dialog?.setCanceledOnTouchOutside(!creating)
        this.isCancelable = !creating
        val binding = binding ?: return
        // Animates the visibility and text changes below.
        TransitionManager.beginDelayedTransition(binding.root)

        if (!creating) {
            logFirebaseEvent(null, "home_popup_reward_view")
            binding.tvCreating.hide()
            binding.llGen2.show()
            binding.ibClose.show()
            binding.tvDescription.text = getString(R.string.watch_an_ad_or_upgrade_to_go_unlimited)
            AdsUtils.loadRewardAds(requireActivity(), "home_popup_reward")
        } else {
            binding.tvCreating.show()
            binding.llGen2.hide()
            binding.ibClose.hide()
            binding.tvDescription.text = getString(R.string.tap_below_to_start_creating)
        }
    }

    override fun onStart() {
        super.onStart()
        // Measures the full device screen, not the window; for example, 1080 px gives a 972 px
        // wide dialog.
        val width = (Resources.getSystem().displayMetrics.widthPixels * 0.9).toInt()
        this.dialog?.window?.let { window ->
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            // A transparent window background lets the layout's own background show.
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }
}
