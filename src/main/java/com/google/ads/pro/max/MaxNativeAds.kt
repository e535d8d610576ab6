/*
 * Loads one MAX native ad into a view built from layoutAdId and places it in a container. loadAds
 * binds the layout's view ids and starts the loader. On success it applies the media and click
 * rules and stores the view in ads. showAds moves that view into the given container, or shows the
 * shimmer while the load runs. destroyAds releases the ad and the loader and clears ads.
 */
package com.google.ads.pro.max

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.brinedor.proxads.R
import com.google.ads.pro.application.AppOpenAdsManager
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.cache.PreventClick
import com.google.ads.pro.utils.Utils

/**
 * A MAX native ad rendered into the given native ad layout, which uses the same view ids as the
 * AdMob native layouts.
 */
class MaxNativeAds(
    activity: Activity,
    container: FrameLayout?,
    private val layoutAdId: Int,
    adsId: String,
    val idShowAds: String,
    private val preventClick: PreventClick?,
    private val showMedia: Boolean?,
) : NativeAds<MaxNativeAdView>(activity, container, layoutAdId, adsId) {

    /**
     * Kept so destroyAds can release the loaded ad through the loader that made it.
     */
    private var loader: MaxNativeAdLoader? = null
    private var loadedAd: MaxAd? = null

    override fun loadAds() {
        super.loadAds()
        try {
            val application = Utils.getApplication()
            val binder = MaxNativeAdViewBinder.Builder(layoutAdId)
                .setTitleTextViewId(R.id.ad_headline)
                .setBodyTextViewId(R.id.ad_body)
                .setAdvertiserTextViewId(R.id.ad_advertiser)
                .setIconImageViewId(R.id.ad_app_icon)
                .setMediaContentViewGroupId(R.id.ad_media)
                .setOptionsContentViewGroupId(R.id.ad_options_view)
                .setCallToActionButtonId(R.id.ad_call_to_action)
                .build()
            // Built with the application context; it is the view passed to loadAd for MAX to fill.
            val nativeAdView = MaxNativeAdView(binder, application)
            val nativeLoader = MaxNativeAdLoader(adsId, application)
            nativeLoader.setRevenueListener(MaxAdRevenueListener { logRevenue(application, it, AdType.NATIVE) })
            nativeLoader.setNativeAdListener(object : MaxNativeAdListener() {
                override fun onNativeAdLoaded(view: MaxNativeAdView?, ad: MaxAd) {
                    loadedAd = ad
                    // When the callback's view is null, the view passed to loadAd is used instead.
                    ads = view ?: nativeAdView
                    // The rules run before onLoadSuccess so listeners get the finished view.
                    applyViewRules(ads)
                    onLoadSuccess()
                    removeShimmer()
                }

                override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                    removeShimmer()
                    onLoadFailed(error.message)
                }

                override fun onNativeAdClicked(ad: MaxAd) {
                    // Only records the click in AppOpenAdsManager's shared flag.
                    AppOpenAdsManager.isAdOtherClicked = true
                }
            })
            loader = nativeLoader
            timeStartLoadAds = System.currentTimeMillis()
            nativeLoader.loadAd(nativeAdView)
        } catch (e: Exception) {
            removeShimmer()
            onLoadFailed(e.message)
        }
    }

    /**
     * Hides the media when the configuration says so, and makes the views named by the prevent
     * click settings unclickable.
     */
    private fun applyViewRules(view: MaxNativeAdView?) {
        view ?: return
        // Only false hides the media; null keeps it.
        if (showMedia == false) view.findViewById<View>(R.id.ad_media)?.visibility = View.GONE
        // With no settings, or a status other than true, nothing is blocked. For example, status
        // true with only ad_body true disables just the body view.
        val pc = preventClick?.takeIf { it.status == true } ?: return
        val blocked = listOf(
            R.id.ad_media to pc.ad_media, R.id.ad_headline to pc.ad_headline, R.id.ad_advertiser to pc.ad_advertiser,
            R.id.ad_body to pc.ad_body, R.id.ad_call_to_action to pc.ad_call_to_action, R.id.ad_app_icon to pc.ad_app_icon
        )
        for ((id, flag) in blocked) {
            if (flag == true) view.findViewById<View>(id)?.apply {
                isEnabled = false
                isClickable = false
            }
        }
    }

    override fun showAds(container: FrameLayout?, isNoShimmer: Boolean) {
        super.showAds(container, isNoShimmer)
        container ?: return
        this.container = container
        val view = ads
        if (view == null) {
            // With no view, the shimmer shows only while a load runs and isNoShimmer is false;
            // otherwise the container keeps its content.
            if (!isNoShimmer && isLoading()) enableShimmer()
            return
        }
        (view.parent as? ViewGroup)?.removeView(view)
        // Clears the shimmer or the former content.
        container.removeAllViews()
        container.addView(view)
    }

    override fun destroyAds() {
        super.destroyAds()
        clearAllAdsCallback()
        // The ad is destroyed through its loader before the loader itself; clearing the references
        // then leaves a later showAds with no view.
        loadedAd?.let { loader?.destroy(it) }
        loader?.destroy()
        loader = null
        loadedAd = null
        ads = null
    }
}
