/*
 * Builds the photo-selection screen's binding by walking the inflated view tree once, handing the
 * views it finds to the base class, and tracking a single dirty flag. The public constructor has
 * mapBindings fill a 14-slot array: the root goes in slot 0 and the 13 ids below go in slots 1 to
 * 13. The private constructor casts those slots to widget types for the base. invalidateAll then
 * marks the binding dirty and asks the library for a rebind, and executeBindings only clears the
 * flag.
 */
package com.brivaza.global.alledor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.brivaza.global.alledor.R;

public class ActivitySelectPhotoBindingImpl extends ActivitySelectPhotoBinding {

    /**
     * Maps each view id to a slot. Each number here is the index the private constructor reads
     * back, so renumbering an entry means changing that constructor to match.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fr_banner_ads, 1);
        sViewsWithIds.put(R.id.rv_media, 2);
        sViewsWithIds.put(R.id.view_empty, 3);
        sViewsWithIds.put(R.id.fr_folder, 4);
        sViewsWithIds.put(R.id.rv_folder, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.bt_back, 7);
        sViewsWithIds.put(R.id.bt_pick_folder, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.iv_pop, 10);
        sViewsWithIds.put(R.id.llNext, 11);
        sViewsWithIds.put(R.id.btnNext, 12);
        sViewsWithIds.put(R.id.frNativeAd, 13);
    }

    // non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    public ActivitySelectPhotoBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 14 is one slot per table entry plus the root at slot 0; the count has to cover the
        // highest slot, 13 for frNativeAd.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ActivitySelectPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // slot 7 (bt_back) goes first as an AppCompatImageView, and if the layout changed that
        // view's type this cast would throw ClassCastException.
        super(bindingComponent, root
                , (AppCompatImageView) bindings[7]
                , (LinearLayoutCompat) bindings[8]
                , (FrameLayout) bindings[1]
                , (FrameLayout) bindings[4]
                , (FrameLayout) bindings[13]
                , (LinearLayout) bindings[11]
                , (RecyclerView) bindings[5]
                , (RecyclerView) bindings[2]
                , (AppCompatTextView) bindings[9]
                , (LinearLayoutCompat) bindings[3]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can later be found from the view; the
        // root's own tag is cleared on the line before.
        setRootTag(root);
        // Starts dirty so that a first rebind is requested even though no variable is ever set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so any earlier value, including the -1 start value,
                // becomes exactly 1 before requestRebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Because of the -1 initializer, this reads non-zero from construction until
            // executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id and reports it as set, without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never leads to a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the flag under the same lock invalidateAll uses, so hasPendingBindings is
            // false until the next invalidation; no view is written here.
            mDirtyFlags = 0;
        }
    }
}
