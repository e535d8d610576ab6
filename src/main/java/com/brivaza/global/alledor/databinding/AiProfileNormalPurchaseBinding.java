package com.brivaza.global.alledor.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes only the root layout. The zero local field count means nothing observable is watched.
 */
public abstract class AiProfileNormalPurchaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public AiProfileNormalPurchaseBinding(DataBindingComponent _bindingComponent, View _root
        , ConstraintLayout rootLayout
    ) {
        super((Object) _bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }
}
