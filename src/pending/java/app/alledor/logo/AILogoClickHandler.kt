package app.alledor.logo

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.alledor.aigenerator.aifilter.aieditor.R
import com.bumptech.glide.AppHelpers
import com.brivaza.global.alledor.ui.main.ailogo.AILogoFragment
import com.brinedor.purchase.PurchaseUtils
import navigation.NavigationUtils
import tracking.Analytics

// Click handlers of the AI logo screen, chosen by id.
class AILogoClickHandler(private val fragment: AILogoFragment, private val id: Int) : (Any?) -> Unit {
    /**
     * Id 1 clears the prompt, 2 starts creation and 0 leaves the screen. Any other id does
     * nothing.
     */
    override fun invoke(p1: Any?) {
        when (id) {
            1 -> {
                with(fragment.binding) {
                    promptInput.setText("")
                    promptInput.setSelection(0)
                }
            }
            2 -> {
                Analytics.logEvent("AIL_click_create", null)
                // The title is stored trimmed, so a prompt of only spaces fails the emptiness
                // check below and shows the warning toast.
                fragment.viewModel.value.title = fragment.binding.promptInput.text?.trim().toString()
                if (fragment.viewModel.value.title.trim().toString().isEmpty()) {
                    val toast = Toast(fragment.requireContext())
                    val inflater: LayoutInflater = LayoutInflater.from(fragment.requireContext())
                    val view: View = inflater.inflate(R.layout.custom_toast_warning, null)
                    toast.duration = Toast.LENGTH_SHORT
                    toast.view = view
                    toast.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 100)
                    toast.show()
                } else {
                    // Users who removed ads go straight to generating. Everyone else must go
                    // through the reward ad first.
                    if (PurchaseUtils.isRemoveAds())
                        NavigationUtils.navigate(
                            R.id.action_aiLogoFragment_to_aiLogoGeneratingFragment,
                            fragment.findNavController()
                        )
                    else {
                        // Only the third callback sets this. The first callback navigates only
                        // when it is true.
                        var isRewarded = false
                        AppHelpers.showRewardAd(
                            fragment,
                            "ailogo_reward",
                            {
                                if (isRewarded) {
                                    NavigationUtils.navigate(
                                        R.id.action_aiLogoFragment_to_aiLogoGeneratingFragment,
                                        fragment.findNavController()
                                    )
                                }
                            },
                            {
                                // Unlike the first callback, this one navigates without checking
                                // the reward flag.
                                NavigationUtils.navigate(
                                    R.id.action_aiLogoFragment_to_aiLogoGeneratingFragment,
                                    fragment.findNavController()
                                )
                            },
                            { isRewarded = true }
                        )
                    }
                }
            }
            0 -> {
                fragment.findNavController().popBackStack()
            }
        }
    }
}
