/*
 * Binds the discard-change dialog. mapBindings fills 7 slots: the root, tv1, tv2, v1, v2,
 * tv_cancel_dialog_discard and tv_discard_dialog. Slot 3 (v1) and slot 4 (v2) go to the base as
 * the two dividers. The root's tag is cleared, the root is tagged with this binding, and one dirty
 * bit is set, which executeBindings clears.
 */
package com.brivaza.global.alledor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.brivaza.global.alledor.R;

public class DialogDiscardChangeBindingImpl extends DialogDiscardChangeBinding {

    /**
     * Slot numbers here must stay in step with the indices 3 and 4 read in the private
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv1, 1);
        sViewsWithIds.put(R.id.tv2, 2);
        sViewsWithIds.put(R.id.v1, 3);
        sViewsWithIds.put(R.id.v2, 4);
        sViewsWithIds.put(R.id.tv_cancel_dialog_discard, 5);
        sViewsWithIds.put(R.id.tv_discard_dialog, 6);
    }

    // non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    public DialogDiscardChangeBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 7 slots: six table ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private DialogDiscardChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // v1 becomes firstDivider and v2 becomes secondDivider.
        super(bindingComponent, root, (View) bindings[3], (View) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the -1 start value with 1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the flag; no view is written.
            mDirtyFlags = 0;
        }
    }
}
