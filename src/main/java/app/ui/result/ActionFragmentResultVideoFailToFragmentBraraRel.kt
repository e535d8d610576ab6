/*
 * Describes a navigation action from the failed-video result screen, identified by a generated
 * resource id, that carries an optional chosen style and a category that is always null. The
 * arguments getter builds a new Bundle on every read, so callers never share one instance.
 */
package app.ui.result

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.data.dto.home.style.BaseStyleCategory
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem

import java.io.Serializable

class ActionFragmentResultVideoFailToFragmentBraraRel(
    val chooseStyle: StyleBraraRelItem? = null
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_fragment_result_video_fail_to_fragment_img_to_video

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // The type checks choose putParcelable or putSerializable at run time; if
            // StyleBraraRelItem were neither, choose_style would be left out of the bundle.
            if (Parcelable::class.java.isAssignableFrom(StyleBraraRelItem::class.java)) {
                bundle.putParcelable("choose_style", chooseStyle as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(StyleBraraRelItem::class.java)) {
                bundle.putSerializable("choose_style", chooseStyle as Serializable?)
            }
            // Category is always written as null, under whichever put method its type supports, so
            // the key is still present for the destination to read.
            if (Parcelable::class.java.isAssignableFrom(BaseStyleCategory.StyleBraraRelCategory::class.java)) {
                bundle.putParcelable("category", null as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BaseStyleCategory.StyleBraraRelCategory::class.java)) {
                bundle.putSerializable("category", null as Serializable?)
            }
            return bundle
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is ActionFragmentResultVideoFailToFragmentBraraRel && chooseStyle == other.chooseStyle
    }

    override fun hashCode(): Int {
        // Category is fixed at null and adds nothing, so the hash is the style's hash times 31,
        // for example 2 gives 62, or 0 when no style is set.
        return (chooseStyle?.hashCode() ?: 0) * 31
    }

    override fun toString(): String {
        return "ActionFragmentResultVideoFailToFragmentBraraRel(chooseStyle=$chooseStyle, category=null)"
    }
}
