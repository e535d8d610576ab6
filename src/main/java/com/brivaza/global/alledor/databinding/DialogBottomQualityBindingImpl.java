/*
 * Concrete binding for the quality dialog. The constructor maps the inflated tree into a
 * three-slot array, wraps the two included layouts in their own bindings and keeps the root
 * LinearLayout. With no variables or observed fields, its rebinding cycle only sets and clears a
 * dirty flag.
 */
package com.brivaza.global.alledor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivaza.global.alledor.R;

public class DialogBottomQualityBindingImpl extends DialogBottomQualityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the mapped array holds the root, and these ids fill slots 1 and 2, which
        // matches the count of 3 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.quality_high, 1);
        sViewsWithIds.put(R.id.quality_normal, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public DialogBottomQualityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogBottomQualityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot that mapBindings left empty yields a null nested binding instead of a bind call
        // on null.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? com.brivaza.global.alledor.databinding.LayoutQualityHighBinding.bind((View) bindings[1]) : null
            , (bindings[2] != null) ? com.brivaza.global.alledor.databinding.LayoutQualityNormalBinding.bind((View) bindings[2]) : null
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this class sets, and any nonzero value makes
                // hasPendingBindings report true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, so every id is accepted and nothing changes.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views, so executing only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
