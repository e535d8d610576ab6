/*
 * Binds the normal-purchase profile layout. mapBindings fills 5 slots: the root at slot 0, and
 * avatar, waiting_time, one_cup_coffee and watch_ad at slots 1 to 4. Only slot 0 is kept, as
 * rootLayout. Construction clears the root's tag, tags the root with this binding and sets one
 * dirty bit, which executeBindings clears.
 */
package com.brivaza.global.alledor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.brivaza.global.alledor.R;

public class AiProfileNormalPurchaseBindingImpl extends AiProfileNormalPurchaseBinding {

    /**
     * Slot numbers start at 1 because slot 0 always holds the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.waiting_time, 2);
        sViewsWithIds.put(R.id.one_cup_coffee, 3);
        sViewsWithIds.put(R.id.watch_ad, 4);
    }

    // non-zero while bindings are pending
    public long mDirtyFlags;

    public AiProfileNormalPurchaseBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout) {
        super(bindingComponent, root, rootLayout);
    }

    public AiProfileNormalPurchaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the four table entries plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AiProfileNormalPurchaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is both the root view and rootLayout, so the layout's top element must be a
        // ConstraintLayout.
        this(bindingComponent, root
                , (ConstraintLayout) bindings[0]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags defaults to 0, so this assignment is what first marks the binding as
                // pending.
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
        // Accepts any id and reports it as handled.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the bit under the lock; no view is changed.
            mDirtyFlags = 0;
        }
    }
}
