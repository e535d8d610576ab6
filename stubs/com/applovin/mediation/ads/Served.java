// Stand-in for the AppLovin MAX SDK (not served by Maven Central): what a load or show of a full-screen
// format of this stand-in reports: an ad is served, and a show reports it displayed, then (rewarded) the
// reward, then hidden, each posted on the main looper.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

final class Served {
    private Served() {
    }

    /** The served ad: a network name and no revenue. */
    static final MaxAd AD = new MaxAd() {
        @Override
        public double getRevenue() {
            return 0.0;
        }

        @Override
        public String getNetworkName() {
            return "AppLovin";
        }
    };

    static final MaxReward REWARD = new MaxReward() {
        @Override
        public int getAmount() {
            return 1;
        }

        @Override
        public String getLabel() {
            return "reward";
        }
    };

    static void load(MaxAdListener listener) {
        if (listener != null) {
            Unfilled.post(() -> listener.onAdLoaded(AD));
        }
    }

    /** Displayed, then the reward for a rewarded listener, then hidden. */
    static void show(MaxAdListener listener) {
        if (listener == null) {
            return;
        }
        Unfilled.post(() -> listener.onAdDisplayed(AD));
        if (listener instanceof MaxRewardedAdListener) {
            Unfilled.post(() -> ((MaxRewardedAdListener) listener).onUserRewarded(AD, REWARD));
        }
        Unfilled.post(() -> listener.onAdHidden(AD));
    }
}
