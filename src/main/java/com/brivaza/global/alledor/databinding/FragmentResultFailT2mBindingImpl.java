/*
 * Binds the text-to-image failure fragment layout to the fields of FragmentResultFailT2mBinding.
 * The static table places 12 view ids in slots 1 through 12. The library fills a 13-slot array
 * from the view tree, and the private constructor passes five of those slots to the superclass.
 * There are no variables, so the binding cycle is a dirty flag set by invalidateAll and cleared by
 * executeBindings.
 */
package com.brivaza.global.alledor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.brivaza.global.alledor.R;

public class FragmentResultFailT2mBindingImpl extends FragmentResultFailT2mBinding {

    /**
     * Id-to-slot map shared by all instances. Slot 0 belongs to the root.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-rebind flag, read and written under the instance lock.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.tv1, 2);
        sViewsWithIds.put(R.id.cv_img, 3);
        sViewsWithIds.put(R.id.iv_fail, 4);
        sViewsWithIds.put(R.id.tv_caption, 5);
        sViewsWithIds.put(R.id.tv_desc, 6);
        sViewsWithIds.put(R.id.layout_edit_prompt, 7);
        sViewsWithIds.put(R.id.tv_prompt, 8);
        sViewsWithIds.put(R.id.iv_edit, 9);
        sViewsWithIds.put(R.id.ll_function, 10);
        sViewsWithIds.put(R.id.tv_recreate, 11);
        sViewsWithIds.put(R.id.ad_container, 12);
    }

    /**
     * Takes the five superclass views in field order.
     */
    public FragmentResultFailT2mBindingImpl(DataBindingComponent dataBindingComponent, View view,
            FrameLayout frameLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2,
            AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(dataBindingComponent, view, frameLayout, appCompatImageView, appCompatImageView2, appCompatTextView,
                appCompatTextView2);
    }

    public FragmentResultFailT2mBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0 plus the twelve table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private FragmentResultFailT2mBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 12, 1, 9, 8 and 11 are handed on. For example, slot 12 (ad_container) becomes
        // the FrameLayout, and slot 9 (iv_edit) becomes the second image view.
        this(bindingComponent, root
                , (FrameLayout) bindings[12]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[9]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[11]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Ties the root view to this binding and then schedules the first pass.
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
            // No bound values exist, so clearing the flag completes the pass.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Set before the request so the scheduled pass finds pending work.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Returns true for any id, with nothing stored.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Field changes never mark this binding dirty.
        return false;
    }
}
