// Stand-in for the AppLovin MAX SDK (not served by Maven Central): app open ad. A load serves an ad;
// a show of a loaded ad reports it displayed, then hidden (see Served).
package com.applovin.mediation.ads;

import android.content.Context;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;

public class MaxAppOpenAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private boolean ready;

    public MaxAppOpenAd(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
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
