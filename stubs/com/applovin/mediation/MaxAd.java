// Stand-in for the AppLovin MAX SDK (not served by Maven Central): an ad.
package com.applovin.mediation;

public interface MaxAd {
    double getRevenue();

    String getNetworkName();
}
