package com.google.ads.pro.base;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.ads.pro.callback.LoadAdsCallback;
import com.google.ads.pro.callback.ShowAdsCallback;

/**
 * One ad unit of one format. A subclass starts the network request in loadAds() and reports the
 * outcome through the on* methods, which keep the state and tell the caller's callbacks.
 */
public abstract class BaseAds<T> {
    private Activity activity;
    private final String adsId;
    private T ads;
    private boolean loading;
    private boolean loaded;
    private boolean showing;
    private boolean autoReload = true;
    private boolean autoReloadOffAfterShow;
    private boolean adsMeta;
    protected LoadAdsCallback loadCallback;
    protected ShowAdsCallback showCallback;

    public BaseAds(Activity activity, String adsId) {
        this.activity = activity;
        this.adsId = adsId;
    }

    public Activity getActivity() {
        return activity;
    }

    /** Shows the ad over another activity than the one it was loaded for. */
    public void setCurrentActivity(Activity activity) {
        this.activity = activity;
    }

    public String getAdsId() {
        return adsId;
    }

    public T getAds() {
        return ads;
    }

    public void setAds(T ads) {
        this.ads = ads;
    }

    public void load(LoadAdsCallback callback) {
        loadCallback = callback;
        load();
    }

    /**
     * A load already running is not started twice; an ad already loaded is reported at once.
     */
    public void load() {
        if (loading) return;
        if (isAvailable()) {
            if (loadCallback != null) loadCallback.onLoadSuccess(adsMeta);
            return;
        }
        loading = true;
        loaded = false;
        loadAds();
    }

    /** Starts the network request; the subclass reports back through onLoadSuccess/onLoadFailed. */
    public void loadAds() {
    }

    public void showAds(FrameLayout container) {
        showAds(container, false);
    }

    public void showAds(FrameLayout container, boolean isNoShimmer) {
    }

    public void onLoadSuccess() {
        onLoadSuccess(false);
    }

    public void onLoadSuccess(boolean isAdsMeta) {
        loading = false;
        loaded = true;
        adsMeta = isAdsMeta;
        if (loadCallback != null) loadCallback.onLoadSuccess(isAdsMeta);
    }

    public void onLoadFailed(String message) {
        loading = false;
        loaded = false;
        if (loadCallback != null) loadCallback.onLoadFailed(message);
        if (showCallback != null) showCallback.onLoadFailed(message);
    }

    public void onShowSuccess() {
        showing = true;
        if (autoReloadOffAfterShow) autoReload = false;
        if (showCallback != null) showCallback.onShowSuccess();
        if (loadCallback != null) loadCallback.onShowSuccess();
    }

    public void onShowFailed(String message) {
        showing = false;
        if (showCallback != null) showCallback.onShowFailed(message);
        if (loadCallback != null) loadCallback.onShowFailed(message);
    }

    public void onAdClosed() {
        showing = false;
        if (showCallback != null) showCallback.onAdClosed();
        if (loadCallback != null) loadCallback.onAdClosed();
    }

    public void onGetReward(int amount, String type) {
        if (showCallback != null) showCallback.onGetReward(amount, type);
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isShowing() {
        return showing;
    }

    /** True once a load succeeded and the ad is still held (a full-screen ad is dropped when closed). */
    public boolean isAvailable() {
        return ads != null && loaded && !loading;
    }

    public boolean isAutoReload() {
        return autoReload;
    }

    public void turnOnAutoReload() {
        autoReload = true;
    }

    public void turnOffAutoReload() {
        autoReload = false;
    }

    /** Keeps reloading until the ad has been shown once. */
    public void turnOffAutoReloadAfterShowSuccess() {
        autoReloadOffAfterShow = true;
    }

    public void clearAllAdsCallback() {
        loadCallback = null;
        showCallback = null;
    }

    public void setAdsMeta(boolean adsMeta) {
        this.adsMeta = adsMeta;
    }

    public boolean isAdsMeta() {
        return adsMeta;
    }

    public void destroyAds() {
    }
}
