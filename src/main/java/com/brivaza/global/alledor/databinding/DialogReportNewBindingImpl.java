/*
 * Binds the new report dialog layout. The constructor maps the card root and ten id-tagged views
 * into an eleven-slot array, then passes six of them to the parent's fields in the parent's
 * argument order. It tags the root and schedules a rebind. executeBindings only clears the dirty
 * flag, since the layout has no expressions. mDirtyFlags is always accessed under this object's
 * lock.
 */
package com.brivaza.global.alledor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivaza.global.alledor.R;

public class DialogReportNewBindingImpl extends DialogReportNewBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 1 to 10 in this order, with slot 0 for the root. Slots 1, 2, 5 and 7 are
        // not passed on, so they get no field.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvMessage, 2);
        sViewsWithIds.put(R.id.rvReason, 3);
        sViewsWithIds.put(R.id.edtOther, 4);
        sViewsWithIds.put(R.id.tvMessage2, 5);
        sViewsWithIds.put(R.id.edtMail, 6);
        sViewsWithIds.put(R.id.layoutButton, 7);
        sViewsWithIds.put(R.id.btCancel, 8);
        sViewsWithIds.put(R.id.btSend, 9);
        sViewsWithIds.put(R.id.adContainer, 10);
    }

    public DialogReportNewBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Ten mapped ids plus the root make 11 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private DialogReportNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's argument order, not by slot number: 10 is the ad
        // container, 8 cancel, 9 send, 6 mail, 4 other and 3 reasons.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        // Tags the root with this binding so it can be found from the view.
        setRootTag(root);
        // Turns the all-ones initializer into 1 and schedules executeBindings.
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
            // Reports pending work until executeBindings zeroes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no layout variables, so the call ignores its arguments and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
