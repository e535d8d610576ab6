package com.brivaza.global.alledor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Declares no view fields, so none of the mapped views are members.
 */
public abstract class DialogImportingImagesBinding extends ViewDataBinding {

    public DialogImportingImagesBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }

}
