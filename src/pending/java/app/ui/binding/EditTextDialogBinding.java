/*
 * Binds a small dialog layout with a ConstraintLayout root and keeps no views as fields. The
 * constructor clears the root tag, calls g0, sets the dirty flag to 1 and calls f0; b0 and a0 read
 * and clear that flag under the lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alledor.aigenerator.aifilter.aieditor.R;

public final class EditTextDialogBinding extends DataBindingBase {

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

    // Index of each view in the array returned by e0; index 0 is the root
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.tv_done, 1);
        viewIndexMap.put(R.id.edt_text, 2);
    }


    public EditTextDialogBinding(View root) {
        // Three slots: the root plus tv_done and edt_text. The static map is filled when the class
        // initializes, so it is ready before any constructor runs.
        this(root, e0(root, 3, viewIndexMap));
    }

    private EditTextDialogBinding(View root, Object[] bindings) {
        super(root, 0, null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        this.g0(root);
        synchronized (this) {
            dirtyFlags = 1L;
        }

        this.f0();
    }
}
