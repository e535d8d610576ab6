package com.brivaza.global.alledor.ui.main.aitools.fashion.dialog

import android.content.res.Resources
import android.transition.TransitionManager
import android.view.ViewGroup
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.databinding.DialogGetFreeGenBinding
import com.brivaza.global.alledor.ui.base.BaseDialogFragment
import com.brivaza.global.alledor.util.CommonUtils
import com.brivaza.global.alledor.util.loadAd
import com.brivaza.global.alledor.util.logFirebaseEvent
import com.brivaza.global.alledor.util.setOnSingleClick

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

    override fun inflateBinding(): DialogGetFreeGenBinding {
        return DialogGetFreeGenBinding.inflate(layoutInflater)
    }

    override fun addEvent() {
        // With no callback set, each action only dismisses.
        binding.tvCreating.setOnSingleClick {
            callback?.onCreateClick()
            dismiss()
        }

        binding.llWatchAds.setOnSingleClick {
            callback?.onWatchAdsClick()
            dismiss()
        }

        binding.llUpgrade.setOnSingleClick {
            callback?.onUpgradeClick()
            dismiss()
        }

        binding.ibClose.setOnSingleClick {
            dismiss()
        }
    }

    override fun updateViews() {
        // Both outside taps and back/cancel are blocked while creating, leaving the create button
        // as the only way to dismiss.
        this.dialog?.setCanceledOnTouchOutside(!creating)
        this.isCancelable = !creating
        val binding = binding
        // Starts before the show/hide calls below so that their visibility changes are animated
        // rather than applied instantly.
        TransitionManager.beginDelayedTransition(binding.root)

        // The view event is logged and the ad loaded on every non-creating update.
        if (!creating) {
            logFirebaseEvent(null, "home_popup_reward_view")
            CommonUtils.hide(binding.tvCreating)
            CommonUtils.show(binding.llGen2)
            CommonUtils.show(binding.ibClose)
            binding.tvDescription.text = getString(R.string.watch_an_ad_or_upgrade_to_go_unlimited)
            loadAd("home_popup_reward")
        } else {
            CommonUtils.show(binding.tvCreating)
            CommonUtils.hide(binding.llGen2)
            CommonUtils.hide(binding.ibClose)
            binding.tvDescription.text = getString(R.string.tap_below_to_start_creating)
        }
    }

    override fun onStart() {
        super.onStart()
        // 90% of the full device width, e.g. 1080 px gives 972.
        val width = (Resources.getSystem().displayMetrics.widthPixels * 0.9).toInt()
        this.dialog?.window?.let { window ->
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }
}
