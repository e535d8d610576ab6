// Stand-in for the AppsFlyer SDK (not served by Maven Central): attribution entry point. There is no
// AppsFlyer server here: events and ad revenue are not sent anywhere, and the session is ready as soon as
// it is asked for.
package com.appsflyer;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import com.appsflyer.share.AFAdRevenueData;
import com.appsflyer.share.SessionReadyListener;
import java.util.Map;
import java.util.UUID;

public final class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener conversionListener, Context context) {
        return this;
    }

    public void setCollectAndroidID(boolean collect) {
    }

    /** Calls the listener on the main thread: with no server to wait for, the session is ready. */
    public void registerSessionReadyListener(SessionReadyListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onSessionReady);
    }

    public void start() {
    }

    public void collectDataFromLauncherActivity(Activity activity) {
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
    }

    public void logAdRevenue(AFAdRevenueData adRevenueData, Map<String, Object> additionalParameters) {
    }

    /** This install's id, made once and kept in the app's preferences. */
    public String getAppsFlyerUID(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("appsflyer-data", Context.MODE_PRIVATE);
        synchronized (this) {
            String uid = preferences.getString("uid", null);
            if (uid == null) {
                uid = System.currentTimeMillis() + "-" + Math.abs(UUID.randomUUID().getLeastSignificantBits());
                preferences.edit().putString("uid", uid).apply();
            }
            return uid;
        }
    }
}
