/*
 * Concrete binding for item_style_layout. The public constructor maps the root and five id-tagged
 * views into a six-slot array. It passes one slot up as styleCard, clears the root's tag and marks
 * the binding dirty. The dirty flag is the only state: invalidateAll sets it and schedules a
 * rebind, hasPendingBindings reads it, and executeBindings clears it without writing to any view.
 */
package com.brivaza.global.alledor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brivaza.global.alledor.R;

public class ItemStyleLayoutBindingImpl extends ItemStyleLayoutBinding  {

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Indices 1 to 5 go to the five ids in this order; index 0 is taken by the root.
        viewIdMap.put(R.id.cardview_style, 1);
        viewIdMap.put(R.id.img_style_item, 2);
        viewIdMap.put(R.id.ivPremium, 3);
        viewIdMap.put(R.id.view_selected, 4);
        viewIdMap.put(R.id.tv_style_item, 5);
    }

    // Nonzero while a rebind is pending
    public long dirtyFlags;

    public ItemStyleLayoutBindingImpl(DataBindingComponent bindingComponent, View root, View styleCard) {
        super(bindingComponent, root, styleCard);
    }

    public ItemStyleLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 6 covers index 0 plus the five indices from viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private ItemStyleLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // styleCard receives bindings[4], the slot viewIdMap gives to view_selected; the root at
        // slot 0 is cast to ConstraintLayout on the next line.
        this(bindingComponent, root
                , (View) bindings[4]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit used; any nonzero value counts as pending.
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
        // Returns true for every variable id without storing anything.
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
            // Clears the flag under the instance lock; no view is updated.
            this.dirtyFlags = 0;
        }
    }
}
