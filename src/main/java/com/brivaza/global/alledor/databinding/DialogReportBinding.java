package com.brivaza.global.alledor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Only the divider view is exposed, and the constructor always passes a local field count of 0.
 */
public abstract class DialogReportBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View divider;

    public DialogReportBinding(DataBindingComponent _bindingComponent, View _root
        , android.view.View divider
        ) {
        super((Object) _bindingComponent, _root, 0
            );
        this.divider = divider;
    }

}
