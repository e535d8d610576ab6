/*
 * Relays full-screen ad events from Google Mobile Ads to a Unity handler and renames them on the
 * way. Dismissed becomes onAdClosed, showed becomes onAdOpened, and failed-to-show becomes
 * onAdFailedToShow with the code and the error's toString text. InterstitialAdHolder builds this
 * forwarder with kind 0 and RewardedAdHolder with kind 1. A load listener attaches it to the ad
 * only after a successful load. Each method calls the superclass first and then the handler, and a
 * kind that doesn't match the target's class throws ClassCastException.
 */
package ads.gma.scar;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import gmacompat.CompatInterstitialAdHolder;
import gmacompat.CompatRewardedAdHolder;

// Kind 0: InterstitialAdHolder, 1: RewardedAdHolder, 2: CompatInterstitialAdHolder, other: CompatRewardedAdHolder.
public final class FullScreenContentForwarder extends FullScreenContentCallback {
    public final Object target;
    public final int kind;

    public FullScreenContentForwarder(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    /**
     * Clicks pass through under the same name for all four holder types.
     */
    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdClicked() {
        switch (this.kind) {
            case 0:
                super.onAdClicked();
                ((InterstitialAdHolder) this.target).handler.onAdClicked();
                return;
            case 1:
                super.onAdClicked();
                ((RewardedAdHolder) this.target).handler.onAdClicked();
                return;
            case 2:
                super.onAdClicked();
                ((CompatInterstitialAdHolder) this.target).handler.onAdClicked();
                return;
            default:
                super.onAdClicked();
                ((CompatRewardedAdHolder) this.target).handler.onAdClicked();
                return;
        }
    }

    /**
     * The SDK's dismissal reaches the handler as a close.
     */
    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        switch (this.kind) {
            case 0:
                super.onAdDismissedFullScreenContent();
                ((InterstitialAdHolder) this.target).handler.onAdClosed();
                return;
            case 1:
                super.onAdDismissedFullScreenContent();
                ((RewardedAdHolder) this.target).handler.onAdClosed();
                return;
            case 2:
                super.onAdDismissedFullScreenContent();
                ((CompatInterstitialAdHolder) this.target).handler.onAdClosed();
                return;
            default:
                super.onAdDismissedFullScreenContent();
                ((CompatRewardedAdHolder) this.target).handler.onAdClosed();
                return;
        }
    }

    /**
     * The handler gets the error's full toString text, not only its message.
     */
    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Kinds above 2 and negative kinds all cast to CompatRewardedAdHolder.
        switch (this.kind) {
            case 0:
                super.onAdFailedToShowFullScreenContent(adError);
                ((InterstitialAdHolder) this.target).handler.onAdFailedToShow(adError.getCode(), adError.toString());
                return;
            case 1:
                super.onAdFailedToShowFullScreenContent(adError);
                ((RewardedAdHolder) this.target).handler.onAdFailedToShow(adError.getCode(), adError.toString());
                return;
            case 2:
                super.onAdFailedToShowFullScreenContent(adError);
                ((CompatInterstitialAdHolder) this.target).handler.onAdFailedToShow(adError.getCode(), adError.toString());
                return;
            default:
                super.onAdFailedToShowFullScreenContent(adError);
                ((CompatRewardedAdHolder) this.target).handler.onAdFailedToShow(adError.getCode(), adError.toString());
                return;
        }
    }

    /**
     * Impressions pass through unchanged.
     */
    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdImpression() {
        switch (this.kind) {
            case 0:
                super.onAdImpression();
                ((InterstitialAdHolder) this.target).handler.onAdImpression();
                return;
            case 1:
                super.onAdImpression();
                ((RewardedAdHolder) this.target).handler.onAdImpression();
                return;
            case 2:
                super.onAdImpression();
                ((CompatInterstitialAdHolder) this.target).handler.onAdImpression();
                return;
            default:
                super.onAdImpression();
                ((CompatRewardedAdHolder) this.target).handler.onAdImpression();
                return;
        }
    }

    /**
     * The moment the ad is shown on screen reaches the handler as an open.
     */
    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        switch (this.kind) {
            case 0:
                super.onAdShowedFullScreenContent();
                ((InterstitialAdHolder) this.target).handler.onAdOpened();
                return;
            case 1:
                super.onAdShowedFullScreenContent();
                ((RewardedAdHolder) this.target).handler.onAdOpened();
                return;
            case 2:
                super.onAdShowedFullScreenContent();
                ((CompatInterstitialAdHolder) this.target).handler.onAdOpened();
                return;
            default:
                super.onAdShowedFullScreenContent();
                ((CompatRewardedAdHolder) this.target).handler.onAdOpened();
                return;
        }
    }
}
