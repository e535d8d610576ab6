/*
 * Keeps native ads per id in the shared listNativeAds list, starts their loading and shows them in
 * a FrameLayout. A load registers the entry, marks it loading and stores the returned handle at
 * once. For that reason showNativeAds checks both the handle and the isLoading flag before
 * showing.
 */
package com.brivaza.global.alledor.util.ads

import android.app.Activity
import android.widget.FrameLayout
import com.google.ads.pro.base.NativeAds
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.brivaza.global.alledor.common.listNativeAds
import com.brivaza.global.alledor.data.dto.ads.MyNativeAds
import com.brivaza.global.alledor.util.logFirebase
import com.brinedor.ads.AdsUtils

object NativeAdsUtils {

    /**
     * Show and readiness lookups pass false, so an unknown id produces a throwaway entry and never
     * grows the list; only loading stores new entries.
     */
    private fun getOrCreateAds(idAds: String, saveToList: Boolean): MyNativeAds {
        val existingAds = listNativeAds.find { it.idShowAds == idAds }
        if (existingAds != null) {
            return existingAds
        }
        
        val newAds = MyNativeAds(idShowAds = idAds)
        if (saveToList) {
            listNativeAds.add(newAds)
        }
        return newAds
    }

    fun Activity.loadNativeAlternate(
        idAds1: String,
        fallbackIdAds: String? = null,
        loadComplete: (Boolean) -> Unit = {}
    ) {
        val myAds = getOrCreateAds(idAds1, true)

        // nativeAds is set before the ad arrives, so this flag is what separates a pending load
        // from a usable ad.
        myAds.isLoading = true

        myAds.nativeAds = loadNativeAndCallBack(
            idAds = idAds1,
            isMediaAspectRatio = false,
            fail = LoadNativeAlternateFailure(myAds, fallbackIdAds, this, false, loadComplete),
            success = LoadNativeAlternateSuccess(myAds, loadComplete)
        )
    }

    fun Activity.loadNativeAndCallBack(
        idAds: String,
        isMediaAspectRatio: Boolean,
        fail: () -> Unit,
        success: () -> Unit
    ): NativeAds<*> {
        logFirebase("call load: $idAds")
        // Portrait media options are sent only when isMediaAspectRatio is true; otherwise null is
        // passed for them.
        return AdsUtils.loadNativeAds(
            this,
            null,
            idAds,
            if (isMediaAspectRatio) {
                NativeAdOptions.Builder()
                    .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_PORTRAIT)
                    .build()
            } else null,
            NativeAdsLoadCallback(idAds, success, fail)
        )
    }

    fun isNativeAdsReady(idAds: String): Boolean {
        val myAds = getOrCreateAds(idAds, false)
        // Unlike showNativeAds this ignores isLoading, so an entry whose load has started already
        // counts as ready.
        return myAds.nativeAds != null
    }

    fun showNativeAds(
        idAds: String,
        frameLayout: FrameLayout,
    ): Boolean {
        val myAds = getOrCreateAds(idAds, false)
        val isAdsReady = myAds.nativeAds != null && !myAds.isLoading
        if (isAdsReady) {
            // Clears the container first so the new ad replaces any previous view instead of
            // stacking on it.
            frameLayout.removeAllViews()
            myAds.nativeAds?.showAds(frameLayout)
        }
        logFirebase("showNativeAds: $idAds result: $isAdsReady")
        return isAdsReady
    }

    fun showNativeAdsWithFallback(
        idAds1: String,
        idAds2: String,
        frameLayout: FrameLayout
    ): Boolean {
        // idAds2 is tried only when idAds1 is not ready, and the result is true if either one was
        // shown.
        return if (!showNativeAds(idAds1, frameLayout))
            showNativeAds(idAds2, frameLayout)
        else
            true
    }

}
