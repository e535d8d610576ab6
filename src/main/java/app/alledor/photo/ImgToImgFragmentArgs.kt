/*
 * Navigation arguments for the image-to-image screen, rebuilt from a Bundle. They hold a chosen
 * style and a category, and each is null when its key is absent.
 */
package app.alledor.photo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.brivaza.global.alledor.data.dto.home.style.BaseStyleCategory
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import java.io.Serializable

/**
 * Both fields default to null, so an empty argument set is valid.
 */
data class ImgToImgFragmentArgs(
    val chooseStyle: StyleImgToImgItem? = null,
    val category: BaseStyleCategory.StyleImgToImgCategory? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ImgToImgFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal the app's own Parcelable and
            // Serializable classes.
            bundle.classLoader = ImgToImgFragmentArgs::class.java.classLoader
            return ImgToImgFragmentArgs(
                if (bundle.containsKey("choose_style")) {
                    // The check tests the declared class, not the stored value, so it gives the
                    // same answer on every call. A type that is neither Parcelable nor
                    // Serializable throws whenever the key is present, even when its value is
                    // null.
                    if (Parcelable::class.java.isAssignableFrom(StyleImgToImgItem::class.java) || Serializable::class.java.isAssignableFrom(
                            StyleImgToImgItem::class.java
                        )
                    ) bundle.get("choose_style") as StyleImgToImgItem?
                    else throw UnsupportedOperationException(
                        StyleImgToImgItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                } else null,
                if (bundle.containsKey("category")) {
                    // Same rule for the category. A value of another type fails the cast with a
                    // ClassCastException.
                    if (Parcelable::class.java.isAssignableFrom(BaseStyleCategory.StyleImgToImgCategory::class.java) || Serializable::class.java.isAssignableFrom(
                            BaseStyleCategory.StyleImgToImgCategory::class.java
                        )
                    ) bundle.get("category") as BaseStyleCategory.StyleImgToImgCategory?
                    else throw UnsupportedOperationException(
                        BaseStyleCategory.StyleImgToImgCategory::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                } else null
            )
        }
    }
}
