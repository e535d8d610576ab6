// Stand-in for the AppLovin MAX SDK (not served by Maven Central): rewarded ad, one per ad unit. A load
// serves an ad; a show of a loaded ad reports it displayed, then the reward, then hidden (see Served).
package com.applovin.mediation.ads;

import android.app.Activity;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxRewardedAdListener;
import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd {
    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();

    private final String adUnitId;
    private MaxRewardedAdListener listener;
    private boolean ready;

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

    /** The served ads report no revenue. */
    public void setRevenueListener(MaxAdRevenueListener listener) {
    }

    public void loadAd() {
        ready = true;
        Served.load(listener);
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        if (!ready) {
            MaxAdListener current = listener;
            if (current != null) {
                Unfilled.post(() -> current.onAdDisplayFailed(Unfilled.nothingServed(), Unfilled.notReady()));
            }
            return;
        }
        ready = false;
        Served.show(listener);
    }
}
