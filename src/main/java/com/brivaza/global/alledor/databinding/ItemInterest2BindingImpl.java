/*
 * Binds item_interest_2, which has a ConstraintLayout root and one text view. Construction maps
 * two slots, checks the text view's type, clears the root tag, registers the binding on the root
 * and invalidates. The flag methods then share mDirtyFlags under the instance lock.
 */
package com.brivaza.global.alledor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivaza.global.alledor.R;

public class ItemInterest2BindingImpl extends ItemInterest2Binding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // tvTitle takes slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.tvTitle, 1);
    }

    public ItemInterest2BindingImpl(View root, DataBindingComponent bindingComponent) {
        // 2 slots: the root plus tvTitle.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ItemInterest2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local fields are passed explicitly because the base constructor takes the count as
        // an argument.
        super(bindingComponent, root, 0
            );
        // child view is only type-checked, not kept
        AppCompatTextView tvTitle = (AppCompatTextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 1 and schedules a pass that resets it to 0.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
