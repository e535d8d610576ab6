package app.ads

import android.app.Activity
import com.google.ads.pro.callback.ShowAdsCallback
import com.brivaza.global.alledor.util.logFirebase
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Show callback of an interstitial placed before a screen change. Whether the ad closes or
 * cannot be shown, onAdsClosed runs once on the UI thread; the latch is shared with the caller's
 * own fallback paths.
 */
class AdsCallbackWrapper(
    private val idName: String,
    private val latch: AtomicBoolean,
    private val activity: Activity,
    private val onAdsClosed: () -> Unit,
) : ShowAdsCallback() {
    override fun onAdClosed() {
        super.onAdClosed()
        AdsHelper.postOnceToUi(latch, activity, onAdsClosed)
    }

    override fun onShowFailed(message: String?) {
        super.onShowFailed(message)
        logFirebase("show inter $idName fail: $message")
        AdsHelper.postOnceToUi(latch, activity, onAdsClosed)
    }

    override fun onLoadFailed(message: String?) {
        super.onLoadFailed(message)
        AdsHelper.postOnceToUi(latch, activity, onAdsClosed)
    }
}
