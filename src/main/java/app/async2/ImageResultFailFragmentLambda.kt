/*
 * Routes one click or result on the image-fail screen by caseIndex. Index 0 starts loading with a
 * given prompt, and 1 goes back. Index 2 logs an event and registers purchase callbacks, and every
 * other index logs an event and opens prompt editing.
 */
package app.async2

import analytics.Analytics
import androidx.navigation.fragment.NavHostFragment
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.ui.main.banana.t2m.ImageResultFailFragment
import com.brivaza.global.alledor.ui.main.banana.t2m.ImageResultFailFragmentArgs
import com.brinedor.proxpurchase.billing.ProxPurchase

/**
 * Shared click/result handler for [ImageResultFailFragment]; [caseIndex] selects the action.
 */
class ImageResultFailFragmentLambda(
    val fragment: ImageResultFailFragment,
    val caseIndex: Int
) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?): Unit {
        when (caseIndex) {
            0 -> {
                // The argument must be a String or null. Null does nothing, and any other type
                // throws ClassCastException.
                val prompt = arg as String?
                if (prompt != null) {
                    val action = ActionImageFailFragmentToLoadingFragment(
                        prompt,
                        "da",
                        "da",
                        "bb",
                        null
                    )
                    fragment.navigateIfCurrent(R.id.resultFailT2MFragment, action)
                }
            }
            1 -> {
                NavHostFragment.findNavController(fragment).navigateUp()
            }
            2 -> {
                Analytics.logEvent("T2M_RF_click_regen", null)
                // Two callbacks on the same fragment, built with case indices 8 and 1, go to
                // ProxPurchase.setActionPurchase in that order.
                ProxPurchase.setActionPurchase(
                    ImageResultFailFragmentCallback(fragment, 8),
                    ImageResultFailFragmentCallback(fragment, 1)
                )
            }

            else -> {
                // This branch runs for any caseIndex other than 0, 1 or 2, negatives included. The
                // event is logged before navigating.
                Analytics.logEvent("T2M_RF_click_edit_prompt", null)
                val args: ImageResultFailFragmentArgs =
                    fragment.sharedViewModel
                val prompt = args.prompt
                val action = ActionImageFailFragmentToEditPromptFragment(prompt)
                fragment.navigateIfCurrent(R.id.resultFailT2MFragment, action)
            }

        }
    }
}
