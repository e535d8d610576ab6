/*
 * Binds one tag list item whose root is a FrameLayout, kept as itemContainer. The single text view
 * sits in slot 1, and dirtyFlags tracks pending work under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.alledor.aigenerator.aifilter.aieditor.R;

public final class SmartTagItemBinding extends DataBindingBase {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_smart_tag_item, 1);
    }

    public long dirtyFlags = -1L;

    public final FrameLayout itemContainer;

    public SmartTagItemBinding(View root) {

        Object[] objects = k4.d_2.e0(root, 2, viewIds);
        // View without a field of its own; cast only to check the layout.
        AppCompatTextView tagText = (AppCompatTextView) objects[1];
        super(root, 0,
                null);
        // Slot 0 holds the root, so itemContainer is the root itself cast to FrameLayout. Its tag
        // is cleared before g0 receives root.
        this.itemContainer = (FrameLayout) objects[0];
        this.itemContainer.setTag(null);
        this.g0(root);
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        this.f0();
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
