/*
 * Relays Google Mobile Ads banner events to the Unity handler inside a holder object. The kind
 * given at construction decides how target is cast, so a holder and kind that don't match throw
 * ClassCastException on the first event. Every callback calls the superclass method first and then
 * the handler's method of the same meaning. On a load failure it also takes the AdView out of its
 * container before it reports the error code and message.
 */
package ads.gma.scar;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import gmacompat.CompatBannerAdHolder;
import gmacompat.CompatBannerAdapter;

// Kind 0 forwards to a BannerAdHolder, any other kind to a CompatBannerAdHolder.
public final class ForwardingAdListener extends AdListener {
    /**
     * Typed as Object because it holds one of two unrelated holder classes, and kind tells which.
     */
    public final Object target;
    public final int kind;

    public ForwardingAdListener(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClicked() {
        // Every kind other than 0, negatives included, takes the compat branch.
        switch (this.kind) {
            case 0:
                super.onAdClicked();
                ((BannerAdHolder) this.target).handler.onAdClicked();
                return;
            default:
                super.onAdClicked();
                ((CompatBannerAdHolder) this.target).handler.onAdClicked();
                return;
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClosed() {
        switch (this.kind) {
            case 0:
                super.onAdClosed();
                ((BannerAdHolder) this.target).handler.onAdClosed();
                return;
            default:
                super.onAdClosed();
                ((CompatBannerAdHolder) this.target).handler.onAdClosed();
                return;
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Declared outside the switch so that each branch can assign it inside its null check.
        AdView adView;
        switch (this.kind) {
            case 0:
                super.onAdFailedToLoad(loadAdError);
                BannerAdHolder bannerAdHolder = (BannerAdHolder) this.target;
                ScarBannerAdapter scarBannerAdapter = bannerAdHolder.adapter;
                // ScarBannerAdapter.loadAd adds the AdView to this container before loading, so a
                // failure undoes that add and no empty view stays in the layout.
                ViewGroup container = scarBannerAdapter.container;
                // Removal happens only when both container and adView are set; otherwise the step
                // is skipped and the handler is still notified.
                if (container != null && (adView = scarBannerAdapter.adView) != null) {
                    container.removeView(adView);
                }
                // Banner failures pass getMessage, while the load and full-screen listeners pass
                // the error's toString text.
                bannerAdHolder.handler.onAdFailedToLoad(loadAdError.getCode(), loadAdError.getMessage());
                return;
            default:
                super.onAdFailedToLoad(loadAdError);
                CompatBannerAdHolder compatBannerAdHolder = (CompatBannerAdHolder) this.target;
                CompatBannerAdapter compatBannerAdapter = compatBannerAdHolder.adapter;
                ViewGroup compatContainer = compatBannerAdapter.container;
                // Same detach-then-report order as kind 0, using the compat adapter's fields.
                if (compatContainer != null && (adView = compatBannerAdapter.adView) != null) {
                    compatContainer.removeView(adView);
                }
                compatBannerAdHolder.handler.onAdFailedToLoad(loadAdError.getCode(), loadAdError.getMessage());
                return;
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdImpression() {
        switch (this.kind) {
            case 0:
                super.onAdImpression();
                ((BannerAdHolder) this.target).handler.onAdImpression();
                return;
            default:
                super.onAdImpression();
                ((CompatBannerAdHolder) this.target).handler.onAdImpression();
                return;
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdLoaded() {
        switch (this.kind) {
            case 0:
                super.onAdLoaded();
                ((BannerAdHolder) this.target).handler.onAdLoaded();
                return;
            default:
                super.onAdLoaded();
                ((CompatBannerAdHolder) this.target).handler.onAdLoaded();
                return;
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdOpened() {
        switch (this.kind) {
            case 0:
                super.onAdOpened();
                ((BannerAdHolder) this.target).handler.onAdOpened();
                return;
            default:
                super.onAdOpened();
                ((CompatBannerAdHolder) this.target).handler.onAdOpened();
                return;
        }
    }
}
