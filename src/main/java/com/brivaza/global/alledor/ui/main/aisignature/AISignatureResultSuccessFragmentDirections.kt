/*
 * Describes the one navigation action from the result-success screen to the saved screen, pairing
 * a resource action id with a Bundle that carries the path string.
 */
package com.brivaza.global.alledor.ui.main.aisignature

import android.os.Bundle
import androidx.navigation.NavDirections
import com.brivaza.global.alledor.R

class AISignatureResultSuccessFragmentDirections private constructor() {
    data class ActionAiSignatureResultSuccessFragmentToAiSignatureSavedFragment(
        val `path`: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_aiSignatureResultSuccessFragment_to_aiSignatureSavedFragment

        override val arguments: Bundle
            get() {
                // A new Bundle is built on each read.
                val result = Bundle()
                result.putString("path", this.`path`)
                return result
            }
    }

    companion object {
    }
}
