/*
 * Pairs a Unity banner handler with a banner adapter and a kind-0 ForwardingAdListener, so that
 * banner events reach that handler.
 */
package ads.gma.scar;

import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;

public final class BannerAdHolder extends ScarAdHolder {
    public final ScarBannerAdHandler handler;
    public final ScarBannerAdapter adapter;
    public final ForwardingAdListener listener2;

    public BannerAdHolder(ScarBannerAdHandler handler, ScarBannerAdapter adapter) {
        // The listener receives this before handler and adapter are assigned. Its constructor only
        // stores the reference, so neither field is read here.
        this.listener2 = new ForwardingAdListener(this, 0);
        this.handler = handler;
        this.adapter = adapter;
    }
}
