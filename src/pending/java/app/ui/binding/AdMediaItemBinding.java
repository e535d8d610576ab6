/*
 * Binds a layout whose root is a ConstraintLayout and whose view slots are filled by e0 from
 * viewIndexMap. It passes slot 8 to BaseAdBinding as the FrameLayout container and slot 3 as the
 * content view. A dirty flag, guarded by this object's lock, is set to 1 during construction; b0
 * reports whether it is nonzero and a0 resets it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alledor.aigenerator.aifilter.aieditor.R;

public final class AdMediaItemBinding extends BaseAdBinding {

    public AdMediaItemBinding(View root) {
        // Size 9 covers slot 0 for the root plus the eight mapped ids, whose highest index is 8.
        this(root, e0(root, 9, viewIndexMap));
    }

    private AdMediaItemBinding(View root, Object[] bindings) {
        super(root,

                (FrameLayout) bindings[8],
                (View) bindings[3]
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
        viewIndexMap.put(R.id.background_bottom, 3);
        viewIndexMap.put(R.id.ad_app_icon, 4);
        viewIndexMap.put(R.id.iv_tag_ads, 5);
        viewIndexMap.put(R.id.ad_headline, 6);
        viewIndexMap.put(R.id.ad_body, 7);
        viewIndexMap.put(R.id.ad_options_view, 8);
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
