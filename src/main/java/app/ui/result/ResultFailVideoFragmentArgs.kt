/*
 * Rebuilds the failed-video result screen's arguments from a Bundle. Each absent key falls back to
 * the constructor default: false for the flag and null for the chosen style.
 */
package app.ui.result

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem

import java.io.Serializable

data class ResultFailVideoFragmentArgs(
    val isFromVideoNew: Boolean = false,
    val chooseStyle: StyleBraraRelItem? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResultFailVideoFragmentArgs {
            // Setting the class loader before any read lets the bundle unparcel StyleBraraRelItem
            // using this app's classes.
            bundle.classLoader = ResultFailVideoFragmentArgs::class.java.classLoader
            val isFromVideoNew = if (bundle.containsKey("is_from_video_new")) {
                bundle.getBoolean("is_from_video_new")
            } else {
                false
            }
            val chooseStyle = if (bundle.containsKey("choose_style")) {
                // A present key whose type is neither Parcelable nor Serializable throws. A stored
                // null yields null, and a value of another type makes the cast throw
                // ClassCastException.
                if (!Parcelable::class.java.isAssignableFrom(StyleBraraRelItem::class.java) && !Serializable::class.java.isAssignableFrom(StyleBraraRelItem::class.java)) {
                    throw UnsupportedOperationException("${StyleBraraRelItem::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                bundle.get("choose_style") as StyleBraraRelItem?
            } else {
                null
            }
            return ResultFailVideoFragmentArgs(isFromVideoNew, chooseStyle)
        }
    }
}
