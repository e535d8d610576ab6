/*
 * Concrete binding for layout_custom_native_ads_221. The public constructor maps the tree into a
 * nine-slot array with sViewsWithIds. The private one picks slot 8 for root and slot 3 for
 * backgroundBottom. Unlike the map for layout 220, this map lists no ad_call_to_action id. There
 * are no variables, so the rebind cycle only toggles one dirty bit.
 */
package com.brivaza.global.alledor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brivaza.global.alledor.R;

public class LayoutCustomNativeAds221BindingImpl extends LayoutCustomNativeAds221Binding {

    /**
     * Eight ids fill slots 1 to 8, with slot 0 for the root, so mapBindings gets a size of 9.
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
        sViewsWithIds.put(R.id.ad_options_view, 8);
    }

    public LayoutCustomNativeAds221BindingImpl(DataBindingComponent bindingComponent, View rootView, FrameLayout root,
            View backgroundBottom) {
        super(bindingComponent, rootView, root, backgroundBottom);
    }

    public LayoutCustomNativeAds221BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private LayoutCustomNativeAds221BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 is ad_options_view, stored as the field named root; slot 3 is background_bottom.
        this(bindingComponent, root
                , (FrameLayout) bindings[8]
                , (View) bindings[3]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so it is reused when that view is looked up again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the lock also held by invalidateAll and executeBindings.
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
     * Starts at 0, becomes 1 through the constructor's invalidateAll, and returns to 0 in
     * executeBindings.
     */
    public long mDirtyFlags;
}
