// Stand-in for the AppLovin MAX SDK (not served by Maven Central): native ad loader. A load finds no ad.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

public class MaxNativeAdLoader {
    private static final int NO_FILL = 204;

    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    /** No ad is served, so revenue is never reported. */
    public void setRevenueListener(MaxAdRevenueListener listener) {
    }

    public void loadAd(MaxNativeAdView nativeAdView) {
        MaxNativeAdListener current = listener;
        if (current == null) {
            return;
        }
        MaxError noFill = new MaxError() {
            @Override
            public int getCode() {
                return NO_FILL;
            }

            @Override
            public String getMessage() {
                return "No Fill";
            }
        };
        new Handler(Looper.getMainLooper()).post(() -> current.onNativeAdLoadFailed(adUnitId, noFill));
    }

    public void destroy(MaxAd ad) {
    }

    public void destroy() {
    }
}
