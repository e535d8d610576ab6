package com.brivaza.global.alledor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Like the other dialog bases, it forwards the field count unchanged to ViewDataBinding.
 */
public abstract class DialogRecentPromptBinding extends ViewDataBinding {

    public DialogRecentPromptBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }

}
