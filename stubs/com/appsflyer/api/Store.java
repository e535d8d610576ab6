// Stand-in for the AppsFlyer SDK (not served by Maven Central): app stores of the purchase connector.
package com.appsflyer.api;

public enum Store {
    GOOGLE
}
