/*
 * Concrete binding for the AI profile purchase screen, built like the selfie check binding but
 * with four included layouts and two extra unnamed containers. The constructor maps ten slots,
 * keeps the root and both containers as private fields, and registers header, footer, normal and
 * purchase as child bindings. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings fan out to all four children in the same order: header, normal, purchase,
 * footer. Each child's whole-binding change sets its own bit in mDirtyFlags, and executeBindings
 * clears every bit before running the children.
 */
package com.brivaza.global.alledor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivaza.global.alledor.R;

public class FragmentAiProfilePurchaseBindingImpl extends FragmentAiProfilePurchaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has ten slots: 0 is the root, 1 and 2 are the LinearLayoutCompat and
        // FrameLayout, 3 to 6 are the four included bindings, and 7 to 9 are the id-tagged views.
        // The first argument of each setIncludes call names the slot of the view that contains
        // those includes. Header and footer sit in the root, normal in slot 1, and purchase in
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"header", "footer"},
            new int[] {3, 6},
            new int[] {com.brivaza.global.alledor.R.layout.header, com.brivaza.global.alledor.R.layout.footer});
        sIncludes.setIncludes(1, 
            new String[] {"ai_profile_normal_purchase"},
            new int[] {4},
            new int[] {com.brivaza.global.alledor.R.layout.ai_profile_normal_purchase});
        sIncludes.setIncludes(2, 
            new String[] {"ai_profile_purchase_button"},
            new int[] {5},
            new int[] {com.brivaza.global.alledor.R.layout.ai_profile_purchase_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.choose_your_plan, 7);
        sViewsWithIds.put(R.id.scrollview, 8);
        sViewsWithIds.put(R.id.progress_overlay, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public FragmentAiProfilePurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAiProfilePurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4, one per included binding. Their numbering (normal 0, purchase
        // 1, header 2, footer 3) differs from the slot order, so onFieldChange and these casts
        // cannot be matched up by position.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (FooterBinding) bindings[6]
            , (HeaderBinding) bindings[3]
            , (AiProfileNormalPurchaseBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (AiProfilePurchaseButtonBinding) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The two containers are found through their binding tags rather than by id, and are kept
        // here only so those tags can be cleared.
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.layoutFooter);
        setContainedBinding(this.layoutHeader);
        setContainedBinding(this.normal);
        setContainedBinding(this.purchase);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is bit 4, just past the four child flags 0x1 to 0x8, and marks this
                // binding's own state as dirty.
                mDirtyFlags = 0x10L;
        }
        layoutHeader.invalidateAll();
        normal.invalidateAll();
        purchase.invalidateAll();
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
        // One pending child is enough. The checks stop at the first true and use the same child
        // order as the other fan-out methods.
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        if (normal.hasPendingBindings()) {
            return true;
        }
        if (purchase.hasPendingBindings()) {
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
        normal.setLifecycleOwner(lifecycleOwner);
        purchase.setLifecycleOwner(lifecycleOwner);
        layoutFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the flag mapping at the bottom, so a change from the footer (id 3)
        // sets 0x8. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNormal((AiProfileNormalPurchaseBinding) object, fieldId);
            case 1 :
                return onChangePurchase((AiProfilePurchaseButtonBinding) object, fieldId);
            case 2 :
                return onChangeLayoutHeader((HeaderBinding) object, fieldId);
            case 3 :
                return onChangeLayoutFooter((FooterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNormal(AiProfileNormalPurchaseBinding Normal, int fieldId) {
        // field id 0 stands for a change of the whole binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePurchase(AiProfilePurchaseButtonBinding Purchase, int fieldId) {
        // field id 0 stands for a change of the whole binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutHeader(HeaderBinding LayoutHeader, int fieldId) {
        // field id 0 stands for a change of the whole binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFooter(FooterBinding LayoutFooter, int fieldId) {
        // field id 0 stands for a change of the whole binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the children run. A bit that a child
            // sets while it binds, such as 0x2 from purchase, survives, and the true return from
            // onFieldChange causes another rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutHeader);
        executeBindingsOn(normal);
        executeBindingsOn(purchase);
        executeBindingsOn(layoutFooter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): normal
        flag 1 (0x2L): purchase
        flag 2 (0x4L): layoutHeader
        flag 3 (0x8L): layoutFooter
    flag mapping end*/
}
