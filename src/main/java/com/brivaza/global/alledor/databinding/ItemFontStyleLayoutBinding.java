package com.brivaza.global.alledor.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding base for a font style list item; it keeps only the premium badge view.
 */
public abstract class ItemFontStyleLayoutBinding extends ViewDataBinding {
    public final View ivPremium;

    public ItemFontStyleLayoutBinding(DataBindingComponent bindingComponent, View root, View ivPremium) {
        super((Object) bindingComponent, root, 0);
        this.ivPremium = ivPremium;
    }
}
