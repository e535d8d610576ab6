/*
 * Binds the second profile step layout, whose root is a ConstraintLayout. mapBindings fills a
 * five-slot array from the inflated tree, and the constructor casts the slots into the parent's
 * fields, registers the header and footer includes as contained bindings and starts a full rebind.
 * The layout has no variables or expressions, so mDirtyFlags only records whether a pass is due
 * for this binding or an include, and executeBindings just runs the includes' pending bindings.
 */
package com.brivaza.global.alledor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAiProfileStep2BindingImpl extends FragmentAiProfileStep2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, with the header include at 1 and the footer include at 2
        // under it.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"header", "footer"},
            new int[] {1, 2},
            new int[] {com.brivaza.global.alledor.R.layout.header, com.brivaza.global.alledor.R.layout.footer});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id: the scroll view in slot 3 and tvNotify in slot 4.
        sViewsWithIds.put(com.brivaza.global.alledor.R.id.scrollview, 3);
        sViewsWithIds.put(com.brivaza.global.alledor.R.id.tvNotify, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAiProfileStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAiProfileStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per include; the casts follow the slot numbers registered above.
        super(bindingComponent, root, 2
            , (com.brivaza.global.alledor.databinding.FooterBinding) bindings[2]
            , (com.brivaza.global.alledor.databinding.HeaderBinding) bindings[1]
            , (android.widget.ScrollView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        setContainedBinding(this.layoutFooter);
        setContainedBinding(this.layoutHeader);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, which mapBindings used to find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks this binding itself as pending; the includes track their own
                // invalidation through their own invalidateAll.
                mDirtyFlags = 0x4L;
        }
        layoutHeader.invalidateAll();
        layoutFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first, then the header, then the footer; the first with pending
        // work ends the check.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so both includes observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeader.setLifecycleOwner(lifecycleOwner);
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
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFooter(com.brivaza.global.alledor.databinding.FooterBinding LayoutFooter, int fieldId) {
        // Only fieldId 0 sets the footer bit 0x2; other field ids leave the flags alone and return
        // false.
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
