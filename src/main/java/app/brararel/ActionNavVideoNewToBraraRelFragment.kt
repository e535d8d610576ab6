/*
 * Describes the navigation action that opens the img_to_video destination with an optional style
 * item and category. Each read of arguments packs both into a new Bundle, under the keys that
 * BraraRelFragmentArgs.fromBundle reads back.
 */
package app.brararel

import android.os.Bundle
import android.os.Parcelable
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.data.dto.home.style.BaseStyleCategory
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem
import java.io.Serializable
import androidx.navigation.NavDirections

/**
 * Same argument layout as ActionNavVideoNewToInformationFragment, differing only in actionId. The
 * keys match BraraRelFragmentArgs.fromBundle.
 */
data class ActionNavVideoNewToBraraRelFragment(
    val chooseStyle:StyleBraraRelItem?,
    val category:BaseStyleCategory.StyleBraraRelCategory?,
) : NavDirections {
    override val actionId = R.id.action_nav_video_new_to_img_to_video_fragment

    override val arguments: Bundle
        get() {
            var __result = Bundle()
            // The check is on the declared class, not the value, so a null chooseStyle is still
            // stored under the key as null. If the class were neither Parcelable nor Serializable,
            // the key would be left out and fromBundle would yield null.
            if (Parcelable::class.java.isAssignableFrom(StyleBraraRelItem::class.java)) {
                __result.putParcelable("choose_style",this.chooseStyle as Parcelable? )
            } else if (Serializable::class.java.isAssignableFrom(StyleBraraRelItem::class.java)) {
                __result.putSerializable("choose_style",this.chooseStyle as Serializable? )
            }
            if (Parcelable::class.java.isAssignableFrom(BaseStyleCategory.StyleBraraRelCategory::class.java)) {
                __result.putParcelable("category",this.category)
            } else if (Serializable::class.java.isAssignableFrom(BaseStyleCategory.StyleBraraRelCategory::class.java)) {
                __result.putSerializable("category",this.category as Serializable?)
            }
            return __result
        }
}
