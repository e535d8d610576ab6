/*
 * Builds the slider binding from an array of top-level views rather than a single root.
 * mapBindings fills 7 slots, and only the foreground image is placed through sViewsWithIds, at
 * slot 6. The other six are filled without an id entry, and the constructor clears their tags once
 * they are stored. The dirty flag follows the usual cycle: invalidateAll sets it and requests a
 * rebind, executeBindings clears it.
 */
package com.brivaza.global.alledor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brivaza.global.alledor.R;

public class ImageCompareSliderBindingImpl extends ImageCompareSliderBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only this view is located by id; slots 0 to 5 have no entry in the table.
        sViewsWithIds.put(R.id.foreground_image, 6);
    }

    public ImageCompareSliderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // root holds the layout's top-level views. The whole array goes to mapBindings, and
        // root[0] becomes the base binding's root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ImageCompareSliderBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Slot order: 0 background, 1 frame, 2 container, 3 handle button, 4 seek bar, 5
        // guideline, 6 foreground. Each cast must match the base constructor's parameter at that
        // position.
        super(bindingComponent, root[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (SeekBar) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Clears the tags of the six views found without an id; foregroundImage, found by id,
        // keeps its tag.
        this.backgroundImage.setTag(null);
        this.guideline.setTag(null);
        this.seekBar.setTag(null);
        this.container.setTag(null);
        this.handleButton.setTag(null);
        this.frame.setTag(null);
        // The View[] overload tags every view in the array with this binding, not just root[0].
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
