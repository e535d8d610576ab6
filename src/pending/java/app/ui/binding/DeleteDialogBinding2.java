/*
 * Binds a dialog layout with a ConstraintLayout root and keeps none of the mapped views as fields.
 * Construction clears the root's tag, calls g0, sets the dirty flag and calls f0. b0 and a0 read
 * and reset that flag under this object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alledor.aigenerator.aifilter.aieditor.R;

public final class DeleteDialogBinding2 extends DataBindingBase {

    public DeleteDialogBinding2(View root) {
        // Size 5 is the root slot plus indices 1 to 4 from viewIndexMap.
        this(root, e0(root, 5, viewIndexMap));
    }

    private DeleteDialogBinding2(View root, Object[] bindings) {
        super(root, 0, null);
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
        viewIndexMap.put(R.id.tv_title_delete_dialog, 1);
        viewIndexMap.put(R.id.tv2, 2);
        viewIndexMap.put(R.id.cancel, 3);
        viewIndexMap.put(R.id.confirm, 4);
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
