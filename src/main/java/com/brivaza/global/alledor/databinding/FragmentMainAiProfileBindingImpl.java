/*
 * Supplies the concrete binding for fragment_main_ai_profile. Static tables tell mapBindings where
 * each view goes in a five-slot array: slot 0 is the root RelativeLayout, 1 and 2 are the header
 * and footer includes, and 3 and 4 are the recycler view and overlay found by id. The constructor
 * hands those slots to the parent, registers both includes and marks everything dirty. Dirty state
 * lives in mDirtyFlags, which is read and written under synchronized(this). invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on both includes, so the
 * three bindings stay in step.
 */
package com.brivaza.global.alledor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivaza.global.alledor.BR;

public class FragmentMainAiProfileBindingImpl extends FragmentMainAiProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 5 matches the bindings array below. The entries under index 0 say the includes
        // tagged header and footer sit in the root and fill slots 1 and 2 from R.layout.header and
        // R.layout.footer.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"header", "footer"},
            new int[] {1, 2},
            new int[] {com.brivaza.global.alledor.R.layout.header,
                com.brivaza.global.alledor.R.layout.footer});
        // Maps each view id to its slot in the bindings array; the constructor reads slots 3 and 4
        // back by the same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brivaza.global.alledor.R.id.recycle_view, 3);
        sViewsWithIds.put(com.brivaza.global.alledor.R.id.progress_overlay, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMainAiProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the Object[5] filled as the tables above
        // describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMainAiProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from slot order: footer is slot 2 but comes first, header is
        // slot 1.
        super(bindingComponent, root, 2
            , (com.brivaza.global.alledor.databinding.FooterBinding) bindings[2]
            , (com.brivaza.global.alledor.databinding.HeaderBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Links each include to this binding as its containing binding.
        setContainedBinding(this.layoutFooter);
        setContainedBinding(this.layoutHeader);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout marker tag; setRootTag then stores this binding on the root so
        // it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the first dirty state and schedules the initial bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 rather than OR-ing drops the header and footer bits. The full pass
                // they would ask for is covered by invalidating each include just below.
                mDirtyFlags = 0x4L;
        }
        layoutHeader.invalidateAll();
        layoutFooter.invalidateAll();
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the own flags need the lock; each include is then asked on its own, and any one
            // pending makes the answer true.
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
        // The includes get the same owner, so any lifecycle-aware observers inside them follow
        // this fragment's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeader.setLifecycleOwner(lifecycleOwner);
        layoutFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the header and 1 the footer; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((com.brivaza.global.alledor.databinding.HeaderBinding) object, fieldId);
            case 1 :
                return onChangeLayoutFooter((com.brivaza.global.alledor.databinding.FooterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(com.brivaza.global.alledor.databinding.HeaderBinding LayoutHeader, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1 and returns true; a change to any
        // single field returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFooter(com.brivaza.global.alledor.databinding.FooterBinding LayoutFooter, int fieldId) {
        if (fieldId == BR._all) {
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
            // Flags are zeroed before the includes run, so a change raised while they execute sets
            // fresh bits for a later pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each include's pending work now, header first and footer second.
        executeBindingsOn(layoutHeader);
        executeBindingsOn(layoutFooter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout_header
        flag 1 (0x2L): layout_footer
        flag 2 (0x4L): null
    flag mapping end*/
}
