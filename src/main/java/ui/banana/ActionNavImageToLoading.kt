/*
 * Describes one navigation to the loading screen, carrying a prompt, a style name and an optional
 * type. The arguments property builds a new Bundle on each read under fixed keys, with image_path
 * and from always empty. Equals, hashCode and toString use only the three constructor values, so
 * two instances with the same values compare equal.
 */
package ui.banana

import android.os.Bundle
import app.alledor.coroutines.HashUtils
import androidx.navigation.NavDirections
import com.alledor.aigenerator.aifilter.aieditor.R

class ActionNavImageToLoading(
    val prompt: String,
    val styleName: String,
    val type: String?
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_nav_image_to_loadingFragment

    /**
     * A missing type is stored as a null string under the type key, not left out of the Bundle.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("prompt", prompt)
            putString("image_path", "")
            putString("style_name", styleName)
            putString("from", "")
            putString("type", type)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionNavImageToLoading) return false

        if (prompt != other.prompt) return false
        if (styleName != other.styleName) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        // The empty imagePath and from arguments only contribute their 31 * 31 factors.
        var result = prompt.hashCode() * 961
        result = HashUtils.combineHash(result, 961, styleName)
        result += (type?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ActionNavImageToLoadingFragment(" +
            "prompt=$prompt, " +
            "imagePath=, " +
            "styleName=$styleName, " +
            "from=, " +
            "type=$type)"
}
