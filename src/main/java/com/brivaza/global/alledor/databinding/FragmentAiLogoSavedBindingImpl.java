/*
 * Concrete binding for fragment_ai_logo_saved. Its constructor scans the inflated tree once with
 * mapBindings, which uses sViewsWithIds to put each found view at a fixed index, and then passes
 * the needed views to the base class. The layout declares no variables, so invalidateAll only
 * marks a pending pass and executeBindings just clears that mark.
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

public class FragmentAiLogoSavedBindingImpl extends FragmentAiLogoSavedBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so eleven
     * ids need twelve slots.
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

    public FragmentAiLogoSavedBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Twelve is the array size: the root at index 0 plus indices 1 to 11 from the map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentAiLogoSavedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices follow the map. For example, adContainer is 11, ic is 5 and imgBack is 2.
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
        // Stores this binding on the root view, so later lookups for that view return it instead
        // of building a new one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings to run later instead of running it now.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings take, so it
        // sees a value that one of them fully wrote.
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
     * Starts with all bits set, but the constructor's invalidateAll call replaces that value with
     * 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
