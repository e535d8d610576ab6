/*
 * Concrete binding for item_number_frame_layout. The public constructor collects the layout's
 * views into a two-slot array via mapBindings, takes slot 0 as the root layout and then marks the
 * binding dirty. The dirty flag is the only state here: invalidateAll sets it and schedules a
 * rebind, hasPendingBindings reports it, and executeBindings clears it without writing to any
 * view.
 */
package com.brivaza.global.alledor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.brivaza.global.alledor.R;

public class ItemNumberFrameLayoutBindingImpl extends ItemNumberFrameLayoutBinding  {

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Places the view with id tv_number_item at index 1 of the array mapBindings fills; index
        // 0 is read below as the root layout.
        viewIdMap.put(R.id.tv_number_item, 1);
    }

    // Nonzero while a rebind is pending
    public long dirtyFlags;

    public ItemNumberFrameLayoutBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout) {
        super(bindingComponent, root, rootLayout);
    }

    public ItemNumberFrameLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 2 covers the two indices in use, 0 for the root and 1 from viewIdMap; null
        // means no include layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private ItemNumberFrameLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root
                , (ConstraintLayout) bindings[0]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view so the library can later find it from that view.
        setRootTag(root);
        // Called last so the binding starts with a pending rebind once all fields are set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag value this class sets; any nonzero value counts as pending
                // in hasPendingBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for every variable id and stores nothing, so setting a variable never
        // changes what executeBindings does.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, which tells the base class that no field change requires a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the pending flag under the same lock invalidateAll uses, so
            // hasPendingBindings reports false afterwards.
            this.dirtyFlags = 0;
        }
    }
}
