/*
 * Close-button click handler for the fullscreen ad fragment. Every click logs an analytics event
 * named from the ad id and then finishes the ad; for example, adId 5 gives
 * "india_fs_5_close_click".
 */
package app.india.onboarding;

import android.view.View;

import analytics.Analytics;

public final class CloseClickListener implements View.OnClickListener {

    public final int action;
    public final FullscreenAdFragment fragment;

    public CloseClickListener(FullscreenAdFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                FullscreenAdFragment fsFragment = this.fragment;
                Analytics.logEvent("india_fs_" + fsFragment.adId + "_close_click", null);
                // Only action 0 calls clearCountdown, and it does so before finishAd; other action
                // values skip that call.
                fsFragment.clearCountdown();
                fsFragment.finishAd();
                break;
            default:
                FullscreenAdFragment fragment = this.fragment;
                Analytics.logEvent("india_fs_" + fragment.adId + "_close_click", null);
                fragment.finishAd();
                break;
        }
    }
}
