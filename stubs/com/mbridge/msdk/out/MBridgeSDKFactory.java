// Stand-in for the Mintegral (MBridge) SDK (not served by Maven Central): SDK access. No Mintegral ad runs
// here, so the privacy settings have nothing to apply to.
package com.mbridge.msdk.out;

import android.content.Context;

public final class MBridgeSDKFactory {
    private static final MBridgeSDK SDK = new MBridgeSDK();

    private MBridgeSDKFactory() {
    }

    public static MBridgeSDK getMBridgeSDK() {
        return SDK;
    }

    public static final class MBridgeSDK {
        private MBridgeSDK() {
        }

        public void setConsentStatus(Context context, int status) {
        }

        public void setDoNotTrackStatus(boolean status) {
        }

        public void setDoNotTrackStatus(Context context, boolean status) {
        }
    }
}
