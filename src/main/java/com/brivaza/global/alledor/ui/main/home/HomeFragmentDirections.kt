/*
 * Builds the NavDirections that the home screen uses to open the preview, settings and
 * image-to-image screens. The companion factories are the entry points. The settings action
 * carries no arguments, while the other two return the data classes below. Their arguments getter
 * packs their fields into a fresh Bundle under fixed string keys.
 */
package com.brivaza.global.alledor.ui.main.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.data.dto.home.StyleHome
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgCategory
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only way in, and nothing here
 * creates an instance.
 */
class HomeFragmentDirections private constructor() {

    companion object {

        /**
         * The array is stored by reference, not copied, so a change made to it before navigation
         * shows up in the Bundle.
         */
        fun actionNavigationHomeToPreviewFragment(
            list: Array<StyleHome>,
            position: Int
        ): NavDirections {
            return ActionNavigationHomeToPreviewFragment(list, position)
        }

        fun actionNavHomeToSettingFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_nav_home_to_settingFragment)
        }

        /**
         * Both arguments default to null, so home can open the image-to-image screen with no style
         * or category chosen in advance.
         */
        fun actionNavHomeToImgToImgFragment1(
            chooseStyle: StyleImgToImgItem? = null,
            category: StyleImgToImgCategory? = null
        ): NavDirections {
            return ActionNavHomeToImgToImgFragment1(chooseStyle, category)
        }


    }

    /**
     * Kotlin data classes compare array properties by reference, so equals and hashCode below are
     * written by hand to compare array contents. Two directions built from separate but equal
     * arrays are then equal.
     */
    data class ActionNavigationHomeToPreviewFragment(
        val list: Array<StyleHome>,
        val position: Int,
    ) : NavDirections {
        override val arguments: Bundle
            get() {
                // A new Bundle is built on each read, so it reflects the field values at that
                // moment.
                val result = Bundle()
                // putParcelableArray takes an array of Parcelable, so this compiles only while
                // StyleHome implements Parcelable.
                result.putParcelableArray("list", this.list)
                result.putInt("position", this.position)
                return result
            }

        override val actionId: Int = R.id.action_navigation_home_to_previewFragment

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionNavigationHomeToPreviewFragment) return false

            if (!list.contentEquals(other.list)) return false
            if (position != other.position) return false

            return true
        }

        override fun hashCode(): Int {
            // Example: with a list whose content hash is 10 and a position of 2, the result is 31
            // * 10 + 2 = 312, the same as for any other instance with equal elements and index.
            var result = list.contentHashCode()
            result = 31 * result + position.hashCode()
            return result
        }
    }

    data class ActionNavHomeToImgToImgFragment1(
        val chooseStyle: StyleImgToImgItem? = null,
        val category: StyleImgToImgCategory? = null,
    ) : NavDirections {
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The check looks at the declared class, not at the value, so a null chooseStyle
                // is still stored under the key as null. If the class were neither Parcelable nor
                // Serializable, the key would be left out of the Bundle.
                if (Parcelable::class.java.isAssignableFrom(StyleImgToImgItem::class.java)) {
                    result.putParcelable("choose_style", this.chooseStyle as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(StyleImgToImgItem::class.java)
                ) {
                    result.putSerializable(
                        "choose_style",
                        this.chooseStyle as Serializable?
                    )
                }
                // The same rule applies as for chooseStyle: the declared class picks the put
                // method, and a null value is stored as null.
                if (Parcelable::class.java.isAssignableFrom(StyleImgToImgCategory::class.java)) {
                    result.putParcelable("category", this.category as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(StyleImgToImgCategory::class.java)
                ) {
                    result.putSerializable("category", this.category as Serializable?)
                }
                return result
            }

        override val actionId: Int = R.id.action_nav_home_to_img_to_img_fragment_1

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionNavHomeToImgToImgFragment1) return false

            if (chooseStyle != other.chooseStyle) return false
            if (category != other.category) return false

            return true
        }

        override fun hashCode(): Int {
            // A null field counts as 0, so an instance with both fields null hashes to 31 * 0 + 0
            // = 0.
            var result = chooseStyle?.hashCode() ?: 0
            result = 31 * result + (category?.hashCode() ?: 0)
            return result
        }
    }
}
