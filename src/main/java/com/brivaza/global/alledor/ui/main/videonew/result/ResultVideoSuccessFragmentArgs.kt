/*
 * Holds the one flag passed to the successful-video result screen and rebuilds it from a
 * navigation Bundle. Equality, hash code and text form all depend only on that flag.
 */
package com.brivaza.global.alledor.ui.main.videonew.result

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.navigation.NavArgs

data class ResultVideoSuccessFragmentArgs(
  @get:JvmName("isFromVideoNew")
  public val isFromVideoNew: Boolean,
) : NavArgs {
  @CallSuper
  public override fun hashCode(): Int {
    return isFromVideoNew.hashCode()
  }

  @CallSuper
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as ResultVideoSuccessFragmentArgs

    if (isFromVideoNew != other.isFromVideoNew) return false

    return true
  }

  @CallSuper
  public override fun toString(): String =
      "ResultVideoSuccessFragmentArgs(isFromVideoNew=$isFromVideoNew)"

  public companion object {
    @JvmStatic
    @JvmName("fromBundle")
    public fun fromBundle(bundle: Bundle): ResultVideoSuccessFragmentArgs {
      bundle.classLoader = ResultVideoSuccessFragmentArgs::class.java.classLoader
      val __isFromVideoNew : Boolean
      // A missing key and a stored false both give false, so callers that omit the argument get
      // the same result as passing false.
      if (bundle.containsKey("is_from_video_new")) {
        __isFromVideoNew = bundle.getBoolean("is_from_video_new")
      } else {
        __isFromVideoNew = false
      }
      return ResultVideoSuccessFragmentArgs(__isFromVideoNew)
    }
  }
}
