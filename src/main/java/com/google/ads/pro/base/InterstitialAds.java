package com.google.ads.pro.base;

import android.app.Activity;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.google.ads.pro.callback.ShowAdsCallback;

/**
 * A full-screen ad (interstitial, app open, rewarded). It is used once: after it closes it is
 * dropped and, while auto reload is on, the next one is loaded.
 */
public abstract class InterstitialAds<T> extends BaseAds<T> {

    public enum Status {
        NONE, LOADING, LOADED, ERROR
    }

    private final boolean dialogLoading;
    private final MutableLiveData<Status> readyShowAds = new MutableLiveData<>(Status.NONE);

    public InterstitialAds(Activity activity, String adsId) {
        this(activity, adsId, false);
    }

    public InterstitialAds(Activity activity, String adsId, boolean dialogLoading) {
        super(activity, adsId);
        this.dialogLoading = dialogLoading;
    }

    /** Whether a loading dialog is shown before the ad. */
    public boolean getDialogLoading() {
        return dialogLoading;
    }

    public MutableLiveData<Status> isReadyShowAds() {
        return readyShowAds;
    }

    private void setStatus(Status status) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            readyShowAds.setValue(status);
        } else {
            readyShowAds.postValue(status);
        }
    }

    public void show(ShowAdsCallback callback) {
        showCallback = callback;
        showAds(null, false);
    }

    public void showInterAds(ShowAdsCallback callback, String idShowAds) {
        showCallback = callback;
        showInterAds(idShowAds);
    }

    /** Shows the ad for an interstitial placement; each format's wrapper does it (showing once). */
    public void showInterAds(String idShowAds) {
    }

    @Override
    public void onLoadSuccess(boolean isAdsMeta) {
        setStatus(Status.LOADED);
        super.onLoadSuccess(isAdsMeta);
    }

    @Override
    public void onLoadFailed(String message) {
        setStatus(Status.ERROR);
        super.onLoadFailed(message);
    }

    @Override
    public void onAdClosed() {
        setAds(null);
        setStatus(Status.NONE);
        super.onAdClosed();
        // The callbacks belonged to this load and show: the reload for the next time reports to
        // none of them (a load-and-show callback would otherwise show the reloaded ad again).
        clearAllAdsCallback();
        if (isAutoReload()) load();
    }
}
