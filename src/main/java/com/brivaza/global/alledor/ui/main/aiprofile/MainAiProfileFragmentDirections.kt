/*
 * Builds the three navigation actions that lead out of the main AI profile screen. Each companion
 * factory wraps its arguments in a NavDirections data class. That class pairs a fixed action id
 * with a Bundle built on every read of arguments. The destinations must read the same keys written
 * here.
 */
package com.brivaza.global.alledor.ui.main.aiprofile

import android.os.Bundle
import androidx.navigation.NavDirections
import com.esafirm.imagepicker.model.Image
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.ui.main.aiprofile.model.ImageModel

/**
 * The private constructor means this class is never instantiated; callers use only the companion
 * factories.
 */
class MainAiProfileFragmentDirections private constructor() {
    data class ActionMainAiProfileFragmentToAiProfileCheckSelfieFragment(
        val images: Array<Image>,
        val processedImages: Array<ImageModel>
    ) : NavDirections {
        /**
         * The action id comes from the generated R class, so it must match an action defined in
         * the navigation graph.
         */
        override val actionId: Int = R.id.action_mainAiProfileFragment_to_aiProfileCheckSelfieFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // putParcelableArray accepts these arrays only because Image and ImageModel are
                // Parcelable, and the receiving screen reads them under "images" and
                // "processedImages".
                result.putParcelableArray("images", this.images)
                result.putParcelableArray("processedImages", this.processedImages)
                return result
            }
    }

    data class ActionMainAiProfileFragmentToAiProfileSelectGenderFragment(
        val images: Array<ImageModel>
    ) : NavDirections {
        override val actionId: Int = R.id.action_mainAiProfileFragment_to_aiProfileSelectGenderFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Only the processed ImageModel array is forwarded here, under the same "images"
                // key that the check-selfie action uses for raw Image objects.
                result.putParcelableArray("images", this.images)
                return result
            }
    }

    data class ActionMainAiProfileFragmentToDetailProfilePackFragment(
        val title: String,
        val images: Array<String>
    ) : NavDirections {
        override val actionId: Int = R.id.action_mainAiProfileFragment_to_detailProfilePackFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The title and the image strings go in as a plain String and String array, so no
                // Parcelable types are involved for this destination.
                result.putString("title", this.title)
                result.putStringArray("images", this.images)
                return result
            }
    }

    /**
     * Each factory returns the NavDirections interface, so callers hand the result straight to
     * navigation without depending on the concrete class.
     */
    companion object {
        fun actionMainAiProfileFragmentToAiProfileCheckSelfieFragment(
            images: Array<Image>,
            processedImages: Array<ImageModel>
        ): NavDirections = ActionMainAiProfileFragmentToAiProfileCheckSelfieFragment(images, processedImages)

        fun actionMainAiProfileFragmentToAiProfileSelectGenderFragment(images: Array<ImageModel>):
                NavDirections = ActionMainAiProfileFragmentToAiProfileSelectGenderFragment(images)

        fun actionMainAiProfileFragmentToDetailProfilePackFragment(
            title: String,
            images: Array<String>
        ): NavDirections = ActionMainAiProfileFragmentToDetailProfilePackFragment(title, images)
    }
}
