/*
 * Binds the saved-image fragment layout to the fields of FragmentSavedBinding. The static table
 * maps 11 view ids to slots 1 through 11, and the library fills a 12-element array from the root's
 * view tree. The private constructor picks seven slots and casts them into the superclass
 * constructor in its parameter order. Rebinding only toggles a dirty flag, since the layout binds
 * no variables.
 */
package com.brivaza.global.alledor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.brivaza.global.alledor.R;
import com.google.android.material.imageview.ShapeableImageView;

public class FragmentSavedBindingImpl extends FragmentSavedBinding {

    /**
     * Filled once in the static block and shared across instances. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * 1 while a rebind is pending and 0 after executeBindings.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.cv_ic, 4);
        sViewsWithIds.put(R.id.ic, 5);
        sViewsWithIds.put(R.id.ll_item_share, 6);
        sViewsWithIds.put(R.id.ll_tiktok, 7);
        sViewsWithIds.put(R.id.ll_insta, 8);
        sViewsWithIds.put(R.id.ll_face, 9);
        sViewsWithIds.put(R.id.ll_share, 10);
        sViewsWithIds.put(R.id.adContainer, 11);
    }

    /**
     * Views arrive in superclass field order.
     */
    public FragmentSavedBindingImpl(DataBindingComponent dataBindingComponent, View view, FrameLayout frameLayout,
            ShapeableImageView shapeableImageView, AppCompatImageView appCompatImageView,
            LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2,
            LinearLayoutCompat linearLayoutCompat3, LinearLayoutCompat linearLayoutCompat4) {
        super(dataBindingComponent, view, frameLayout, shapeableImageView, appCompatImageView, linearLayoutCompat,
                linearLayoutCompat2, linearLayoutCompat3, linearLayoutCompat4);
    }

    public FragmentSavedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FragmentSavedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots into constructor order. For example, adContainer in slot 11 comes first
        // as the FrameLayout, and the four share rows come from slots 9, 8, 10 and 7, in that
        // order.
        this(bindingComponent, root
                , (FrameLayout) bindings[11]
                , (ShapeableImageView) bindings[5]
                , (AppCompatImageView) bindings[2]
                , (LinearLayoutCompat) bindings[9]
                , (LinearLayoutCompat) bindings[8]
                , (LinearLayoutCompat) bindings[10]
                , (LinearLayoutCompat) bindings[7]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Associates the root view with this binding, then schedules the first binding pass.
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
            // Clearing the flag is the whole pass, because no data feeds these views.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Requested after the flag is set so the pass has pending work.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Returns false, so no observed field triggers a rebind.
        return false;
    }
}
