/*
 * Binds the purchase-button layout. It walks the tree into 6 slots: the root, then container,
 * avatar, waiting_time, one_cup_coffee and price. It passes none of them to the base; it only
 * clears the root's tag and tags the root with this binding. A single dirty bit is set during
 * construction and cleared by executeBindings.
 */
package com.brivaza.global.alledor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.brivaza.global.alledor.R;

public class AiProfilePurchaseButtonBindingImpl extends AiProfilePurchaseButtonBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.waiting_time, 3);
        sViewsWithIds.put(R.id.one_cup_coffee, 4);
        sViewsWithIds.put(R.id.price, 5);
    }

    // non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    public AiProfilePurchaseButtonBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Takes root before component, the reverse of the private constructor's order; 6 is the
        // five ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private AiProfilePurchaseButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields.
        super(bindingComponent, root, 0
        );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the -1 start value with 1; either way hasPendingBindings stays true
                // until executeBindings runs.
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
        // Reports any id as set and stores nothing.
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
            // Only the flag changes; no view is written.
            mDirtyFlags = 0;
        }
    }
}
