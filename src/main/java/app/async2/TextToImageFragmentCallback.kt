/*
 * Runs one of the text-to-image screen's actions as a no-argument callback, with caseIndex
 * choosing which. Two branches launch the delayed submit in the fragment's lifecycle scope, so the
 * submit is cancelled if that scope ends first.
 */
package app.async2

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.brivaza.global.alledor.ui.main.banana.t2m.TextToImageFragment
import com.brivaza.global.alledor.databinding.FragmentTextToImageBinding
import kotlinx.coroutines.launch

class TextToImageFragmentCallback(
    val fragment: TextToImageFragment,
    val caseIndex: Int
) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                // Submits only if premium access was already granted, for example by index 2
                // running first.
                if (fragment.hasPremiumAccess) {
                    fragment.lifecycleScope.launch { textToImageDelayedRefresh(fragment) }
                }
            }
            1 -> {
                val binding = fragment.binding as FragmentTextToImageBinding
                val params = binding.llContent.layoutParams as ConstraintLayout.LayoutParams
                // Removes the content's top margin. The params must be assigned back for the
                // change to take effect.
                params.topMargin = 0
                binding.llContent.layoutParams = params
            }
            2 -> {
                fragment.hasPremiumAccess = true
            }
            else -> {
                fragment.lifecycleScope.launch { textToImageDelayedRefresh(fragment) }
            }
        }
    }
}
