// Stand-in for the Vungle (Liftoff) SDK (not served by Maven Central): privacy settings.
// No Vungle ad runs here, so they have nothing to apply to.
package com.vungle.ads;

public final class VunglePrivacySettings {
    private VunglePrivacySettings() {
    }

    public static void setCCPAStatus(boolean optedIn) {
    }
}
