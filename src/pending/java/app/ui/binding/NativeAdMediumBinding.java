/*
 * Binds a medium native ad layout. Six ids are mapped to the slots 1 to 6, with no media view
 * among them. The constructor reads them from BindingInflater.mapBindings, passes the ad options
 * frame to AdContainerBaseBinding and marks the binding as pending. dirtyFlags is changed only
 * under the instance lock: it is 1 after construction and 0 after clearDirtyFlags, and any nonzero
 * value makes hasPendingBindings true.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.alledor.aigenerator.aifilter.aieditor.R;
import databinding.BindingInflater;

public final class NativeAdMediumBinding extends AdContainerBaseBinding {
    // View ids mapped to their slot in the bound views array
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(R.id.ad_app_icon, 1);
        viewIdIndex.put(R.id.ic_ad, 2);
        viewIdIndex.put(R.id.ad_headline, 3);
        viewIdIndex.put(R.id.ad_body, 4);
        viewIdIndex.put(R.id.ad_call_to_action, 5);
        viewIdIndex.put(R.id.ad_options_view, 6);
    }

    /**
     * The superclass constructor sees 0 here, because this initializer runs only after that
     * constructor returns. The value becomes 1 at the end of construction.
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

    public NativeAdMediumBinding(View view) {
        // The count 7 is the highest slot, 6, plus one for index 0, which holds the root.
        Object[] arr = BindingInflater.mapBindings(view, 7, viewIdIndex);
        androidx.appcompat.widget.AppCompatImageView ad_app_icon = (androidx.appcompat.widget.AppCompatImageView)arr[1];
        androidx.appcompat.widget.AppCompatTextView ad_body = (androidx.appcompat.widget.AppCompatTextView)arr[4];
        androidx.appcompat.widget.AppCompatButton ad_call_to_action = (androidx.appcompat.widget.AppCompatButton)arr[5];
        androidx.appcompat.widget.AppCompatTextView ad_headline = (androidx.appcompat.widget.AppCompatTextView)arr[3];
        android.widget.FrameLayout ad_options_view = (android.widget.FrameLayout)arr[6];
        androidx.appcompat.widget.AppCompatTextView ic_ad = (androidx.appcompat.widget.AppCompatTextView)arr[2];
        super(view, ad_options_view);
        // This layout's root is cast to MaterialCardView, not to the ConstraintLayout the other
        // native ad bindings expect. A different root type in the layout throws
        // ClassCastException.
        com.google.android.material.card.MaterialCardView ad_view = (com.google.android.material.card.MaterialCardView)arr[0];
        ad_view.setTag(null);
        setRootTag(view);
        synchronized(this) {
            dirtyFlags = 1;
        }
        // This is called only after dirtyFlags is set to 1, so hasPendingBindings returns true
        // while it runs.
        requestRebind();
    }
}
