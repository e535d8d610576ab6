/*
 * Binds a compact native ad layout. viewIdIndex maps nine ids to the slots 1 to 9, and the
 * constructor reads all of them from BindingInflater.mapBindings. It gives the ad options frame to
 * AdContainerBaseBinding and then marks the binding as pending. dirtyFlags is read and written
 * only under the instance lock: it is 1 after construction, 0 after clearDirtyFlags, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.alledor.aigenerator.aifilter.aieditor.R;
import databinding.BindingInflater;

public final class NativeAdCompactBinding extends AdContainerBaseBinding {
    // View ids mapped to their slot in the bound views array
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(R.id.cv_ad_media, 1);
        viewIdIndex.put(R.id.ad_media, 2);
        viewIdIndex.put(R.id.cv_ad_app_icon, 3);
        viewIdIndex.put(R.id.ad_app_icon, 4);
        // In this layout ic_ad takes slot 5 and ad_headline slot 6, the reverse of the banner and
        // large bindings. The casts below read ic_ad from 5 and ad_headline from 6 to match.
        viewIdIndex.put(R.id.ic_ad, 5);
        viewIdIndex.put(R.id.ad_headline, 6);
        viewIdIndex.put(R.id.ad_body, 7);
        viewIdIndex.put(R.id.ad_call_to_action, 8);
        viewIdIndex.put(R.id.ad_options_view, 9);
    }

    /**
     * The initializer runs after the superclass constructor returns, so the field is 0 during that
     * constructor. It is later set to 1.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void clearDirtyFlags() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public NativeAdCompactBinding(View view) {
        // The count 10 is the highest slot, 9, plus one for index 0. Index 0 is cast below to the
        // root ConstraintLayout.
        Object[] arr = BindingInflater.mapBindings(view, 10, viewIdIndex);
        android.widget.ImageView ad_app_icon = (android.widget.ImageView)arr[4];
        android.widget.TextView ad_body = (android.widget.TextView)arr[7];
        android.widget.Button ad_call_to_action = (android.widget.Button)arr[8];
        android.widget.TextView ad_headline = (android.widget.TextView)arr[6];
        com.google.android.gms.ads.nativead.MediaView ad_media = (com.google.android.gms.ads.nativead.MediaView)arr[2];
        android.widget.FrameLayout ad_options_view = (android.widget.FrameLayout)arr[9];
        androidx.cardview.widget.CardView cv_ad_app_icon = (androidx.cardview.widget.CardView)arr[3];
        androidx.cardview.widget.CardView cv_ad_media = (androidx.cardview.widget.CardView)arr[1];
        android.widget.TextView ic_ad = (android.widget.TextView)arr[5];
        // Only the FrameLayout from slot 9 reaches AdContainerBaseBinding.
        super(view, ad_options_view);
        androidx.constraintlayout.widget.ConstraintLayout ad_view = (androidx.constraintlayout.widget.ConstraintLayout)arr[0];
        ad_view.setTag(null);
        setRootTag(view);
        synchronized(this) {
            dirtyFlags = 1;
        }
        // This is called only once dirtyFlags holds 1, so any pending check made from it returns
        // true.
        requestRebind();
    }
}
