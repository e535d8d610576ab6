/*
 * Turns an integer code into a no-argument callback for the generate-photo screen. Code 1 creates
 * more instances of this class as rewarded-ad callbacks. Codes 3 and 2 work as a pair on the
 * fragment's isGenerating flag, so generation after an ad runs from the dismissal callback.
 */
package app.alledor.photo

import app.ads.AppHelper
import androidx.lifecycle.lifecycleScope
import com.alledor.aigenerator.aifilter.aieditor.R
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.ui.main.i2a.GeneratePhotoFragment
import com.brivaza.global.alledor.util.showRewardedAd
import com.brinedor.proxpurchase.billing.ProxPurchase
import app.dialog.ChooseAnotherStyleListener
import app.dialog.GetFreeGenDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.brivaza.global.alledor.util.toast.showFragmentToast

/**
 * Codes: 0 generates, 1 spends a free generation or offers the free-generation dialog, 2 resumes
 * after an ad closes, 3 marks the reward earned, 4 shows a success toast, and any other value
 * shows a network toast.
 */
class GeneratePhotoAction(
    private val fragment: GeneratePhotoFragment,
    private val action: Int
) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> fragment.lifecycleScope.launch(Dispatchers.Main) { fragment.generateRequest() }

            1 -> {
                // A stored TOTAL_GENT above zero means the user generates after watching an ad.
                // With none left and ads removed, this code does nothing.
                if (Hawk.get("TOTAL_GENT", 0) > 0) {
                    showRewardedAd(
                        fragment,
                        "generate_reward",
                        onUserEarnedReward = GeneratePhotoAction(fragment, 3),
                        onAdDismissed = GeneratePhotoAction(fragment, 2),
                    )
                } else if (!ProxPurchase.isRemoveAds()) {
                    // The dialog is locked only when the first open is not yet recorded as done
                    // and the app flow is 1.
                    val openFree = !Hawk.get("IS_DONE_1ST_OPEN_APP", false) && AppHelper.getFlowApp() == 1
                    val dialog = GetFreeGenDialog()
                    dialog.isLocked = openFree
                    dialog.callback = object : ChooseAnotherStyleListener {
                        override fun onCreateClick() {
                            fragment.lifecycleScope.launch(Dispatchers.Main) { fragment.generateRequest() }
                        }

                        override fun onWatchAdClick() {
                            // This ad adds generation credits instead of generating. Its dismissal
                            // maps to code 4 and its failure to code 5, and both of those only
                            // show toasts.
                            showRewardedAd(
                                fragment,
                                "home_popup_reward",
                                onUserEarnedReward = AppHelper::addGenerationCredits,
                                onAdDismissed = GeneratePhotoAction(fragment, 4),
                                onFailed = GeneratePhotoAction(fragment, 5),
                            )
                        }

                        override fun onUpgradeClick() {
                            // The purchase screen needs prices and a network; otherwise a toast
                            // says to check them.
                            if (AppHelper.hasAvailablePrices() && AppHelper.isNetworkAvailable(fragment.requireContext())) {
                                AppHelper.startIapActivity(fragment.requireContext(), "popuprw")
                            } else {
                                fragment.showFragmentToast(fragment.getString(R.string.text_check_your_network_or_email))
                            }
                        }
                    }
                    dialog.show(
                        fragment.parentFragmentManager,
                        "getGenFreeDialog"
                    )
                }
            }

            // Code 3 sets isGenerating when the reward arrives, so the request starts here, after
            // the ad has closed. A closed ad with the flag still false starts nothing.
            2 -> {
                if (fragment.isGenerating) {
                    fragment.lifecycleScope.launch(Dispatchers.Main) {
                        fragment.generateRequest()
                    }
                }
            }

            3 -> {
                fragment.isGenerating = true
            }

            4 -> {
                fragment.showFragmentToast("Get success!")
            }

            else -> fragment.showFragmentToast("Please check your internet connection and try again")

        }
    }
}
