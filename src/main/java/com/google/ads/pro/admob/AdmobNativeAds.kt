/*
 * Loads one AdMob native ad through AdLoader, binds its assets into an inflated layout wrapped in
 * a NativeAdView, and attaches that view to a host FrameLayout when asked. loadAds inflates the
 * layout and creates the NativeAdView before the request, so showAds can attach it while loading
 * is still running and keep it hidden under a shimmer. The forNativeAd callback then fills the
 * view, and the AdListener reports load, failure, click and impression to the base class. When the
 * response came through the Facebook mediation adapter, the layout's meta section and its
 * "2"-suffixed asset views are bound instead of the default ones. An optional PreventClick config
 * can overlay a colored grid and disable chosen asset views before fillData binds text, images and
 * the NativeAd itself.
 */
package com.google.ads.pro.admob

import android.app.Activity
import android.graphics.Color
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.GridLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.ads.pro.application.AppOpenAdsManager
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.cache.PreventClick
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
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.google.ads.pro.utils.convertToCamelCase

/**
 * tagAds only prefixes log messages. A showMedia of false hides the media view and collapse
 * button, while null behaves like true. preventClick only takes effect when its status is true.
 */
class AdmobNativeAds(
    activity: Activity, container: FrameLayout?, private var layoutAdId: Int,
    adsId: String, private val adOptions: NativeAdOptions?,private val tagAds:String="Native",
    val idShowAds:String,val idAdsName:String, val preventClick: PreventClick?, val showMedia: Boolean?) : NativeAds<NativeAdView>(activity, container, layoutAdId, adsId) {
    /**
     * The inflated ad layout, set in loadAds. populateNativeAdViewMeta searches it for the grid
     * and for the two section containers.
     */
    private var layoutAd: View? = null
    /**
     * Set when the forNativeAd callback delivers an ad. It stays null before that and again after
     * destroyAds.
     */
    private var nativeAdObject: NativeAd? = null

    /**
     * Guards showAds against overlapping runs. It is cleared on the null-container return, in
     * showTask's finally block, and in the outer catch.
     */
    private var isRunShowAds = false

    fun getNativeAdObject(): NativeAd? {
        return nativeAdObject
    }

    /**
     * Destroys both the NativeAd and the NativeAdView and nulls them. Afterwards getNativeAdObject
     * returns null, and a later showAds only logs that the native view is null.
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
            // attachToRoot is false because the layout goes inside the NativeAdView on the next
            // lines. container, which may be null, only serves as the parent for generating layout
            // params.
            layoutAd = LayoutInflater.from(context).inflate(layoutAdId, container, false)
            // The NativeAdView exists before any ad arrives, so showAds can already place it in a
            // container and keep it INVISIBLE while loading.
            ads = NativeAdView(context)
            ads?.addView(layoutAd)
            val builder = AdLoader.Builder(context, adsId)
            if (adOptions != null) {
                builder.withNativeAdOptions(adOptions)
            }
            builder.forNativeAd { nativeAd ->
                nativeAdObject = nativeAd
                // Every paid event is logged with the response info string, or an empty string
                // when there is none.
                nativeAd.setOnPaidEventListener { adValue ->
                    LogPaidEvent.log(context, adValue, nativeAd.responseInfo?.toString() ?: "", adsId,"Native")
                }
                try {
                    // True when any adapter response names the Facebook adapter class. A null
                    // responseInfo or adapter list yields false.
                    val isPosterize = nativeAd.responseInfo?.adapterResponses?.any { adapterResponseInfo ->
                            adapterResponseInfo.adapterClassName == "com.google.ads.mediation.facebook.FacebookMediationAdapter"
                        } ?: false
                    if (isPosterize) {
                        setAdsMeta(true)
                        // Turns off instance-state saving on the layout, the NativeAdView and the
                        // container, so Android neither saves nor restores their state with the
                        // parent hierarchy.
                        layoutAd?.isSaveEnabled = false
                        layoutAd?.isSaveFromParentEnabled = false
                        ads?.isSaveEnabled = false
                        ads?.isSaveFromParentEnabled = false
                        container?.isSaveEnabled = false
                        container?.isSaveFromParentEnabled = false
                    }
                    populateNativeAdViewMeta(nativeAd, ads)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            val adLoader = builder.withAdListener(object : AdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    // Passes the meta flag that setAdsMeta may have set in the forNativeAd
                    // callback.
                    onLoadSuccess(isAdsMeta())
                    ads?.visibility = View.VISIBLE
                    removeShimmer()
                }

                override fun onAdOpened() {
                    super.onAdOpened()
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    removeShimmer()
                    onLoadFailed(loadAdError.message)
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                    // Raises the shared click flag on AppOpenAdsManager.
                    AppOpenAdsManager.isAdOtherClicked = true
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    // An impression, not onAdLoaded, is what counts as a successful show.
                    onShowSuccess()
                }
            }).build()
            // Records the request start time just before loadAd.
            timeStartLoadAds = System.currentTimeMillis()
            adLoader.loadAd(AdRequest.Builder().build())
            // Called right after the request starts.
            turnOffAutoReload()
        } catch (e: Exception) {
            removeShimmer()
            onLoadFailed(e.message)
        }
    }

    override fun showAds(container: FrameLayout?, isNoShimmer: Boolean) {
        super.showAds(container, isNoShimmer)
        try {
            // Tránh chạy đồng thời showAds
            if (isRunShowAds) return
            isRunShowAds = true
            // A null container releases the guard at once, so a later call can run.
            if (container == null) {
                isRunShowAds = false
                return
            }
            this.container = container
            container.visibility = View.VISIBLE
            val showTask: () -> Unit = {
                try {
                    val currentAd = ads
                    if (currentAd == null) {
                        Log.w("AdsManager", tagAds + " showAds skipped: native view is null")
                    } else {
                        if (!isNoShimmer) {
                            // Walks the children backwards because removeViewAt shifts the later
                            // indices. For example, children [shimmer, ad, old] lose index 2 and
                            // then index 0, leaving only the ad. With isNoShimmer true, all
                            // existing children stay.
                            for (i in container.childCount - 1 downTo 0) {
                                val child = container.getChildAt(i)
                                if (child != currentAd) container.removeViewAt(i)
                            }
                        }
                        // While the load is pending the ad stays INVISIBLE under the shimmer.
                        // onAdLoaded later makes it VISIBLE.
                        if (isLoading()) {
                            enableShimmer()
                            currentAd.visibility = View.INVISIBLE
                        } else {
                            currentAd.visibility = View.VISIBLE
                        }
                        // A View can have only one parent, so it is detached from any previous
                        // container first. Otherwise addView would throw IllegalStateException.
                        if (currentAd.parent != container) {
                            (currentAd.parent as? ViewGroup)?.removeView(currentAd)
                            container.addView(currentAd)
                        }
                        // Force layout
                        container.requestLayout()
                        container.invalidate()
                    }
                } catch (e: Exception) {
                    Log.e("AdsManager", tagAds + " showAds error: " + e.message, e)
                } finally {
                    isRunShowAds = false
                }
            }
            // On the main thread the task runs inline; from any other thread it is posted to the
            // container's UI queue. isRunShowAds stays true until the posted task finishes, so
            // calls made in between return early.
            if (Looper.getMainLooper().thread == Thread.currentThread()) {
                showTask()
            } else {
                container.post(showTask)
            }

        } catch (e: Exception) {
            e.printStackTrace()
            isRunShowAds = false
        }
    }

    private fun populateNativeAdViewMeta(nativeAd: NativeAd?, nativeAdView: NativeAdView?) {

        val gridLayout = layoutAd?.findViewById<GridLayout>(R.id.grid_layout)
        val adconstraintlayout = layoutAd?.findViewById<ConstraintLayout>(R.id.layoutAdsOther)
        val metaAdconstraintlayout = layoutAd?.findViewById<ConstraintLayout>(R.id.layoutAdsMeta)
        // The meta branch needs both a Facebook-served ad and a layoutAdsMeta container in the
        // layout. Without the container, even a Facebook ad is bound through the default AdMob
        // views.
        val isPosterize =
            nativeAd?.responseInfo?.adapterResponses?.any { adapterResponseInfo ->
                adapterResponseInfo.adapterClassName == "com.google.ads.mediation.facebook.FacebookMediationAdapter"
            } ?: false

        // Ad meta
        if (isPosterize && metaAdconstraintlayout != null) {
            adconstraintlayout?.visibility = View.GONE
            metaAdconstraintlayout.visibility = View.VISIBLE

            // The media view must be assigned before fillData calls setNativeAd, so the SDK can
            // render media into it.
            nativeAdView?.mediaView = nativeAdView?.findViewById<MediaView>(R.id.ad_media2)

            val iv_collapse = nativeAdView?.findViewById<AppCompatImageView>(R.id.iv_collapse)
            // The collapse button hides the media and then itself. Nothing shown here makes them
            // visible again.
            iv_collapse?.setOnClickListener {
                nativeAdView?.mediaView?.visibility = View.GONE
                it.visibility = View.GONE
            }
            if (showMedia == false) {
                nativeAdView?.mediaView?.visibility = View.GONE
                iv_collapse?.visibility = View.GONE
            }

            nativeAdView?.headlineView = nativeAdView?.findViewById(R.id.ad_headline2)
            nativeAdView?.bodyView = nativeAdView?.findViewById(R.id.ad_body2)
            nativeAdView?.callToActionView = nativeAdView?.findViewById(R.id.ad_call_to_action2)
            nativeAdView?.iconView = nativeAdView?.findViewById(R.id.ad_app_icon2)
            nativeAdView?.storeView = nativeAdView?.findViewById(R.id.ad_advertiser2)
            // The rating view is looked up by the name ad_rating at runtime, the same name in both
            // branches.
            nativeAdView?.starRatingView = nativeAdView?.findViewById(
                nativeAdView.resources.getIdentifier(
                    "ad_rating",
                    "id",
                    nativeAdView.context.packageName
                )
            )


            // Handle PreventClick
            preventClick?.let { pc ->
                if (pc.status == true) {
                    gridLayout?.visibility = View.VISIBLE
                    buildPreventClickGrid(gridLayout, pc)
                    applyPreventClickFlags(nativeAdView, pc)
                    fillData(nativeAd, nativeAdView)
                    // Returns right after binding so the default path below does not bind the ad a
                    // second time.
                    return
                }
            }

            gridLayout?.visibility = View.GONE
            // Default behavior
            fillData(nativeAd, nativeAdView)
            return

        } else { // Ad admob
            gridLayout?.visibility = View.GONE
            nativeAdView?.mediaView = nativeAdView?.findViewById<MediaView>(R.id.ad_media)

            val iv_collapse = nativeAdView?.findViewById<AppCompatImageView>(R.id.iv_collapse)

            iv_collapse?.setOnClickListener {
                nativeAdView?.mediaView?.visibility = View.GONE
                it.visibility = View.GONE
            }
            if (showMedia == false) {
                nativeAdView?.mediaView?.visibility = View.GONE
                iv_collapse?.visibility = View.GONE
            }

            nativeAdView?.headlineView = nativeAdView?.findViewById(R.id.ad_headline)
            nativeAdView?.bodyView = nativeAdView?.findViewById(R.id.ad_body)
            nativeAdView?.callToActionView = nativeAdView?.findViewById(R.id.ad_call_to_action)
            nativeAdView?.iconView = nativeAdView?.findViewById(R.id.ad_app_icon)
            nativeAdView?.storeView = nativeAdView?.findViewById(R.id.ad_advertiser)
            nativeAdView?.starRatingView = nativeAdView?.findViewById(
                nativeAdView.resources.getIdentifier(
                    "ad_rating",
                    "id",
                    nativeAdView.context.packageName
                )
            )


            // Handle PreventClick
            preventClick?.let { pc ->
                if (pc.status == true) {
                    // Same PreventClick steps as the meta branch. Here there is no early return,
                    // and the single fillData call below does the binding.
                    gridLayout?.visibility = View.VISIBLE
                    buildPreventClickGrid(gridLayout, pc)
                    applyPreventClickFlags(nativeAdView, pc)
                }
            }

            // Default behavior
            fillData(nativeAd, nativeAdView)


        }
    }

    /** Dựng lưới gridLayout theo numCol/colorButton */
    private fun buildPreventClickGrid(gridLayout: GridLayout?, pc: PreventClick) {
        // Posted so the grid has been measured; before layout its width and height would be 0.
        // Example: numCol 3 on a 300x150 grid gives 9 cells of 100x50. A null numCol gives 0, so
        // no cells are made and no division runs.
        gridLayout?.post {
            val num = pc.numCol ?: 0
            gridLayout.columnCount = num
            gridLayout.rowCount = num
            val positions = pc.preventClickPos
            for (i in 0 until num * num) {
                val view = View(activity).apply {
                    // colorButton must be a string that Color.parseColor accepts, such as
                    // "#RRGGBB".
                    setBackgroundColor(Color.parseColor(pc.colorButton.toString()))
                }
                val params = GridLayout.LayoutParams().apply {
                    width = gridLayout.width / num
                    height = gridLayout.height / num
                }
                view.layoutParams = params
                // The empty listener makes each visible cell consume taps over the ad beneath it.
                // INVISIBLE cells get no touch events, so taps pass through them, and they still
                // take up their grid slot.
                view.setOnClickListener { }
                view.visibility = if (i in positions) View.VISIBLE else View.INVISIBLE
                gridLayout.addView(view)
            }
        }
    }

    /** Gán flag disable cho media, headline, advertiser, body, btn, icon nếu pc.* true */
    private fun applyPreventClickFlags(nativeAdView: NativeAdView?, pc: PreventClick) {
        // Each flag that is true clears both enabled and clickable on the matching asset view. A
        // null or false flag leaves that view unchanged.
        if (pc.ad_media == true) {
            nativeAdView?.mediaView?.isEnabled = false
            nativeAdView?.mediaView?.isClickable = false
        }
        if (pc.ad_headline == true) {
            nativeAdView?.headlineView?.isEnabled = false
            nativeAdView?.headlineView?.isClickable = false
        }
        if (pc.ad_advertiser == true) {
            nativeAdView?.storeView?.isEnabled = false
            nativeAdView?.storeView?.isClickable = false
        }
        if (pc.ad_body == true) {
            nativeAdView?.bodyView?.isEnabled = false
            nativeAdView?.bodyView?.isClickable = false
        }
        if (pc.ad_call_to_action == true) {
            nativeAdView?.callToActionView?.isEnabled = false
            nativeAdView?.callToActionView?.isClickable = false
        }
        if (pc.ad_app_icon == true) {
            nativeAdView?.iconView?.isEnabled = false
            nativeAdView?.iconView?.isClickable = false
        }
    }

}

/**
 * Each asset is bound in its own try block, so one failing asset does not stop the rest. A null
 * asset makes its view INVISIBLE, which keeps its layout space.
 */
private fun fillData(nativeAd: NativeAd?, adView: NativeAdView?) {
    try {
        (adView?.headlineView as? TextView)?.text = nativeAd?.headline
    } catch (e: Exception) {
    }

    try {
        if (nativeAd?.body == null) {
            adView?.bodyView?.visibility = View.INVISIBLE
        } else {
            adView?.bodyView?.visibility = View.VISIBLE
            (adView?.bodyView as? TextView)?.text = nativeAd.body
        }
    } catch (e: Exception) {
    }

    try {
        if (nativeAd?.callToAction == null) {
            adView?.callToActionView?.visibility = View.INVISIBLE
        } else {
            adView?.callToActionView?.visibility = View.VISIBLE

            try {
                // Keeps only the text before the first comma; for example, "Install now, free"
                // becomes "Install now" before convertToCamelCase is applied.
                val callToActionText = nativeAd.callToAction!!.split(",")[0].convertToCamelCase()
                val callToActionView = adView?.callToActionView

                // Only Button and AppCompatTextView views receive the text. Any other view type
                // keeps its own text.
                when (callToActionView) {
                    is Button -> {
                        callToActionView.text = callToActionText
                    }
                    is AppCompatTextView -> {
                        callToActionView.text = callToActionText
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    } catch (e: Exception) {
    }

    try {
        if (nativeAd?.icon == null) {
            adView?.iconView?.visibility = View.INVISIBLE
        } else {
            adView?.iconView?.visibility = View.VISIBLE
            (adView?.iconView as? ImageView)?.setImageDrawable(nativeAd.icon?.drawable)
        }
    } catch (e: Exception) {
    }

    try {
        if (nativeAd?.price == null) {
            adView?.priceView?.visibility = View.INVISIBLE
        } else {
            adView?.priceView?.visibility = View.VISIBLE
            (adView?.priceView as? TextView)?.text = nativeAd.price
        }
    } catch (e: Exception) {
    }

    try {
        if (nativeAd?.store == null) {
            adView?.storeView?.visibility = View.INVISIBLE
        } else {
            adView?.storeView?.visibility = View.VISIBLE
            (adView?.storeView as? TextView)?.text = nativeAd.store
        }
    } catch (e: Exception) {
    }

    try {
        if (nativeAd?.starRating == null) {
            adView?.starRatingView?.visibility = View.INVISIBLE
        } else {
            adView?.starRatingView?.visibility = View.VISIBLE
            (adView?.starRatingView as? RatingBar)?.rating = nativeAd.starRating!!.toFloat()
        }
    } catch (e: Exception) {
    }

    try {
        if (nativeAd?.advertiser == null) {
            adView?.advertiserView?.visibility = View.INVISIBLE
        } else {
            adView?.advertiserView?.visibility = View.VISIBLE
            (adView?.advertiserView as? TextView)?.text = nativeAd.advertiser
        }
    } catch (e: Exception) {
    }

    // Runs last, after every asset view has been assigned and filled, to register the ad with the
    // view.
    if (nativeAd != null && adView != null) {
        adView.setNativeAd(nativeAd)
    }
}

private const val META_ADAPTER_CLASS =
    "com.google.ads.mediation.facebook.FacebookMediationAdapter"
