/*
 * Navigation direction to the fashion generation screen that carries only the chosen style, under
 * "choose_style".
 */
package app.fashion

import android.os.Bundle
import android.os.Parcelable
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionItem
import java.io.Serializable

data class ActionToGenerateFashionFragment(
    val chooseStyle: StyleImgFashionItem?
) : androidx.navigation.NavDirections {
    override val actionId: Int get() = R.id.action_to_generateFashionFragment
    override val arguments: Bundle get() {
        val result = Bundle()

        // Returning right after the put skips the Serializable check, so a class that is both
        // Parcelable and Serializable is written once, as Parcelable. A class that is neither
        // gives an empty Bundle.
        if (Parcelable::class.java.isAssignableFrom(StyleImgFashionItem::class.java)) {
            result.putParcelable("choose_style", chooseStyle as Parcelable?)
            return result
        }

        if (Serializable::class.java.isAssignableFrom(StyleImgFashionItem::class.java)) {
            result.putSerializable("choose_style", chooseStyle as Serializable?)
            return result
        }

        return result
    }
    override fun toString(): String =
        "ActionToGenerateFashionFragment(chooseStyle=" + chooseStyle + ")"
}
