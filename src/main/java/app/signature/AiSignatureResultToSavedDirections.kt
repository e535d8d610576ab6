package app.signature

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alledor.aigenerator.aifilter.aieditor.R

/**
 * Navigation action from the signature result screen to the saved screen, carrying the saved path.
 */
data class AiSignatureResultToSavedDirections(val path: String) : NavDirections {
    override val actionId: Int = R.id.action_aiSignatureResultSuccessFragment_to_aiSignatureSavedFragment

    /**
     * A new Bundle is built on every read. The "path" key must match the argument name the saved
     * screen reads.
     */
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("path", path)
            return bundle
        }

    override fun toString(): String {
        return "ActionAiSignatureResultSuccessFragmentToAiSignatureSavedFragment(path=$path)"
    }
}
