/*
 * Handles the result of a first native ad load on the splash screen and, when that load fails,
 * tries a second load under the "Splash_Native" key. Both paths share adRef, whose element the
 * fallback replaces, and adFrame, where the loaded ad is shown. onSuccess or onFail tells the
 * caller how it ended.
 */
package com.brivaza.global.alledor.common.base

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.google.ads.pro.base.BaseAds
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import androidx.lifecycle.ViewModel
import com.brivaza.global.alledor.util.logFirebase
import com.brinedor.ads.AdsUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NativeDefaultSplashCallback(
    private val adRef: Ref.ObjectRef<BaseAds<*>>,
    private val adFrame: FrameLayout,
    private val onSuccess: () -> Unit,
    private val viewModel: ViewModel,
    private val activity: FragmentActivity,
    private val onFail: () -> Unit
) : LoadAdsCallback() {
    override fun onLoadFailed(message: String?) {
        super.onLoadFailed(message)
        logFirebase("SplashScreen :onLoadFailed fail Splash_Native_High mess $message: ")
        viewModel.viewModelScope.launch {
            // Waits briefly in the view model's scope before the fallback load, so the load is
            // dropped if the view model is cleared.
            delay(100)
            logFirebase("SplashScreen :Call Load Splash_Native")
            // Overwrites the first ad in adRef, so the success path below shows the fallback ad.
            adRef.element = AdsUtils.loadNativeAds(
                activity,
                adFrame,
                "Splash_Native",
                object : LoadAdsCallback() {
                    override fun onLoadFailed(message: String?) {
                        super.onLoadFailed(message)
                        logFirebase("SplashScreen :onLoadFailed fail Splash_Native mess $message: ")
                        onFail()
                        adFrame.removeAllViews()
                    }

                    override fun onLoadSuccess(isLoaded: Boolean?) {
                        super.onLoadSuccess(isLoaded)
                        logFirebase("SplashScreen :onLoadSuccess Splash_Native")
                        // Unlike the first load's success path, onSuccess runs here before the ad
                        // is shown.
                        onSuccess()
                        (adRef.element as? NativeAds<*>)?.showAds(adFrame)
                    }

                })
        }
    }

    override fun onLoadSuccess(isLoaded: Boolean?) {
        super.onLoadSuccess(isLoaded)
        logFirebase("SplashScreen :onLoadSuccess Splash_Native_High")
        (adRef.element as? NativeAds<*>)?.showAds(adFrame)
        onSuccess()
    }

}
