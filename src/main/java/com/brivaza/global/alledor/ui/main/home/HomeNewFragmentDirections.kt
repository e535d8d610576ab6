/*
 * Packs the arguments for the move from the home screen to the preview screen. The style array
 * goes into a Bundle under "list" and the chosen index goes under "position", and actionId names
 * the graph action to follow.
 */
package com.brivaza.global.alledor.ui.main.home

import android.os.Bundle
import androidx.navigation.NavDirections
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.data.dto.home.StyleHome

class HomeNewFragmentDirections {

    data class ActionNavigationHomeToPreviewFragment(
        val list: Array<StyleHome>,
        val position: Int
    ) : NavDirections {

        override val actionId: Int
            get() = R.id.action_navigation_home_to_previewFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putParcelableArray("list", list)
                result.putInt("position", position)
                return result
            }

        /**
         * Overridden because a data class would compare the array by reference. With
         * contentEquals, two directions with equal elements and the same position are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionNavigationHomeToPreviewFragment) return false

            if (!list.contentEquals(other.list)) return false
            if (position != other.position) return false

            return true
        }

        override fun hashCode(): Int {
            // Kept consistent with equals. For example, a list hashing to 5 with position 2 gives
            // 31*5+2 = 157.
            var result = list.contentHashCode()
            result = 31 * result + position
            return result
        }
    }

    companion object
}
