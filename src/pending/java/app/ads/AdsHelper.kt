package app.ads

import analytics.Analytics
import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.google.ads.pro.base.BannerAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.brinedor.ads.AdsUtils
import com.brivaza.global.alledor.ui.main.dialog.CustomRateDialog
import com.brivaza.global.alledor.util.logFirebase
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Shared ad helpers.
 */
object AdsHelper {

    var isLoaded = false
    var currentAdId: String? = null

    /**
     * Logs the placement id, then hands the container and id to AdsUtils. The caller gets no load
     * or failure signal back.
     */
    fun loadNativeAd(activity: FragmentActivity, container: FrameLayout, idShowAds: String) {
        val onShowSuccess: () -> Unit = {}
        var nativeAds: Any? = null
        Analytics.log("load native $idShowAds")
        AdsUtils.loadNativeAds(
            activity, container, idShowAds,object :  LoadAdsCallback() {
                override fun onLoadFailed(message: String?) {
                    nativeAds = null
                }

                override fun onShowSuccess() {
                    super.onShowSuccess()
                    onShowSuccess()
                }
            }).apply {
            nativeAds = this
        }
    }

    /**
     * compareAndSet lets only the first caller per flag post onDone. The flag is never reset here,
     * so a second run needs a fresh AtomicBoolean.
     */
    fun postOnceToUi(ab: AtomicBoolean, activity: Activity, onDone: () -> Unit) {
        if (ab.compareAndSet(false, true))
            activity.runOnUiThread {
                onDone()
            }
    }

    /**
     * Returns what AdsUtils.loadBannerAds returns. Success or failure is reported only through
     * onLoadSuccess and onLoadFailed.
     */
    fun loadBannerAd(
        activity: FragmentActivity,
        layoutContainer: FrameLayout?,
        idShowAds: String,
        onLoadSuccess: () -> Unit,
        onLoadFailed: () -> Unit
    ): BannerAds<*>? = run {
        var bannerAds: BannerAds<*>? = null
        logFirebase("TANHXXXX =>>>>> load banner $idShowAds")
        AdsUtils.loadBannerAds(activity, layoutContainer, idShowAds, object : LoadAdsCallback() {
            override fun onLoadSuccess(isAdsMeta: Boolean?) {
                super.onLoadSuccess(isAdsMeta)
                onLoadSuccess()
            }

            override fun onLoadFailed(message: String?) {
                super.onLoadFailed(message)
                bannerAds = null
                onLoadFailed()
            }
        }).also { bannerAds = it }
    }

    fun showRateDialog(
        activity: AppCompatActivity,
        showAlways: Boolean = false,
        isClickBack: Boolean = false,
        clickExit: Int = 0,
        onDone: (() -> Unit)? = null
    ) {
        try {
            // A stored "isRated" in the "prox" preferences skips the dialog unless showAlways is
            // set. onDone still runs, so the caller's flow continues.
            if (!showAlways) {
                if (activity.getSharedPreferences("prox", Context.MODE_PRIVATE)
                        .getBoolean("isRated", false)
                ) {
                    onDone?.invoke()
                    return
                }
            }
            CustomRateDialog(0, activity, onDone, true).show()

        }catch (e : Exception){
            // If the dialog cannot be built or shown, onDone is still called so the caller is not
            // left waiting.
            e.printStackTrace()
            onDone?.invoke()
        }
    }

    fun postOnceToUiSecond(
        ab: AtomicBoolean,
        activity: Activity,
        action: () -> Unit
    ) {
        if (ab.compareAndSet(false, true)) {
            activity.runOnUiThread {
                action()
            }
        }
    }
}
