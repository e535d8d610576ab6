// Stand-in for the AppsFlyer SDK (not served by Maven Central): mediation networks of ad revenue.
package com.appsflyer.share;

public enum MediationNetwork {
    GOOGLE_ADMOB
}
