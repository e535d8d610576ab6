// Stand-in for the AppLovin MAX SDK (not served by Maven Central): interstitial ad. A load finds no ad; a
// show reports a display failure.
package com.applovin.mediation.ads;

import android.content.Context;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    /** No ad is served, so revenue is never reported. */
    public void setRevenueListener(MaxAdRevenueListener listener) {
    }

    public void loadAd() {
        MaxAdListener current = listener;
        if (current != null) {
            Unfilled.post(() -> current.onAdLoadFailed(adUnitId, Unfilled.noFill()));
        }
    }

    public boolean isReady() {
        return false;
    }

    public void showAd() {
        MaxAdListener current = listener;
        if (current != null) {
            Unfilled.post(() -> current.onAdDisplayFailed(Unfilled.nothingServed(), Unfilled.notReady()));
        }
    }
}
