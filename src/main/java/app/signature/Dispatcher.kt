/*
 * Routes callbacks from several listener interfaces to the fragment or view stored in payload,
 * casting it to the type each callback expects. kind is fixed at construction and only picks the
 * analytics event in onClose. The rewarded-ad flows act only if the reward callback fired before
 * the ad was dismissed. Each callback must be used with a payload of its matching type, or the
 * cast throws ClassCastException.
 */
package app.signature

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.findNavController
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.data.dto.AlbumObject
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionItem
import com.brivaza.global.alledor.ui.main.aitools.aiexpand.result.ResultAIExpandFragment
import com.brivaza.global.alledor.ui.main.aitools.fashion.ChooseImageFragment
import com.brivaza.global.alledor.ui.main.aitools.fashion.ShareAIFashionFragment
import com.brivaza.global.alledor.ui.main.result.ResultSuccessFragment
import com.brinedor.proxpurchase.billing.ProxPurchase as PurchaseUtils
import app.ads.AppHelper
import analytics.Analytics
import com.brivaza.global.alledor.util.toast.showFragmentToast
import app.events.ViewListener
import app.events.CloseListener
import app.style.ui.StyleItemSelectListener
import albumcallback.AlbumActionListener
import app.fashion.ActionToInformationFashionWithoutCategory
import com.brivaza.global.alledor.util.showRewardedAd
import com.brinedor.ads.AdsUtils
import com.google.ads.pro.callback.ShowAdsCallback

class Dispatcher : ViewListener,
    CloseListener, androidx.viewbinding.ViewBinding, AlbumActionListener, StyleItemSelectListener {

    /**
     * Target of every callback. It stays null after the (Int, Boolean) constructor, so any
     * cast-based callback on such an instance throws.
     */
    @JvmField
    var payload: Any? = null

    /**
     * Set to 22 by the view constructor, otherwise supplied by the caller; onClose treats 7 apart
     * from all other values.
     */
    @JvmField
    val kind: Int


    /**
     * Keeps only rootView, which getRoot returns; imageView and textView are not stored.
     */
    constructor(rootView: FrameLayout, imageView: AppCompatImageView, textView: AppCompatTextView) {
        kind = 22
        payload = rootView

    }
    constructor(id: Int, isNative: Boolean) {
        kind = id

    }
    constructor(target: Any?, kind: Int){
        this.kind = kind
        payload = target
    }



    /**
     * Pops the back stack whether the interstitial closes or fails to show. The event is logged as
     * soon as the ad is requested, not after it ends.
     */
    override fun onStart() {
        val fm = payload as ResultSuccessFragment
        AdsUtils.showInterstitialAds(
            fm.requireActivity(),
            "popup_exit_lose_inter",
            object : ShowAdsCallback() {
            override fun onAdClosed() { fm.findNavController().popBackStack() }
            override fun onShowFailed(message: String?) { fm.findNavController().popBackStack() }
            }
        )
        Analytics.logEvent("ITA_RS_Click_Back_Popup_Click_LoseIt", null)
    }


    override fun getRoot(): View {
        return payload as FrameLayout
    }
    override fun onRefresh2() {
        Analytics.logEvent("ITA_RS_Click_Back_Popup_Click_Save",null)
        // Captured by both lambdas: set to 1 on reward and checked on dismissal, so closing the ad
        // early skips saveImage. A failed ad does nothing.
        var rewardState = 0
        val fm = payload as ResultSuccessFragment
        showRewardedAd(
            fm,
            "popup_exit_save_reward",
            onAdDismissed = {
                if (rewardState == 1) {
                    fm.saveImage()
                }
            },
            onUserEarnedReward = {
                rewardState = 1
            },
            onFailed = {}
        )
    }

    fun onWatchAds() {
        // Same reward gate as onRefresh2: the watermark is removed only if the reward was earned
        // before dismissal.
        var rewardState = 0
        Analytics.logEvent("PE_RS_Click_RWTM_Popup_Click_WatchAds", null)
        val fm = payload as ResultAIExpandFragment
        showRewardedAd(
            fm,
            "expand_wtm_reward",
            onAdDismissed = {
                if (rewardState == 1) {
                    fm.removeWatermark()
                }
            },
            onUserEarnedReward = {
                rewardState = 1
            },
            onFailed = {}
        )
    }

    override fun onAlbumSelected(albumObject: AlbumObject) {
        val fromAlbum = payload as ChooseImageFragment
        fromAlbum.selectedAlbum = albumObject

    }

    override fun onClose() {
        // Kind 7 logs the exit-popup close event; every other kind, 22 included, logs the
        // watermark-popup close.
        when(kind){
            7 -> {
                Analytics.logEvent("ITA_RS_Click_Back_Popup_Click_Close",null)
            }
            else->{
                Analytics.logEvent("PE_RS_Click_RWTM_Popup_Click_Close",null)
            }
        }
    }

    /**
     * Delegates to the rewarded watermark flow, so payload must be a ResultAIExpandFragment here
     * too.
     */
    override fun onDismiss2() {
        onWatchAds()
    }

    override fun onItemSelected(style: StyleImgFashionItem) {
        (payload as ShareAIFashionFragment).findNavController().navigate(
            ActionToInformationFashionWithoutCategory(
                style
            )
        )
    }
    override fun onRetry() {
        Analytics.logEvent("PE_RS_Click_RWTM_Popup_Upgrade_click", null)
        val fm = payload as ResultAIExpandFragment
        val fragment = fm.activity
        // A detached fragment has no activity, and then neither the purchase screen nor the toast
        // appears.
        if (fragment != null) {
            // The purchase screen opens only when ads are not already removed, the network is up
            // and prices are available. Otherwise the user gets a network-or-email toast.
            if (!PurchaseUtils.isRemoveAds() && AppHelper.isNetworkAvailable(fm.requireContext()) && AppHelper.hasAvailablePrices()
            ) {
                AppHelper.startIapActivity(
                    fragment,
                    "wtm"
                )
            } else {
                val string = fm.getString(R.string.text_check_your_network_or_email)
                fm.showFragmentToast(string)

            }
        }
    }

}
