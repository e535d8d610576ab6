/*
 * Builds the navigation actions that leave the AI profile step-2 screen, one toward gender
 * selection and one toward the selfie check. The companion factories return NavDirections objects
 * whose action id picks the destination and whose Bundle carries the image arrays. Each action
 * class compares, hashes and prints its arrays by content.
 */
package com.brivaza.global.alledor.ui.main.aiprofile

import android.os.Bundle
import androidx.navigation.NavDirections
import com.esafirm.imagepicker.model.Image
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.ui.main.aiprofile.model.ImageModel
import java.util.Arrays

/**
 * The private constructor keeps the outer class from being created; callers reach the actions only
 * through the companion functions.
 */
class AiProfileStep2FragmentDirections private constructor() {

    companion object {

        fun actionAiProfileStep2FragmentToAiProfileSelectGenderFragment(images: Array<ImageModel?>): NavDirections = ActionAiProfileStep2FragmentToAiProfileSelectGenderFragment(images)

        fun actionAiProfileStep2FragmentToAiProfileCheckSelfieFragment(images: Array<Image?>, processedImages: Array<ImageModel?>): NavDirections = ActionAiProfileStep2FragmentToAiProfileCheckSelfieFragment(images, processedImages)
    }

    class ActionAiProfileStep2FragmentToAiProfileSelectGenderFragment(val images: Array<ImageModel?>) : NavDirections {

        override val actionId: Int = R.id.action_aiProfileStep2Fragment_to_aiProfileSelectGenderFragment

        /**
         * A fresh Bundle is built on every read, and the "images" key must match the name the
         * destination reads its argument by.
         */
        override val arguments: Bundle
            get(){
                val result = Bundle()
                result.putParcelableArray("images",this.images)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionAiProfileStep2FragmentToAiProfileSelectGenderFragment) return false

            // Arrays.equals compares element by element, so two actions holding different arrays
            // with equal contents count as equal, unlike the identity check of plain array
            // equality.
            if (!Arrays.equals(images, other.images)) return false

            return true
        }

        /**
         * Content-based hashing matches equals, so equal actions always give equal hash codes.
         */
        override fun hashCode(): Int = Arrays.hashCode(this.images)

        override fun toString()
                = "ActionAiProfileStep2FragmentToAiProfileSelectGenderFragment(images=${Arrays.toString(this.images)})"

    }

    class ActionAiProfileStep2FragmentToAiProfileCheckSelfieFragment(val images: Array<Image?>, val processedImages:
    Array<ImageModel?>) : NavDirections {

        override val actionId: Int = R.id.action_aiProfileStep2Fragment_to_aiProfileCheckSelfieFragment

        override val arguments: Bundle
            get(){
                val result = Bundle()
                result.putParcelableArray("images",this.images)
                // The two arrays go under separate keys, so the destination can read each one
                // independently.
                result.putParcelableArray("processedImages",this.processedImages)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionAiProfileStep2FragmentToAiProfileCheckSelfieFragment) return false

            if (!Arrays.equals(images, other.images)) return false
            if (!Arrays.equals(processedImages, other.processedImages)) return false

            return true
        }

        override fun hashCode(): Int {
            var result = Arrays.hashCode(this.images)
            // Multiplying by 31 before adding makes the result depend on order, so swapping the
            // two arrays' hashes usually changes the total.
            result = 31 * result + Arrays.hashCode(this.processedImages)
            return result
        }

        override fun toString()
                = "ActionAiProfileStep2FragmentToAiProfileCheckSelfieFragment(images=${Arrays.toString(this.images)}, processedImages=${Arrays.toString(this.processedImages)})"

    }

}
