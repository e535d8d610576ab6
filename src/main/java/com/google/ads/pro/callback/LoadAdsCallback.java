package com.google.ads.pro.callback;

/**
 * Told how an ad load ends, and, for ads that show themselves (banner, native), how the show
 * goes. Every method is empty by default, so a caller overrides only what it needs.
 */
public abstract class LoadAdsCallback {
    /**
     * @param isAdsMeta true when the native ad was served through the Meta mediation adapter
     */
    public void onLoadSuccess(Boolean isAdsMeta) {
    }

    public void onLoadFailed(String message) {
    }

    public void onShowSuccess() {
    }

    public void onShowFailed(String message) {
    }

    public void onAdClosed() {
    }
}
