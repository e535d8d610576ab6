/*
 * Navigation direction to the fashion information screen for callers that have no category. It
 * writes the chosen style the same way as the with-category variant. It always puts an explicit
 * null under "category", so the reader sees the key but gets no value.
 */
package app.fashion

import android.os.Bundle
import android.os.Parcelable
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionCategory
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionItem
import java.io.Serializable

data class ActionToInformationFashionWithoutCategory(
    val chooseStyle: StyleImgFashionItem?
) : androidx.navigation.NavDirections {
    override val actionId: Int get() = R.id.action_to_informationFashionFragment
    override val arguments: Bundle get() {
        val result = Bundle()

        if (Parcelable::class.java.isAssignableFrom(StyleImgFashionItem::class.java)) {
            result.putParcelable("choose_style", chooseStyle as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(StyleImgFashionItem::class.java)) {
            result.putSerializable("choose_style", chooseStyle as Serializable?)
        }

        // This action never carries a category
        if (Parcelable::class.java.isAssignableFrom(StyleImgFashionCategory::class.java)) {
            // Writing null instead of omitting the key makes containsKey("category") true on the
            // receiving side. fromBundle then casts the null entry and ends up with a null
            // category.
            result.putParcelable("category", null)
        } else if (Serializable::class.java.isAssignableFrom(StyleImgFashionCategory::class.java)) {
            result.putSerializable("category", null)
        }

        return result
    }
    /**
     * The hash covers chooseStyle only, multiplied by 31; a null style gives 0.
     */
    override fun hashCode(): Int = (chooseStyle?.hashCode() ?: 0) * 31
    override fun toString(): String =
        "ActionToInformationFashionFragment(chooseStyle=" + chooseStyle + ", category=" + "null" + ")"
}
