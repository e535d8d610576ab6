/*
 * Wraps the chosen VideoHistoryModel for the video history detail screen's navigation and restores
 * it from a Bundle.
 */
package com.brivaza.global.alledor.ui.main.history

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import com.brivaza.global.alledor.domain.entity.local.VideoHistoryModel

/**
 * Arguments of the video history detail screen: the "video" put by
 * HistoryFragmentDirections.actionNavHistoryToDetailVideoHistoryFragment.
 */
data class DetailVideoHistoryFragmentArgs(
    val video: VideoHistoryModel
) : NavArgs {

    /**
     * Stored under the same "video" key that fromBundle reads.
     */
    fun toBundle(): Bundle = Bundle().apply { putParcelable("video", video) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailVideoHistoryFragmentArgs {
            bundle.setClassLoader(DetailVideoHistoryFragmentArgs::class.java.classLoader)
            // BundleCompat uses the typed lookup where the platform offers it; a missing or null
            // video throws IllegalArgumentException.
            val video = BundleCompat.getParcelable(bundle, "video", VideoHistoryModel::class.java)
                ?: throw IllegalArgumentException("Required argument \"video\" is missing or null")
            return DetailVideoHistoryFragmentArgs(video)
        }
    }
}
