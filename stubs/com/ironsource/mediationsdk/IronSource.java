// Stand-in for the IronSource SDK (not served by Maven Central): meta data (privacy flags).
// No IronSource ad runs here, so they have nothing to apply to.
package com.ironsource.mediationsdk;

public final class IronSource {
    private IronSource() {
    }

    public static void setMetaData(String key, String value) {
    }
}
