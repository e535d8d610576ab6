/*
 * Connects the text-editor dialog layout to its binding. The constructor gathers the root and two
 * mapped views into a three-slot array and hands the edit text and done label to the parent's
 * fields. It then tags the root, sets the dirty flag and schedules a rebind. executeBindings only
 * clears the flag, because the layout has no variables or expressions. mDirtyFlags is read and
 * written under this object's lock.
 */
package com.brivaza.global.alledor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivaza.global.alledor.R;

public class DialogFragmentTextEditorBindingImpl extends DialogFragmentTextEditorBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_done takes slot 1 and edt_text takes slot 2, with slot 0 left for the root, giving 2
        // + 1 = 3 slots.
        sViewsWithIds.put(R.id.tv_done, 1);
        sViewsWithIds.put(R.id.edt_text, 2);
    }

    public DialogFragmentTextEditorBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private DialogFragmentTextEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, edit text first and then done label, so slot 2 is
        // passed before slot 1.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Overwrites the all-ones value from the field initializer with 1 and asks the library to
        // run executeBindings later.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
