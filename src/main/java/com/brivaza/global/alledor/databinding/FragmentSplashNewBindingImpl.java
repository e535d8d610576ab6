/*
 * Binds the splash layout to the fields of FragmentSplashNewBinding. A static table maps five view
 * ids to slots 1 through 5, the library fills a six-slot array from the view tree, and the private
 * constructor passes three slots to the superclass and sets progressBar itself. Rebinding only
 * sets and clears a dirty flag, since no variables are bound.
 */
package com.brivaza.global.alledor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brivaza.global.alledor.R;

public class FragmentSplashNewBindingImpl extends FragmentSplashNewBinding {

    /**
     * Id-to-slot map shared by all instances. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * 1 while a rebind is pending and 0 after executeBindings.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_logo_app, 1);
        sViewsWithIds.put(R.id.layoutProgress, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.progressView, 4);
        sViewsWithIds.put(R.id.frAdsBottom, 5);
    }

    public FragmentSplashNewBindingImpl(DataBindingComponent dataBindingComponent, View view, FrameLayout frameLayout,
            FrameLayout frameLayout2, ProgressBar progressBar) {
        super(dataBindingComponent, view, frameLayout, frameLayout2, progressBar);
    }

    public FragmentSplashNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentSplashNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (layoutProgress) and slot 5 (frAdsBottom) become the two frames in that order.
        // Slot 3 is the progress bar.
        this(bindingComponent, root
                , (FrameLayout) bindings[2]
                , (FrameLayout) bindings[5]
                , (ProgressBar) bindings[3]);
        // Assigns the progress bar from slot 3 directly to the field.
        this.progressBar = (android.widget.ProgressBar) bindings[3];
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
            // Resetting the flag is the whole pass, because nothing is bound.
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
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Never marks the binding dirty on field change.
        return false;
    }
}
