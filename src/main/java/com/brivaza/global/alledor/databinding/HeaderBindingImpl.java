/*
 * Turns an inflated header into the four view fields of its base class. The public constructor
 * maps 5 slots with sViewsWithIds, and the private one casts slots 1 to 4 into imgBack, title,
 * rightText and rightBtn. It then tags the RelativeLayout root and starts the rebind cycle, in
 * which invalidateAll sets mDirtyFlags and executeBindings clears it.
 */
package com.brivaza.global.alledor.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brivaza.global.alledor.R;

public class HeaderBindingImpl extends HeaderBinding  {

    /**
     * Id-to-slot table; slot 0 is the root, so a new id needs index 5 and a larger count below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.rightText, 3);
        sViewsWithIds.put(R.id.rightBtn, 4);
    }

    public HeaderBindingImpl(@NonNull android.view.View root, @Nullable DataBindingComponent bindingComponent) {
        // 5 slots: the RelativeLayout root at 0 and img_back, title, rightText and rightBtn at 1
        // to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private HeaderBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 0 local fields, so onFieldChange never has a field to react to.
        super(bindingComponent, root, 0
            );
        // For example, R.id.rightBtn maps to 4, so bindings[4] is cast to AppCompatImageView for
        // rightBtn; a different view type there throws ClassCastException.
        this.imgBack = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.title = (android.widget.TextView) bindings[2];
        this.rightText = (android.widget.TextView) bindings[3];
        this.rightBtn = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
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

    /**
     * Sets the flag under the lock, then requests a rebind ending in executeBindings.
     */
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
     * Returns true for any id and keeps no value.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
