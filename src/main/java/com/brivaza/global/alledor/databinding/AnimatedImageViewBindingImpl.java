/*
 * Binds the animated image layout. mapBindings fills 2 slots, the root and imvPreview, and only
 * the root is used: its tag is cleared before the binding tags it. One dirty bit is set during
 * construction and cleared in executeBindings.
 */
package com.brivaza.global.alledor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.brivaza.global.alledor.R;

public class AnimatedImageViewBindingImpl extends AnimatedImageViewBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imvPreview, 1);
    }

    // non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    public AnimatedImageViewBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 2 is imvPreview at slot 1 plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private AnimatedImageViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 1 replaces the -1 start value; both count as pending.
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
        // Returns true whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the flag, so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
}
