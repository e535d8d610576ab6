/*
 * Shows either a start-creating prompt or a watch-ad-or-upgrade choice, chosen by isLocked, which
 * must be set before setupViews runs. Each action button calls the optional callback first and
 * then dismisses, while the close button only dismisses. The unlocked state logs a view event and
 * preloads a rewarded ad. The locked state hides the close button and blocks back presses and
 * outside taps. onStart sets the width to 90% of the screen and lets the height wrap the content.
 */
package app.dialog

import android.content.res.Resources
import android.transition.TransitionManager
import android.view.ViewGroup
import analytics.Analytics
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brinedor.ads.AdsUtils
import com.brivaza.global.alledor.databinding.DialogGetFreeGenBinding
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.setOnSingleClickListener
import ui.base.BaseBindingDialogFragment

class GetFreeGenDialog : BaseBindingDialogFragment<DialogGetFreeGenBinding>() {
    // True  -> the dialog can't be dismissed and only offers to start creating
    // False -> the dialog offers an ad or an upgrade and can be closed
    var isLocked: Boolean = false

    // Receives the dialog's button clicks
    var callback: ChooseAnotherStyleListener? = null

    /**
     * The callback runs before dismiss, so it still sees the dialog attached when it is called.
     */
    override fun onDialogReady() {
        (binding as DialogGetFreeGenBinding).run {
            tvCreating.setOnSingleClickListener {
                callback?.onCreateClick()
                dismiss()
            }

            llWatchAds.setOnSingleClickListener {
                callback?.onWatchAdClick()
                dismiss()
            }

            llUpgrade.setOnSingleClickListener {
                callback?.onUpgradeClick()
                dismiss()
            }

            ibClose.setOnSingleClickListener {
                dismiss()
            }
        }
    }

    override fun createBinding(): DialogGetFreeGenBinding =
        DialogGetFreeGenBinding.inflate(layoutInflater)

    override fun onStart() {
        super.onStart()
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        // Width is taken from the whole display, e.g. 1080 px wide gives 972 px.
        val dialogWidth = (screenWidth * 0.90).toInt()
        dialog?.window?.apply {
            setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun setupViews() {
        // When locked, both outside taps and back presses are ignored, so only the create button
        // closes the dialog.
        dialog?.setCanceledOnTouchOutside(!isLocked)
        isCancelable = !isLocked

        (binding as DialogGetFreeGenBinding).run {
            // Visibility changes made below animate within root instead of jumping.
            TransitionManager.beginDelayedTransition(root)

            if (!isLocked) {
                // --- State 1: UNLOCKED ---
                Analytics.logEvent("home_popup_reward_view", null)
                tvCreating.hide()
                llGen2.show()
                ibClose.show()
                tvDescription.text = getString(R.string.watch_an_ad_or_upgrade_to_go_unlimited)

                // The rewarded ad under the "home_popup_reward" key is loaded only while the
                // fragment has an activity. When it has none, no load starts.
                activity?.let { AdsUtils.loadRewardAds(it, "home_popup_reward") }
            } else {
                // --- State 2: LOCKED (Creating) ---
                tvCreating.show()
                // Hiding llGen2 and ibClose leaves the create button as the only way out.
                llGen2.hide()
                ibClose.hide()

                // Update description to guide user to start
                tvDescription.text = getString(R.string.tap_below_to_start_creating)
            }
        }
    }
}
