/*
 * Binds the report sheet. mapBindings fills 4 slots: the root, tvReport, edtReport and tvSubmit.
 * The constructor passes slot 2 as reportEditText and slot 3 as submitText. It then clears the
 * root's tag, tags the root with this binding and sets one dirty bit, which executeBindings
 * clears.
 */
package com.brivaza.global.alledor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.brivaza.global.alledor.R;

public class BottomsheetDialogReportBindingImpl extends BottomsheetDialogReportBinding {

    /**
     * Slot numbers must match the indices the private constructor reads: edtReport is 2 and
     * tvSubmit is 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvReport, 1);
        sViewsWithIds.put(R.id.edtReport, 2);
        sViewsWithIds.put(R.id.tvSubmit, 3);
    }

    // non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    public BottomsheetDialogReportBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 4 is the three table ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private BottomsheetDialogReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If edtReport stopped being an EditText in the layout, this cast would throw
        // ClassCastException.
        super(bindingComponent, root, (EditText) bindings[2], (TextView) bindings[3]);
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
        // Reports any id as set.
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
            // Only the flag is reset; the views keep whatever text they already hold.
            mDirtyFlags = 0;
        }
    }
}
