/*
 * Declares the binding for the report bottom sheet, exposing the EditText input as reportEditText
 * and the TextView submitText. The inflate overloads call inflateInternal with
 * R.layout.bottomsheet_dialog_report, and bind hands the same id to the library. DataBindingUtil's
 * default component is used unless one is given, and the concrete class fills both fields from the
 * view tree.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivaza.global.alledor.R;

public abstract class BottomsheetDialogReportBinding extends ViewDataBinding {
    /**
     * 0 observable fields, the same value passed to super.
     */
    public static final int LOCAL_FIELD_COUNT = 0;

    public final EditText reportEditText;
    public final TextView submitText;

    public BottomsheetDialogReportBinding(DataBindingComponent _bindingComponent, View _root
        , EditText reportEditText, TextView submitText
    ) {
        // Neither view field is tracked as observable; both are plain references fixed at
        // construction.
        super((Object) _bindingComponent, _root, 0);
        this.reportEditText = reportEditText;
        this.submitText = submitText;
    }

  @NonNull
  public static BottomsheetDialogReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The result is added to root only when attachToRoot is true, and root may be null when not
    // attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetDialogReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetDialogReportBinding>inflateInternal(inflater, R.layout.bottomsheet_dialog_report, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetDialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetDialogReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached layout; with a null parent, no parent layout params apply.
    return ViewDataBinding.<BottomsheetDialogReportBinding>inflateInternal(inflater, R.layout.bottomsheet_dialog_report, null, false, component);
  }

  public static BottomsheetDialogReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetDialogReportBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of this layout so the library returns this type.
    return (BottomsheetDialogReportBinding)bind(component, view, R.layout.bottomsheet_dialog_report);
  }
}
