/*
 * Binds item_history_video_layout, which has a ConstraintLayout root, six mapped views and no
 * bound expressions. Construction maps the tree into seven slots and passes six of them to the
 * base class in its parameter order. It then clears the root tag, registers the binding on the
 * root and invalidates. After that, the dirty flag moves between 1 and 0 under the instance lock.
 */
package com.brivaza.global.alledor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.brivaza.global.alledor.R;

public class ItemHistoryVideoLayoutBindingImpl extends ItemHistoryVideoLayoutBinding {

    /**
     * One slot per id: cardview 1, thumbnail 2, play 3, name 4, duration 5, ad container 6. Slot 0
     * is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardview_item_video_history, 1);
        sViewsWithIds.put(R.id.img_thumb_video_item, 2);
        sViewsWithIds.put(R.id.tv_play_video_item, 3);
        sViewsWithIds.put(R.id.tv_name_video_item, 4);
        sViewsWithIds.put(R.id.tv_duration_video_item, 5);
        sViewsWithIds.put(R.id.ads_container_history_video, 6);
    }

    public ItemHistoryVideoLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 7 slots: the root plus six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemHistoryVideoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the base constructor's order: ads 6, cardview 1, thumbnail 2,
        // duration 5, name 4, play 3.
        super(bindingComponent, root, (FrameLayout) bindings[6],
            (MaterialCardView) bindings[1], (AppCompatImageView) bindings[2],
            (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4],
            (AppCompatTextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Overwrites the field's all-ones start value with 1.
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
