/*
 * Describes one navigation action, identified by a generated resource id, and packs its five
 * string values into the argument Bundle the navigation component reads.
 */
package app.async2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alledor.aigenerator.aifilter.aieditor.R

data class ActionImageFailFragmentToLoadingFragment(
        val prompt: String,
        val imagePath: String,
        val styleName: String,
        val from: String,
        val type: String?
) : NavDirections {
    override val actionId: Int = R.id.action_ImageFailFragment_to_loadingFragment

    /**
     * Builds a fresh Bundle on every read, with imagePath and styleName under image_path and
     * style_name; a null type is stored as a null string.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("prompt", this.prompt)
            result.putString("image_path", this.imagePath)
            result.putString("style_name", this.styleName)
            result.putString("from", this.from)
            result.putString("type", this.type)
            return result
        }
}
