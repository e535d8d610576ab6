package com.brivaza.global.alledor.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Report sheet binding that exposes the text input and the submit label. Zero local fields, since
 * nothing is observed.
 */
public abstract class BottomsheetDialogReportBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;

    public final EditText reportEditText;
    public final TextView submitText;

    public BottomsheetDialogReportBinding(DataBindingComponent _bindingComponent, View _root
        , EditText reportEditText, TextView submitText
    ) {
        super((Object) _bindingComponent, _root, 0);
        this.reportEditText = reportEditText;
        this.submitText = submitText;
    }
}
