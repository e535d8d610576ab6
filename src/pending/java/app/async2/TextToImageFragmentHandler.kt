package app.async2

import android.widget.Toast
import com.brivaza.global.alledor.ui.main.banana.t2m.TextToImageFragment
import com.brinedor.proxpurchase.billing.ProxPurchase
import analytics.Analytics
import aitool.ImageToolViewModel
import aitool.SuccessState
import com.brivaza.global.alledor.databinding.FragmentTextToImageBinding
import app.ads.AppHelper
import app.ads.RemoteConfigRepository
import oo.ResourceWrapper

class TextToImageFragmentHandler(
    val fragment: TextToImageFragment,
    val caseIndex: Int
) : (Any?) -> Unit {
    /**
     * The type of p1 depends on caseIndex: Boolean for 0, List<String?> for 1 and String? for 2.
     * Other cases ignore p1, and a mismatched type throws ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                // A false value leaves the prompt, the text and the style unchanged.
                if (p1 as Boolean) {
                    fragment.prompt = ""
                    (fragment.getBinding() as FragmentTextToImageBinding).edtPrompt.text?.clear()
                    (fragment.getBinding() as FragmentTextToImageBinding).scrollView.scrollTo(0, 0)
                    fragment.styleName = ""
                }
            }
            1 -> {
                fragment.recentItems.clear()
                // Replaces the whole recent list rather than merging into it.
                fragment.recentItems.addAll(p1 as List<String?>)
            }
            2 -> {
                p1 as String?
                if (p1 != null) {
                    (fragment.getBinding() as FragmentTextToImageBinding).edtPrompt.setText(p1)
                    (fragment.getBinding() as FragmentTextToImageBinding).edtPrompt.setSelection(p1.length)
                    // Each match overwrites the selection, so the last matching item in
                    // suggestItems wins. Empty suggests are skipped because contains("") is always
                    // true.
                    for (item in fragment.suggestItems) {
                        if (item.suggest.isNotEmpty() && p1.contains(item.suggest)) {
                            fragment.selectedStyleIndex = item.suggest
                        }
                    }
                }
            }
            3 -> {
                (fragment.generateViewModel.value as ImageToolViewModel).mutableState.k(ResourceWrapper(SuccessState))
            }
            4 -> {
                Analytics.logEvent("T2M_click_suprise", null)
                val surpriseImages = RemoteConfigRepository().getSurpriseImages()
                // If the remote list is empty, the prompt stays unchanged, since random() throws
                // on an empty list.
                if (surpriseImages.isNotEmpty()) {
                    (fragment.getBinding() as FragmentTextToImageBinding).edtPrompt.setText(surpriseImages.random())
                }
            }
            5 -> {
                (fragment.getBinding() as FragmentTextToImageBinding).edtPrompt.setText("")
                (fragment.getBinding() as FragmentTextToImageBinding).edtPrompt.setSelection(0)
                // "-1" marks that no style is selected.
                fragment.selectedStyleIndex = "-1"
            }
            else -> {
                Analytics.logEvent("T2M_click_gen", null)
                fragment.prompt = (fragment.getBinding() as FragmentTextToImageBinding).edtPrompt.text?.trim().toString()
                val selectedStyle = fragment.styleItems.firstOrNull { it.name.equals(fragment.styleName, ignoreCase = true) }
                // The premium check is skipped when ads are removed, and a style with a null name
                // counts as free. It runs before the empty-prompt check, so a premium style opens
                // purchase even with no text.
                if (!ProxPurchase.isRemoveAds() && selectedStyle != null && selectedStyle.name?.let { RemoteConfigRepository().isCustomStylePremium(it) } == true) {
                    AppHelper.startIapActivity(fragment.requireActivity(), "style_premium")
                } else if (fragment.prompt.trim().toString().isEmpty()) {
                    Toast.makeText(fragment.requireContext(), "Please input your text!", Toast.LENGTH_SHORT).show()
                } else {
                    // Callback 0 refreshes if premium access was granted, 2 grants that access,
                    // and 3 refreshes without checking.
                    com.bumptech.glide.c_2.v(
                        fragment,
                        "t2i_generate_reward",
                        TextToImageFragmentCallback(fragment, 0),
                        TextToImageFragmentCallback(fragment, 2),
                        TextToImageFragmentCallback(fragment, 3)
                    )
                }
            }
        }
    }
}
