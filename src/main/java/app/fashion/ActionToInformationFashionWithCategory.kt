/*
 * Navigation direction to the fashion information screen that carries both the chosen style and
 * its category. Its Bundle uses "choose_style" and "category", the same keys
 * FashionInformationFragmentArgs.fromBundle reads.
 */
package app.fashion

import android.os.Bundle
import android.os.Parcelable
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionCategory
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionItem
import java.io.Serializable

data class ActionToInformationFashionWithCategory(
    val chooseStyle: StyleImgFashionItem?,

    val category: StyleImgFashionCategory?
) : androidx.navigation.NavDirections {
    /**
     * Shares this action id with ActionToInformationFashionWithoutCategory, so both reach the same
     * destination and differ only in what goes under "category".
     */
    override val actionId: Int get() = R.id.action_to_informationFashionFragment
    override val arguments: Bundle get() {
        val result = Bundle()

        if (Parcelable::class.java.isAssignableFrom(StyleImgFashionItem::class.java)) {
            result.putParcelable("choose_style", chooseStyle as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(StyleImgFashionItem::class.java)) {
            result.putSerializable("choose_style", chooseStyle as Serializable?)
        }
        // Each key has its own if/else chain, so style and category are written independently. A
        // null category still produces a "category" entry holding null.
        if (Parcelable::class.java.isAssignableFrom(StyleImgFashionCategory::class.java)) {
            result.putParcelable("category", category as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(StyleImgFashionCategory::class.java)) {
            result.putSerializable("category", category as Serializable?)
        }

        return result
    }
    override fun toString(): String =
        "ActionToInformationFashionFragment(chooseStyle=" + chooseStyle + ", category=" + category + ")"
}
