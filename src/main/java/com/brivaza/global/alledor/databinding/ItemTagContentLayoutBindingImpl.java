/*
 * Concrete binding for item_tag_content_layout. The public constructor maps views into a two-slot
 * array and keeps slot 0 as the root frame. It then clears the frame's tag, registers itself on
 * the root and marks itself dirty. invalidateAll, hasPendingBindings and executeBindings share one
 * dirty flag under the instance lock, and executeBindings clears it without writing to any view.
 */
package com.brivaza.global.alledor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivaza.global.alledor.R;

public class ItemTagContentLayoutBindingImpl extends ItemTagContentLayoutBinding  {

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Maps tv_tag_content_item to index 1 of the array filled by mapBindings.
        viewIdMap.put(R.id.tv_tag_content_item, 1);
    }

    /**
     * Taken from bindings[0], the root slot.
     */
    public final FrameLayout rootFrame;

    // Nonzero while a rebind is pending
    public long dirtyFlags = 0xffffffffffffffffL;

    /**
     * The root comes before the component here, the reverse of the private constructor's order.
     */
    public ItemTagContentLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }
    private ItemTagContentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so no observable objects are tracked. The all-ones initializer on
        // dirtyFlags runs once this call returns.
        super(bindingComponent, root, 0
            );
        // Cast only into a local; a view of another type at index 1 throws ClassCastException even
        // though the reference is not kept.
        AppCompatTextView tagContentText = (AppCompatTextView) bindings[1];
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Last step, so the rebind it schedules sees every field assigned; it also replaces the
        // initial all-ones flag value with 0x1.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Writes the single flag bit under the lock that hasPendingBindings also takes.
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
            // Clears the flag so hasPendingBindings returns false; no view is changed.
            this.dirtyFlags = 0;
        }
    }
}
