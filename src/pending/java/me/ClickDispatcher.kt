package me

import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.domain.entity.remote.SuggestRemote
import com.brivaza.global.alledor.ui.main.banana.multi_image.ResultSuccessMultiFragment
import com.brivaza.global.alledor.ui.main.banana.t2m.EditPromptImageFragment
import com.brivaza.global.alledor.ui.main.banana.t2m.TextToImageFragment
import com.brivaza.global.alledor.ui.main.i2a.GeneratePhotoFragment
import com.brinedor.ads.AdsUtils
import com.brinedor.proxpurchase.billing.ProxPurchase as PurchaseUtils
import app.events.CloseListener
import analytics.Analytics
import com.brivaza.global.alledor.util.toast.showFragmentToast
import aitool.RecentPromptViewModel
import java.util.concurrent.atomic.AtomicBoolean
import com.brivaza.global.alledor.databinding.FragmentEditPromptBinding as EditPromptImageBinding
import com.brivaza.global.alledor.databinding.FragmentTextToImageBinding as TextToImageBinding
import app.ads.AdsCallbackWrapper
import app.ads.AdsHelper
import app.ads.AppHelper as PremiumManager
import app.ui.events.DismissCallback
import app.ui.events.IndexCallback
import app.holder.SuggestionPickHandler
import app.banana.handlers.ResultSuccessActionHandler
import app.ads.AdCallbackAction as SimpleAction
import app.alledor.photo.GeneratePhotoAction
import com.brivaza.global.alledor.util.showRewardedAd

/**
 * One object serves many unrelated callback roles; kind records which constructor built it, and
 * each override casts target to the type that role expects, so a call meant for another role fails
 * with ClassCastException.
 */
class ClickDispatcher(@JvmField var target: Any?, @JvmField val kind: Int) :
    CloseListener,
    IndexCallback, DismissCallback {


    override fun onClose() {}

    override fun onDismiss2() {
        Analytics.logEvent("MI_popup_wtm_click_ad", null)
        val fragment = (target as ResultSuccessMultiFragment)
        val activity = fragment.requireActivity()
        val w: () -> Unit = { ResultSuccessActionHandler(fragment, 12)() }
        // The same flag goes to both the direct grant and the ad wrapper.
        val softArt = AtomicBoolean(false)
        // When ads are removed, the reward is granted without showing an ad.
        if (PurchaseUtils.isRemoveAds()) {
            AdsHelper.grantReward(
                softArt,
                activity,
                w
            )
        } else {
            try {
                AdsUtils.showRewardAds(
                    activity,
                    "popup_wtm_reward",
                    AdsCallbackWrapper(
                        "popup_wtm_reward",
                        softArt,
                        activity,
                        w
                    )
                )
            } catch (e: Exception) {
                e.message
                // If showing the ad throws, the reward is still granted.
                AdsHelper.grantReward(
                    softArt,
                    activity,
                    w
                )
            }
        }
    }

    /**
     * Reloads recent prompts each time the dialog closes.
     */
    override fun onDismiss() {
        ((target as TextToImageFragment).imageViewModel as RecentPromptViewModel).getClearRecent()
    }

    override fun onPositionChanged(what: Int) {
        val fragment = target as EditPromptImageFragment
        // Position 0 opens the example picker instead of inserting a suggestion.
        if (what == 0) {
            val context = fragment.requireContext()
            ImagePickerDialog(context, fragment.exampleItems, SuggestionPickHandler(fragment)).show()
            return
        }
        Analytics.logEvent("Image_Click_Example_Paragraph", null)
        val value = (fragment.suggestions[what] as SuggestRemote).suggest
        // Picking the current suggestion again leaves the prompt untouched.
        if (value != fragment.currentSuggest) {
            val newPrompt: String
            if ((fragment.binding as EditPromptImageBinding).edtPrompt.text != null) {
                val text = (fragment.binding as EditPromptImageBinding).edtPrompt.text
                if (text!!.length != 0) {
                    val current = (fragment.binding as EditPromptImageBinding).edtPrompt.text.toString()
                    // This is a case-sensitive match. It replaces the earlier suggestion instead
                    // of appending, so "cat, red" with red swapped for blue becomes "cat, blue".
                    newPrompt = if (current.contains(fragment.currentSuggest, false)) {
                        current.replace(fragment.currentSuggest, value)
                    } else {
                        "${(fragment.binding as EditPromptImageBinding).edtPrompt.text}, $value"
                    }
                    // A result over 1000 characters is dropped, and the field and currentSuggest
                    // stay as they were.
                    if (newPrompt.length > 1000) return
                } else {
                    newPrompt = value
                }
            } else {
                newPrompt = value
            }
            (fragment.binding as EditPromptImageBinding).edtPrompt.setText(newPrompt)
            (fragment.binding as EditPromptImageBinding).edtPrompt.setSelection(newPrompt.length)
            // Remembered so the next pick replaces this text.
            fragment.currentSuggest = value
        }
    }

    override fun onClick(prompt: String) {
        val fragment = target as TextToImageFragment
        var newPrompt = prompt
        if ((fragment.binding as TextToImageBinding).edtPrompt.text != null) {
            val text = (fragment.binding as TextToImageBinding).edtPrompt.text
            if (text!!.length != 0) {
                // Appends after a comma; an empty field just takes the prompt.
                newPrompt = "${(fragment.binding as TextToImageBinding).edtPrompt.text}, $prompt"
                // Over 1000 characters the click is ignored and the field keeps its old text.
                if (newPrompt.length > 1000) return
            }
        }
        (fragment.binding as TextToImageBinding).edtPrompt.setText(newPrompt)
        (fragment.binding as TextToImageBinding).edtPrompt.setSelection(newPrompt.length)
    }

    override fun onRetry() {
        Analytics.logEvent("MI_popup_wtm_click_upgrade", null)
        val fragment = (target as ResultSuccessMultiFragment)
        val activity = fragment.activity
        // Does nothing once the fragment is detached.
        if (activity != null) {
            if (!PurchaseUtils.isRemoveAds()) {
                // The purchase screen needs both network and an account. In every other case,
                // including when ads are already removed, the network or email toast is shown.
                if (PremiumManager.isNetworkAvailable(fragment.requireContext()) && PremiumManager.hasAvailablePrices()) {
                    PremiumManager.startIapActivity(activity, "wtm")
                    return
                }
            }
            val errorMsg = fragment.getString(R.string.text_check_your_network_or_email)
            fragment.showFragmentToast(errorMsg)
        }
    }

    fun showHomeRewardAd() {
        val fragment = target as GeneratePhotoFragment
        showRewardedAd(
            fragment,
            "home_popup_reward",
            onAdDismissed = GeneratePhotoAction(fragment, 4),
            onFailed = GeneratePhotoAction(fragment, 5),
            onUserEarnedReward = SimpleAction(24)
        )
    }

    fun onNetworkCheckFailed() {
        val fragment = target as GeneratePhotoFragment
        // The purchase screen is shown only with both an account and network; otherwise the toast
        // appears.
        if (PremiumManager.hasAvailablePrices() && PremiumManager.isNetworkAvailable(fragment.requireContext())) {
            val context = fragment.requireContext()
            PremiumManager.startIapActivity(context, "popuprw")
            return
        }
        fragment.showFragmentToast(fragment.getString(R.string.text_check_your_network_or_email))
    }

    override fun toString(): String {
        return when (kind) {
            else -> super.toString()
        }
    }

}
