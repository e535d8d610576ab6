/*
 * Handles the result of an ad load in one of three ways chosen by kind, casting state and owner to
 * the types that kind expects. A mismatched pair throws ClassCastException. On failure every
 * branch clears the container, and the banner branches also destroy and null the held ad. On
 * success the ad held by the fragment or holder is shown in the container.
 */
package telverel

import android.widget.FrameLayout
import com.google.ads.pro.base.BannerAds
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import analytics.Analytics
import kotlin.jvm.internal.Ref

/**
 * Load callback shared by the ad loaders.
 * kind 0: fragment banner (state = id name, owner = fragment),
 * kind 1: banner with callbacks (state = banner holder, owner = failure callback),
 * otherwise: native ad (state = id name, owner = native holder).
 */
class BannerLoadCallback(
    private val kind: Int,
    private val container: FrameLayout,
    private val onDone: (() -> Unit)? = null,
    private val state: Any? = null,
    private val owner: Any? = null
) : LoadAdsCallback() {

    override fun onLoadFailed(message: String?) {
        when (kind) {
            // For kind 0, onDone runs here on failure but not in onLoadSuccess.
            0 -> {
                super.onLoadFailed(message)
                val id = state as String
                val frag = owner as BaseFragment<*>
                frag.bannerAds?.destroyAds()
                frag.bannerAds = null
                container.removeAllViews()
                onDone?.invoke()
                Analytics.log("load $id onLoadFailed: $message")
            }

            1 -> {
                super.onLoadFailed(message)
                val holder = state as Ref.ObjectRef<BannerAds<*>?>
                holder.element?.destroyAds()
                holder.element = null
                // Errors from clearing the container or from the failure callback are printed, not
                // rethrown.
                try {
                    container.removeAllViews()
                    (owner as (String) -> Unit)(message.toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            else -> {
                super.onLoadFailed(message)
                Analytics.log("load fail ${state as String}: $message")
                container.removeAllViews()
            }
        }
    }

    override fun onLoadSuccess(loaded: Boolean?) {
        when (kind) {
            0 -> {
                super.onLoadSuccess(loaded)
                Analytics.log("load ${state as String} onLoadSuccess")
                // Any error while showing the fragment's banner is ignored.
                try {
                    container.removeAllViews()
                    (owner as BaseFragment<*>).bannerAds?.showAds(container)
                } catch (_: Exception) {
                }
            }

            1 -> {
                super.onLoadSuccess(loaded)
                // If showing fails, the failure callback gets the exception's message and the ad
                // is destroyed, as it would be after a failed load.
                try {
                    container.removeAllViews()
                    (state as Ref.ObjectRef<BannerAds<*>?>).element?.showAds(container)
                    onDone?.invoke()
                } catch (e: Exception) {
                    (owner as (String) -> Unit)(e.message.toString())
                    container.removeAllViews()
                    val holder = state as Ref.ObjectRef<BannerAds<*>?>
                    holder.element?.destroyAds()
                    holder.element = null
                }
            }

            else -> {
                // For native ads, the ad is shown first, then onDone runs.
                super.onLoadSuccess(loaded)
                (owner as Ref.ObjectRef<NativeAds<*>?>).element?.showAds(container)
                Analytics.log("load success ${state as String}")
                onDone?.invoke()
            }
        }
    }
}
