/*
 * Concrete binding for item_font_style_layout. The two-argument constructor maps the view tree
 * into an array. The private constructor picks ivPremium from that array and calls the
 * three-argument constructor, which stores it. The layout has no variables, so the rebind cycle
 * only sets and clears one dirty bit.
 */
package com.brivaza.global.alledor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brivaza.global.alledor.R;

public class ItemFontStyleLayoutBindingImpl extends ItemFontStyleLayoutBinding {

    /**
     * Five ids fill slots 1 to 5. Slot 0 is the root, which is why mapBindings is given a size of
     * 6.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardview_style, 1);
        sViewsWithIds.put(R.id.img_style_item, 2);
        sViewsWithIds.put(R.id.ivPremium, 3);
        sViewsWithIds.put(R.id.view_selected, 4);
        sViewsWithIds.put(R.id.tv_style_item, 5);
    }

    public ItemFontStyleLayoutBindingImpl(DataBindingComponent bindingComponent, View root, View ivPremium) {
        super(bindingComponent, root, ivPremium);
    }

    public ItemFontStyleLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemFontStyleLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivPremium is slot 3 in the map above.
        this(bindingComponent, root
                , (View) bindings[3]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so later lookups for that view return it.
        setRootTag(root);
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
        // Checks the flags under the lock that invalidateAll and executeBindings also hold.
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
            mDirtyFlags = 0;
        }
    }
    /**
     * Defaults to 0 and becomes 1 once the constructor calls invalidateAll; executeBindings sets
     * it back to 0.
     */
    public long mDirtyFlags;
}
