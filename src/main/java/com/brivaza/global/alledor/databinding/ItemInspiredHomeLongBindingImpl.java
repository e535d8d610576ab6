/*
 * Binds item_inspired_home_long, which has a MaterialCardView root. The two-argument constructor
 * maps the tree into four slots and passes slot 0 up as cardView. It stores slots 1 to 3 in
 * ivInspired, tvStyle and tvName, clears the root's tag, attaches the binding to the root and
 * invalidates. The flag methods share mDirtyFlags under the instance lock, setting it to 1 on
 * invalidation and 0 on execution.
 */
package com.brivaza.global.alledor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brivaza.global.alledor.R;
import com.google.android.material.card.MaterialCardView;

public class ItemInspiredHomeLongBindingImpl extends ItemInspiredHomeLongBinding {

    /**
     * Same id-to-slot table as ItemInspiredHomeBindingImpl: ivInspired 1, tvStyle 2, tvName 3.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivInspired, 1);
        sViewsWithIds.put(R.id.tvStyle, 2);
        sViewsWithIds.put(R.id.tvName, 3);
    }

    public ItemInspiredHomeLongBindingImpl(DataBindingComponent bindingComponent, View root, MaterialCardView cardView) {
        super(bindingComponent, root, cardView);
    }

    public ItemInspiredHomeLongBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three ids. An id absent from the tree leaves a null slot, which
        // the casts below accept.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemInspiredHomeLongBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root
                , (MaterialCardView) bindings[0]);
        this.ivInspired = (android.widget.ImageView) bindings[1];
        this.tvStyle = (android.widget.TextView) bindings[2];
        this.tvName = (android.widget.TextView) bindings[3];
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        setRootTag(root);
        // Needed because mDirtyFlags starts at 0; without this call, hasPendingBindings would
        // report nothing pending.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
