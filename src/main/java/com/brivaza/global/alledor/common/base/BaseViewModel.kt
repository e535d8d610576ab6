/*
 * Gives view models shared helpers that load banner, interstitial and native ads through AdsUtils
 * and turn each load result into plain success or failure lambdas. The companion functions need no
 * view model instance. NativeSplashCallback takes a view model so that its retry can run in
 * viewModelScope. The ad objects that AdsUtils returns are kept so that the success callbacks can
 * call showAds on the container they were loaded into.
 */
package com.brivaza.global.alledor.common.base

import android.app.Activity
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.ads.pro.base.BaseAds
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.brivaza.global.alledor.util.logFirebase
import com.brinedor.ads.AdsUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel() {

    companion object {
        fun loadBanner(
            activity: FragmentActivity,
            idName: String,
            frAd: FrameLayout,
            onLoadSuccess: () -> Unit,
            onLoadFail: (String) -> Unit
        ) {
            // Clears any earlier banner so the new load starts in an empty frame.
            frAd.removeAllViews()
            // Declared before the call so that the callback below can reach the object
            // loadBannerAds returns; while it is still null, the success path shows nothing but
            // still calls onLoadSuccess.
            var adRef: Any? = null
            adRef = AdsUtils.loadBannerAds(
                activity,
                frAd,
                idName,
                object : LoadAdsCallback() {
                    override fun onLoadFailed(message: String?) {
                        super.onLoadFailed(message)
                        // Removes whatever the load left in the frame before reporting; a null
                        // message reaches the caller as an empty string.
                        frAd.removeAllViews()
                        onLoadFail.invoke(message.orEmpty())
                    }

                    override fun onLoadSuccess(isSuccess: Boolean?) {
                        super.onLoadSuccess(isSuccess)
                        (adRef as? BaseAds<*>)?.showAds(frAd)
                        onLoadSuccess.invoke()
                    }
                },
                AdsUtils.shimmerBanner,
                AdsUtils.shimmerHighlightColor,
                AdsUtils.shimmerBaseColor
            )
        }

        fun loadInter(
            activity: Activity,
            idName: String,
            success: () -> Unit,
            fail: () -> Unit
        ) {
            // The failure message only goes to the log; success and fail receive no arguments.
            logFirebase("SplashScreen :Call load $idName")
            AdsUtils.loadInterstitialAds(activity,
                idName,
                object : LoadAdsCallback() {
                    override fun onLoadFailed(message: String?) {
                        super.onLoadFailed(message)
                        logFirebase("SplashScreen load fail $idName ${message}")
                        fail.invoke()
                    }

                    override fun onLoadSuccess(isSuccess: Boolean?) {
                        super.onLoadSuccess(isSuccess)
                        logFirebase("SplashScreen load success $idName")
                        success.invoke()
                    }
                }
            )
        }
    }

    // Has no ad or handlers bound to it, so both results fail fast.
    class NativeCallback : LoadAdsCallback() {
        override fun onLoadFailed(message: String?) {
            super.onLoadFailed(message)
            throw NullPointerException()
        }

        override fun onLoadSuccess(isSuccess: Boolean?) {
            super.onLoadSuccess(isSuccess)
            logFirebase("null :Load success null")
            throw NullPointerException()
        }

    }

    /**
     * Handles the result of a first native ad load, and on failure retries once after 100 ms with
     * a second load into the same container. adRef is a mutable holder: this callback reads its
     * element as the ad to show, and the retry overwrites it.
     */
    class NativeSplashCallback(
        private val adRef: Ref.ObjectRef<Any?>,
        private val container: FrameLayout,
        private val onSuccess: () -> Unit,
        private val viewModel: ViewModel,
        private val activity: FragmentActivity,
        private val onFail: () -> Unit
    ) : LoadAdsCallback() {
        override fun onLoadFailed(message: String?) {
            super.onLoadFailed(message)
            logFirebase("SplashScreen :onLoadFailed fail Splash_Native mess $message: ")
            // Because it runs in viewModelScope, the retry, delay included, is cancelled if the
            // view model is cleared first.
            viewModel.viewModelScope.launch {
                delay(100)
                logFirebase("SplashScreen :Call Load ")
                // The retry's result replaces adRef.element, so the inner success shows the new
                // ad; a second failure calls onFail and empties the container, with no further
                // retry.
                adRef.element =
                    AdsUtils.loadNativeAds(activity, container, "", object : LoadAdsCallback() {
                        override fun onLoadFailed(message: String?) {
                            super.onLoadFailed(message)
                            logFirebase("SplashScreen :onLoadFailed fail  mess $message: ")
                            onFail.invoke()
                            container.removeAllViews()
                        }

                        override fun onLoadSuccess(isSuccess: Boolean?) {
                            super.onLoadSuccess(isSuccess)
                            logFirebase("SplashScreen :onLoadSuccess ")
                            // Here onSuccess runs before the ad is shown, the reverse of the order
                            // in the first-load success path below.
                            onSuccess.invoke()
                            (adRef.element as NativeAds<*>?)?.showAds(container)
                        }

                    })
            }
        }

        override fun onLoadSuccess(isSuccess: Boolean?) {
            super.onLoadSuccess(isSuccess)
            logFirebase("SplashScreen :onLoadSuccess Splash_Native")
            (adRef.element as NativeAds<*>?)?.showAds(container)
            onSuccess.invoke()
        }
    }
}
