/*
 * A single callback that is handed a NativeAds instance through onNativeAdLoaded.
 */
package app.events;

import com.google.ads.pro.base.NativeAds;

public interface NativeAdListener {
    void onNativeAdLoaded(NativeAds mNativeAds);
}
