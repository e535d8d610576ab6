/*
 * Backs a native ad card layout with no binding variables, so it maps the views once and tracks a
 * single dirty flag. mapBindings gets room for seven entries: slot 0 is the root, which is cast
 * here to MaterialCardView, and slots 1 to 6 come from sViewsWithIds. The private constructor
 * passes slot 6 (ad_options_view) to the superclass as rootLayout, clears the root's tag, sets the
 * root tag and then calls invalidateAll, which sets the flag and requests a rebind.
 */
package com.brivaza.global.alledor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brivaza.global.alledor.R;

public class LayoutCustomNativeAds11BindingImpl extends LayoutCustomNativeAds11Binding  {

    /**
     * Maps each view id to its slot in the bindings array; 6 is the highest slot, so the size of 7
     * passed to mapBindings leaves exactly enough room.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new   SparseIntArray();
        sViewsWithIds.put( R.id.ad_app_icon, 1);
        sViewsWithIds.put( R.id.ic_ad, 2);
        sViewsWithIds.put( R.id.ad_headline, 3);
        sViewsWithIds.put( R.id.ad_body, 4);
        sViewsWithIds.put( R.id.ad_call_to_action, 5);
        sViewsWithIds.put( R.id.ad_options_view, 6);
    }

    public long mDirtyFlags;

    public LayoutCustomNativeAds11BindingImpl(DataBindingComponent bindingComponent,
            View root,
            FrameLayout rootLayout) {
        super(bindingComponent, root, rootLayout);
    }

    public LayoutCustomNativeAds11BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private LayoutCustomNativeAds11BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root
                , (FrameLayout) bindings[6]);
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Setting and testing mDirtyFlags under the instance lock keeps hasPendingBindings and
        // executeBindings consistent when they run on different threads.
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return  mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
