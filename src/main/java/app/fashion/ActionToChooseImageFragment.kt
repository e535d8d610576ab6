/*
 * Builds the navigation direction to the image-choosing screen, carrying an optional style item
 * and an optional category. NavController uses actionId to find the destination and arguments to
 * fill its Bundle. ChooseImageFragmentArgs.fromBundle reads the same keys back.
 */
package app.fashion

import android.os.Bundle
import android.os.Parcelable
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionCategory
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionItem
import java.io.Serializable

data class ActionToChooseImageFragment(
    val chooseStyle: StyleImgFashionItem?,

    val category: StyleImgFashionCategory?
) : androidx.navigation.NavDirections {
    override val actionId: Int get() = R.id.action_to_chooseImageFragment
    override val arguments: Bundle get() {
        val result = Bundle()

        // The type test is on the declared class, not the value, so a null chooseStyle is still
        // stored under "choose_style" as a null entry. If the class were neither Parcelable nor
        // Serializable, the key would be left out.
        if (Parcelable::class.java.isAssignableFrom(StyleImgFashionItem::class.java)) {
            result.putParcelable("choose_style", chooseStyle as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(StyleImgFashionItem::class.java)) {
            result.putSerializable("choose_style", chooseStyle as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(StyleImgFashionCategory::class.java)) {
            result.putParcelable("category", category as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(StyleImgFashionCategory::class.java)) {
            result.putSerializable("category", category as Serializable?)
        }

        return result
    }
    override fun toString(): String =
        "ActionToChooseImageFragment(chooseStyle=" + chooseStyle + ", category=" + category + ")"
}
