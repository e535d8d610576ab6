/*
 * Binds the folder item layout to the fields of ItemFolderImageBinding. The static table maps
 * three view ids to slots 1 through 3, and the library fills a four-slot array from the root's
 * view tree. The private constructor passes the thumbnail and name views to the superclass. With
 * no variables bound, rebinding only toggles a dirty flag.
 */
package com.brivaza.global.alledor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.brivaza.global.alledor.R;

public class ItemFolderImageBindingImpl extends ItemFolderImageBinding {

    /**
     * Shared id-to-slot table. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * 1 while a rebind is pending and 0 after executeBindings.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.container, 1);
        sViewsWithIds.put(R.id.iv_thumb, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
    }

    public ItemFolderImageBindingImpl(DataBindingComponent dataBindingComponent, View view,
            AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        // Receives the thumbnail image and the name text in superclass order.
        super(dataBindingComponent, view, appCompatImageView, appCompatTextView);
    }

    public ItemFolderImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0 plus the three table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemFolderImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (iv_thumb) and slot 3 (tv_name) are handed on. Slot 1 (container) is looked up
        // but not passed.
        this(bindingComponent, root
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[3]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Ties the root to this binding and schedules the first pass.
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
            // Clearing the flag completes the pass, since no data is bound.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Requested after the flag is set so the pass sees pending work.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Returns true for any variable id, keeping nothing.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Returns false, so no field change schedules a rebind.
        return false;
    }
}
