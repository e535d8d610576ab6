/*
 * Builds the gender button binding from an inflated card root. The two-argument constructor maps 3
 * slots through sViewsWithIds. The private one takes the card from slot 0 and the radio button and
 * title from slots 1 and 2, and chains to the three-argument constructor that reaches the base
 * class. mDirtyFlags starts at its default 0; invalidateAll sets it to 1 and executeBindings
 * clears it.
 */
package com.brivaza.global.alledor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.brivaza.global.alledor.R;

public class GenderButtonBindingImpl extends GenderButtonBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_button, 1);
        sViewsWithIds.put(R.id.title, 2);
    }

    /**
     * Only passes through to the base. Called directly, it leaves genderCard, radioButton and
     * title null and does not tag the root.
     */
    public GenderButtonBindingImpl(DataBindingComponent bindingComponent, View root, CardView cardView) {
        super(bindingComponent, root, cardView);
    }

    public GenderButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots cover the root at 0 plus radio_button at 1 and title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private GenderButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Chains to the three-argument constructor, so the base stores bindings[0] as cardView.
        // The next line keeps the same card as genderCard.
        this(bindingComponent, root
                , (CardView) bindings[0]);
        this.genderCard = (CardView) bindings[0];
        this.radioButton = (android.widget.ImageView) bindings[1];
        this.title = (android.widget.TextView) bindings[2];
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        setRootTag(root);
        // Moves the flag from its default 0 to 1 and requests the first rebind.
        invalidateAll();
    }

    /**
     * Nothing to evaluate, so a rebind only clears the flag under the lock.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from invalidateAll until executeBindings clears the flag.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 0 local fields were given to the base, so no change is ever handled.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id and stores nothing.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    public long mDirtyFlags;
}
