/*
 * Binds the camera item layout, which has no tracked child views, so the binding holds only its
 * root and a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.brivaza.global.alledor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemCameraBindingImpl extends ItemCameraBinding {
    /**
     * 1 while a rebind is pending and 0 after executeBindings, guarded by the instance lock.
     */
    public long mDirtyFlags;

    /**
     * The int is the count of observed fields passed to the base class. The private constructor
     * passes 0.
     */
    public ItemCameraBindingImpl(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public ItemCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id table, the array has one slot, which holds the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, 0);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Links the root view to this binding, then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared, because nothing is bound.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Set first, so the requested pass finds pending work.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Accepts every variable id without storing it.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Field changes never trigger a rebind.
        return false;
    }
}
