/*
 * Binds the loading screen. viewIdIndex gives five ids the slots 1 to 5, the constructor reads
 * them from BindingInflater.mapBindings, and the bottom ad frame and the progress frame go to
 * DualAdBaseBinding. dirtyFlags is guarded by the instance lock: it is 1 after construction and 0
 * after clearDirtyFlags, and hasPendingBindings reports whether it is nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.alledor.aigenerator.aifilter.aieditor.R;
import databinding.BindingInflater;

public final class LoadingAdBinding extends DualAdBaseBinding {
    // View ids mapped to their slot in the bound views array
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(R.id.iv_logo_app, 1);
        viewIdIndex.put(R.id.layoutProgress, 2);
        viewIdIndex.put(R.id.progressBar, 3);
        viewIdIndex.put(R.id.progressView, 4);
        viewIdIndex.put(R.id.frAdsBottom, 5);
    }

    /**
     * The initializer takes effect only after the superclass constructor returns, so the field
     * reads 0 before then. The constructor sets it to 1.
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

    public LoadingAdBinding(View view) {
        // The count 6 is the highest slot, 5, plus one for index 0. Index 0 is cast below to the
        // root ConstraintLayout.
        Object[] arr = BindingInflater.mapBindings(view, 6, viewIdIndex);
        android.widget.FrameLayout fr_ads_bottom = (android.widget.FrameLayout)arr[5];
        com.airbnb.lottie.LottieAnimationView iv_logo_app = (com.airbnb.lottie.LottieAnimationView)arr[1];
        android.widget.FrameLayout layout_progress = (android.widget.FrameLayout)arr[2];
        android.widget.ProgressBar progressBar = (android.widget.ProgressBar)arr[3];
        com.skydoves.progressview.ProgressView progressView = (com.skydoves.progressview.ProgressView)arr[4];
        // Both arguments are FrameLayouts, so swapping fr_ads_bottom and layout_progress still
        // compiles but hands each container to the other superclass parameter.
        super(view, fr_ads_bottom,layout_progress);
        androidx.constraintlayout.widget.ConstraintLayout root = (androidx.constraintlayout.widget.ConstraintLayout)arr[0];
        root.setTag(null);
        setRootTag(view);
        synchronized(this) {
            dirtyFlags = 1;
        }
        // This runs after dirtyFlags is set to 1, so the binding already reports pending bindings
        // when it is called.
        requestRebind();
    }
}
