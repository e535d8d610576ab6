package com.google.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

/**
 * Holds the app's Firebase Remote Config: its in-app defaults and its fetch interval.
 */
public final class RemoteConfigManager {
    private static final RemoteConfigManager INSTANCE = new RemoteConfigManager();

    private long minimumFetchIntervalInSeconds = 3600L;

    private RemoteConfigManager() {
    }

    public static RemoteConfigManager getInstance() {
        return INSTANCE;
    }

    public FirebaseRemoteConfig getFirebaseRemoteConfig() {
        return FirebaseRemoteConfig.getInstance();
    }

    public long getMinimumFetchIntervalInSeconds() {
        return minimumFetchIntervalInSeconds;
    }

    public void setMinimumFetchIntervalInSeconds(long seconds) {
        minimumFetchIntervalInSeconds = seconds;
        getFirebaseRemoteConfig().setConfigSettingsAsync(
                new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(seconds).build());
    }

    /** Serves the values of the given XML resource until fetched ones replace them. */
    public void setRemoteConfigDefault(int resourceId) {
        getFirebaseRemoteConfig().setDefaultsAsync(resourceId);
    }
}
