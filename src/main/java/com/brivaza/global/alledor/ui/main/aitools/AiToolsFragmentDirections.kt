/*
 * Builds a navigation action that carries an optional fashion style item and category as Bundle
 * arguments. Each read of arguments uses reflection on the declared types to choose between
 * putParcelable and putSerializable. equals, hashCode and toString depend on both fields, which
 * gives the action value semantics.
 */
package com.brivaza.global.alledor.ui.main.aitools

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionCategory
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionItem
import java.io.Serializable

class AiToolsFragmentDirections {
    companion object {
    }

    class ActionToInformationFashionFragment(
        private val chooseStyle: StyleImgFashionItem? = null,
        private val category: StyleImgFashionCategory? = null
    ) : NavDirections {
        /**
         * Every instance reports 0 as its action id.
         */
        override val actionId: Int
            get() = 0

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check is on the declared class, not the value, so a null chooseStyle is
                // still written under its key as null. If the type is neither Parcelable nor
                // Serializable, the key is left out.
                if (Parcelable::class.java.isAssignableFrom(StyleImgFashionItem::class.java)) {
                    result.putParcelable("choose_style", this.chooseStyle as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(StyleImgFashionItem::class.java)) {
                    result.putSerializable("choose_style", this.chooseStyle as Serializable?)
                }

                // The category uses the same type-based choice, under the key "category".
                if (Parcelable::class.java.isAssignableFrom(StyleImgFashionCategory::class.java)) {
                    result.putParcelable("category", this.category as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(StyleImgFashionCategory::class.java)) {
                    result.putSerializable("category", this.category as Serializable?)
                }

                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is ActionToInformationFashionFragment) {
                return false
            } else {
                // Two actions are equal only when both the style item and the category are equal.
                if (this.chooseStyle != other.chooseStyle) {
                    return false
                } else {
                    return this.category == other.category
                }
            }
        }

        override fun hashCode(): Int {
            // A null field hashes as 0. For example, a style hash of 2 and a category hash of 5
            // give 31*2+5 = 67.
            var result = this.chooseStyle?.hashCode() ?: 0
            result = 31 * result + (this.category?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ActionToInformationFashionFragment(chooseStyle=${this.chooseStyle}, category=${this.category})"
        }
    }
}
