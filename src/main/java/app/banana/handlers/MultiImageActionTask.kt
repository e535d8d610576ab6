/*
 * Runs one of four follow-up actions on a MultiImageFragment, chosen by caseIndex: removing the
 * top bar's top margin, starting generation after a short wait, a purchased toast, or the
 * add-more-subject purchase screen. MultiImageClickHandler builds case 1 as the step that runs
 * after its rewarded ad closes.
 */
package app.banana.handlers

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.ads.AppHelper
import com.brivaza.global.alledor.databinding.FragmentMultiImageBinding
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.ui.main.banana.multi_image.MultiImageFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MultiImageActionTask(val fragment: MultiImageFragment, val caseIndex: Int) : () -> Any {
    override fun invoke(): Any {
        when (caseIndex) {
            0 -> {
                // The params are changed and then set back on the view, so the layout picks up the
                // new margin.
                val layoutParams = (fragment.binding as FragmentMultiImageBinding).topLayout.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.topMargin = 0
                (fragment.binding as FragmentMultiImageBinding).topLayout.layoutParams = layoutParams
            }

            // The coroutine belongs to the fragment's lifecycle, so the 500 ms wait and the start
            // are dropped if the fragment is destroyed first.
            1 -> fragment.lifecycleScope.launch {
                delay(500)
                MultiImageFragment.startGeneration(fragment)
            }

            2 -> fragment.showToast(fragment.getString(R.string.you_was_purchased))
            else -> {
                // The store opens only when prices are available and subjects are enabled;
                // otherwise the user is told to check the network.
                if (AppHelper.hasAvailablePrices() && fragment.isSubjectEnabled) {
                    AppHelper.startIapActivity(fragment.requireContext(), "add_more_subject")
                } else {
                    fragment.showToast(fragment.getString(R.string.text_check_your_network_or_email))
                }
            }
        }
        return Unit
    }
}
