/*
 * Describes the navigation from the image detail screen to the loading screen, carrying a prompt,
 * an image path, a style name, an origin and an optional type. The constructor copies the five
 * values into read-only properties. arguments turns them into a new Bundle, and equals, hashCode
 * and toString use all five.
 */
package app.async2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alledor.aigenerator.aifilter.aieditor.R

public class DetailToLoadingAction(
    prompt: String,
    imagePath: String,
    styleName: String,
    from: String,
    type: String?,
) : NavDirections {
    public val prompt: String

    public val imagePath: String

    public val styleName: String

    public val from: String

    /**
     * This is the only optional argument. A null type is still written to the Bundle under "type"
     * and counts as 0 in hashCode.
     */
    public val type: String?

    init {
        this.prompt = prompt
        this.imagePath = imagePath
        this.styleName = styleName
        this.from = from
        this.type = type
    }

    override val actionId: Int get() = R.id.action_detailImageFragment_to_loadingFragment

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DetailToLoadingAction) return false
        if (this.prompt != other.prompt) return false
        if (this.imagePath != other.imagePath) return false
        if (this.styleName != other.styleName) return false
        if (this.from != other.from) return false
        if (this.type != other.type) return false
        return true
    }

    override val arguments: Bundle get() {
        var __result = Bundle()
        __result.putString("prompt", this.prompt)
        // Two keys are in snake case ("image_path" and "style_name"), so a receiver must read
        // those exact keys and not the property names.
        __result.putString("image_path", this.imagePath)
        __result.putString("style_name", this.styleName)
        __result.putString("from", this.from)
        __result.putString("type", this.type)
        return __result
    }

    public override fun hashCode(): Int {
        var __result = prompt.hashCode()
        __result = 31 * __result + imagePath.hashCode()
        __result = 31 * __result + styleName.hashCode()
        __result = 31 * __result + from.hashCode()
        __result = 31 * __result + (type?.hashCode() ?: 0)
        return __result
    }

    public override fun toString(): String = "ActionDetailImageFragmentToLoadingFragment(prompt=${prompt}, imagePath=${imagePath}, styleName=${styleName}, from=${from}, type=${type})"
}
