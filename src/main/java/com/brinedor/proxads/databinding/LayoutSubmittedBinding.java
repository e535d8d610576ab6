/*
 * A view binding that keeps the ConstraintLayout it is given and returns that same layout as its
 * root.
 */
package com.brinedor.proxads.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutSubmittedBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * The layout is stored exactly as passed, with no null check.
     */
    public LayoutSubmittedBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
