/*
 * Binds the expanded share fragment layout to the fields of FragmentShareAiExpandBinding. Twelve
 * view ids map to slots 1 through 12, the library fills a 13-slot array from the view tree, and
 * the private constructor passes seven slots to the superclass. Because nothing is bound,
 * invalidateAll and executeBindings only set and clear a shared dirty flag under the instance
 * lock.
 */
package com.brivaza.global.alledor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;

import com.brivaza.global.alledor.R;
import com.google.android.material.imageview.ShapeableImageView;

public class FragmentShareAiExpandBindingImpl extends FragmentShareAiExpandBinding {

    /**
     * Static id-to-slot map. Slot 0 is reserved for the root view.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Dirty marker: 1 after invalidateAll and 0 after executeBindings.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cl_app_bar, 1);
        sViewsWithIds.put(R.id.ib_back, 2);
        sViewsWithIds.put(R.id.ivShare, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.cl_image_selected, 5);
        sViewsWithIds.put(R.id.iv_photo_selected, 6);
        sViewsWithIds.put(R.id.llFunction, 7);
        sViewsWithIds.put(R.id.tiktok, 8);
        sViewsWithIds.put(R.id.instagram, 9);
        sViewsWithIds.put(R.id.facebook, 10);
        sViewsWithIds.put(R.id.share, 11);
        sViewsWithIds.put(R.id.adContainer, 12);
    }

    /**
     * Receives views in superclass field order rather than slot order.
     */
    public FragmentShareAiExpandBindingImpl(DataBindingComponent dataBindingComponent, View view,
            FrameLayout frameLayout, LinearLayout linearLayout, AppCompatImageButton appCompatImageButton,
            LinearLayout linearLayout2, ShapeableImageView shapeableImageView, LinearLayout linearLayout3,
            LinearLayout linearLayout4) {
        super(dataBindingComponent, view, frameLayout, linearLayout, appCompatImageButton, linearLayout2,
                shapeableImageView, linearLayout3, linearLayout4);
    }

    public FragmentShareAiExpandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots hold the root at index 0 and the twelve table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private FragmentShareAiExpandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the layout's view types. For example, slot 12 (adContainer) becomes the
        // FrameLayout, and slot 2 (ib_back) becomes the AppCompatImageButton.
        this(bindingComponent, root
                , (FrameLayout) bindings[12]
                , (LinearLayout) bindings[10]
                , (AppCompatImageButton) bindings[2]
                , (LinearLayout) bindings[9]
                , (ShapeableImageView) bindings[6]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[8]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Links the root to this binding and schedules the first pass.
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
            // Resets the flag only, because no variables or fields are bound.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Called after the flag is set so the scheduled pass sees pending work.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Any variable id is accepted and ignored.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Returns false, so field changes never schedule a rebind.
        return false;
    }
}
