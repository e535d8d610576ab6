// Stand-in for the AppsFlyer SDK (not served by Maven Central): conversion data listener (callers pass none).
package com.appsflyer;

public interface AppsFlyerConversionListener {
}
