package com.brivaza.global.alledor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes cardView, which is stored as given and never replaced.
 */
public abstract class GenderButtonBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;

    /**
     * Passes 0 local observable fields up.
     */
    public GenderButtonBinding(DataBindingComponent _bindingComponent, View _root
        , androidx.cardview.widget.CardView cardView
        ) {
        super((Object) _bindingComponent, _root, 0);
        this.cardView = cardView;
    }
}
