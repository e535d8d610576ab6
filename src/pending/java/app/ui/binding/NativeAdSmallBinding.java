/*
 * Binding for the small native ad layout, built the same way as the large one. The root and the ad
 * container go to the superclass, and the flag methods work on dirtyFlags under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.alledor.aigenerator.aifilter.aieditor.R;

public final class NativeAdSmallBinding extends AdContainerBaseBinding {

    public static final SparseIntArray viewIds;

    /**
     * Defaults to 0, so b0 is false from construction until a bit is set.
     */
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ad_app_icon, 1);
        viewIds.put(R.id.layoutContent, 2);
        viewIds.put(R.id.ic_ad, 3);
        viewIds.put(R.id.ad_headline, 4);
        viewIds.put(R.id.ad_body, 5);
        viewIds.put(R.id.ad_call_to_action, 6);
        viewIds.put(R.id.ad_options_view, 7);
    }

    public NativeAdSmallBinding(View root, FrameLayout adContainer) {

        super(root, adContainer);

    }

    @Override
    public final void a0() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean b0() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

}
