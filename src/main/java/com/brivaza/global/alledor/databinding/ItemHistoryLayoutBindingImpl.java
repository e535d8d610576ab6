/*
 * Binds item_history_layout, whose root is the MaterialCardView itself, with one mapped image
 * view. The two-argument constructor maps the tree into two slots, and the private constructor
 * passes them up as cardView and imgHistoryItem. It then clears the root tag, registers the
 * binding on the root and marks it dirty. The dirty flag is read and written under the instance
 * lock.
 */
package com.brivaza.global.alledor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brivaza.global.alledor.R;
import com.google.android.material.card.MaterialCardView;

public class ItemHistoryLayoutBindingImpl extends ItemHistoryLayoutBinding {

    /**
     * Only the image id needs an entry (slot 1); the root takes slot 0 without one.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_history_item, 1);
    }

    /**
     * Called on its own, this constructor skips root tagging and invalidation. mDirtyFlags stays
     * at 0, so hasPendingBindings returns false.
     */
    public ItemHistoryLayoutBindingImpl(DataBindingComponent bindingComponent, View root, MaterialCardView cardView, androidx.appcompat.widget.AppCompatImageView imgHistoryItem) {
        super(bindingComponent, root, cardView, imgHistoryItem);
    }

    public ItemHistoryLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemHistoryLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root
                , (MaterialCardView) bindings[0], (androidx.appcompat.widget.AppCompatImageView) bindings[1]);
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 1 is the only nonzero value this class ever writes to the flag.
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
