/*
 * Builds and runs an AdMob banner AdView for the project's BannerAds base. loadAds creates a new
 * AdView, marks it collapsible if asked, starts the request and stores the view in ads at once,
 * before the result arrives. Its listener reports load results through onLoadSuccess or
 * onLoadFailed and impressions through onShowSuccess. For a collapsible banner it also resizes the
 * container to the ad's height when the ad opens or closes. showAds puts the current AdView into a
 * container on the main thread, and pauseAds, resumeAds and destroyAds pass on to the view, with
 * destroyAds also dropping the reference.
 */
package com.google.ads.pro.admob

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.ads.pro.application.AppOpenAdsManager
import com.google.ads.pro.base.BannerAds
import com.google.ads.pro.manager.utils.LogPaidEvent
import com.google.ads.pro.utils.Utils
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import kotlin.math.roundToInt

class AdmobBannerAds(
    activity: Activity,
    container: FrameLayout?,
    adsId: String,
    private var adSize: AdSize? = null,
    private var collapsibleType: String? = null,
    val idShowAds :String,
    val idAdsName :String
) : BannerAds<AdView>(activity, container, adsId) {
    private val tagAds = "Banner"
    /**
     * Guards showAds against overlapping calls. It is set when an attach starts and cleared when
     * the attach finishes, returns early or throws.
     */
    private var isRunShowAds = false
    /**
     * Rounds to the nearest pixel; for example, 50 dp at density 2.75 gives 137.5, which becomes
     * 138 px.
     */
    private fun dpToPx(dp: Int): Int {
        val density = activity.resources.displayMetrics.density
        return (dp.toFloat() * density).roundToInt()
    }


    /**
     * Turns the screen width into dp for the adaptive size; for example, 1080 px at density 2.625
     * gives 411.43, which is cut to 411 dp.
     */
    private fun getAdSizeDefault():AdSize{
        val display = activity.resources.displayMetrics
        val adWidthPixels = display.widthPixels
        val adWidth = (adWidthPixels.toFloat() / display.density).toInt()
        return AdSize.getLargeAnchoredAdaptiveBannerAdSize(activity, adWidth)
    }


    override fun destroyAds() {
        super.destroyAds()
        // Callbacks are cleared before the view is destroyed, and ads is set to null afterwards so
        // later show or pause calls find nothing.
        clearAllAdsCallback()
        ads?.destroy()
        ads = null
    }

    override fun loadAds() {
        super.loadAds()
        try {
            val adRequest = AdRequest.Builder()
            val context = Utils.getContext()

            // Only the exact values "top" or "bottom" add the collapsible extra. Null or any other
            // value loads a normal banner.
            if (collapsibleType == "top" || collapsibleType == "bottom") {
                val extras = Bundle()
                extras.putString("collapsible", collapsibleType)
                adRequest.addNetworkExtrasBundle(
                    AdMobAdapter::class.java, extras
                )
            }
            val adView = AdView(context)
            // An explicit adSize takes priority, and the adaptive full-width size is used only
            // when none was given.
            adView.setAdSize(adSize?:getAdSizeDefault())
            adView.adUnitId = adsId
            adView.adListener = object : AdListener() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    AppOpenAdsManager.isAdOtherClicked= true
                }

                override fun onAdClosed() {
                    super.onAdClosed()

                    if (collapsibleType == "top" || collapsibleType == "bottom") {
                        container?.let { ads ->
                            val layoutParams = ads.layoutParams
                            // Sets the container height to the ad's height, converted from dp to
                            // px. If ads or its size is null, the height becomes 0. onAdOpened
                            // below applies the same rule.
                            layoutParams.height = dpToPx(this@AdmobBannerAds.ads?.adSize?.height ?: 0)
                            ads.layoutParams = layoutParams
                        }

                    }
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    removeShimmer()
                    onLoadFailed(loadAdError.message)
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    onShowSuccess()
                }

                override fun onAdLoaded() {
                    // The load time is stamped once when the request starts and again here when
                    // the ad arrives.
                    setTimeLoadAds(System.currentTimeMillis())
                    super.onAdLoaded()
                    onLoadSuccess()
                    // showAds may have attached the view as invisible while it was loading, so it
                    // is made visible once loaded.
                    ads?.visibility = View.VISIBLE
                    removeShimmer()
                }

                override fun onAdOpened() {
                    super.onAdOpened()
                    if (collapsibleType == "top" || collapsibleType == "bottom") {
                        container?.let { ads ->
                            val layoutParams = ads.layoutParams
                            layoutParams.height = dpToPx(this@AdmobBannerAds.ads?.adSize?.height ?: 0)
                            ads.layoutParams = layoutParams
                        }

                    }
                }

                override fun onAdSwipeGestureClicked() {
                    super.onAdSwipeGestureClicked()
                }
            }
            adView.setOnPaidEventListener {
                LogPaidEvent.log(context, it, adView.responseInfo?.toString() ?: "", adsId, "Banner")
            }
            // The view is stored right after loadAd, before the result, so showAds can attach it
            // while it is still loading.
            setTimeLoadAds(System.currentTimeMillis())
            adView.loadAd(adRequest.build())
            ads = adView
            turnOffAutoReload()
        } catch (e: Exception) {
            removeShimmer()
            onLoadFailed(e.message);
        }
    }



    override fun pauseAds() {
        super.pauseAds()
        ads?.pause()
    }

    override fun resumeAds() {
        super.resumeAds()
        ads?.resume()
    }

    override fun showAds(container: FrameLayout?, isNoShimmer: Boolean) {
        super.showAds(container, isNoShimmer)
        try {
            if(isRunShowAds) return
            isRunShowAds= true
            // With no container, the guard is reset so that a later call can try again.
            container?: run {
                isRunShowAds = false
                return
            }
            setContainer(container)
            fun showAdsOnContainer(){
                try {
                    // Clearing the container first means it holds only this banner after each
                    // show.
                    container.removeAllViews()
                    val adView = ads
                    adView?.let {
                        // While the load is still running, the view is added as invisible, and
                        // onAdLoaded makes it visible later.
                        if(isLoading()){
                            adView.visibility = View.INVISIBLE
                        }else adView.visibility = View.VISIBLE
                        // A view can have only one parent, so it is detached from any earlier
                        // container before addView, which would otherwise throw.
                        val parent = adView.parent as ViewGroup?
                        if (parent != null) {
                            parent.removeView(adView)
                        }
                        container.addView(adView)
                    }

                }finally {
                    // Runs even if attaching throws, so one failed attempt does not block every
                    // later showAds call.
                    isRunShowAds = false
                }
            }
            // View changes must happen on the main thread. Off it, the attach is posted to the
            // container, and the guard stays set until that posted run finishes.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                showAdsOnContainer()
            } else {
                container.post { showAdsOnContainer() }
            }
        } catch (e: Exception) {
            isRunShowAds = false
            e.message
        }
    }
}
