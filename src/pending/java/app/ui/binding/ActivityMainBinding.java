/*
 * Binds the main activity's view tree. viewIdIndex gives five ids the slots 1 to 5, and the
 * constructor reads those slots from BindingInflater.mapBindings and passes four of the views to
 * BaseMainBinding. It then marks the binding as pending. dirtyFlags is read and written only under
 * the instance lock: the constructor sets it to 1, clearDirtyFlags sets it to 0, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.alledor.aigenerator.aifilter.aieditor.R;
import databinding.BindingInflater;

public final class ActivityMainBinding extends BaseMainBinding {
    // View ids mapped to their slot in the bound views array
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(R.id.ad_container, 1);
        viewIdIndex.put(R.id.nav_host_fragment_activity_main, 2);
        viewIdIndex.put(R.id.nav_view, 3);
        viewIdIndex.put(R.id.containerIAP50, 4);
        // This id is taken from the com.brinedor.proxads R class rather than the app's own R.
        viewIdIndex.put(com.brinedor.proxads.R.id.tv_time_countdown, 5);
    }

    /**
     * The -1 initializer runs only after the superclass constructor returns, so the field reads 0
     * until then. The constructor later replaces it with 1.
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
            // Any nonzero value counts as pending, including the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public ActivityMainBinding(View view) {
        // The count 6 is the highest slot, 5, plus one for index 0. Index 0 is read below as the
        // root ConstraintLayout.
        Object[] arr = BindingInflater.mapBindings(view, 6, viewIdIndex);
        android.widget.FrameLayout adContainer = (android.widget.FrameLayout)arr[1];
        androidx.constraintlayout.widget.ConstraintLayout containerIAP50 = (androidx.constraintlayout.widget.ConstraintLayout)arr[4];
        androidx.fragment.app.FragmentContainerView navHostFragmentActivityMain = (androidx.fragment.app.FragmentContainerView)arr[2];
        com.google.android.material.bottomnavigation.BottomNavigationView navView = (com.google.android.material.bottomnavigation.BottomNavigationView)arr[3];
        androidx.appcompat.widget.AppCompatTextView tvTimeCountdown = (androidx.appcompat.widget.AppCompatTextView)arr[5];
        // The order must match BaseMainBinding's parameters: adContainer becomes contentFrame,
        // containerIAP50 becomes contentLayout, navView becomes bottomNav and tvTimeCountdown
        // becomes titleView.
        super(view, adContainer,containerIAP50,navView,tvTimeCountdown);
        androidx.constraintlayout.widget.ConstraintLayout root = (androidx.constraintlayout.widget.ConstraintLayout)arr[0];
        root.setTag(null);
        setRootTag(view);
        synchronized(this) {
            dirtyFlags = 1;
        }
        // This runs last, after dirtyFlags is set to 1, so hasPendingBindings already returns true
        // when it is called.
        requestRebind();
    }
}
