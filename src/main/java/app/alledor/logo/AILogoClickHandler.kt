/*
 * Handles clicks on the AI logo screen, with the action picked by the id given at construction. Id
 * 1 empties the prompt field and id 0 goes back. Id 2 stores the trimmed prompt on the shared view
 * model and opens the generating screen. A blank prompt shows a warning toast instead, and users
 * without removed ads must first go through a rewarded ad.
 */
package app.alledor.logo

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.alledor.aigenerator.aifilter.aieditor.R
import androidx.navigation.fragment.findNavController
import com.brivaza.global.alledor.util.showRewardedAd
import com.brivaza.global.alledor.ui.main.ailogo.AILogoFragment
import com.brinedor.proxpurchase.billing.ProxPurchase
import analytics.Analytics

// Click handlers of the AI logo screen, chosen by id.
class AILogoClickHandler(private val fragment: AILogoFragment, private val id: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (id) {
            1 -> {
                with(fragment.binding) {
                    edtPrompt.setText("")
                    // Once the field is empty, 0 is the only valid cursor position.
                    edtPrompt.setSelection(0)
                }
            }
            2 -> {
                Analytics.logEvent("AIL_click_create", null)
                fragment.viewModel.title = fragment.binding.edtPrompt.text?.trim().toString()
                // Trimming here means a prompt made only of spaces counts as empty and gets the
                // warning toast.
                if (fragment.viewModel.title.trim().toString().isEmpty()) {
                    val toast = Toast(fragment.requireContext())
                    val inflater: LayoutInflater = LayoutInflater.from(fragment.requireContext())
                    val view: View = inflater.inflate(R.layout.custom_toast_warning, null)
                    toast.duration = Toast.LENGTH_SHORT
                    toast.view = view
                    // The toast uses the custom warning layout, centred at the bottom and raised
                    // by 100 pixels.
                    toast.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 100)
                    toast.show()
                } else {
                    // With ads removed, navigation happens at once and no reward ad is involved.
                    if (ProxPurchase.isRemoveAds())
                        fragment.findNavController().navigate(R.id.action_aiLogoFragment_to_aiLogoGeneratingFragment)
                    else {
                        // The reward callback sets this local flag and the dismiss callback reads
                        // it, so closing the ad before a reward is earned keeps the user on this
                        // screen.
                        var isRewarded = false
                        showRewardedAd(
                            fragment,
                            "ailogo_reward",
                            onAdDismissed = {
                                if (isRewarded) {
                                    fragment.findNavController().navigate(R.id.action_aiLogoFragment_to_aiLogoGeneratingFragment)
                                }
                            },
                            onFailed = {
                                // Unlike the closing callback, this one navigates without checking
                                // the reward flag.
                                fragment.findNavController().navigate(R.id.action_aiLogoFragment_to_aiLogoGeneratingFragment)
                            },
                            onUserEarnedReward = { isRewarded = true }
                        )
                    }
                }
            }
            // Id 0 leaves the screen by popping the back stack.
            0 -> {
                fragment.findNavController().popBackStack()
            }
        }
    }
}
