/*
 * Supplies the concrete binding for fragment_slide_image_profile_pack. Static tables tell
 * mapBindings to fill a nine-slot array: slot 0 is the root RelativeLayout, slot 1 the header
 * include and slots 2 to 8 the views found by id. The constructor passes those slots up, registers
 * the header and marks everything dirty. mDirtyFlags is guarded by synchronized(this), with bit
 * 0x1 for the header and 0x2 as the whole-binding bit. Invalidation, pending checks, lifecycle
 * owner and execution are each forwarded to the header.
 */
package com.brivaza.global.alledor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivaza.global.alledor.BR;

public class FragmentSlideImageProfilePackBindingImpl extends FragmentSlideImageProfilePackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine matches the bindings array size; the header include under the root fills slot 1
        // from R.layout.header.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {1},
            new int[] {com.brivaza.global.alledor.R.layout.header});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers 2 to 8 here are the indices the constructor reads back.
        sViewsWithIds.put(com.brivaza.global.alledor.R.id.imageSlider, 2);
        sViewsWithIds.put(com.brivaza.global.alledor.R.id.indicator_home, 3);
        sViewsWithIds.put(com.brivaza.global.alledor.R.id.current_number, 4);
        sViewsWithIds.put(com.brivaza.global.alledor.R.id.layoutBtn, 5);
        sViewsWithIds.put(com.brivaza.global.alledor.R.id.btnShare, 6);
        sViewsWithIds.put(com.brivaza.global.alledor.R.id.btnSave, 7);
        sViewsWithIds.put(com.brivaza.global.alledor.R.id.progress_overlay, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSlideImageProfilePackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the nine slots as the tables describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSlideImageProfilePackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is not slot order: btnSave comes from slot 7 and btnShare from slot 6.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.brivaza.global.alledor.databinding.HeaderBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            );
        // Links the header to this binding as its containing binding.
        setContainedBinding(this.layoutHeader);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 clears the header bit; layoutHeader.invalidateAll() below covers
                // the header's full pass.
                mDirtyFlags = 0x2L;
        }
        layoutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header is checked outside the lock; its pending work alone makes this true.
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header follows the same lifecycle owner as this binding.
        layoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the header, is observed; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((com.brivaza.global.alledor.databinding.HeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(com.brivaza.global.alledor.databinding.HeaderBinding LayoutHeader, int fieldId) {
        // Only a whole-binding change (BR._all) sets 0x1; a single-field change returns false and
        // marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroed before the header runs, so changes raised during its execution set bits for
            // the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout_header
        flag 1 (0x2L): null
    flag mapping end*/
}
