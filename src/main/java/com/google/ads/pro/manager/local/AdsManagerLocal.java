package com.google.ads.pro.manager.local;

import android.content.Context;

import com.google.ads.pro.cache.Ads;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * Reads the ads configuration bundled in the app's assets, used when Remote Config has none.
 */
public final class AdsManagerLocal {
    private static final AdsManagerLocal INSTANCE = new AdsManagerLocal();

    private String nameFileDataConfigAdsLocal;

    private AdsManagerLocal() {
    }

    public static AdsManagerLocal getInstance() {
        return INSTANCE;
    }

    public void setNameFileDataConfigAdsLocal(String nameFileDataConfigAdsLocal) {
        this.nameFileDataConfigAdsLocal = nameFileDataConfigAdsLocal;
    }

    /** Null when no file is named or it cannot be read as a configuration. */
    public Ads getAds(Context context) {
        String name = nameFileDataConfigAdsLocal;
        if (name == null || name.isEmpty()) return null;
        try (Reader reader = new InputStreamReader(context.getAssets().open(name), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, Ads.class);
        } catch (Exception e) {
            return null;
        }
    }
}
