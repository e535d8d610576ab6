// Stand-in for the Mintegral (MBridge) SDK (not served by Maven Central): revenue tracking. There is no
// Mintegral server, so nothing is sent.
package com.mbridge.msdk.out.reveue;

import android.content.Context;

public final class MBridgeRevenueManager {
    private MBridgeRevenueManager() {
    }

    public static void track(Context context, MBridgeRevenueParamsEntityForAdmob params) {
    }
}
