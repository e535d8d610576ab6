/*
 * Looks up the three views of the image check status layout once, at construction, and stores them
 * in the superclass fields. mapBindings fills a four-slot array with the root ConstraintLayout at
 * slot 0 and container, src_image and status at slots 1, 2 and 3, as sViewsWithIds numbers them. A
 * dirty flag guarded by synchronized blocks is the whole binding state: invalidateAll sets it and
 * executeBindings clears it.
 */
package com.brivaza.global.alledor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivaza.global.alledor.R;

public class FragmentImageCheckStatusBindingImpl extends FragmentImageCheckStatusBinding {

    /**
     * Slot numbers line up with the constructor's reads, for example status at 3 becomes
     * bindings[3].
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.src_image, 2);
        sViewsWithIds.put(R.id.status, 3);
    }

    public FragmentImageCheckStatusBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 4 slots: the root at 0 and ids 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentImageCheckStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.srcImage = (android.widget.ImageView) bindings[2];
        // Slot 0 is the root ConstraintLayout. Its tag is cleared next, before setRootTag links
        // this binding to it.
        this.status = (android.widget.ImageView) bindings[3];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so that the first bind is scheduled.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the one flag bit that marks pending work.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variableId and keeps nothing.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since zero local fields are observed.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, clearing the flag is all this pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
