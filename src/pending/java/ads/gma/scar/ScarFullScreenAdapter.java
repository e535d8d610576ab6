/*
 * Loads and shows interstitial or rewarded ads for one placement through Google Mobile Ads. loadAd
 * hands the placement's ad unit id and the holder's load listener to the SDK's static load call.
 * That listener later stores the ad in loadedAd. show reads loadedAd and either displays the ad or
 * builds an ad-not-loaded error and passes it to the error handler.
 */
package ads.gma.scar;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.unity3d.scar.adapter.common.a_2;
import com.unity3d.scar.adapter.common.c_2;

import scar.AllStyleVideoEntryPoint;
import scar.ShowableAd;

import source.AdSource;

// Type 0 handles interstitial ads, any other type rewarded ads.
public final class ScarFullScreenAdapter extends ScarAdapterBase implements ShowableAd {
    public final int type;

    public ScarFullScreenAdapter(Context context, AllStyleVideoEntryPoint allStyleVideoEntryPoint, AdSource adSource, c_2 errorHandler, int type) {
        // The base constructor gets a fixed 0 as its last argument; the type field alone picks the
        // branches here.
        super(context, allStyleVideoEntryPoint, adSource, errorHandler, 0);
        this.type = type;
    }

    @Override
    public final void loadAd(AdRequest adRequest) {
        switch (this.type) {
            case 0:
                String adUnitId = ((AllStyleVideoEntryPoint) this.metadata).adUnitId;
                // adHolder must be an InterstitialAdHolder for type 0, or the cast throws
                // ClassCastException.
                InterstitialAdHolder interstitialAdHolder = (InterstitialAdHolder) (ScarAdHolder) this.adHolder;
                InterstitialAd.load(this.context, adUnitId, adRequest, interstitialAdHolder.loadListener);
                return;
            default:
                String rewardedAdUnitId = ((AllStyleVideoEntryPoint) this.metadata).adUnitId;
                RewardedAdHolder rewardedAdHolder = (RewardedAdHolder) (ScarAdHolder) this.adHolder;
                RewardedAd.load(this.context, rewardedAdUnitId, adRequest, rewardedAdHolder.loadListener);
                return;
        }
    }

    @Override
    public final void show(Activity activity) {
        switch (this.type) {
            case 0:
                // loadedAd is typed Object and is cast to the ad class that matches type.
                Object interstitialAd = this.loadedAd;
                if (interstitialAd != null) {
                    ((InterstitialAd) interstitialAd).show(activity);
                    return;
                }
                // When nothing has loaded, the error is built from the placement metadata and
                // passed to errorHandler's handleError instead of being thrown.
                c_2 interstitialErrorHandler = (c_2) this.errorHandler;
                a_2 interstitialNotLoadedError = a_2.a((AllStyleVideoEntryPoint) this.metadata);
                interstitialErrorHandler.handleError(interstitialNotLoadedError);
                return;
            default:
                Object rewardedAd = this.loadedAd;
                // RewardedAd.show takes the holder's paidListener as its reward callback argument.
                if (rewardedAd != null) {
                    ((RewardedAd) rewardedAd).show(activity, ((RewardedAdHolder) (ScarAdHolder) this.adHolder).paidListener);
                    return;
                }
                c_2 rewardedErrorHandler = (c_2) this.errorHandler;
                a_2 rewardedNotLoadedError = a_2.a((AllStyleVideoEntryPoint) this.metadata);
                rewardedErrorHandler.handleError(rewardedNotLoadedError);
                return;
        }
    }
}
