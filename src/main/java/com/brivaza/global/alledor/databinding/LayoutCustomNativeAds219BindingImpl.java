/*
 * Concrete binding for layout_custom_native_ads_219. The two-argument constructor collects the
 * tree's views into a nine-slot array through sViewsWithIds. The private constructor passes slot 8
 * on as the root field, and the array itself is not kept. The layout has no variables, so
 * rebinding only raises and clears a dirty bit.
 */
package com.brivaza.global.alledor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brivaza.global.alledor.R;

public class LayoutCustomNativeAds219BindingImpl extends LayoutCustomNativeAds219Binding {

    /**
     * Eight ids fill slots 1 to 8. Slot 0 is the layout root, which gives the size of 9 passed to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_ad_media, 1);
        sViewsWithIds.put(R.id.ad_media, 2);
        sViewsWithIds.put(R.id.ad_app_icon, 3);
        sViewsWithIds.put(R.id.iv_tag_ads, 4);
        sViewsWithIds.put(R.id.ad_headline, 5);
        sViewsWithIds.put(R.id.ad_body, 6);
        sViewsWithIds.put(R.id.ad_call_to_action, 7);
        sViewsWithIds.put(R.id.ad_options_view, 8);
    }

    public LayoutCustomNativeAds219BindingImpl(DataBindingComponent bindingComponent, View rootView, FrameLayout root) {
        super(bindingComponent, rootView, root);
    }

    public LayoutCustomNativeAds219BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private LayoutCustomNativeAds219BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 is ad_options_view, so the field named root holds that view, not the layout's
        // root.
        this(bindingComponent, root
                , (FrameLayout) bindings[8]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so later lookups reuse it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the lock shared with invalidateAll and executeBindings.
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
     * Defaults to 0. The constructor's invalidateAll sets it to 1, and it stays 1 until
     * executeBindings clears it.
     */
    public long mDirtyFlags;
}
