/*
 * Binding for the large native ad layout. It passes the root and the ad container straight to
 * AdContainerBaseBinding, and a0 and b0 clear and test a long flag under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.alledor.aigenerator.aifilter.aieditor.R;

public final class NativeAdLargeBinding extends AdContainerBaseBinding {

    public static final SparseIntArray viewIds;

    /**
     * Left at its default of 0, unlike most bindings here, so b0 returns false until some caller
     * sets a bit.
     */
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cv_ad_media, 1);
        viewIds.put(R.id.ad_media, 2);
        viewIds.put(R.id.cv_ad_app_icon, 3);
        viewIds.put(R.id.ad_app_icon, 4);
        viewIds.put(R.id.ic_ad, 5);
        viewIds.put(R.id.ad_headline, 6);
        viewIds.put(R.id.ad_body, 7);
        viewIds.put(R.id.ad_call_to_action, 8);
        viewIds.put(R.id.ad_options_view, 9);
    }

    public NativeAdLargeBinding(View root, FrameLayout adContainer) {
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
