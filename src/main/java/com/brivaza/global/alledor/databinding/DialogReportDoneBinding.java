package com.brivaza.global.alledor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Same shape as the report dialog binding: one divider view, no observable fields, and the field
 * count fixed at 0.
 */
public abstract class DialogReportDoneBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View divider;

    public DialogReportDoneBinding(DataBindingComponent _bindingComponent, View _root
        , android.view.View divider
        ) {
        super((Object) _bindingComponent, _root, 0
            );
        this.divider = divider;
    }

}
