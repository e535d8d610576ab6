/*
 * Binds a layout with a ConstraintLayout root, an image view and a radio button, and no variables
 * or expressions. Construction maps the view tree into a slot array, checks the slot types, clears
 * the root tag, attaches the binding to its root and marks it dirty. After that, the invalidate,
 * pending-check and execute methods share mDirtyFlags under the instance lock.
 */
package com.brivaza.global.alledor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivaza.global.alledor.R;

public class ItemFrameChildeLayoutBindingImpl extends ItemFrameChildeLayoutBinding {

    /**
     * Slot index for each child id. Slot 0 is the root, so img_item maps to 1 and
     * radio_button_frame to 2.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_item, 1);
        sViewsWithIds.put(R.id.radio_button_frame, 2);
    }

    public ItemFrameChildeLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 3 is the array length: the root plus two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemFrameChildeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // child views are only type-checked, not kept
        AppCompatImageView imgItem = (AppCompatImageView) bindings[1];
        RadioButton radioButtonFrame = (RadioButton) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones start value is replaced by 1
        // before the constructor returns.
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
