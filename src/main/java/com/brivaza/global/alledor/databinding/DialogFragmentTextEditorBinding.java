package com.brivaza.global.alledor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes only the edit text and the done button. LOCAL_FIELD_COUNT is 0 and the constructor
 * passes 0, so nothing observable is tracked.
 */
public abstract class DialogFragmentTextEditorBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDone;

    public DialogFragmentTextEditorBinding(DataBindingComponent _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatEditText edtText
        , androidx.appcompat.widget.AppCompatTextView tvDone
        ) {
        super((Object) _bindingComponent, _root, 0
            );
        this.edtText = edtText;
        this.tvDone = tvDone;
    }

}
