/*
 * Turns an inflated home banner item into its one view field. mapBindings fills 2 slots through
 * sViewsWithIds, and the private constructor casts slot 1 into ivBanner. It then tags the
 * MaterialCardView root and starts the rebind cycle on mDirtyFlags.
 */
package com.brivaza.global.alledor.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brivaza.global.alledor.R;

public class ItemBannerHomeBindingImpl extends ItemBannerHomeBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBanner, 1);
    }

    public ItemBannerHomeBindingImpl(@NonNull android.view.View root, @Nullable DataBindingComponent bindingComponent) {
        // 2 slots: the MaterialCardView root at 0 and R.id.ivBanner at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ItemBannerHomeBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 0 local fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            );
        this.ivBanner = (android.widget.ImageView) bindings[1];
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of the flag with 1 and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Nothing to evaluate, so a rebind only clears the flag.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True between invalidateAll and the next executeBindings.
     */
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id and stores nothing.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
