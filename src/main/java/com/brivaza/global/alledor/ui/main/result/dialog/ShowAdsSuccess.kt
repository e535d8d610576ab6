/*
 * Lets a dialog take a native ad, or null, and display it.
 */
package com.brivaza.global.alledor.ui.main.result.dialog

import com.google.ads.pro.base.NativeAds

interface ShowAdsSuccess {
    fun showAds(ads: NativeAds<*>?)
}
