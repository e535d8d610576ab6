/*
 * Handles values and clicks on the text-to-image screen; caseIndex picks one of seven branches,
 * and p1 carries a value that each branch casts or ignores. The branches reset or fill the prompt
 * field, update the recent items and the style index, and push a success event. On generate, the
 * handler opens purchase, warns about empty text, or shows a rewarded ad whose callbacks are
 * TextToImageFragmentCallback instances.
 */
package app.async2

import android.widget.Toast
import com.brivaza.global.alledor.ui.main.banana.t2m.TextToImageFragment
import com.brinedor.proxpurchase.billing.ProxPurchase
import analytics.Analytics
import aitool.SuccessState
import com.brivaza.global.alledor.databinding.FragmentTextToImageBinding
import app.ads.AppHelper
import app.ads.RemoteConfigRepository
import com.brivaza.global.alledor.util.wrapper.Event
import com.brivaza.global.alledor.util.showRewardedAd

class TextToImageFragmentHandler(
    val fragment: TextToImageFragment,
    val caseIndex: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                // Only true resets; false leaves the prompt, the text, the scroll position and the
                // style as they are.
                if (p1 as Boolean) {
                    fragment.prompt = ""
                    (fragment.binding as FragmentTextToImageBinding).edtPrompt.text?.clear()
                    (fragment.binding as FragmentTextToImageBinding).llContent.scrollTo(0, 0)
                    fragment.styleName = ""
                }
            }
            1 -> {
                // Replaces the list instead of appending, so a repeated emission adds no
                // duplicates.
                fragment.recentItems.clear()
                fragment.recentItems.addAll(p1 as List<String?>)
            }
            2 -> {
                // A null value leaves both the field and the style index unchanged.
                p1 as String?
                if (p1 != null) {
                    (fragment.binding as FragmentTextToImageBinding).edtPrompt.setText(p1)
                    (fragment.binding as FragmentTextToImageBinding).edtPrompt.setSelection(p1.length)
                    // Each match overwrites the index, so the last one wins. With suggestions
                    // "cat" then "dog" and the text "a cat and a dog", the index ends as "dog".
                    // Empty suggestions are skipped because every string contains "".
                    for (item in fragment.suggestItems) {
                        if (item.suggest.isNotEmpty() && p1.contains(item.suggest)) {
                            fragment.selectedStyleIndex = item.suggest
                        }
                    }
                }
            }
            3 -> {
                // Wraps SuccessState in a new Event and stores it as the generate view model's
                // state.
                fragment.generateViewModel.value.mutableState.value = Event<Any>(SuccessState.INSTANCE)
            }
            4 -> {
                Analytics.logEvent("T2M_click_suprise", null)
                val surpriseImages = RemoteConfigRepository().getSurpriseImages()
                // An empty list keeps the current text; random() would throw on it.
                if (surpriseImages.isNotEmpty()) {
                    (fragment.binding as FragmentTextToImageBinding).edtPrompt.setText(surpriseImages.random())
                }
            }
            5 -> {
                (fragment.binding as FragmentTextToImageBinding).edtPrompt.setText("")
                (fragment.binding as FragmentTextToImageBinding).edtPrompt.setSelection(0)
                // Uses "-1" as the cleared style value.
                fragment.selectedStyleIndex = "-1"
            }
            else -> {
                Analytics.logEvent("T2M_click_gen", null)
                // Stores the trimmed text on the fragment; the empty-text check below reads this
                // stored value.
                fragment.prompt = (fragment.binding as FragmentTextToImageBinding).edtPrompt.text?.trim().toString()
                // Matches the chosen style name ignoring case. With no match, the premium check is
                // skipped.
                val selectedStyle = fragment.styleItems.firstOrNull { it.name.equals(fragment.styleName, ignoreCase = true) }
                // The premium check is skipped when ads are removed. It runs before the
                // empty-prompt check, so a premium style opens purchase even with no text.
                if (!ProxPurchase.isRemoveAds() && selectedStyle != null && RemoteConfigRepository().isCustomStylePremium(selectedStyle.name)) {
                    AppHelper.startIapActivity(fragment.requireActivity(), "style_premium")
                } else if (fragment.prompt.trim().toString().isEmpty()) {
                    Toast.makeText(fragment.requireContext(), "Please input your text!", Toast.LENGTH_SHORT).show()
                } else {
                    // The reward grants access (2), closing the ad then submits if it was granted (0),
                    // and an ad that cannot be shown submits without checking (3).
                    showRewardedAd(
                        fragment,
                        "t2i_generate_reward",
                        onUserEarnedReward = TextToImageFragmentCallback(fragment, 2),
                        onAdDismissed = TextToImageFragmentCallback(fragment, 0),
                        onFailed = TextToImageFragmentCallback(fragment, 3),
                    )
                }
            }
        }
    }
}
