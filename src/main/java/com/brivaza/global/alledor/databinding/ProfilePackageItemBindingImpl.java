/*
 * Concrete binding for profile_package_item. The constructor walks the view tree once with
 * mapBindings, using sViewsWithIds to place each view with an id at a fixed slot of a 20-element
 * array, then passes selected slots to the base constructor. The layout binds no variables or
 * observable fields, so the dirty flags track a single bit. invalidateAll sets it and schedules a
 * rebind, and executeBindings clears it without touching any view.
 */
package com.brivaza.global.alledor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.brivaza.global.alledor.R;

public class ProfilePackageItemBindingImpl extends ProfilePackageItemBinding  {

    /**
     * Gives mapBindings the array slot for each view id. Slot 0 is the root, which is why
     * numbering starts at 1 and the array size is 20 for these 19 entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bg_container, 1);
        sViewsWithIds.put(R.id.container_1, 2);
        sViewsWithIds.put(R.id.img1, 3);
        sViewsWithIds.put(R.id.container_2, 4);
        sViewsWithIds.put(R.id.img2, 5);
        sViewsWithIds.put(R.id.container_3, 6);
        sViewsWithIds.put(R.id.img3, 7);
        sViewsWithIds.put(R.id.container_4, 8);
        sViewsWithIds.put(R.id.img4, 9);
        sViewsWithIds.put(R.id.container_5, 10);
        sViewsWithIds.put(R.id.img5, 11);
        sViewsWithIds.put(R.id.image_not_ready, 12);
        sViewsWithIds.put(R.id.your_photo, 13);
        sViewsWithIds.put(R.id.timing, 14);
        sViewsWithIds.put(R.id.profile_pack, 15);
        sViewsWithIds.put(R.id.date, 16);
        sViewsWithIds.put(R.id.number_container, 17);
        sViewsWithIds.put(R.id.number_image, 18);
        sViewsWithIds.put(R.id.progress_overlay, 19);
    }

    public ProfilePackageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must finish before the private constructor runs, because the array it
        // returns is the only source of the view references.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private ProfilePackageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot number, not by order. For example, date is slot 16 but is
        // the second view argument, and img1 is slot 3. Renumbering an id in sViewsWithIds means
        // changing the matching index here.
        super(bindingComponent, root
                , (ConstraintLayout) bindings[1]
                , (AppCompatTextView) bindings[16]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[7]
                , (AppCompatImageView) bindings[9]
                , (AppCompatImageView) bindings[11]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[17]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[15]
                , (FrameLayout) bindings[19]
                , (AppCompatTextView) bindings[14]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Just before this, the tag the layout gave the root was cleared. setRootTag then records
        // this binding on the root so later binding lookups on that view find it.
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so a first binding pass is scheduled as
        // soon as the binding exists.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses; hasPendingBindings treats any nonzero
                // value as pending.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules the pass rather than running
        // executeBindings immediately.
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
        // With no variables to store, the argument is ignored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the base was given 0), so no change ever needs a
        // rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole binding pass, since no view value depends on bound data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Read and written under this instance's lock in every method above; zero means no rebind is
     * pending.
     */
    public long mDirtyFlags;
}
