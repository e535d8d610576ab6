/*
 * A view binding whose getRoot returns null, so it exposes no root view.
 */
package com.brinedor.proxads.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class BottomRemoteUpdateBinding implements ViewBinding {
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return null;
    }
}
