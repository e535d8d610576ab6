/*
 * Tracks a native ad instance, its load status starting at NOT_CALLED, and its show key.
 */
package com.brivaza.global.alledor.data.dto.ads

import com.google.ads.pro.base.NativeAds

class MyNativeAds (
    var nativeAds: NativeAds<*>? = null,
    var status: NativeAdsStatus = NativeAdsStatus.NOT_CALLED,
    var idShowAds: String
)
