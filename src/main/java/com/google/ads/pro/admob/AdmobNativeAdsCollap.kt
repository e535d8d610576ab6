/*
 * Loads one AdMob native ad through AdLoader, binds it into a NativeAdView wrapping an inflated
 * layout, and places that view into a FrameLayout container. loadAds must run first. It inflates
 * layoutAdId into a new NativeAdView stored in ads. When an ad arrives, it checks the mediation
 * adapters that answered, then binds the media view, icon and collapse button. showAds later moves
 * that same view into a container on the main thread, and isRunShowAds keeps overlapping calls
 * out. destroyAds destroys both the ad and the view and nulls them.
 */
package com.google.ads.pro.admob

import android.app.Activity
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.google.ads.pro.application.AppOpenAdsManager
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.manager.utils.LogPaidEvent
import com.google.ads.pro.utils.Utils
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.brinedor.proxads.R

/**
 * When timeShowAds is 1, the media view and collapse button start hidden. Any other value, such as
 * 2, leaves them as the layout defines them until the collapse button is clicked.
 */
class AdmobNativeAdsCollap(
    activity: Activity,
    container: FrameLayout?,
    private var layoutAdId: Int,
    adsId: String,
    private val adOptions: NativeAdOptions?,
    private val tagAds: String = "Native",
    val idShowAds: String,
    val idAdsName : String,
    val timeShowAds : Int = 1
) :
    NativeAds<NativeAdView>(activity, container, layoutAdId, adsId) {

    /**
     * Holds the NativeAd delivered by forNativeAd so destroyAds can destroy it. layoutAd is the
     * inflated content placed inside the NativeAdView.
     */
    private var nativeAdObject: NativeAd? = null
    private var layoutAd: View? = null

    /**
     * Stays true while a showAds call is in progress, including while its work waits in a posted
     * runnable. It is cleared on the early return, in the finally block, and on any outer
     * exception.
     */
    private var isRunShowAds = false

    /**
     * Clicking the collapse button hides the media view and the button itself, leaving the rest of
     * the layout showing.
     */
    private fun populateNativeAdViewMeta(nativeAd: NativeAd, adView: NativeAdView?) {
        val mediaView = adView?.findViewById<MediaView>(R.id.ad_media)
        adView?.mediaView = mediaView

        val ivClose = adView?.findViewById<AppCompatImageView>(R.id.iv_collapse)
        ivClose?.setOnClickListener {
            adView?.mediaView?.visibility = View.GONE
            ivClose.visibility = View.GONE
        }
        if(timeShowAds == 1){
            adView?.mediaView?.visibility = View.GONE
            ivClose?.visibility = View.GONE
        }

        val iconView = adView?.findViewById<View>(R.id.ad_app_icon)
        adView?.iconView = iconView

        fillData(nativeAd, adView)
    }

    /**
     * Nulling ads means a later showAds finds no view and only logs a warning.
     */
    override fun destroyAds() {
        super.destroyAds()
        clearAllAdsCallback()
        nativeAdObject?.destroy()
        ads?.destroy()
        ads = null
        nativeAdObject = null
    }

    override fun loadAds() {
        super.loadAds()
        try {
            val context = Utils.getContext()
            // The container is passed so the layout gets matching layout params. attachToRoot is
            // false because the content goes inside the NativeAdView instead.
            layoutAd = LayoutInflater.from(context)
                .inflate(layoutAdId, container, false)
            ads = NativeAdView(context)
            ads?.addView(layoutAd)

            val adLoaderBuilder = AdLoader.Builder(context, adsId)
            adOptions?.let {
                adLoaderBuilder.withNativeAdOptions(it)
            }

            adLoaderBuilder.forNativeAd { nativeAd ->
                this.nativeAdObject = nativeAd
                nativeAd.responseInfo?.mediationAdapterClassName

                // Each paid event is logged with the response info string, or an empty string if
                // it is missing, along with adsId and the literal tag "Native".
                nativeAd.setOnPaidEventListener { adValue ->
                    LogPaidEvent.log(
                        context,
                        adValue,
                        nativeAd.responseInfo?.toString() ?: "",
                        adsId,
                        "Native"
                    )
                }
                // The first adapter response matching META_ADAPTER_CLASS sets isAdsMeta and clears
                // the state-saving flags on the layout, the NativeAdView and the container. This
                // excludes them from instance state save and restore. A null or empty response
                // list leaves isAdsMeta unchanged.
                try {
                    nativeAd.responseInfo?.let {
                        val responseList = it.adapterResponses
                        responseList?.takeIf { it.isNotEmpty() }?.let {
                            for (adapter in it) {
                                if (adapter.adapterClassName == META_ADAPTER_CLASS) {
                                    isAdsMeta = true
                                    layoutAd?.isSaveEnabled = false
                                    layoutAd?.isSaveFromParentEnabled = false
                                    ads?.isSaveEnabled = false
                                    ads?.isSaveFromParentEnabled = false
                                    container?.isSaveEnabled = false
                                    container?.isSaveFromParentEnabled = false
                                    break
                                }
                            }
                        }
                    }
                    // Binding runs whether or not a match was found. Any exception is printed and
                    // swallowed.
                    populateNativeAdViewMeta(nativeAd, ads)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            val adLoader = adLoaderBuilder.withAdListener(object : AdListener() {
                override fun onAdClosed() {
                    super.onAdClosed()
                }

                // On failure the shimmer is removed and the SDK error message goes to
                // onLoadFailed.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    removeShimmer()
                    onLoadFailed(loadAdError.message)
                }

                override fun onAdOpened() {
                    super.onAdOpened()
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                    AppOpenAdsManager.isAdOtherClicked = true
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    onShowSuccess()
                }

                // isAdsMeta was already set in the forNativeAd callback, so onLoadSuccess receives
                // the adapter check result.
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    onLoadSuccess(isAdsMeta)
                    ads?.visibility = View.VISIBLE
                    removeShimmer()
                }
            }).build()
            // The start time is recorded just before the request is sent.
            timeStartLoadAds = System.currentTimeMillis()
            adLoader.loadAd(AdRequest.Builder().build())
            turnOffAutoReload()
        } catch (e: Exception) {
            removeShimmer()
            onLoadFailed(e.message)
        }
    }

    override fun showAds(container: FrameLayout?, isNoShimmer: Boolean) {
        super.showAds(container, isNoShimmer)
        try {
            if (isRunShowAds) return
            isRunShowAds = true
            // The flag is reset here so that a call with a null container does not block later
            // calls.
            if (container == null) {
                isRunShowAds = false
                return
            }

            this.container = container
            container.visibility = View.VISIBLE

            val doInTryBlock = {
                try {
                    container.removeAllViews()

                    val indApp = ads
                    if (indApp == null) {
                        Log.w("AdsManager", "$tagAds showAds skipped: native view is null")
                    } else {
                        // While still loading, the view is attached invisible under the shimmer.
                        // onAdLoaded makes it visible later.
                        if (isLoading()) {
                            enableShimmer()
                            indApp.visibility = View.INVISIBLE
                        } else {
                            indApp.visibility = View.VISIBLE
                        }

                        // A view can have only one parent, so it is detached from any previous
                        // container before addView. Without this, moving the ad between containers
                        // would throw.
                        val parent = indApp.parent
                        (parent as? ViewGroup)?.removeView(indApp)

                        container.addView(indApp)
                        container.requestLayout()
                        container.invalidate()
                    }
                } catch (exception: Exception) {
                    Log.e("AdsManager", "$tagAds showAds error: ${exception.message}", exception)
                } finally {
                    isRunShowAds = false
                }
            }

            // View changes are made directly on the main thread. From any other thread, the work
            // is posted to the container.
            val mainLooper = Looper.getMainLooper()
            if (mainLooper.thread == Thread.currentThread()) {
                doInTryBlock.invoke()
            } else {
                container.post {
                    doInTryBlock.invoke()
                }
            }
        } catch (e: Exception) {
            isRunShowAds = false
        }
    }
}

/**
 * A missing icon sets the icon view to INVISIBLE, which keeps its space in the layout. Otherwise
 * the icon is made visible and its drawable is set. setNativeAd registers the ad with the view
 * only when both are non-null.
 */
private fun fillData(nativeAd: NativeAd?, adView: NativeAdView?) {
    try {
        if (nativeAd?.icon == null) {
            adView?.iconView?.visibility = View.INVISIBLE
        } else {
            adView?.iconView?.visibility = View.VISIBLE
            (adView?.iconView as? ImageView)?.setImageDrawable(nativeAd.icon?.drawable)
        }
    } catch (e: Exception) {
    }

    if (nativeAd != null && adView != null) {
        adView.setNativeAd(nativeAd)
    }
}

/**
 * Adapter class name that marks a response as served through Meta.
 */
private const val META_ADAPTER_CLASS =
    "com.google.ads.mediation.facebook.FacebookMediationAdapter"
