/*
 * Fills the fields of its abstract parent binding from an inflated tree and tracks whether a
 * rebind is pending. sViewsWithIds gives each view id a slot. The public constructor has
 * mapBindings fill a 25-slot array from the root, and the private constructor casts the slots into
 * fields, clears the root's tag and marks the binding dirty. mDirtyFlags is the only state the
 * methods share. Because nothing is bound, executeBindings only clears it.
 */
package com.brivaza.global.alledor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.brivaza.global.alledor.R;

public class FragmentImageToArtBindingImpl extends FragmentImageToArtBinding  {

    /**
     * Slot numbers are indexes into the bindings array, with slot 0 left for the root, so the 24
     * ids here use slots 1 to 24 and need an array of 25. Slots 4, 5, 10, 12, 14, 20 and 21 are
     * filled but never copied into a field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ads_container, 1);
        sViewsWithIds.put(R.id.imageToImageBack, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.your_image, 4);
        sViewsWithIds.put(R.id.select_image, 5);
        sViewsWithIds.put(R.id.pick_image, 6);
        sViewsWithIds.put(R.id.selected_image_container, 7);
        sViewsWithIds.put(R.id.selected_image, 8);
        sViewsWithIds.put(R.id.remove_selected_image, 9);
        sViewsWithIds.put(R.id.tv1, 10);
        sViewsWithIds.put(R.id.tutorial_surprise_me, 11);
        sViewsWithIds.put(R.id.surprise_me, 12);
        sViewsWithIds.put(R.id.layout_main, 13);
        sViewsWithIds.put(R.id.layout_enter_prompt, 14);
        sViewsWithIds.put(R.id.img_remove_prompt, 15);
        sViewsWithIds.put(R.id.edt_prompt, 16);
        sViewsWithIds.put(R.id.tv_number_char, 17);
        sViewsWithIds.put(R.id.surprise_me_btn, 18);
        sViewsWithIds.put(R.id.recycler_suggest, 19);
        sViewsWithIds.put(R.id.tv3, 20);
        sViewsWithIds.put(R.id.tv4, 21);
        sViewsWithIds.put(R.id.tutorial_style, 22);
        sViewsWithIds.put(R.id.recyclerview_style, 23);
        sViewsWithIds.put(R.id.tv_create, 24);
    }

    public FragmentImageToArtBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    // Bindings must be mapped before the super constructor runs, hence this second constructor.
    private FragmentImageToArtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to the parent constructor as a FrameLayout and is also stored in
        // adsContainer. Each cast below throws ClassCastException if the layout puts a different
        // view type at that id.
        super(bindingComponent, root, (FrameLayout) bindings[1]);
        this.adsContainer = (android.widget.FrameLayout) bindings[1];
        this.imageToImageBack = (android.view.View) bindings[2];
        this.tvTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.pickImage = (android.view.View) bindings[6];
        this.selectedImageContainer = (android.view.View) bindings[7];
        this.selectedImage = (android.view.View) bindings[8];
        this.removeSelectedImage = (android.view.View) bindings[9];
        this.tutorialSurpriseMe = (androidx.appcompat.widget.LinearLayoutCompat) bindings[11];
        this.layoutMain = (androidx.core.widget.NestedScrollView) bindings[13];
        this.imgRemovePrompt = (androidx.appcompat.widget.AppCompatImageView) bindings[15];
        this.edtPrompt = (androidx.appcompat.widget.AppCompatEditText) bindings[16];
        this.tvNumberChar = (androidx.appcompat.widget.AppCompatTextView) bindings[17];
        this.surpriseMeBtn = (androidx.cardview.widget.CardView) bindings[18];
        this.recyclerSuggest = (androidx.recyclerview.widget.RecyclerView) bindings[19];
        this.tutorialStyle = (android.widget.LinearLayout) bindings[22];
        this.recyclerviewStyle = (androidx.recyclerview.widget.RecyclerView) bindings[23];
        this.tvCreate = (androidx.appcompat.widget.LinearLayoutCompat) bindings[24];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root in slot 0 has its tag cleared first, then setRootTag records this binding
        // against root.
        setRootTag(root);
        // The field initializer runs before this body, so its all-ones value is replaced here by
        // 1, and the object leaves the constructor with one pending rebind requested.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, because no variable or observed field adds a bit of its
                // own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every variableId and stores nothing, so setting any variable
            // reports success without any effect.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding step, after which hasPendingBindings returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
