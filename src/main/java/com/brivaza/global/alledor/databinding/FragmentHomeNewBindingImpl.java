/*
 * Fills the FragmentHomeNewBinding fields from one pass over the home layout when the binding is
 * built. sViewsWithIds numbers view ids 1 to 11. mapBindings returns a twelve-slot array with the
 * root LinearLayout at slot 0, and the private constructor picks slots by index and casts them to
 * each field's type. As in the other bindings, a lock-guarded dirty flag set by invalidateAll and
 * cleared by executeBindings is the only state, because no variables or observed fields exist.
 */
package com.brivaza.global.alledor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivaza.global.alledor.R;

public class FragmentHomeNewBindingImpl extends FragmentHomeNewBinding {

    /**
     * The values are array indexes the constructor must agree with. For example, ad_container is
     * 9, so bindings[9] becomes adContainer, and rcvInspried is 11, the highest slot.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llLoading, 1);
        sViewsWithIds.put(R.id.rlAlleDor, 2);
        sViewsWithIds.put(R.id.imvAppLogo, 3);
        sViewsWithIds.put(R.id.ivVipMember, 4);
        sViewsWithIds.put(R.id.ivSetting, 5);
        sViewsWithIds.put(R.id.ivPremium, 6);
        sViewsWithIds.put(R.id.tvAlleDor, 7);
        sViewsWithIds.put(R.id.rcvBanner, 8);
        sViewsWithIds.put(R.id.ad_container, 9);
        sViewsWithIds.put(R.id.tvGetInspired, 10);
        sViewsWithIds.put(R.id.rcvInspried, 11);
    }

    public FragmentHomeNewBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 12 slots: the root at 0 plus ids numbered 1 to 11, so adding an id means raising this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentHomeNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[9]
            );
        this.llLoading = (android.view.View) bindings[1];
        this.ivSetting = (android.widget.ImageView) bindings[5];
        this.ivPremium = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.tvAlleDor = (android.widget.TextView) bindings[7];
        this.rcvBanner = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.tvGetInspired = (android.widget.TextView) bindings[10];
        this.rcvInspried = (androidx.recyclerview.widget.RecyclerView) bindings[11];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first bind pass runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The single flag bit used by this binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit means a bind pass is still outstanding.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any variableId by returning true without storing the value.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no local fields were registered (count 0).
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing to push into views, so the pass just resets the dirty flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
