/*
 * Binds the photo item layout to the fields of ItemPhotoBinding. The static table maps five view
 * ids to slots 1 through 5, and the library fills a six-slot array from the view tree. The private
 * constructor passes four of those slots to the superclass in its parameter order. The layout has
 * no bound variables, so the rebind cycle only sets and clears a dirty flag.
 */
package com.brivaza.global.alledor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.brivaza.global.alledor.R;

public class ItemPhotoBindingImpl extends ItemPhotoBinding {

    /**
     * Shared id-to-slot map filled in the static block. Slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * 1 while a rebind is pending and 0 after executeBindings.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_thumb, 1);
        sViewsWithIds.put(R.id.tv_demo, 2);
        sViewsWithIds.put(R.id.rlSelected, 3);
        sViewsWithIds.put(R.id.bgrSelect, 4);
        sViewsWithIds.put(R.id.icSelect, 5);
    }

    /**
     * Parameters follow superclass field order: a plain View first, then two image views and a
     * text view.
     */
    public ItemPhotoBindingImpl(DataBindingComponent dataBindingComponent, View view, View view2,
            AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, TextView textView) {
        super(dataBindingComponent, view, view2, appCompatImageView, appCompatImageView2, textView);
    }

    public ItemPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (bgrSelect) becomes the plain View, slot 5 (icSelect) the first image, slot 1
        // (iv_thumb) the second image, and slot 2 (tv_demo) the text. Slot 3 is not passed on.
        this(bindingComponent, root
                , (View) bindings[4]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[2]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Links the root to this binding, then schedules the first pass.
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
            // Only the flag is reset, because nothing is bound.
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
        // Accepts any variable id without storing the value.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Returns false, so field changes never mark the binding dirty.
        return false;
    }
}
