/*
 * Loads a banner by placing its AdView in a RelativeLayout and then setting its size, unit id and
 * listener before the request. Other code must assign adView, container, width and height first.
 * If container or adView is null, loadAd returns without loading and without reporting an error.
 * adHolder must be a BannerAdHolder, because its listener2 becomes the AdView's listener.
 */
package ads.gma.scar;

import android.content.Context;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.unity3d.scar.adapter.common.c_2;

import scar.AllStyleVideoEntryPoint;

public final class ScarBannerAdapter extends ScarAdapterBase {
    public AdView adView;
    public RelativeLayout container;
    public int height;
    public int width;

    public ScarBannerAdapter(Context context, AllStyleVideoEntryPoint allStyleVideoEntryPoint, Object source, c_2 errorHandler, int mode) {
        super(context, allStyleVideoEntryPoint, source, errorHandler, mode);
    }

    @Override
    public final void loadAd(AdRequest adRequest) {
        AdView adView = this.adView;
        RelativeLayout relativeLayout = this.container;
        if (relativeLayout == null || adView == null) {
            return;
        }
        // The view is added before loading, and ForwardingAdListener removes it again if the load
        // fails.
        relativeLayout.addView(adView);
        // Int fields left unassigned stay 0, which would give a 0×0 AdSize.
        adView.setAdSize(new AdSize(this.width, this.height));
        adView.setAdUnitId(((AllStyleVideoEntryPoint) this.metadata).adUnitId);
        adView.setAdListener(((BannerAdHolder) (ScarAdHolder) this.adHolder).listener2);
        adView.loadAd(adRequest);
    }
}
