/*
 * Describes the navigation from the image detail screen to the saved screen, carrying a path and
 * an origin string. Unlike the loading action, type is fixed here: it is never stored, it is
 * always written to the Bundle as null, and toString shows it as null.
 */
package app.async2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alledor.aigenerator.aifilter.aieditor.R

public class DetailToSavedAction(
    path: String,
    from: String,
) : NavDirections {
    public val path: String

    public val from: String

    init {
        this.path = path
        this.from = from
    }

    override val actionId: Int get() = R.id.action_detailImageFragment_to_savedFragment

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DetailToSavedAction) return false
        if (this.path != other.path) return false
        if (this.from != other.from) return false
        return true
    }

    override val arguments: Bundle get() {
        var __result = Bundle()
        __result.putString("path", this.path)
        __result.putString("from", this.from)
        __result.putString("type", null)
        return __result
    }

    public override fun hashCode(): Int {
        var __result = path.hashCode()
        __result = 31 * __result + from.hashCode()
        // Mixes in 0 for the fixed null type, so for path "a" and from "b" the result is 31 * (31
        // * hash("a") + hash("b")).
        __result = 31 * __result + 0
        return __result
    }

    public override fun toString(): String = "ActionDetailImageFragmentToSavedFragment(path=${path}, from=${from}, type=null)"
}
