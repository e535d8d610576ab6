/*
 * Holds a Unity interstitial handler and a full-screen adapter together with two kind-0 listeners
 * that point back at this holder. One listener takes the load result and the other takes display
 * events.
 */
package ads.gma.scar;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

public final class InterstitialAdHolder extends ScarAdHolder {
    public final ScarInterstitialAdHandler handler;
    public final ScarFullScreenAdapter adapter;
    public final InterstitialLoadListener loadListener;
    public final FullScreenContentForwarder contentListener;

    public InterstitialAdHolder(ScarInterstitialAdHandler scarInterstitialAdHandler, ScarFullScreenAdapter scarFullScreenAdapter) {
        // Both listener constructors only store this, so building them before handler and adapter
        // are set reads neither field.
        this.loadListener = new InterstitialLoadListener(this, 0);
        this.contentListener = new FullScreenContentForwarder(this, 0);
        this.handler = scarInterstitialAdHandler;
        this.adapter = scarFullScreenAdapter;
    }
}
