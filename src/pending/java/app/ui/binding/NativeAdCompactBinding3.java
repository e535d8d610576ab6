/*
 * Binds a compact native ad layout whose root is a CardView, passing the view at slot 7 to
 * AdContainerBaseBinding as a FrameLayout. The constructor sets the dirty flag to 1 under the lock
 * between g0 and f0; b0 reports whether it is nonzero and a0 clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.alledor.aigenerator.aifilter.aieditor.R;

public final class NativeAdCompactBinding3 extends AdContainerBaseBinding {

    public NativeAdCompactBinding3(View root) {
        // Eight slots: the root plus seven mapped ids, with ad_options_view at index 7 as the
        // last.
        this(root, e0(root, 8, viewIndexMap));
    }

    private NativeAdCompactBinding3(View root, Object[] bindings) {
        super(root,

                (FrameLayout) bindings[7]);

        ((CardView) bindings[0]).setTag(null);

        this.g0(root);
        synchronized (this) {
            dirtyFlags = 1L;
        }

        this.f0();
    }

    // Index of each view in the array returned by e0; index 0 is the root
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.ad_app_icon, 1);
        viewIndexMap.put(R.id.layoutContent, 2);
        viewIndexMap.put(R.id.ic_ad, 3);
        viewIndexMap.put(R.id.ad_headline, 4);
        viewIndexMap.put(R.id.ad_body, 5);
        viewIndexMap.put(R.id.ad_call_to_action, 6);
        viewIndexMap.put(R.id.ad_options_view, 7);
    }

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
