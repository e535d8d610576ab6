/*
 * Binds a dialog layout with a ConstraintLayout root, handing the views at slots 3 and 4 to
 * ViewPairBindingBase. After g0, the dirty flag is set to 1 under the lock before f0 runs; b0
 * reports whether it is nonzero and a0 clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alledor.aigenerator.aifilter.aieditor.R;

public final class DiscardDialogBinding extends ViewPairBindingBase {
    /**
     * This initializer runs only after super returns, so the super constructor sees 0 here.
     */
    public long dirtyFlags = -1L;

    public DiscardDialogBinding(View root) {
        // Seven slots: the root at 0 and the six mapped ids at 1 through 6.
        this(root, e0(root, 7, viewIndexMap));
    }

    private DiscardDialogBinding(View root, Object[] bindings) {
        super(root, (View) bindings[3], (View) bindings[4]);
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
        viewIndexMap.put(R.id.tv1, 1);
        viewIndexMap.put(R.id.tv2, 2);
        viewIndexMap.put(R.id.v1, 3);
        viewIndexMap.put(R.id.v2, 4);
        viewIndexMap.put(R.id.tv_cancel_dialog_discard, 5);
        viewIndexMap.put(R.id.tv_discard_dialog, 6);
    }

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
