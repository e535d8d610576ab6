/*
 * Binds item_inspired_suggest, which has a MaterialCardView root. The two-argument constructor
 * maps four slots, and the private one passes them to the base constructor in that constructor's
 * order. It then clears the root tag, attaches the binding to the root and invalidates. The three
 * flag methods keep mDirtyFlags under the instance lock: 1 after invalidation, 0 after execution.
 */
package com.brivaza.global.alledor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brivaza.global.alledor.R;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.material.card.MaterialCardView;

public class ItemInspiredSuggestBindingImpl extends ItemInspiredSuggestBinding {

    /**
     * ivInspired 1, tvStyle 2, tvName 3; slot 0 is the root card.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivInspired, 1);
        sViewsWithIds.put(R.id.tvStyle, 2);
        sViewsWithIds.put(R.id.tvName, 3);
    }

    /**
     * Stores the given views only, with no root tagging or invalidation, so mDirtyFlags stays 0.
     */
    public ItemInspiredSuggestBindingImpl(DataBindingComponent bindingComponent, View root, MaterialCardView cardView, ImageView ivInspired, TextView tvName, TextView tvStyle) {
        super(bindingComponent, root, cardView, ivInspired, tvName, tvStyle);
    }

    public ItemInspiredSuggestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemInspiredSuggestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced: slot 3 holds tvName and slot 2 holds tvStyle, so bindings[3] goes to the tvName
        // parameter and bindings[2] to tvStyle.
        this(bindingComponent, root
                , (MaterialCardView) bindings[0], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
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
            // Only clears the flag; no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
