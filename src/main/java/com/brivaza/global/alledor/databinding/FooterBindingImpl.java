/*
 * Finds the footer layout's views once, in the constructor, and stores them in the fields declared
 * by FooterBinding. The static sViewsWithIds table gives each view id a slot number. mapBindings
 * walks the root and fills an eleven-slot array, with the root in slot 0 and the ids in slots 1 to
 * 10, and the private constructor unpacks it by index. The layout has no variables and no observed
 * fields, so binding reduces to mDirtyFlags bookkeeping under the object's lock: invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package com.brivaza.global.alledor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivaza.global.alledor.R;

public class FooterBindingImpl extends FooterBinding {

    /**
     * Slot numbers must match the indexes the constructor reads. For example, button_container is
     * 3 and bindings[3] becomes buttonContainer, so changing one side alone would cast the wrong
     * view.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.text_over_button, 2);
        sViewsWithIds.put(R.id.button_container, 3);
        sViewsWithIds.put(R.id.button, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.button2, 6);
        sViewsWithIds.put(R.id.ads, 7);
        sViewsWithIds.put(R.id.container_content, 8);
        sViewsWithIds.put(R.id.privacy, 9);
        sViewsWithIds.put(R.id.term_of_use, 10);
    }

    public FooterBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 11 is the array length: slot 0 for the root plus the highest slot number, 10, in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[3]
            );
        this.textOverButton = (android.widget.TextView) bindings[2];
        this.button = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.containerContent = (android.view.View) bindings[8];
        this.privacy = (android.widget.TextView) bindings[9];
        this.termOfUse = (android.widget.TextView) bindings[10];
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the binding marked dirty so that a first executeBindings pass gets scheduled.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending, and 0x1L is the single flag this binding uses.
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
            // Stores nothing and reports true for every variableId.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the local field count is 0, so there is no observed field whose
        // change could matter.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No values are pushed to views, so executing only clears the dirty state.
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
