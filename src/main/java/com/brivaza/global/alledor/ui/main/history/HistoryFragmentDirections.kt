/*
 * Builds navigation directions from the history screen to either the image detail or the video
 * detail destination, and each direction wraps one model object in a Bundle. The arguments getter
 * decides at run time how the model travels: it checks which interface the model's class
 * implements and then uses putParcelable or putSerializable. The companion functions are the entry
 * points, and they return these directions as NavDirections.
 */
package com.brivaza.global.alledor.ui.main.history

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.domain.entity.local.ImageLocal
import com.brivaza.global.alledor.domain.entity.local.VideoHistoryModel
import java.io.Serializable

class HistoryFragmentDirections private constructor() {
  data class ActionNavHistoryToDetailHistoryFragment(
    val image: ImageLocal
  ) : NavDirections {
    override val actionId: Int = R.id.action_nav_history_to_detailHistoryFragment

    override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        // Parcelable is tested first, so a class that implements both interfaces goes through
        // putParcelable under the key "image".
        if (Parcelable::class.java.isAssignableFrom(ImageLocal::class.java)) {
          result.putParcelable("image", this.image as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ImageLocal::class.java)) {
          result.putSerializable("image", this.image as Serializable)
        } else {
          // This is reached only if ImageLocal implements neither interface. The exception appears
          // when navigation reads arguments, not when the direction object is created.
          throw UnsupportedOperationException(ImageLocal::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class ActionNavHistoryToDetailVideoHistoryFragment(
    val video: VideoHistoryModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_nav_history_to_detailVideoHistoryFragment

    override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        // The check order is the same as for images, with the key "video"; a model that implements
        // neither interface throws here in the same way.
        if (Parcelable::class.java.isAssignableFrom(VideoHistoryModel::class.java)) {
          result.putParcelable("video", this.video as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VideoHistoryModel::class.java)) {
          result.putSerializable("video", this.video as Serializable)
        } else {
          throw UnsupportedOperationException(VideoHistoryModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionNavHistoryToDetailHistoryFragment(image: ImageLocal): NavDirections =
        ActionNavHistoryToDetailHistoryFragment(image)

    fun actionNavHistoryToDetailVideoHistoryFragment(video: VideoHistoryModel): NavDirections =
        ActionNavHistoryToDetailVideoHistoryFragment(video)
  }
}
