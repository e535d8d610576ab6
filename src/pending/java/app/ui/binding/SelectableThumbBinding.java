/*
 * Binds a selectable thumbnail layout with a ConstraintLayout root, passing four of its five
 * mapped views to BaseSelectableItemBinding. A dirty flag is set to 1 under the lock between g0
 * and f0; b0 reads it and a0 clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alledor.aigenerator.aifilter.aieditor.R;

public final class SelectableThumbBinding extends BaseSelectableItemBinding {

    public SelectableThumbBinding(View root) {
        // Six slots: the root and indices 1 to 5.
        this(root, e0(root, 6, viewIndexMap));
    }

    private SelectableThumbBinding(View root, Object[] bindings) {
        // Traced through viewIndexMap: slot 4 bgrSelect is the background, 5 icSelect the start
        // icon, 1 iv_thumb the end icon and 2 tv_demo the label.
        super(root,
                (View) bindings[4],
                (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[1],
                (TextView) bindings[2]);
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
        viewIndexMap.put(R.id.iv_thumb, 1);
        viewIndexMap.put(R.id.tv_demo, 2);
        viewIndexMap.put(R.id.rlSelected, 3);
        viewIndexMap.put(R.id.bgrSelect, 4);
        viewIndexMap.put(R.id.icSelect, 5);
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
