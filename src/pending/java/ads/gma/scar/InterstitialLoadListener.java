/*
 * Takes the result of InterstitialAd.load and passes it to the Unity handler inside the target
 * holder. Kind 0 casts the target to InterstitialAdHolder and any other kind casts it to
 * CompatInterstitialAdHolder. On success it reports the load, attaches the holder's content
 * forwarder to the ad, stores the ad in the adapter and then notifies the optional load listener.
 * On failure only the handler is told, with the code and the error's text.
 */
package ads.gma.scar;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import gmacompat.CompatInterstitialAdHolder;

import scar.AdLoadListener;

public final class InterstitialLoadListener extends InterstitialAdLoadCallback {
    public final Object target;
    public final int kind;

    public InterstitialLoadListener(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override // com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // A mismatch between kind and the target's class throws ClassCastException.
        switch (this.kind) {
            case 0:
                super.onAdFailedToLoad(loadAdError);
                ((InterstitialAdHolder) this.target).handler.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
                return;
            default:
                super.onAdFailedToLoad(loadAdError);
                ((CompatInterstitialAdHolder) this.target).handler.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
                return;
        }
    }

    @Override // com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        switch (this.kind) {
            case 0:
                super.onAdLoaded(interstitialAd);
                InterstitialAdHolder interstitialAdHolder = (InterstitialAdHolder) this.target;
                interstitialAdHolder.handler.onAdLoaded();
                // The forwarder must be attached before the ad is shown, or display events never
                // reach the handler.
                interstitialAd.setFullScreenContentCallback(interstitialAdHolder.contentListener);
                // ScarFullScreenAdapter.show reads this field and reports an ad-not-loaded error
                // while it is null.
                interstitialAdHolder.adapter.loadedAd = interstitialAd;
                AdLoadListener adLoadListener = interstitialAdHolder.listener;
                // The listener inherited from ScarAdHolder may be null, and then nothing else is
                // notified.
                if (adLoadListener != null) {
                    adLoadListener.onAdLoaded();
                    return;
                }
                return;
            default:
                super.onAdLoaded(interstitialAd);
                // The compat branch runs the same four steps in the same order, using the compat
                // holder's fields.
                CompatInterstitialAdHolder compatHolder = (CompatInterstitialAdHolder) this.target;
                compatHolder.handler.onAdLoaded();
                interstitialAd.setFullScreenContentCallback(compatHolder.contentListener);
                compatHolder.adapter.loadedAd = interstitialAd;
                AdLoadListener compatLoadListener = compatHolder.listener;
                if (compatLoadListener != null) {
                    compatLoadListener.onAdLoaded();
                    return;
                }
                return;
        }
    }
}
