/*
 * Holds a Unity rewarded handler and a full-screen adapter together with three listeners built
 * with this. The load listener and the kind-1 content forwarder route events back to the handler.
 * The TaggedHolder2 is what the adapter passes to RewardedAd.show.
 */
package ads.gma.scar;

import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import app.holder2.TaggedHolder2;

public final class RewardedAdHolder extends ScarAdHolder {
    public final ScarRewardedAdHandler handler;
    public final ScarFullScreenAdapter adapter;
    public final RewardedLoadListener loadListener;
    public final TaggedHolder2 paidListener;
    public final FullScreenContentForwarder contentListener;

    public RewardedAdHolder(ScarRewardedAdHandler scarRewardedAdHandler, ScarFullScreenAdapter scarFullScreenAdapter) {
        // Each listener constructor gets this before the handler and adapter fields are assigned.
        this.loadListener = new RewardedLoadListener(this, 0);
        this.paidListener = new TaggedHolder2(this, 10);
        this.contentListener = new FullScreenContentForwarder(this, 1);
        this.handler = scarRewardedAdHandler;
        this.adapter = scarFullScreenAdapter;
    }
}
