/*
 * Concrete binding for layout_custom_native_ads_220. The two-argument constructor scans the tree
 * once into a ten-slot array using sViewsWithIds. The private constructor then takes slot 9 as
 * root and slot 3 as backgroundBottom and hands both to the base constructor. There are no
 * variables, so invalidateAll only sets a dirty bit that executeBindings clears.
 */
package com.brivaza.global.alledor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brivaza.global.alledor.R;

public class LayoutCustomNativeAds220BindingImpl extends LayoutCustomNativeAds220Binding {

    /**
     * Nine ids take slots 1 to 9. Slot 0 belongs to the root, which is why the array size is 10.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_ad_media, 1);
        sViewsWithIds.put(R.id.ad_media, 2);
        sViewsWithIds.put(R.id.background_bottom, 3);
        sViewsWithIds.put(R.id.ad_app_icon, 4);
        sViewsWithIds.put(R.id.iv_tag_ads, 5);
        sViewsWithIds.put(R.id.ad_headline, 6);
        sViewsWithIds.put(R.id.ad_body, 7);
        sViewsWithIds.put(R.id.ad_call_to_action, 8);
        sViewsWithIds.put(R.id.ad_options_view, 9);
    }

    public LayoutCustomNativeAds220BindingImpl(DataBindingComponent bindingComponent, View rootView, FrameLayout root,
            View backgroundBottom) {
        super(bindingComponent, rootView, root, backgroundBottom);
    }

    public LayoutCustomNativeAds220BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is the root slot plus the nine mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private LayoutCustomNativeAds220BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9 is ad_options_view and becomes the field named root; slot 3 is background_bottom.
        this(bindingComponent, root
                , (FrameLayout) bindings[9]
                , (View) bindings[3]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so a later lookup on that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to a later pass rather than calling it here.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Uses the same lock as the writers of mDirtyFlags before reading it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts at 0, is set to 1 by invalidateAll during construction, and is cleared by
     * executeBindings.
     */
    public long mDirtyFlags;
}
