/*
 * Binds the main activity layout to the fields of ActivityMainBinding. A static table gives each
 * tracked view id a slot, the public constructor has the library fill a six-slot array from the
 * view tree, and the private constructor casts slots into the superclass constructor. No variables
 * are bound, so a rebind only sets and clears a dirty flag.
 */
package com.brivaza.global.alledor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.brivaza.global.alledor.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * Nonzero while a rebind is pending. invalidateAll sets it to 1 and executeBindings clears it
     * to 0, both under the instance lock.
     */
    public long mDirtyFlags;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root view, so the ids
     * start at slot 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ad_container, 1);
        sViewsWithIds.put(R.id.nav_host_fragment_activity_main, 2);
        sViewsWithIds.put(R.id.nav_view, 3);
        sViewsWithIds.put(R.id.containerIAP50, 4);
        sViewsWithIds.put(R.id.tv_time_countdown, 5);
    }

    public ActivityMainBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // The count 6 is the highest slot, 5, plus one for the root at slot 0.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (FrameLayout) objArr[1], (ConstraintLayout) objArr[4], (BottomNavigationView) objArr[3], (AppCompatTextView) objArr[5]);
        // Both -1 here and the 1 set by invalidateAll read as pending in hasPendingBindings.
        // invalidateAll then schedules the first pass.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Reports success for any variable id and stores nothing.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
