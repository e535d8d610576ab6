// Stand-in for the AppLovin MAX SDK (not served by Maven Central): rewarded ad, one per ad unit. A load
// finds no ad; a show reports a display failure.
package com.applovin.mediation.ads;

import android.app.Activity;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxRewardedAdListener;
import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd {
    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();

    private final String adUnitId;
    private MaxRewardedAdListener listener;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static synchronized MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        MaxRewardedAd ad = INSTANCES.get(adUnitId);
        if (ad == null) {
            ad = new MaxRewardedAd(adUnitId);
            INSTANCES.put(adUnitId, ad);
        }
        return ad;
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    /** No ad is served, so revenue is never reported. */
    public void setRevenueListener(MaxAdRevenueListener listener) {
    }

    public void loadAd() {
        MaxRewardedAdListener current = listener;
        if (current != null) {
            Unfilled.post(() -> current.onAdLoadFailed(adUnitId, Unfilled.noFill()));
        }
    }

    public boolean isReady() {
        return false;
    }

    public void showAd() {
        MaxRewardedAdListener current = listener;
        if (current != null) {
            Unfilled.post(() -> current.onAdDisplayFailed(Unfilled.nothingServed(), Unfilled.notReady()));
        }
    }
}
