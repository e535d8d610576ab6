package com.brivaza.global.alledor.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Delete dialog binding that exposes the two divider views. Zero local fields.
 */
public abstract class DialogDeleteHistoryBinding extends ViewDataBinding {
    public final View firstDivider;
    public final View secondDivider;

    public DialogDeleteHistoryBinding(DataBindingComponent _bindingComponent, View _root
        , View firstDivider, View secondDivider
    ) {
        super((Object) _bindingComponent, _root, 0);
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
    }
}
