package com.google.ads.pro.callback;

/**
 * Told how showing a full-screen ad ends. A load started for the show reports its failure through
 * onLoadFailed. Every method is empty by default.
 */
public abstract class ShowAdsCallback {
    public void onLoadFailed(String message) {
    }

    public void onShowSuccess() {
    }

    public void onShowFailed(String message) {
    }

    public void onAdClosed() {
    }

    public void onGetReward(int amount, String type) {
    }
}
