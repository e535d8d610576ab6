/*
 * Takes the result of RewardedAd.load and passes it to the Unity handler inside the target holder.
 * Kind 0 casts the target to RewardedAdHolder and any other kind casts it to
 * CompatRewardedAdHolder. On success it reports the load, attaches the content forwarder, stores
 * the ad in the adapter for show, and then calls the optional load listener. On failure only the
 * handler hears, with the code and the error's text.
 */
package ads.gma.scar;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import gmacompat.CompatRewardedAdHolder;

import scar.AdLoadListener;

public final class RewardedLoadListener extends RewardedAdLoadCallback {
    public final Object target;
    public final int kind;

    public RewardedLoadListener(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override // com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // A kind that doesn't match the target's class throws ClassCastException.
        switch (this.kind) {
            case 0:
                super.onAdFailedToLoad(loadAdError);
                ((RewardedAdHolder) this.target).handler.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
                return;
            default:
                super.onAdFailedToLoad(loadAdError);
                ((CompatRewardedAdHolder) this.target).handler.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
                return;
        }
    }

    @Override // com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
    public final void onAdLoaded(RewardedAd rewardedAd) {
        switch (this.kind) {
            case 0:
                super.onAdLoaded(rewardedAd);
                RewardedAdHolder rewardedAdHolder = (RewardedAdHolder) this.target;
                rewardedAdHolder.handler.onAdLoaded();
                // Without this callback, display events of the rewarded ad would not reach the
                // handler.
                rewardedAd.setFullScreenContentCallback(rewardedAdHolder.contentListener);
                // This is the field ScarFullScreenAdapter.show checks; while it is null, show
                // reports an ad-not-loaded error.
                rewardedAdHolder.adapter.loadedAd = rewardedAd;
                AdLoadListener adLoadListener = rewardedAdHolder.listener;
                // This step is skipped when no load listener has been assigned.
                if (adLoadListener != null) {
                    adLoadListener.onAdLoaded();
                    return;
                }
                return;
            default:
                super.onAdLoaded(rewardedAd);
                CompatRewardedAdHolder compatHolder = (CompatRewardedAdHolder) this.target;
                compatHolder.handler.onAdLoaded();
                rewardedAd.setFullScreenContentCallback(compatHolder.contentListener);
                compatHolder.adapter.loadedAd = rewardedAd;
                AdLoadListener compatLoadListener = compatHolder.listener;
                if (compatLoadListener != null) {
                    compatLoadListener.onAdLoaded();
                    return;
                }
                return;
        }
    }
}
