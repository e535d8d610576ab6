/*
 * Shows a MAX banner view inside a FrameLayout supplied by the caller. loadAds builds a full-width
 * MaxAdView sized for phone or tablet, attaches revenue logging and a listener, and starts the
 * load. On success the view becomes visible and the shimmer placeholder is removed from container.
 * showAds can run before or after loading finishes: it records the layout as container and defers
 * attachToLayout, which moves the view into it. pauseAds and resumeAds stop and restart
 * auto-refresh, and destroyAds releases the view so that a later loadAds starts over.
 */
package com.google.ads.pro.max

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import com.google.ads.pro.application.AppOpenAdsManager
import com.google.ads.pro.base.BannerAds
import com.google.ads.pro.utils.Utils
import com.google.gson.Gson
import com.applovin.mediation.MaxAdRevenueListener

class MaxBannerAds(activity: Activity, layout: FrameLayout?, adsId: String, idShowAds: String, idAdsName: String) :
    BannerAds<MaxAdView?>(activity, layout, adsId) {
    val tag = "Banner"
    /**
     * Prevents overlapping showAds calls. It is set when an attach is queued and cleared by
     * attachToLayout or when the layout is null.
     */
    var showing = false

    override fun loadAds() {
        super.loadAds()
        try {
            val application = Utils.getApplication()
            ads = MaxAdView(adsId, application)
            // The height is 90 dp on tablets and 50 dp otherwise, converted to pixels for the
            // activity's density.
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                AppLovinSdkUtils.dpToPx(
                    activity,
                    if (AppLovinSdkUtils.isTablet(activity)) 90 else 50
                )
            )
            ads!!.setLayoutParams(params)
            ads!!.setRevenueListener(MaxAdRevenueListener { logRevenue(application, it, AdType.BANNER) })
            ads!!.setListener(object : MaxAdViewAdListener {
                override fun onAdLoaded(ad: MaxAd) {
                    System.currentTimeMillis()
                    timeLoadAds
                    // This overwrites the start time set before loadAd with the moment the load
                    // finished.
                    timeLoadAds = System.currentTimeMillis()
                    Gson().toJson(ad.revenue)
                    onLoadSuccess()
                    if (ads != null) {
                        ads!!.setVisibility(View.VISIBLE)
                    }
                    // When container is still null, the safe call skips removing the shimmer.
                    container?.removeView(shimmer)
                }

                override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                    error.message
                    onLoadFailed(error.message)
                }

                override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                    error.message
                    onShowFailed(error.message)
                }

                override fun onAdClicked(ad: MaxAd) {
                    AppOpenAdsManager.isAdOtherClicked = true
                }

                override fun onAdExpanded(ad: MaxAd) {
                }

                override fun onAdCollapsed(ad: MaxAd) {
                }

                override fun onAdDisplayed(ad: MaxAd) {
                    Gson().toJson(ad)
                    onShowSuccess()
                }

                override fun onAdHidden(ad: MaxAd) {
                }
            })
            timeLoadAds = System.currentTimeMillis()
            ads!!.loadAd()
            turnOffAutoReload()
        } catch (e: Exception) {
            // Any exception thrown while building or loading the view is reported as a load
            // failure with its message.
            onLoadFailed(e.message)
        }
    }

    override fun destroyAds() {
        super.destroyAds()
        clearAllAdsCallback()
        if (ads != null) {
            ads!!.destroy()
        }
        // Once ads is null, pause, resume and attach do nothing until the next loadAds.
        ads = null
    }

    override fun pauseAds() {
        super.pauseAds()
        if (ads != null) {
            ads!!.stopAutoRefresh()
        }
    }

    override fun resumeAds() {
        super.resumeAds()
        if (ads != null) {
            ads!!.startAutoRefresh()
        }
    }

    override fun showAds(layout: FrameLayout?) {
        super.showAds(layout)
        try {
            if (showing) return
            showing = true
            if (layout == null) {
                showing = false
                return
            }
            layout.removeAllViews()
            this.container = layout
            // Posting defers the attach until work already queued for the layout on its UI thread
            // has run.
            layout.post { attachToLayout(this, layout) }
        } catch (e: Exception) {
        }
    }

    companion object {
        @JvmStatic
        fun attachToLayout(banner: MaxBannerAds, mBannerAd: FrameLayout?) {
            // If this runs while isLoading is true, the view is added invisible, and onAdLoaded
            // later makes it visible.
            val ads = banner.ads
            if (ads != null) {
                if (banner.isLoading) {
                    ads.visibility = View.INVISIBLE
                } else {
                    ads.visibility = View.VISIBLE
                }
                // An Android view can have only one parent, so addView would throw unless the view
                // is first detached from its old layout.
                val parent = ads.parent as ViewGroup?
                parent?.removeView(ads)
                mBannerAd!!.addView(ads)
            }
            // This is cleared even when ads is null, so a later showAds can try again.
            banner.showing = false
        }
    }
}
