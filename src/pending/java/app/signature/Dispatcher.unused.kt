// App kinds of the R8-merged Dispatcher that nothing in the program constructs (the screens do this work themselves); they wait here (README).
// (The AI-signature font list and ChooseImageFragment use their own callbacks; nothing builds a Dispatcher for them.)
// With onPositionChanged gone, Dispatcher no longer declares IndexCallback.

// imports used only by these kinds
import android.graphics.Color
import com.brivaza.global.alledor.ui.main.aisignature.AISignatureFragment
import app.ui.events.IndexCallback
import com.brivaza.global.alledor.databinding.FragmentAiSignatureBinding as AISignatureBinding
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show

// from Dispatcher: the IndexCallback role (AISignatureFragment font picked)
    override fun onPositionChanged(pos: Int) {
        // Logs the style-choice event on every call, before any index or selection check; a
        // premium font then logs a second, premium-specific event.
        EventLogger.logEvent("AIS_choose_style", null)
        // The payload must be the AISignatureFragment; any other payload throws ClassCastException
        // here, before anything changes.
        val fragment = payload as AISignatureFragment
        // pos must be a valid index into fragment.fonts, or this throws before the view model or
        // the button is touched.
        val listImg = fragment.fonts[pos]
        // The type check ignores case, so "Premium" and "PREMIUM" both count as premium.
        if (listImg.type.equals("premium", ignoreCase = true)) {
            EventLogger.logEvent("AIS_choose_style_premium", null)
        }
        // The font is chosen from the adapter's selectedPosition, not from pos alone: with -1
        // (nothing selected) the view model's font is cleared to null, otherwise it takes
        // fonts[pos].
        fragment.viewModel.font =
            if (fragment.adapterFontStyle.selectedPosition == -1) null else fragment.fonts[pos]
        // With no selection the button and icons are left exactly as they were.
        if (fragment.adapterFontStyle.selectedPosition != -1) {
            // When isRemoveAds is true the plain create button is shown and ivAds hidden whatever
            // the font type; the return skips the premium branch below.
            if (PurchaseUtils.isRemoveAds()) {
                val editText = (fragment.binding as AISignatureBinding).edtPrompt.text
                // The prompt is trimmed first, so "   " counts as empty and gives bg_button_6 with
                // half-transparent white text (#80FFFFFF), while "hi" gives bg_button_1 with
                // opaque white.
                val isEnableNext = editText != null && editText.trim().isNotEmpty()
                (fragment.binding as AISignatureBinding).tvCreate.background =
                    if (isEnableNext) fragment.requireContext().getDrawable(R.drawable.bg_button_1) else fragment.requireContext().getDrawable(
                        R.drawable.bg_button_6
                    )
                (fragment.binding as AISignatureBinding).tvGenerate.setTextColor(
                    if (isEnableNext) Color.parseColor("#FFFFFF") else Color.parseColor(
                        "#80FFFFFF"
                    )
                )
                (fragment.binding as AISignatureBinding).tvGenerate.text = fragment.getString(R.string.create)
                (fragment.binding as AISignatureBinding).ivAds.hide()
                return
            }
            // Reached only when isRemoveAds is false: a premium font gets the premium button look,
            // hides the coin row and shows the premium icon in ivAds, whatever the prompt holds.
            if (fragment.fonts[pos].type.equals("premium", ignoreCase = true)) {
                (fragment.binding as AISignatureBinding).tvGenerate.setTextColor(Color.parseColor("#553100"))
                (fragment.binding as AISignatureBinding).tvCreate.background =
                    fragment.requireContext().getDrawable(R.drawable.bg_cta_new)
                (fragment.binding as AISignatureBinding).lineCoin.hide()
                (fragment.binding as AISignatureBinding).ivCoin.hide()
                (fragment.binding as AISignatureBinding).tvCoinGenerate.hide()
                (fragment.binding as AISignatureBinding).ivAds.show()
                (fragment.binding as AISignatureBinding).ivAds.setImageResource(R.drawable.ic_premium_2)

            } else {
                // A free font repeats the same trimmed-prompt check, but ivAds stays visible and
                // its icon follows the prompt: ic_television_1 when enabled, ic_television_2 when
                // not.
                val editText = (fragment.binding as AISignatureBinding).edtPrompt.text
                val isEnableNext = editText != null && editText.trim().isNotEmpty()
                (fragment.binding as AISignatureBinding).tvCreate.background =
                    if (isEnableNext) fragment.requireContext().getDrawable(R.drawable.bg_button_1) else fragment.requireContext().getDrawable(
                        R.drawable.bg_button_6
                    )
                (fragment.binding as AISignatureBinding).tvGenerate.setTextColor(
                    if (isEnableNext) Color.parseColor("#FFFFFF") else Color.parseColor(
                        "#80FFFFFF"
                    )
                )
                (fragment.binding as AISignatureBinding).tvGenerate.text = fragment.getString(R.string.create)
                (fragment.binding as AISignatureBinding).ivAds.show()
                (fragment.binding as AISignatureBinding).ivAds.setImageResource(if (isEnableNext) R.drawable.ic_television_1 else R.drawable.ic_television_2)
            }
        }

    }

// from Dispatcher: onRefresh3 (ChooseImageFragment)
    fun onRefresh3() {

        (payload as ChooseImageFragment).loadImages()
    }


