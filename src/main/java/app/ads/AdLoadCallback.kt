/*
 * Adapts ad-load results to one of three behaviours chosen by the constructor, which fixes a mode
 * and stores two values typed Any whose meaning depends on that mode. Modes 0 and 1 keep two
 * lambdas and run one of them after the base callback. Mode 2 keeps an ad holder and a container,
 * logs each outcome, and either shows the held native ad in the container or empties it. The casts
 * in each handler rely on the mode matching what the constructor stored.
 */
package app.ads

import android.widget.FrameLayout
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import analytics.Analytics
import kotlin.jvm.internal.Ref

class AdLoadCallback : LoadAdsCallback {

  /**
   * 0 comes from the constructor taking a type, 1 from the two-lambda constructor and 2 from the
   * one taking a binding and container; the value never changes after construction.
   */
  private val mode: Int
  private val onLoadSuccess: Any
  private val onLoadFailed: Any

  constructor(
    type: String,
    onLoadSuccess: () -> Unit,
    onLoadFailed: () -> Unit
  ) {
    mode = 0
    this.onLoadSuccess = onLoadSuccess
    this.onLoadFailed = onLoadFailed
  }

  constructor(onLoadSuccess: () -> Unit, onLoadFailed: () -> Unit) {
    mode = 1
    this.onLoadSuccess = onLoadSuccess
    this.onLoadFailed = onLoadFailed
  }

  constructor(
    onLoadSuccess: () -> Any?,
    binding: Ref.ObjectRef<*>,
    nativeAdContainerSqureSplash: FrameLayout,
    onLoadFailed: () -> Any?
  ) {
    // The two function arguments are not stored. Mode 2 keeps only the binding and the
    // container.
    mode = 2
    // In mode 2 this field holds the Ref whose element is read as NativeAds on success, and the
    // other field holds the FrameLayout.
    this.onLoadSuccess = binding
    this.onLoadFailed = nativeAdContainerSqureSplash
  }

  override fun onLoadFailed(mess: String?) {
    when (mode) {
      0 -> {
        super.onLoadFailed(mess)
        (onLoadFailed as () -> Unit).invoke()
      }
      1 -> {
        super.onLoadFailed(mess)
        (onLoadSuccess as () -> Unit).invoke()
      }
      else -> {
        super.onLoadFailed(mess)
        Analytics.log("SplashScreen :onLoadFailed fail  mess $mess: ")
        (onLoadFailed as FrameLayout).removeAllViews()
      }
    }
  }

  override fun onLoadSuccess(status: Boolean?) {
    when (mode) {
      0 -> {
        super.onLoadSuccess(status)
        (onLoadSuccess as () -> Unit).invoke()
      }
      1 -> {
        super.onLoadSuccess(status)
        (onLoadFailed as () -> Unit).invoke()
      }
      else -> {
        super.onLoadSuccess(status)
        Analytics.log("SplashScreen :onLoadSuccess ")
        // If the ref holds null, nothing is shown and the container stays as it is.
        val native = (onLoadSuccess as Ref.ObjectRef<*>).element as NativeAds<*>?
        native?.showAds(onLoadFailed as FrameLayout)
      }
    }
  }
}
