/*
 * Defines the two navigation actions that leave the video generation screen, one to the success
 * result and one to the failure result. Each action packs its constructor values into a fresh
 * Bundle under the keys the target screens read. Each also compares by those values, so equal
 * actions hash equally.
 */
package com.brivaza.global.alledor.ui.main.videonew

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem
import java.io.Serializable

class GenerateVideoFragmentDirections private constructor() {
    class ActionFragmentGenerateVideoToFragmentResultVideoSuccess(val isFromVideoNew: Boolean) :
        NavDirections {

        override val actionId: Int
            get() {
                return R.id.action_fragment_generate_video_to_fragment_result_video_success
            }

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("is_from_video_new", this.isFromVideoNew)
                return result
            }

        override fun toString(): String {
            return "ActionFragmentGenerateVideoToFragmentResultVideoSuccess(isFromVideoNew=" + this.isFromVideoNew + ")"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is GenerateVideoFragmentDirections.ActionFragmentGenerateVideoToFragmentResultVideoSuccess) {
                return false
            } else if (this.isFromVideoNew != other.isFromVideoNew) {
                return false
            } else {
                return true
            }
        }

        override fun hashCode(): Int {
            return this.isFromVideoNew.hashCode()
        }
    }

    /**
     * Carries the source flag plus the optional chosen style, stored under the choose_style key
     * that BraraRelFragmentArgs and InformationFragmentArgs also read.
     */
    class ActionFragmentGenerateVideoToFragmentResultFail(
        val isFromVideoNew: Boolean,
        val chooseStyle: StyleBraraRelItem?
    ) : NavDirections {

        override val actionId: Int
            get() {
                return R.id.action_fragment_generate_video_to_fragment_result_fail
            }

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("is_from_video_new", this.isFromVideoNew)
                // Uses putParcelable when the item type is Parcelable and putSerializable
                // otherwise; if the type is neither, choose_style is left out of the Bundle and
                // only the flag is sent.
                if (Parcelable::class.java.isAssignableFrom(StyleBraraRelItem::class.java)) {
                    // A null chooseStyle is still stored under the key, so a reader sees the key
                    // as present with a null value.
                    result.putParcelable("choose_style", this.chooseStyle as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(StyleBraraRelItem::class.java)) {
                    result.putSerializable("choose_style", this.chooseStyle as Serializable?)
                }

                return result
            }

        /**
         * Two actions are equal only when both the flag and chooseStyle match, with chooseStyle
         * compared through its own equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is GenerateVideoFragmentDirections.ActionFragmentGenerateVideoToFragmentResultFail) {
                return false
            } else if (this.isFromVideoNew != other.isFromVideoNew) {
                return false
            } else {
                return this.chooseStyle == other.chooseStyle
            }
        }

        /**
         * Multiplies the flag hash by 31 and adds the style hash, using 0 for a null style, which
         * keeps it consistent with equals.
         */
        override fun hashCode(): Int {
            var result = this.isFromVideoNew.hashCode() * 31
            result = result + (this.chooseStyle?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ActionFragmentGenerateVideoToFragmentResultFail(isFromVideoNew=" + this.isFromVideoNew + ", chooseStyle=" + this.chooseStyle + ")"
        }
    }

    companion object
}
