/*
 * Binds a splash layout that is a single FragmentContainerView. mapBindings is asked for one slot
 * and given no id table, so slot 0 is the root, and it also becomes the fragmentContainer field.
 * Construction clears the root's tag, tags the root with this binding and marks it dirty;
 * executeBindings only resets the flag.
 */
package com.brivaza.global.alledor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    // non-zero while bindings are pending
    public long mDirtyFlags;

    public ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, FragmentContainerView fragmentContainer) {
        super(bindingComponent, root, fragmentContainer);
    }

    public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 with a null id table collects just the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root
                , (FragmentContainerView) bindings[0]);
        ((FragmentContainerView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The field starts at 0, so this assignment is what first makes hasPendingBindings
                // return true.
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and keeps no value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this always reports no change.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resets the flag only; no view depends on a variable.
            mDirtyFlags = 0;
        }
    }
}
