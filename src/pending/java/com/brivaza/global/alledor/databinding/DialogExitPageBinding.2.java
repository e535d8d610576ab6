package com.brivaza.global.alledor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Forwards the local field count unchanged; the Impl always passes 0.
 */
public abstract class DialogExitPageBinding extends ViewDataBinding {

    protected DialogExitPageBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }

}
