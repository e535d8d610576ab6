package com.brivaza.global.alledor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes no views. The caller supplies the local field count.
 */
public abstract class AiProfilePurchaseButtonBinding extends ViewDataBinding {

    public AiProfilePurchaseButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
