/*
 * Wires the views of the video frame editor layout into the binding's fields and runs a single
 * binding pass that binds nothing. The static table tells mapBindings which array slot each id's
 * view goes to, and the private constructor casts those slots into the superclass fields.
 * executeBindings only clears the dirty flag that invalidateAll set.
 */
package com.brivaza.global.alledor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.brivaza.global.alledor.R;

/**
 * Binding for the video frame editor. It declares no variables, so its only state is the dirty
 * flag.
 */
public class FragmentEditVideoBindingImpl extends FragmentEditVideoBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Keys are view ids, values are slots in the array mapBindings fills; slot 0 holds the
        // root, which is why the table starts at 1 and the array has 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.tv1, 2);
        sViewsWithIds.put(R.id.tv_add, 3);
        sViewsWithIds.put(R.id.recycler_edit_frame, 4);
        sViewsWithIds.put(R.id.tv2, 5);
        sViewsWithIds.put(R.id.bg_progress, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.ad_container, 8);
    }

    /**
     * Starts with all bits set so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentEditVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentEditVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[8]
                , (View) bindings[6]
                , (AppCompatImageView) bindings[1]
                , (ProgressBar) bindings[7]
                , (RecyclerView) bindings[4]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once and resets
        // the flag to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so any id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
