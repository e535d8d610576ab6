/*
 * Concrete binding for fragment_ai_signature_saved. The public constructor collects the tree's
 * views into a twelve-slot array through sViewsWithIds, and the private one casts the seven needed
 * slots and passes them to the base class. No variables exist, so the rebind cycle only sets and
 * clears a single dirty bit.
 */
package com.brivaza.global.alledor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.brivaza.global.alledor.R;

public class FragmentAiSignatureSavedBindingImpl extends FragmentAiSignatureSavedBinding {

    /**
     * Gives each view id a fixed slot. Slot 0 is reserved for the root, so eleven ids lead to an
     * array of twelve.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.cv_ic, 4);
        sViewsWithIds.put(R.id.ic, 5);
        sViewsWithIds.put(R.id.ll_item_share, 6);
        sViewsWithIds.put(R.id.ll_tiktok, 7);
        sViewsWithIds.put(R.id.ll_insta, 8);
        sViewsWithIds.put(R.id.ll_face, 9);
        sViewsWithIds.put(R.id.ll_share, 10);
        sViewsWithIds.put(R.id.adContainer, 11);
    }

    public FragmentAiSignatureSavedBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The size 12 covers the root at index 0 plus indices 1 through 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentAiSignatureSavedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots come from the map: llTiktok is 7, llInsta 8, llFace 9 and llShare 10.
        super(bindingComponent, root
            , (FrameLayout) bindings[11]
            , (ShapeableImageView) bindings[5]
            , (AppCompatImageView) bindings[2]
            , (LinearLayoutCompat) bindings[9]
            , (LinearLayoutCompat) bindings[8]
            , (LinearLayoutCompat) bindings[10]
            , (LinearLayoutCompat) bindings[7]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so that later lookups for it reuse this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it inline.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Takes the same lock as the writers of mDirtyFlags, so the check sees a completed write.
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
     * Initialised to all bits set, then overwritten with 1 by invalidateAll in the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
