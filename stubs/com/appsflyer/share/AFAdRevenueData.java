// Stand-in for the AppsFlyer SDK (not served by Maven Central): one ad revenue record. There is no
// AppsFlyer server to send it to, so its values are not kept.
package com.appsflyer.share;

public final class AFAdRevenueData {
    public AFAdRevenueData(String monetizationNetwork, MediationNetwork mediationNetwork, String currencyIso4217Code,
            double revenue) {
    }
}
