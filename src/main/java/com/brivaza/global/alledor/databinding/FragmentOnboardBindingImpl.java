/*
 * Fills FragmentOnboardBinding's constructor from an inflated fragment_onboard tree and tracks
 * whether a rebind is pending. sViewsWithIds gives each id a slot, and mapBindings fills a 17-slot
 * array from the root. The private constructor picks eight slots for the parent's fields, clears
 * the root's tag and marks the binding dirty. Nothing is bound, so the dirty flag is the only
 * shared state and executeBindings just resets it.
 */
package com.brivaza.global.alledor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import com.brivaza.global.alledor.R;

public class FragmentOnboardBindingImpl extends FragmentOnboardBinding  {

    /**
     * Slots 1, 4, 5, 6, 7, 9, 10 and 12 are filled by mapBindings but passed to no field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvVp, 1);
        sViewsWithIds.put(R.id.vp, 2);
        sViewsWithIds.put(R.id.imvBlur, 3);
        sViewsWithIds.put(R.id.tvTitleOnboard, 4);
        sViewsWithIds.put(R.id.tvMsgOnboard, 5);
        sViewsWithIds.put(R.id.layout_next, 6);
        sViewsWithIds.put(R.id.indicator, 7);
        sViewsWithIds.put(R.id.next, 8);
        sViewsWithIds.put(R.id.done, 9);
        sViewsWithIds.put(R.id.btnContinue, 10);
        sViewsWithIds.put(R.id.ad_container, 11);
        sViewsWithIds.put(R.id.progressView, 12);
        sViewsWithIds.put(R.id.dots, 13);
        sViewsWithIds.put(R.id.frAds, 14);
        sViewsWithIds.put(R.id.txtofsubtitle, 15);
        sViewsWithIds.put(R.id.txtoftitle, 16);
    }

    public FragmentOnboardBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 17 is the array size: slot 0 plus the 16 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    // Bindings must be mapped before the super constructor runs, hence this second constructor.
    private FragmentOnboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: adContainer takes slot
        // 11, dots 13, frAds 14, imvBlur 3, next 8, txtofsubtitle 15, txtoftitle 16 and vp 2. A
        // wrong view type at any of these ids throws ClassCastException.
        super(bindingComponent, root, (FrameLayout) bindings[11]
            , (DotsIndicator) bindings[13], (FrameLayout) bindings[14], (ImageView) bindings[3], (View) bindings[8]
            , (TextView) bindings[15], (TextView) bindings[16], (ViewPager2) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The tag of the root in slot 0 is cleared just before this, then setRootTag ties the
        // binding to root.
        setRootTag(root);
        // The all-ones initial value of mDirtyFlags, set before this body runs, becomes 1 here,
        // and a rebind is requested.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the initial all-ones, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every variableId is reported as set, though nothing is stored.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so changes never dirty the binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all this does, so hasPendingBindings is false afterward.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
