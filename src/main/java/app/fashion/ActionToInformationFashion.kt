/*
 * Navigation directions that carry a chosen fashion style item to the information fashion
 * destination. The item is packed into a Bundle as Parcelable or Serializable, depending on which
 * one its class implements.
 */
package app.fashion

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionCategory
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionItem
import java.io.Serializable

data class ActionToInformationFashion(val chooseStyle: StyleImgFashionItem?) : NavDirections {
    override val actionId: Int
        get() = R.id.action_to_informationFashionFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is on the class, not the instance, so a null chooseStyle is still stored
            // under choose_style with that type. If the class implements neither interface, no
            // choose_style entry is written.
            if (Parcelable::class.java.isAssignableFrom(StyleImgFashionItem::class.java)) {
                result.putParcelable("choose_style", this.chooseStyle as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(StyleImgFashionItem::class.java)) {
                result.putSerializable("choose_style", this.chooseStyle as Serializable?)
            }

            // The category key is always written with a null value, so the destination sees an
            // explicit null entry rather than a missing key.
            if (Parcelable::class.java.isAssignableFrom(StyleImgFashionCategory::class.java)) {
                result.putParcelable("category", null as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(StyleImgFashionCategory::class.java)) {
                result.putSerializable("category", null as Serializable?)
            }

            return result
        }

    // The category argument is always null, so it adds nothing to the hash
    override fun hashCode(): Int = (chooseStyle?.hashCode() ?: 0) * 31

    override fun toString(): String =
        "ActionToInformationFashionFragment(chooseStyle=" + chooseStyle + ", category=null)"
}
