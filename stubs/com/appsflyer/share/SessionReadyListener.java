// Stand-in for the AppsFlyer SDK (not served by Maven Central): session ready listener.
package com.appsflyer.share;

public interface SessionReadyListener {
    void onSessionReady();
}
