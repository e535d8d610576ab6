/*
 * Holds the fail-result video screen's two navigation arguments and rebuilds them from a Bundle.
 * fromBundle reads each key only when present, so a missing key keeps the defaults of false and
 * null.
 */
package com.brivaza.global.alledor.ui.main.videonew.result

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
            var isFromVideoNew: Boolean = false
            // Set before any read so the bundle can unmarshal a stored StyleBraraRelItem with this
            // app's class loader.
            bundle.setClassLoader(ResultFailVideoFragmentArgs::class.java.classLoader)
            if (bundle.containsKey("is_from_video_new")) {
                isFromVideoNew = bundle.getBoolean("is_from_video_new")
            }
            var chooseStyle: StyleBraraRelItem? = null
            if (bundle.containsKey("choose_style")) {
                // The check is on the declared class, not the stored value, so it gives the same
                // answer on every call.
                if (Parcelable::class.java.isAssignableFrom(StyleBraraRelItem::class.java) || Serializable::class.java.isAssignableFrom(
                                StyleBraraRelItem::class.java)) {
                    // The nullable cast lets a key stored with a null value come back as null.
                    chooseStyle = bundle.get("choose_style") as StyleBraraRelItem?
                } else {
                    throw UnsupportedOperationException(StyleBraraRelItem::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            return ResultFailVideoFragmentArgs(isFromVideoNew, chooseStyle)
        }
    }
}
