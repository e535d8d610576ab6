/*
 * Binds the gender selection layout. At construction, mapBindings walks the inflated tree into an
 * eight-slot array, and the constructor casts the slots into the parent's fields, registers the
 * five included bindings as contained ones and starts a full rebind. The layout has no variables
 * or expressions of its own, so the dirty-flag methods only track whether this binding or an
 * include needs a pass, and executeBindings just runs each include's pending bindings. mDirtyFlags
 * is the state shared by invalidateAll, the onChange handlers, hasPendingBindings and
 * executeBindings, and each of them touches it under this object's lock.
 */
package com.brivaza.global.alledor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAiProfileSelectGenderBindingImpl extends FragmentAiProfileSelectGenderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot layout of the array: 0 is the root RelativeLayout and 1 is the LinearLayout holding
        // the buttons. The header include is at 2 and the footer include at 6, both declared under
        // slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"header", "footer"},
            new int[] {2, 6},
            new int[] {com.brivaza.global.alledor.R.layout.header, com.brivaza.global.alledor.R.layout.footer});
        // The three gender_button includes sit in slots 3, 4 and 5 inside the view at slot 1. Each
        // gets its own binding object even though they share one layout.
        sIncludes.setIncludes(1, 
            new String[] {"gender_button", "gender_button", "gender_button"},
            new int[] {3, 4, 5},
            new int[] {com.brivaza.global.alledor.R.layout.gender_button, com.brivaza.global.alledor.R.layout.gender_button, com.brivaza.global.alledor.R.layout.gender_button});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id rather than by binding tag; the scroll view ends up in slot 7, the
        // last of the eight.
        sViewsWithIds.put(com.brivaza.global.alledor.R.id.scrollview, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentAiProfileSelectGenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAiProfileSelectGenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per include. Slot 3 becomes male, slot 4 female and slot 5
        // notPreferToSay, so the order of the buttons in the layout decides which field gets
        // which.
        super(bindingComponent, root, 5
            , (com.brivaza.global.alledor.databinding.GenderButtonBinding) bindings[4]
            , (com.brivaza.global.alledor.databinding.FooterBinding) bindings[6]
            , (com.brivaza.global.alledor.databinding.HeaderBinding) bindings[2]
            , (com.brivaza.global.alledor.databinding.GenderButtonBinding) bindings[3]
            , (com.brivaza.global.alledor.databinding.GenderButtonBinding) bindings[5]
            , (android.widget.ScrollView) bindings[7]
            );
        // Marks each include as contained in this binding, so their rebind requests are routed
        // through this parent rather than scheduled on their own.
        setContainedBinding(this.female);
        setContainedBinding(this.layoutFooter);
        setContainedBinding(this.layoutHeader);
        setContainedBinding(this.male);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the view's tag, which mapBindings used to find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.notPreferToSay);
        // Tags the root with this binding, so later lookups from the view return this instance.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x20 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is bit 5, the bit not tied to any include. It alone keeps
                // hasPendingBindings true until executeBindings runs, while each include tracks
                // its own invalidation.
                mDirtyFlags = 0x20L;
        }
        layoutHeader.invalidateAll();
        male.invalidateAll();
        female.invalidateAll();
        notPreferToSay.invalidateAll();
        layoutFooter.invalidateAll();
        // Asks the library to run executeBindings later rather than doing it synchronously here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // After the own flags, the includes are checked in order, and the check stops at the first
        // one with pending work.
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        if (male.hasPendingBindings()) {
            return true;
        }
        if (female.hasPendingBindings()) {
            return true;
        }
        if (notPreferToSay.hasPendingBindings()) {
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
        // Passes the owner down to each include, so their observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeader.setLifecycleOwner(lifecycleOwner);
        male.setLifecycleOwner(lifecycleOwner);
        female.setLifecycleOwner(lifecycleOwner);
        notPreferToSay.setLifecycleOwner(lifecycleOwner);
        layoutFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 4 map to header, male, footer, female and notPreferToSay, an order
        // unlike the constructor's. Any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((com.brivaza.global.alledor.databinding.HeaderBinding) object, fieldId);
            case 1 :
                return onChangeMale((com.brivaza.global.alledor.databinding.GenderButtonBinding) object, fieldId);
            case 2 :
                return onChangeLayoutFooter((com.brivaza.global.alledor.databinding.FooterBinding) object, fieldId);
            case 3 :
                return onChangeFemale((com.brivaza.global.alledor.databinding.GenderButtonBinding) object, fieldId);
            case 4 :
                return onChangeNotPreferToSay((com.brivaza.global.alledor.databinding.GenderButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(com.brivaza.global.alledor.databinding.HeaderBinding LayoutHeader, int fieldId) {
        // Only fieldId 0 marks the header bit and asks for a rebind; other field ids on the header
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMale(com.brivaza.global.alledor.databinding.GenderButtonBinding Male, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFooter(com.brivaza.global.alledor.databinding.FooterBinding LayoutFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFemale(com.brivaza.global.alledor.databinding.GenderButtonBinding Female, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotPreferToSay(com.brivaza.global.alledor.databinding.GenderButtonBinding NotPreferToSay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so a change reported while they execute
            // sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutHeader);
        androidx.databinding.ViewDataBinding.executeBindingsOn(male);
        androidx.databinding.ViewDataBinding.executeBindingsOn(female);
        androidx.databinding.ViewDataBinding.executeBindingsOn(notPreferToSay);
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutFooter);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll runs.
     * After, for example, male and then female report changes from a clean state, it holds 0x2 |
     * 0x8 = 0xA.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutHeader
        flag 1 (0x2L): male
        flag 2 (0x4L): layoutFooter
        flag 3 (0x8L): female
        flag 4 (0x10L): notPreferToSay
        flag 5 (0x20L): null
    flag mapping end*/
}
