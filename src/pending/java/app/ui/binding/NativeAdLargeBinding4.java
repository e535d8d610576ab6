/*
 * Binds a large native ad layout with a ConstraintLayout root, giving AdContainerBaseBinding the
 * FrameLayout at slot 9. Construction clears the root tag, calls g0, sets the dirty flag to 1
 * under the lock and calls f0; b0 then reports true until a0 resets the flag to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alledor.aigenerator.aifilter.aieditor.R;

public final class NativeAdLargeBinding4 extends AdContainerBaseBinding {

    public NativeAdLargeBinding4(View root) {
        // Size 10 is slot 0 for the root plus indices 1 to 9 from viewIndexMap.
        this(root, e0(root, 10, viewIndexMap));
    }

    private NativeAdLargeBinding4(View root, Object[] bindings) {
        super(root,

                (FrameLayout) bindings[9]
        );

        ((ConstraintLayout) bindings[0]).setTag(null);

        this.g0(root);
        synchronized (this) {
            dirtyFlags = 1L;
        }

        this.f0();
    }

    // Index of each view in the array returned by e0; index 0 is the root
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.cv_ad_media, 1);
        viewIndexMap.put(R.id.ad_media, 2);
        viewIndexMap.put(R.id.cv_ad_app_icon, 3);
        viewIndexMap.put(R.id.ad_app_icon, 4);
        viewIndexMap.put(R.id.ic_ad, 5);
        viewIndexMap.put(R.id.ad_headline, 6);
        viewIndexMap.put(R.id.ad_body, 7);
        viewIndexMap.put(R.id.ad_call_to_action, 8);
        viewIndexMap.put(R.id.ad_options_view, 9);
    }

    /**
     * This field reads 0 until its initializer runs, which happens after super returns.
     */
    public long dirtyFlags = -1L;

    @Override
    public final boolean b0() {
        synchronized (this) {
            return (dirtyFlags != 0);
        }
    }

    @Override
    public final void a0() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

}
