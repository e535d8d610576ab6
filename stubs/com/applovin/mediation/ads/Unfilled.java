// Stand-in for the AppLovin MAX SDK (not served by Maven Central): what a banner load, or a show of a
// full-screen ad not loaded, reports: no ad.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

final class Unfilled {
    static final int NO_FILL = 204;
    static final int FULLSCREEN_AD_NOT_READY = -24;

    private Unfilled() {
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static MaxError error(int code, String message) {
        return new MaxError() {
            @Override
            public int getCode() {
                return code;
            }

            @Override
            public String getMessage() {
                return message;
            }
        };
    }

    static MaxError noFill() {
        return error(NO_FILL, "No Fill");
    }

    static MaxError notReady() {
        return error(FULLSCREEN_AD_NOT_READY, "Attempting to show ad that is not ready");
    }

    /** The ad of a unit that served nothing: no network and no revenue. */
    static MaxAd nothingServed() {
        return new MaxAd() {
            @Override
            public double getRevenue() {
                return 0.0;
            }

            @Override
            public String getNetworkName() {
                return "";
            }
        };
    }
}
