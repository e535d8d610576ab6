/*
 * Concrete binding for item_profile_pack_image. The public constructor gathers views into a
 * two-slot array with mapBindings and takes slot 0 as the root card. It assigns slot 1 to the
 * inherited image field and then schedules a first rebind. The dirty flag is the only mutable
 * state: invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it without
 * touching any view.
 */
package com.brivaza.global.alledor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brivaza.global.alledor.R;
import com.google.android.material.card.MaterialCardView;

public class ItemProfilePackImageBindingImpl extends ItemProfilePackImageBinding  {

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Sends the img_history_item view to index 1; the private constructor reads that slot into
        // imgHistoryItem.
        viewIdMap.put(R.id.img_history_item, 1);
    }

    // Nonzero while a rebind is pending
    public long dirtyFlags;

    public ItemProfilePackImageBindingImpl(DataBindingComponent bindingComponent, View root, MaterialCardView imageCard) {
        super(bindingComponent, root, imageCard);
    }

    public ItemProfilePackImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 2 matches index 0 for the root plus index 1 from viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private ItemProfilePackImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root
                , (MaterialCardView) bindings[0]);
        // Filled after the super chain returns, because the base constructor does not take this
        // view. Slot 1 is null if mapBindings found no view with that id.
        this.imgHistoryItem = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        // Records this binding on the root so later lookups from that view return it.
        setRootTag(root);
        // Marks the binding pending only after every field, including imgHistoryItem, has been
        // assigned.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit; any nonzero value makes hasPendingBindings true.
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
        // Accepts any variable id and keeps nothing, so its result is true on every call.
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
            // Clears the flag under the same lock as invalidateAll and hasPendingBindings; no view
            // is written.
            this.dirtyFlags = 0;
        }
    }
}
