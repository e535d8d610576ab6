// Stand-in for the AppLovin MAX SDK (not served by Maven Central): banner view. A load finds no ad and
// reports the failure.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /** No ad is served, so revenue is never reported. */
    public void setRevenueListener(MaxAdRevenueListener listener) {
    }

    public void loadAd() {
        MaxAdViewAdListener current = listener;
        if (current != null) {
            Unfilled.post(() -> current.onAdLoadFailed(adUnitId, Unfilled.noFill()));
        }
    }

    /** Nothing is loaded, so there is nothing to refresh. */
    public void startAutoRefresh() {
    }

    public void stopAutoRefresh() {
    }

    public void destroy() {
        listener = null;
    }
}
