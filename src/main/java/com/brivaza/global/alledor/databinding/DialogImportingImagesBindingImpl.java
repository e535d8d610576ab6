/*
 * Links the importing-images dialog layout to its binding. The constructor maps the card root and
 * five id-tagged views into an array, but stores none of them in fields. It then tags the root,
 * sets the dirty flag to 1 and schedules a rebind. Because the layout has no variables,
 * executeBindings only resets mDirtyFlags, and every access to that flag is under this object's
 * lock.
 */
package com.brivaza.global.alledor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivaza.global.alledor.R;

public class DialogImportingImagesBindingImpl extends DialogImportingImagesBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 1 to 5 in the order listed, and slot 0 holds the card root.
        sViewsWithIds.put(R.id.close_btn, 1);
        sViewsWithIds.put(R.id.tv_title_delete_dialog, 2);
        sViewsWithIds.put(R.id.number_processed, 3);
        sViewsWithIds.put(R.id.animation_view, 4);
        sViewsWithIds.put(R.id.cancel, 5);
    }

    public DialogImportingImagesBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Five mapped ids plus the root give 6 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DialogImportingImagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        // The root's tag is replaced with this binding so the binding can be found again from the
        // view.
        setRootTag(root);
        // Narrows the all-ones initial value to 1 and schedules executeBindings through
        // requestRebind.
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
            // Reports pending work until executeBindings sets the flag back to 0.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing needs to be evaluated, so clearing the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
