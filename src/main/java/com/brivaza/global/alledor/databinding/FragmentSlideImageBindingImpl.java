/*
 * Concrete binding for fragment_slide_image. mapBindings fills a three-slot array: slot 0 holds
 * the root FrameLayout, kept in mboundView0, and slots 1 and 2 hold the card and image views
 * placed there by sViewsWithIds. The dirty-flag word only records that a rebind is pending.
 * executeBindings clears it without touching any view, because no variables or fields are
 * observed.
 */
package com.brivaza.global.alledor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brivaza.global.alledor.R;

public class FragmentSlideImageBindingImpl extends FragmentSlideImageBinding {

    /**
     * Gives each id its array slot, starting at 1. Slot 0 is reserved for the root, so mapBindings
     * needs three slots.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardview_preview_home, 1);
        sViewsWithIds.put(R.id.img_slide_home, 2);
    }
    /**
     * -1L sets every bit, so a rebind counts as pending until executeBindings clears it.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentSlideImageBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentSlideImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.cardviewPreviewHome = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.imgSlideHome = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag; setRootTag then stores this binding on the root so it can be
        // found from the view.
        this.mboundView0.setTag(null);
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId but keeps nothing, so callers cannot tell an unknown
        // variable from a stored one.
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
}
