package com.brivaza.global.alledor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds no view fields; its seven mapped views are not exposed as members.
 */
public abstract class DialogPolicyBinding extends ViewDataBinding {

    public DialogPolicyBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }

}
