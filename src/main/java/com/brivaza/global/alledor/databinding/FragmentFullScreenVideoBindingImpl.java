/*
 * Maps the full-screen video layout's two views, the root FrameLayout and the player view, into
 * fields at construction. mapBindings fills a two-slot array: slot 0 for the root and slot 1 for
 * the one id in sViewsWithIds. A dirty flag read and written under the object's lock is the only
 * binding state. invalidateAll sets it and requests a rebind, and executeBindings simply clears
 * it.
 */
package com.brivaza.global.alledor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivaza.global.alledor.R;

public class FragmentFullScreenVideoBindingImpl extends FragmentFullScreenVideoBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is the index the constructor reads for videoViewFullScreen.
        sViewsWithIds.put(R.id.video_view_full_screen, 1);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentFullScreenVideoBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 2 slots: the root at index 0 and video_view_full_screen at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FragmentFullScreenVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.videoViewFullScreen = (com.google.android.exoplayer2.ui.PlayerView) bindings[1];
        // The root FrameLayout is kept as mboundView0, and its tag is cleared before setRootTag
        // records this binding on it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the single flag that hasPendingBindings checks.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports true for every variableId and stores nothing.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so there is never a change to handle.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Binds nothing to the views and only resets the flag to 0, marking the binding as up
            // to date.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
