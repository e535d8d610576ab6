package com.google.ads.pro.manager.remote;

import com.google.ads.pro.cache.Ads;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

/**
 * Reads the ads configuration (JSON of {@link Ads}) from the Remote Config key the app names.
 */
public final class AdsManagerRemote {
    private static final AdsManagerRemote INSTANCE = new AdsManagerRemote();

    private String keyRemoteConfig = "config_ads";

    private AdsManagerRemote() {
    }

    public static AdsManagerRemote getInstance() {
        return INSTANCE;
    }

    public String getKeyRemoteConfig() {
        return keyRemoteConfig;
    }

    public void setKeyRemoteConfig(String keyRemoteConfig) {
        this.keyRemoteConfig = keyRemoteConfig;
    }

    /** Null when the key holds no value or no valid configuration. */
    public Ads getAds() {
        String json = FirebaseRemoteConfig.getInstance().getString(keyRemoteConfig);
        if (json == null || json.trim().isEmpty()) return null;
        try {
            return new Gson().fromJson(json, Ads.class);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
