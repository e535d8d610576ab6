/*
 * Supplies the concrete binding for the edit image layout. It collects the root and 34 id'd views
 * into a 35-slot array in one pass over the inflated tree, then passes them to the superclass in
 * field-name order. A lock-guarded dirty flag records whether a rebind is pending. The layout has
 * no variables or expressions, so setting variables, field-change callbacks and executeBindings
 * only ever touch that flag.
 */
package com.brivaza.global.alledor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivaza.global.alledor.R;

public class FragmentEditImageBindingImpl extends FragmentEditImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its array slot. Slots 1 to 34 follow the views' order in the layout,
     * and slot 0 is kept for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.img_done, 2);
        sViewsWithIds.put(R.id.layout1, 3);
        sViewsWithIds.put(R.id.layout_crop, 4);
        sViewsWithIds.put(R.id.img_crop, 5);
        sViewsWithIds.put(R.id.tv_crop, 6);
        sViewsWithIds.put(R.id.layout_rotate, 7);
        sViewsWithIds.put(R.id.img_rotate, 8);
        sViewsWithIds.put(R.id.tv_rotate, 9);
        sViewsWithIds.put(R.id.layout_add_text, 10);
        sViewsWithIds.put(R.id.img_text, 11);
        sViewsWithIds.put(R.id.tv_text, 12);
        sViewsWithIds.put(R.id.layout_add_text_option, 13);
        sViewsWithIds.put(R.id.layout_choose_color, 14);
        sViewsWithIds.put(R.id.color_primary, 15);
        sViewsWithIds.put(R.id.color_blue, 16);
        sViewsWithIds.put(R.id.color_yellow, 17);
        sViewsWithIds.put(R.id.color_green, 18);
        sViewsWithIds.put(R.id.color_white, 19);
        sViewsWithIds.put(R.id.color_black, 20);
        sViewsWithIds.put(R.id.layout_choose_font, 21);
        sViewsWithIds.put(R.id.tv_font_poppins, 22);
        sViewsWithIds.put(R.id.tv_font_inter, 23);
        sViewsWithIds.put(R.id.tv_font_grotesk, 24);
        sViewsWithIds.put(R.id.tv_font_antonio, 25);
        sViewsWithIds.put(R.id.tv_font_volkhov, 26);
        sViewsWithIds.put(R.id.tv_choose_font, 27);
        sViewsWithIds.put(R.id.tv_choose_color, 28);
        sViewsWithIds.put(R.id.layout_rotate_option, 29);
        sViewsWithIds.put(R.id.layout_flip, 30);
        sViewsWithIds.put(R.id.layout_rotate_90, 31);
        sViewsWithIds.put(R.id.CropImageView, 32);
        sViewsWithIds.put(R.id.adsContainer, 33);
        sViewsWithIds.put(R.id.PhotoEditorView, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEditImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 slots: the root at 0 plus the 34 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentEditImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes come from the id map, and the argument order comes from the superclass. For
        // example, CropImageView is slot 32, PhotoEditorView is slot 34, and colorBlack is slot 20
        // even though it is the fourth view argument. Any change to the map must be mirrored here.
        super(bindingComponent, root, 0
            , (com.theartofdev.edmodo.cropper.CropImageView) bindings[32]
            , (ja.burhanrashid52.photoeditor.PhotoEditorView) bindings[34]
            , (android.widget.FrameLayout) bindings[33]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[31]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Slot 0 is the root ConstraintLayout, which has no id of its own and so is not in
        // sViewsWithIds.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that identified the root in the layout. setRootTag then stores this
        // binding on the root view so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variables exist to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero flag means work is pending. The flag reads 0 only after
                // executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing anything and returns true, since the layout defines no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so this never asks for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so binding amounts to clearing the flag under
            // the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
