/*
 * Binds a native ad layout whose root is a CardView and whose seven mapped ids fill slots 1 to 7.
 * mapBindings is given 8 slots, with the root at 0. The private constructor passes slot 7 up as
 * rootLayout, clears the CardView's tag, registers the binding on the root and queues a first pass
 * with invalidateAll. There are no expressions, so executeBindings only clears the dirty flag.
 */
package com.brivaza.global.alledor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brivaza.global.alledor.R;

public class LayoutCustomNativeAds3BindingImpl extends LayoutCustomNativeAds3Binding {

    /**
     * Seven ids plus the root give the size 8 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ad_app_icon, 1);
        sViewsWithIds.put(R.id.layoutContent, 2);
        sViewsWithIds.put(R.id.ic_ad, 3);
        sViewsWithIds.put(R.id.ad_headline, 4);
        sViewsWithIds.put(R.id.ad_body, 5);
        sViewsWithIds.put(R.id.ad_call_to_action, 6);
        sViewsWithIds.put(R.id.ad_options_view, 7);
    }

    public LayoutCustomNativeAds3BindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout rootLayout) {
        super(bindingComponent, root, rootLayout);
    }

    public LayoutCustomNativeAds3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private LayoutCustomNativeAds3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[7] comes from ad_options_view; a view there that is not a FrameLayout throws
        // ClassCastException.
        this(bindingComponent, root
                , (FrameLayout) bindings[7]);
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, so hasPendingBindings returns true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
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
    // dirty flag
    public long mDirtyFlags;
}
