/*
 * Binds a native ad card layout. Six ids take the slots 1 to 6 in viewIdIndex, and the constructor
 * reads them from BindingInflater.mapBindings. It passes the ad options frame to
 * AdContainerBaseBinding and then marks the binding as pending. dirtyFlags is accessed only under
 * the instance lock: it is 1 after construction and 0 after clearDirtyFlags, and
 * hasPendingBindings is true whenever it is nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.alledor.aigenerator.aifilter.aieditor.R;
import databinding.BindingInflater;

public final class NativeAdCardBinding extends AdContainerBaseBinding {
    // View ids mapped to their slot in the bound views array
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(R.id.ic_ad, 1);
        viewIdIndex.put(R.id.ad_options_view, 2);
        viewIdIndex.put(R.id.ad_headline, 3);
        viewIdIndex.put(R.id.cv_ad_media, 4);
        viewIdIndex.put(R.id.ad_media, 5);
        viewIdIndex.put(R.id.ad_call_to_action, 6);
    }

    /**
     * Until the superclass constructor returns, this field reads 0. The -1 is set right after
     * that, and the constructor replaces it with 1.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void clearDirtyFlags() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public NativeAdCardBinding(View view) {
        // The count 7 is the highest slot, 6, plus one for index 0, which holds the root
        // ConstraintLayout.
        Object[] arr = BindingInflater.mapBindings(view, 7, viewIdIndex);
        androidx.appcompat.widget.AppCompatButton adCallToAction = (androidx.appcompat.widget.AppCompatButton)arr[6];
        // adAdvertiser reads slot 3, which viewIdIndex assigns to R.id.ad_headline.
        androidx.appcompat.widget.AppCompatTextView adAdvertiser = (androidx.appcompat.widget.AppCompatTextView)arr[3];
        com.google.android.gms.ads.nativead.MediaView adMedia = (com.google.android.gms.ads.nativead.MediaView)arr[5];
        android.widget.FrameLayout adOptions = (android.widget.FrameLayout)arr[2];
        androidx.cardview.widget.CardView frameMedia = (androidx.cardview.widget.CardView)arr[4];
        androidx.appcompat.widget.AppCompatTextView icAd = (androidx.appcompat.widget.AppCompatTextView)arr[1];
        // Of the six looked-up views, only adOptions is passed to the superclass.
        super(view, adOptions);
        androidx.constraintlayout.widget.ConstraintLayout adContainer = (androidx.constraintlayout.widget.ConstraintLayout)arr[0];
        adContainer.setTag(null);
        setRootTag(view);
        synchronized(this){
            dirtyFlags = 1L;
        }
        // This runs after dirtyFlags is set to 1, so the pending check already returns true.
        requestRebind();
    }
}
