/*
 * Binds the shimmer layout. mapBindings fills 3 slots: the root at slot 0, shimSingle at slot 1
 * and shimTriple at slot 2. The private constructor casts them and hands them to the base in that
 * order. It then clears the root's tag, tags the root with this binding and sets the single dirty
 * bit, which executeBindings later clears without touching any view.
 */
package com.brivaza.global.alledor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.brivaza.global.alledor.R;

public class AnimShimmerViewBindingImpl extends AnimShimmerViewBinding {

    /**
     * Each value is the slot index the private constructor reads back; slot 0 is reserved for the
     * root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.shimSingle, 1);
        sViewsWithIds.put(R.id.shimTriple, 2);
    }

    // non-zero while bindings are pending
    public long mDirtyFlags;

    public AnimShimmerViewBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout,
            ImageView shimSingle, ImageView shimTriple) {
        // Can also be called with views already found, which skips mapBindings; the private
        // constructor also ends up here.
        super(bindingComponent, root, rootLayout, shimSingle, shimTriple);
    }

    public AnimShimmerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two table ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private AnimShimmerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // shimSingle comes from slot 1 and shimTriple from slot 2; swapping the table values would
        // swap which ImageView lands in each parameter.
        this(bindingComponent, root
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The field starts at 0, so this is the first time it becomes non-zero.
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
        // Accepts every id and keeps no value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field exists.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
