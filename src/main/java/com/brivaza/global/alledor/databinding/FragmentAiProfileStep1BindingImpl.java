/*
 * Binds the first profile step layout. mapBindings fills a seven-slot array from the inflated
 * tree, and the constructor casts the slots into the parent's fields, registers the header and
 * footer includes as contained bindings and starts a full rebind. The layout has no variables or
 * expressions, so mDirtyFlags only records whether this binding or one of the two includes needs a
 * pass, and executeBindings just runs the includes' pending bindings.
 */
package com.brivaza.global.alledor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAiProfileStep1BindingImpl extends FragmentAiProfileStep1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root RelativeLayout, with the header include at 1 and the footer
        // include at 2 declared under it.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"header", "footer"},
            new int[] {1, 2},
            new int[] {com.brivaza.global.alledor.R.layout.header, com.brivaza.global.alledor.R.layout.footer});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill the rest: scroll view 3, lamp 4, tip_for_success 5 and guide 6.
        sViewsWithIds.put(com.brivaza.global.alledor.R.id.scrollview, 3);
        sViewsWithIds.put(com.brivaza.global.alledor.R.id.lamp, 4);
        sViewsWithIds.put(com.brivaza.global.alledor.R.id.tip_for_success, 5);
        sViewsWithIds.put(com.brivaza.global.alledor.R.id.guide, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentAiProfileStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAiProfileStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per include. Slot 6 goes to guide and slot 5 to tipForSuccess,
        // matching the ids registered above.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.brivaza.global.alledor.databinding.FooterBinding) bindings[2]
            , (com.brivaza.global.alledor.databinding.HeaderBinding) bindings[1]
            , (android.widget.ScrollView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Contained includes route their rebind requests through this binding.
        setContainedBinding(this.layoutFooter);
        setContainedBinding(this.layoutHeader);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so later lookups from the view return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is bit 2, the bit not tied to either include; it keeps this binding pending
                // until executeBindings clears it.
                mDirtyFlags = 0x4L;
        }
        layoutHeader.invalidateAll();
        layoutFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        if (layoutFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; any variableId is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeader.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so both includes observe with the same lifecycle.
        layoutFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the header and 1 the footer; any other id returns false without marking
        // anything.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((com.brivaza.global.alledor.databinding.HeaderBinding) object, fieldId);
            case 1 :
                return onChangeLayoutFooter((com.brivaza.global.alledor.databinding.FooterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(com.brivaza.global.alledor.databinding.HeaderBinding LayoutHeader, int fieldId) {
        // Only fieldId 0 sets the header bit. For example, header and then footer changes from a
        // clean state leave 0x1 | 0x2 = 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFooter(com.brivaza.global.alledor.databinding.FooterBinding LayoutFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the includes run, so a change reported during their pass sets a bit
            // again and is not lost.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutHeader);
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutFooter);
    }
    /**
     * All bits are set at the start, so the binding reads as pending until the constructor's
     * invalidateAll narrows the value to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutHeader
        flag 1 (0x2L): layoutFooter
        flag 2 (0x4L): null
    flag mapping end*/
}
