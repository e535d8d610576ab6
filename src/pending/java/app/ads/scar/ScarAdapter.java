package app.ads.scar;

import android.content.Context;

import androidx.appcompat.widget.q1_2;
import androidx.room.s0_2;

import com.google.android.gms.ads.AdView;
import com.unity3d.scar.adapter.common.c_2;
import com.unity3d.scar.adapter.common.e_2;
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;
import com.unity3d.services.banners.BannerView;

import ads.gma.scar.BannerAdHolder;
import ads.gma.scar.InterstitialAdHolder;
import ads.gma.scar.RewardedAdHolder;
import ads.gma.scar.ScarBannerAdapter;
import ads.gma.scar.ScarFullScreenAdapter;

import gmaads.BannerAdLoader;
import gmaads.BannerListenerHolder;
import gmaads.FullScreenAdLoader;
import gmaads.InterstitialListenerHolder;
import gmaads.RewardedListenerHolder;

import gmasignals.SignalsStore;

import querysignals.QuerySignalsStore;

import scarmodel.AdRequestInfo;
import scarmodel.ScarEventListener;

import ads.signals.AdSignalsProvider;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Loads GMA banner, rewarded and interstitial ads for the Unity SCAR ad handlers.
 */
public final class ScarAdapter implements e_2 {
    /**
     * 0 selects the Scar adapters backed by a SignalsStore. Any other value selects the loaders
     * backed by a QuerySignalsStore.
     */
    public final int kind;
    public final ConcurrentHashMap adMap;
    public final c_2 eventSink;
    public ScarEventListener listener;
    /**
     * Must be a SignalsStore when kind is 0 and a QuerySignalsStore otherwise, or every request
     * throws ClassCastException at the cast. The constructor does not set it.
     */
    public Object adObject;
    public AdSignalsProvider adapterHandler;

    /**
     * @param eventSink Passed on to every ad this adapter creates.
     * @param kind      Selects which of the two ad implementations is used.
     */
    public ScarAdapter(
            c_2 eventSink,
            int kind) {
        this.kind = kind;
        this.adMap = new ConcurrentHashMap<>();
        this.eventSink = eventSink;
    }

    /**
     * Requests a banner ad.
     *
     * @param context        App Context.
     * @param bannerView     view used to display the ad.
     * @param scarAdMetadata metadata of this ad.
     * @param width          width of the ad view.
     * @param height         height of the ad view.
     * @param gmaAdHandler   Adapter Ad load listener.
     */
    @Override
    public final void a(
            Context context,
            BannerView bannerView,
            AdRequestInfo scarAdMetadata,
            int width,
            int height,
            ScarBannerAdHandler gmaAdHandler) {
        switch (this.kind) {
            case 0:
                // The trailing int is 0 here and 2 for the loader banner. Both differ from the
                // full-screen values.
                ScarBannerAdapter bannerAdapter = new ScarBannerAdapter(context, scarAdMetadata, (SignalsStore) adObject, this.eventSink, 0);

                // The view, size, AdView and listener wrapper are all set before the adapter goes
                // to c_2.E. None is unset when the task built from it runs.
                bannerAdapter.bannerView = bannerView;
                bannerAdapter.width = width;
                bannerAdapter.height = height;
                bannerAdapter.adView = new AdView(context);
                // The wrapper is given both the load handler and the adapter it belongs to.
                bannerAdapter.listenerWrapper = new BannerAdHolder(gmaAdHandler, bannerAdapter);
                // q1_2 receives 3 here and 12 in the loader branch.
                com.bumptech.glide.c_2.E(new q1_2(bannerAdapter, 3));
                break;
            default:
                BannerAdLoader bannerAdapter2 = new BannerAdLoader(context, scarAdMetadata, (QuerySignalsStore) adObject, this.eventSink, 2);
                bannerAdapter2.bannerView = bannerView;
                bannerAdapter2.width = width;
                bannerAdapter2.height = height;
                bannerAdapter2.adView = new AdView(context);
                bannerAdapter2.listenerWrapper = new BannerListenerHolder(gmaAdHandler, bannerAdapter2);
                com.bumptech.glide.c_2.E(new q1_2(bannerAdapter2, 12));
                break;
        }
    }

    /**
     * Requests a rewarded ad.
     *
     * @param context        App Context.
     * @param scarAdMetadata metadata of this ad.
     * @param gmaAdHandler   Adapter Ad load listener.
     */
    @Override
    public final void b(
            Context context,
            AdRequestInfo scarAdMetadata,
            ScarRewardedAdHandler gmaAdHandler) {
        switch (this.kind) {
            case 0:
                // The trailing int is 1 for rewarded ads and 0 for interstitials in c, in both
                // implementations.
                ScarFullScreenAdapter rewardedAdapter = new ScarFullScreenAdapter(context, scarAdMetadata, (SignalsStore) adObject, this.eventSink, 1);
                // The wrapper is attached before the adapter is handed to s0_2.
                rewardedAdapter.listenerWrapper =
                        new RewardedAdHolder(gmaAdHandler, rewardedAdapter);
                // s0_2 also gets this adapter and the metadata. Its int is 2 here, 5 for the
                // rewarded loader, and 1 and 4 for the interstitials.
                com.bumptech.glide.c_2.E(new s0_2(this, rewardedAdapter, scarAdMetadata, 2, false));
                break;
            default:
                FullScreenAdLoader rewardedAdapter2 = new FullScreenAdLoader(context, scarAdMetadata, (QuerySignalsStore) adObject, this.eventSink, 1);
                rewardedAdapter2.listenerWrapper = new RewardedListenerHolder(gmaAdHandler, rewardedAdapter2);
                com.bumptech.glide.c_2.E(new s0_2(this, rewardedAdapter2, scarAdMetadata, 5, false));
                break;
        }
    }

    /**
     * Requests a interstitial ad.
     *
     * @param context        App Context.
     * @param scarAdMetadata metadata of this ad.
     * @param gmaAdHandler   Adapter Ad load listener.
     */
    @Override
    public final void c(
            Context context,
            AdRequestInfo scarAdMetadata,
            ScarInterstitialAdHandler gmaAdHandler) {
        switch (this.kind) {
            case 0:
                ScarFullScreenAdapter interstitialAdapter = new ScarFullScreenAdapter(context, scarAdMetadata, (SignalsStore) adObject, eventSink, 0);
                interstitialAdapter.listenerWrapper = new InterstitialAdHolder(gmaAdHandler, interstitialAdapter);
                com.bumptech.glide.c_2.E(new s0_2(this, interstitialAdapter, scarAdMetadata, 1, false));
                break;
            default:
                FullScreenAdLoader interstitialAdapter2 = new FullScreenAdLoader(context, scarAdMetadata, (QuerySignalsStore) adObject, eventSink, 0);
                interstitialAdapter2.listenerWrapper = new InterstitialListenerHolder(gmaAdHandler, interstitialAdapter2);
                com.bumptech.glide.c_2.E(new s0_2(this, interstitialAdapter2, scarAdMetadata, 4, false));
                break;
        }
    }
}
