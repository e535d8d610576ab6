/*
 * Binds a ConstraintLayout root holding a frame-number text view, a RecyclerView and an ad
 * FrameLayout, with nothing bound by expression. Construction maps the tree into four slots and
 * hands slot 3 to the base class as adsContainer. It then checks the other slot types, clears the
 * root tag, registers the binding on the root and marks it dirty. mDirtyFlags is guarded by the
 * instance lock; it is 1 after invalidation and 0 once executeBindings runs.
 */
package com.brivaza.global.alledor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivaza.global.alledor.R;

public class ItemFrameVideoEditLayoutBindingImpl extends ItemFrameVideoEditLayoutBinding {

    /**
     * Slots by id: text view 1, RecyclerView 2, ad container 3. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_frame_number_edit_video, 1);
        sViewsWithIds.put(R.id.recycler_frame_edit_video, 2);
        sViewsWithIds.put(R.id.ads_container_edit_music, 3);
    }

    public ItemFrameVideoEditLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemFrameVideoEditLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ads_container_edit_music was mapped to slot 3, so that view becomes the public
        // adsContainer field. If the view is absent from the tree, the field is null.
        super(bindingComponent, root, (FrameLayout) bindings[3]
            );
        // child views are only type-checked, not kept
        RecyclerView recyclerFrameEditVideo = (RecyclerView) bindings[2];
        AppCompatTextView tvFrameNumberEditVideo = (AppCompatTextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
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
            // Nonzero from construction or invalidateAll until the next executeBindings.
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
