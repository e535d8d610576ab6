/*
 * Builds navigation actions for the video-new screens: each nested class pairs a fixed action id
 * with a Bundle of its arguments, built fresh on every read of arguments. The two actions out of
 * video generation always add is_from_video_new as true. Any style or category is stored under a
 * fixed key as Parcelable if its class implements Parcelable, else as Serializable, else not at
 * all. equals and hashCode look only at the passed arguments, so two actions built from equal
 * values count as the same.
 */
package com.brivaza.global.alledor.ui.main.videonew

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.data.dto.home.style.BaseStyleCategory
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem

import java.io.Serializable

class VideoNewFragmentDirections() {
    class ActionFragmentGenerateVideoToFragmentResultVideoFail(val chooseStyle:
    StyleBraraRelItem) : NavDirections {
        /**
         * Constant true, so it never tells two instances apart; it is still written to the Bundle
         * and mixed into hashCode.
         */
        val isFromVideoNew: Boolean = true

        override val actionId: Int =
            R.id.action_fragment_generate_video_to_fragment_result_video_fail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("is_from_video_new", this.isFromVideoNew)
                // The check is on the declared class, not the value, so the branch is fixed for
                // the StyleBraraRelItem type; if it implements neither interface, choose_style is
                // left out of the Bundle.
                if (Parcelable::class.java.isAssignableFrom(StyleBraraRelItem::class.java)) {
                    result.putParcelable("choose_style", this.chooseStyle as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(StyleBraraRelItem::class.java)) {
                    result.putSerializable("choose_style", this.chooseStyle as Serializable)
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Only chooseStyle decides equality, since isFromVideoNew is the same for every
            // instance.
            if (other == null || other !is ActionFragmentGenerateVideoToFragmentResultVideoFail)
                return false
            if (chooseStyle != other.chooseStyle) return false

            return true
        }

        override fun hashCode(): Int {
            // Boolean true hashes to 1231, so the result is 31 * 1231 + chooseStyle.hashCode(),
            // that is 38161 plus the style's hash.
            var result = isFromVideoNew.hashCode()
            result = 31 * result + chooseStyle.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionFragmentGenerateVideoToFragmentResultVideoFail(isFromVideoNew=${this.isFromVideoNew}, chooseStyle=${this.chooseStyle})"
        }
    }

    /**
     * Carries no caller data; only the constant flag goes into the Bundle.
     */
    class ActionFragmentGenerateVideoToFragmentResultVideoSuccess() : NavDirections {
        val isFromVideoNew: Boolean = true

        override val actionId: Int =
            R.id.action_fragment_generate_video_to_fragment_result_video_success

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("is_from_video_new", this.isFromVideoNew)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Any two instances are equal, matching the hashCode below, which is always 1231.
            if (other == null || other !is ActionFragmentGenerateVideoToFragmentResultVideoSuccess) return false

            return true
        }

        override fun hashCode(): Int {
            return isFromVideoNew.hashCode()
        }

        override fun toString(): String {
            return "ActionFragmentGenerateVideoToFragmentResultVideoSuccess(isFromVideoNew=${this.isFromVideoNew})"
        }
    }

    /**
     * Both arguments may be null; when the class check passes, a null is still written under its
     * key.
     */
    class ActionNavVideoNewToInformationFragment(
        val chooseStyle: StyleBraraRelItem?,
        val category: BaseStyleCategory.StyleBraraRelCategory?
    ) : NavDirections {
        override val actionId: Int = R.id.action_nav_video_new_to_information_fragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(StyleBraraRelItem::class.java)) {
                    result.putParcelable("choose_style", this.chooseStyle as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(StyleBraraRelItem::class.java)) {
                    result.putSerializable("choose_style", this.chooseStyle as Serializable?)
                }
                // Same class-based choice as for choose_style, made separately for the category
                // type.
                if (Parcelable::class.java.isAssignableFrom(BaseStyleCategory.StyleBraraRelCategory::class.java)) {
                    result.putParcelable("category", this.category as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(BaseStyleCategory.StyleBraraRelCategory::class.java)) {
                    result.putSerializable("category", this.category as Serializable?)
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionNavVideoNewToInformationFragment) return false
            if (chooseStyle != other.chooseStyle) return false
            if (category != other.category) return false

            return true
        }

        override fun hashCode(): Int {
            // Nulls hash as 0, so with both null the hash is 0 and with only category set it is
            // category.hashCode().
            var result = chooseStyle?.hashCode() ?: 0
            result = 31 * result + (category?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ActionNavVideoNewToInformationFragment(chooseStyle=${this.chooseStyle}, category=${this.category})"
        }
    }

    companion object
}
