/*
 * Implements LoadAdsCallback for several ad kinds chosen by callbackType, where the three Any?
 * slots hold a different type in each kind and each branch casts them as it needs. Each branch
 * calls the matching super method and then acts on the containers, fragment or continuations its
 * slots carry. Types 0 and 1 put ads into FrameLayout containers tied to a BaseAdFragment, 2 and 3
 * run plain continuations, and any other type treats context as a log label. A slot holding the
 * wrong type for its branch fails with ClassCastException when that branch runs.
 */
package telverel

import android.app.Activity
import android.widget.FrameLayout
import com.google.ads.pro.callback.LoadAdsCallback
import analytics.Analytics
import com.google.ads.pro.manager.utils.Utils

class AdLoadCallback(
    private val callbackType: Int,
    adUnitId: String?,
    private val context: Any?,
    private val fragmentContext: Any?,
    private val onSuccess: Any?,
) : LoadAdsCallback() {

    /**
     * Takes callbackType last and leaves adUnitId null, while the other arguments keep their slot
     * order.
     */
    constructor(context: Any?, fragmentContext: Any?, onSuccess: Function<*>, callbackType: Int) :
            this(callbackType, null, context, fragmentContext, onSuccess)

    override fun onLoadFailed(errorMessage: String?) {
        when (callbackType) {
            // Banner
            0 -> {
                // Both casts run before super.onLoadFailed, so a slot of the wrong type throws
                // before the base class learns of the failure.
                val adsNativeContainer = context as FrameLayout
                val action = onSuccess as (Boolean) -> Unit
                super.onLoadFailed(errorMessage)
                val fragment = fragmentContext as BaseAdFragment<*>
                fragment.bannerAds?.destroyAds()
                fragment.bannerAds = null
                try {
                    adsNativeContainer.removeAllViews()
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // finally reports false to the caller even if clearing the container throws.
                    action(false)
                }
            }

            // Native
            1 -> {
                super.onLoadFailed(errorMessage)
                val fragment = fragmentContext as BaseAdFragment<*>
                // Clears the container stored on the fragment, not the context slot that the
                // success path clears.
                fragment.nativeAdContainer?.removeAllViews()
            }

            2 -> {
                super.onLoadFailed(errorMessage)
                // For type 2 the slots swap roles by outcome: failure reads the activity from
                // onSuccess and the continuation from fragmentContext, while success runs context.
                val activity = onSuccess as Activity
                runCatching {
                    // runCatching lets the continuation still run if dismissing the loading view
                    // throws.
                    Utils.dismissLoading(activity)
                }
                val action = fragmentContext as () -> Unit
                action()
            }

            3 -> {
                super.onLoadFailed(errorMessage)
                // The error message is passed on, and fragmentContext supplies the name used in
                // the log line.
                val next = onSuccess as (String?) -> Unit
                next(errorMessage)
                Analytics.log("load inter " + fragmentContext as String + " fail: " + errorMessage + " ")
            }

            else -> {
                super.onLoadFailed(errorMessage)
                Analytics.log("onLoadFailed: " + context as String + " errorMessage: " + errorMessage)
                val next = onSuccess as () -> Unit
                next()
            }
        }
    }

    override fun onLoadSuccess(ad: Boolean?) {
        when (callbackType) {
            // Banner
            0 -> {
                val adsNativeContainer = context as FrameLayout
                val action = onSuccess as (Boolean) -> Unit
                super.onLoadSuccess(ad)
                // Any exception from clearing or showing is ignored, and finally still reports
                // true.
                try {
                    adsNativeContainer.removeAllViews()
                    val fragment = fragmentContext as BaseAdFragment<*>
                    fragment.bannerAds?.showAds(adsNativeContainer)
                } catch (ignored: Exception) {
                } finally {
                    action(true)
                }
            }

            // Native
            1 -> {
                super.onLoadSuccess(ad)
                val adsNativeContainer = context as FrameLayout
                adsNativeContainer.removeAllViews()
                val fragment = fragmentContext as BaseAdFragment<*>
                // After the native ad is shown, the optional onSuccess callback runs, and a null
                // slot passes the nullable cast and is skipped.
                fragment.nativeAds?.showAds(adsNativeContainer)
                (onSuccess as (() -> Unit)?)?.invoke()
            }

            2 -> {
                super.onLoadSuccess(ad)
                val action = context as () -> Unit
                action.invoke()
            }

            3 -> {
                super.onLoadSuccess(ad)
                val next = context as () -> Unit
                next()
                // The log line is written only after the continuation has run.
                Analytics.log("load inter " + fragmentContext as String + " success")
            }

            else -> {
                super.onLoadSuccess(ad)
                Analytics.log("onLoadSuccess: " + context as String)
                // Unlike the failure path, success runs the continuation taken from
                // fragmentContext.
                val next = fragmentContext as () -> Unit
                next()
            }
        }
    }
}
