/*
 * Puts the chosen ImageLocal into a Bundle and reads it back as a typed Parcelable.
 */
package com.brivaza.global.alledor.ui.main.history

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import com.brivaza.global.alledor.domain.entity.local.ImageLocal

/**
 * Arguments of the image history detail screen: the "image" put by
 * HistoryFragmentDirections.actionNavHistoryToDetailHistoryFragment.
 */
data class DetailImageHistoryFragmentArgs(
    val image: ImageLocal
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putParcelable("image", image) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailImageHistoryFragmentArgs {
            // Setting this class loader lets the bundle rebuild the ImageLocal when it is
            // unparcelled.
            bundle.setClassLoader(DetailImageHistoryFragmentArgs::class.java.classLoader)
            // A missing or null image throws IllegalArgumentException, so fromBundle never returns
            // without an image.
            val image = BundleCompat.getParcelable(bundle, "image", ImageLocal::class.java)
                ?: throw IllegalArgumentException("Required argument \"image\" is missing or null")
            return DetailImageHistoryFragmentArgs(image)
        }
    }
}
