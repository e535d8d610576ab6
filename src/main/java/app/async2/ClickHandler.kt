/*
 * One click listener type serves several buttons of the prompt editing screen, and the index picks
 * the action. Index 0 pops the back stack. Index 1 puts a random remote-config suggestion into the
 * prompt field. Every other index navigates to the all-styles screen.
 */
package app.async2

import android.view.View
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.ui.main.banana.t2m.EditPromptImageFragment
import com.brivaza.global.alledor.databinding.FragmentEditPromptBinding
import app.ads.RemoteConfigRepository
import androidx.navigation.fragment.findNavController

// Click handlers for EditPromptImageFragment

class ClickHandler(val fragment: EditPromptImageFragment, val index: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (index) {
            0 -> {
                // Go back
                fragment.findNavController().popBackStack()
            }

            1 -> {
                // Put a random suggested prompt into the input
                val images = RemoteConfigRepository().getSurpriseImages()
                // random() throws on an empty collection, so when no suggestions are configured
                // the field keeps its current text.
                if (images.isNotEmpty()) {
                    val randomImage = images.random()
                    (fragment.binding as FragmentEditPromptBinding).edtPrompt.setText(randomImage)
                }
            }

            else -> {
                // Open all styles
                fragment.findNavController().navigate(R.id.action_nav_image_to_all_style)
            }
        }
    }

}
