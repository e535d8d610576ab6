// Stand-in for the Mintegral (MBridge) SDK (not served by Maven Central): ad revenue parameters of an
// AdMob impression. There is no Mintegral server to track them for, so they are not kept.
package com.mbridge.msdk.out.reveue;

public class MBridgeRevenueParamsEntityForAdmob {
    public MBridgeRevenueParamsEntityForAdmob(String attributionPlatformName, String attributionUserId) {
    }

    public void setAdmobRevenueInfo(int precisionType, long valueMicros, String currencyCode) {
    }

    public void setAdmobResponseInfo(String responseInfo) {
    }
}
