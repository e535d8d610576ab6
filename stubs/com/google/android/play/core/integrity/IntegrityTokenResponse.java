// Stand-in for Google Play Integrity: see IntegrityManagerFactory.
package com.google.android.play.core.integrity;

public abstract class IntegrityTokenResponse {
    public abstract String token();
}
