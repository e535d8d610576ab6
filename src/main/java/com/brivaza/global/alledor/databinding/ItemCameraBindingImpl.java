package com.brivaza.global.alledor.databinding;

import android.view.View;

/**
 * Binding with no ID map and no variables. Only the dirty flag is kept.
 */
public class ItemCameraBindingImpl extends ItemCameraBinding {
    public long mDirtyFlags;

    /**
     * obj is the binding component and i the count of observed local fields. Both go straight to
     * ViewDataBinding.
     */
    public ItemCameraBindingImpl(Object obj, View view, int i) {
        super(obj, view, i);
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
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
