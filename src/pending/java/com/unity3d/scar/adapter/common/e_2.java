/*
 * Declares three load methods, one for each ad format, each taking a Context, an
 * AllStyleVideoEntryPoint and a handler. Method a also takes a BannerView, a width and a height,
 * and uses a banner handler. Method b uses a rewarded handler and method c uses an interstitial
 * handler.
 */
package com.unity3d.scar.adapter.common;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;
import com.unity3d.services.banners.BannerView;

import scar.AllStyleVideoEntryPoint;

public interface e_2 {
    void a(Context context, BannerView bannerView, AllStyleVideoEntryPoint allStyleVideoEntryPoint, int width, int height, ScarBannerAdHandler scarBannerAdHandler);

    void b(Context context, AllStyleVideoEntryPoint allStyleVideoEntryPoint, ScarRewardedAdHandler scarRewardedAdHandler);

    void c(Context context, AllStyleVideoEntryPoint allStyleVideoEntryPoint, ScarInterstitialAdHandler scarInterstitialAdHandler);
}
