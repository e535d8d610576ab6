package com.brivaza.global.alledor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the folder thumbnail and its name text.
 */
public abstract class ItemFolderImageBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    @NonNull
     public final androidx.appcompat.widget.AppCompatImageView thumbnail;

    @NonNull
     public final androidx.appcompat.widget.AppCompatTextView nameText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Views are stored as given; the 0 means no observable fields are tracked.
     */
    public ItemFolderImageBinding(DataBindingComponent _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatImageView thumbnail, androidx.appcompat.widget.AppCompatTextView nameText
        ) {
        super((Object) _bindingComponent, _root, 0);
        this.thumbnail = thumbnail;
        this.nameText = nameText;
    }
}
