/*
 * Handles a native ad load for a splash screen: shows the ad in holder on success, or logs and
 * retries once on failure. Only the retry reports back, through successCallback or failCallback;
 * the first load's success calls neither. The retry overwrites holder, which is shared with
 * whoever started the load.
 */
package telverel

import android.app.Activity
import android.widget.FrameLayout
import aitool.LanguageViewModel
import androidx.lifecycle.viewModelScope
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.brinedor.ads.AdsUtils
import com.brinedor.proxpurchase.billing.InvokeDispatcher
import analytics.Analytics
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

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
        // On failure, one retry starts 100 ms later in lifecycleOwner's scope; its result replaces
        // the ad in holder.
        lifecycleOwner.viewModelScope.launch {
            delay(100)
            Analytics.log("SplashScreen :Call Load ")
            // The retry passes an empty id name. Its success shows holder.element, which is set
            // only when loadNativeAds returns.
            holder.element = AdsUtils.loadNativeAds(activity, container, "", object : LoadAdsCallback() {
                override fun onLoadFailed(message: String?) {
                    super.onLoadFailed(message)
                    failCallback()
                    container.removeAllViews()
                }

                override fun onLoadSuccess(loaded: Boolean?) {
                    super.onLoadSuccess(loaded)
                    // successCallback runs before the ad is shown.
                    successCallback()
                    holder.element?.showAds(container)
                }
            })
        }
    }

    override fun onLoadSuccess(loaded: Boolean?) {
        super.onLoadSuccess(loaded)
        Analytics.log("SplashScreen :onLoadSuccess Splash_Native")
        // The first successful load shows the ad without calling successCallback.
        holder.element?.showAds(container)
    }
}
