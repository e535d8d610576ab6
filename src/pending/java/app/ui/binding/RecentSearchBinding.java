/*
 * Binds a recent-search layout with a ConstraintLayout root and holds no views as fields.
 * Construction clears the root tag, calls g0, sets the dirty flag and calls f0. b0 reads the flag
 * and a0 zeroes it, each under this object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alledor.aigenerator.aifilter.aieditor.R;

public final class RecentSearchBinding extends DataBindingBase {
    public long dirtyFlags = -1L;

    public RecentSearchBinding(View root) {
        // Four slots: the root plus the three mapped ids at 1 to 3.
        this(root, e0(root, 4, viewIndexMap));
    }

    private RecentSearchBinding(View root, Object[] bindings) {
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
        viewIndexMap.put(R.id.tv_title, 1);
        viewIndexMap.put(R.id.tv_clear_recent, 2);
        viewIndexMap.put(R.id.recycler_recent, 3);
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
