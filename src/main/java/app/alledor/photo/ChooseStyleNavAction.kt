/*
 * Navigation directions that carry a chosen style and its category to the image-to-image screen
 * through a fixed action id. The bundle is rebuilt on every read of arguments, from the two
 * nullable fields.
 */
package app.alledor.photo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.data.dto.home.style.BaseStyleCategory
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import java.io.Serializable

data class ChooseStyleNavAction(
    val chooseStyle: StyleImgToImgItem?,
    val category: BaseStyleCategory.StyleImgToImgCategory?,
) : NavDirections {
    override val actionId: Int = R.id.action_nav_home_to_fragment_img_to_img_1

    /**
     * The casts are unchecked because each branch is picked by a runtime class check, not by the
     * compiler.
     */
    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
        get() = Bundle().apply {
            // Parcelable is tried before Serializable, so a type implementing both is stored as a
            // Parcelable. If it implements neither, the "choose_style" key is left out of the
            // bundle entirely.
            if (Parcelable::class.java.isAssignableFrom(StyleImgToImgItem::class.java)) {
                // A null chooseStyle passes the cast and is stored as a null value under the key.
                putParcelable("choose_style", this@ChooseStyleNavAction.chooseStyle as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(StyleImgToImgItem::class.java)) {
                putSerializable("choose_style", this@ChooseStyleNavAction.chooseStyle as Serializable?)
            }
            // The category follows the same rule under the "category" key, independently of how
            // the style was stored.
            if (Parcelable::class.java.isAssignableFrom(BaseStyleCategory.StyleImgToImgCategory::class.java)) {
                putParcelable("category", this@ChooseStyleNavAction.category as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BaseStyleCategory.StyleImgToImgCategory::class.java)) {
                putSerializable("category", this@ChooseStyleNavAction.category as Serializable?)
            }
        }

    /**
     * The text uses the action's name rather than the class name, followed by both fields.
     */
    override fun toString(): String =
        "ActionNavHomeToFragmentImgToImg1(chooseStyle=$chooseStyle, category=$category)"
}
