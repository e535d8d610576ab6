/*
 * Concrete binding for the selfie check screen. The constructor maps the view tree into an
 * eight-slot array, picks out the root, the two included bindings and five id-tagged views, and
 * registers the includes as children. From then on, invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the header and the footer. A change
 * reported by a child arrives through onFieldChange and sets one bit in mDirtyFlags.
 * executeBindings clears those bits before running the children's own pending bindings.
 */
package com.brivaza.global.alledor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivaza.global.alledor.R;

public class FragmentAiProfileCheckSelfieBindingImpl extends FragmentAiProfileCheckSelfieBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds the includes: the header fills slot 1 and the footer fills slot
        // 2, each with its own layout. The id-tagged views take slots 3 to 7, so the array needs 8
        // entries.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"header", "footer"},
            new int[] {1, 2},
            new int[] {com.brivaza.global.alledor.R.layout.header, com.brivaza.global.alledor.R.layout.footer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 3);
        sViewsWithIds.put(R.id.unsuccess_container, 4);
        sViewsWithIds.put(R.id.unsuccess_title, 5);
        sViewsWithIds.put(R.id.bad_success, 6);
        sViewsWithIds.put(R.id.success_pictures, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentAiProfileCheckSelfieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAiProfileCheckSelfieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the two includes, which onFieldChange treats as field 0
        // (header) and field 1 (footer). The slot numbers in the casts follow the tables in the
        // static block.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (FooterBinding) bindings[2]
            , (HeaderBinding) bindings[1]
            , (android.widget.ScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the parent of each include, so their rebinds run inside this
        // binding's executeBindings instead of being scheduled on their own.
        setContainedBinding(this.layoutFooter);
        setContainedBinding(this.layoutHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies above the two mapped child flags and marks this binding itself as
                // dirty. The children are invalidated separately right after.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeader.setLifecycleOwner(lifecycleOwner);
        layoutFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((HeaderBinding) object, fieldId);
            case 1 :
                return onChangeLayoutFooter((FooterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(HeaderBinding LayoutHeader, int fieldId) {
        // field id 0 stands for a change of the whole binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Or-ing keeps any other pending bits; for example, a header change on top of
                    // a pending full rebind turns 0x4 into 0x5.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFooter(FooterBinding LayoutFooter, int fieldId) {
        // field id 0 stands for a change of the whole binding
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
            // The flags are cleared under the lock before the children run. A change reported
            // while they bind therefore sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutHeader);
        executeBindingsOn(layoutFooter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutHeader
        flag 1 (0x2L): layoutFooter
    flag mapping end*/
}
