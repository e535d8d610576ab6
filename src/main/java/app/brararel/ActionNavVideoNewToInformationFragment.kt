/*
 * Builds the navigation action to the information destination, carrying an optional style item and
 * category under the choose_style and category keys that InformationFragmentArgs.fromBundle reads
 * back. Nothing is cached: each read of arguments makes a new Bundle.
 */
package app.brararel

import android.os.Bundle
import android.os.Parcelable
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.data.dto.home.style.BaseStyleCategory
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem
import java.io.Serializable
import androidx.navigation.NavDirections

data class ActionNavVideoNewToInformationFragment(
    val chooseStyle:StyleBraraRelItem?,
    val category:BaseStyleCategory.StyleBraraRelCategory?,
): NavDirections{
    override val actionId = R.id.action_nav_video_new_to_information_fragment

    override val arguments: Bundle
        get() {
            var __result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(StyleBraraRelItem::class.java)) {
                __result.putParcelable("choose_style",this.chooseStyle as Parcelable? )
            } else if (Serializable::class.java.isAssignableFrom(StyleBraraRelItem::class.java)) {
                __result.putSerializable("choose_style",this.chooseStyle as Serializable? )
            }
            if (Parcelable::class.java.isAssignableFrom(BaseStyleCategory.StyleBraraRelCategory::class.java)) {
                // category goes in without a cast, so its type must already be Parcelable for this
                // to compile, which also means this branch is the one taken.
                __result.putParcelable("category",this.category)
            } else if (Serializable::class.java.isAssignableFrom(BaseStyleCategory.StyleBraraRelCategory::class.java)) {
                __result.putSerializable("category",this.category as Serializable?)
            }
            return __result
        }
}
