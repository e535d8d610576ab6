package telverel

import android.app.Activity
import android.widget.FrameLayout
import aitool.LanguageViewModel
import androidx.lifecycle.b1_2
import androidx.window.layout.c0_2
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.brinedor.proxpurchase.billing.InvokeDispatcher
import concurrency.CoroutineBuilders
import analytics.Analytics
import kotlin.jvm.internal.Ref

/**
 * Load callback for the splash native ad.
 */
class SplashNativeCallback(
    private val holder: Ref.ObjectRef<NativeAds<*>?>,
    private val container: FrameLayout,
    private val failCallback: InvokeDispatcher,
    private val lifecycleOwner: LanguageViewModel,
    private val activity: Activity,
    private val successCallback: InvokeDispatcher,
) : LoadAdsCallback() {

    override fun onLoadFailed(message: String?) {
        super.onLoadFailed(message)
        Analytics.log("SplashScreen :onLoadFailed fail Splash_Native mess $message: ")
        // On failure, work continues in a coroutine tied to lifecycleOwner, given the same holder,
        // container and both callbacks.
        CoroutineBuilders.launch(
            b1_2.j(lifecycleOwner),
            null,
            c0_2(
                holder,
                activity,
                container,
                failCallback,
                successCallback,
                null
            ),
            3
        )
    }

    override fun onLoadSuccess(loaded: Boolean?) {
        super.onLoadSuccess(loaded)
        Analytics.log("SplashScreen :onLoadSuccess Splash_Native")
        // Success only shows the ad; neither callback is invoked here.
        holder.element?.showAds(container)
    }
}
