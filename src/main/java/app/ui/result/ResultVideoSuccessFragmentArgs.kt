/*
 * Rebuilds the success screen's arguments from a Bundle. A missing is_from_video_new key gives
 * false, the same as the constructor default.
 */
package app.ui.result

import android.os.Bundle

import androidx.navigation.NavArgs

data class ResultVideoSuccessFragmentArgs(
    val isFromVideoNew: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResultVideoSuccessFragmentArgs {
            // Sets the class loader before reading, as the other generated argument readers do.
            bundle.classLoader = ResultVideoSuccessFragmentArgs::class.java.classLoader
            return ResultVideoSuccessFragmentArgs(
                isFromVideoNew = if (bundle.containsKey("is_from_video_new")) {
                    bundle.getBoolean("is_from_video_new")
                } else {
                    false
                }
            )
        }
    }
}
