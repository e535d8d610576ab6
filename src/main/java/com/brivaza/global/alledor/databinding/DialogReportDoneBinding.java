/*
 * Declares the binding for the report-done dialog, which exposes one view as divider, along with
 * static inflate and bind methods for R.layout.dialog_report_done. Overloads without a component
 * fill in DataBindingUtil's default component and call the deprecated ones, which go through
 * ViewDataBinding. The subclass chooses which mapped view becomes divider.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivaza.global.alledor.R;

public abstract class DialogReportDoneBinding extends ViewDataBinding {
    /**
     * Assigned once by the constructor and final afterwards.
     */
    @NonNull
    public final android.view.View divider;

    /**
     * Observed-field count is fixed at 0 here, and the given view is stored as divider.
     */
    public DialogReportDoneBinding(DataBindingComponent _bindingComponent, View _root
        , android.view.View divider
        ) {
        super((Object) _bindingComponent, _root, 0
            );
        this.divider = divider;
    }

  @NonNull
  public static DialogReportDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated root becomes a child of root or only takes layout
    // params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReportDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding registered for dialog_report_done, which matches this type.
    return ViewDataBinding.<DialogReportDoneBinding>inflateInternal(inflater, R.layout.dialog_report_done, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReportDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReportDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller places the root itself.
    return ViewDataBinding.<DialogReportDoneBinding>inflateInternal(inflater, R.layout.dialog_report_done, null, false, component);
  }

  /**
   * view must be the root of a dialog_report_done layout.
   */
  public static DialogReportDoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReportDoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id maps to this binding type.
    return (DialogReportDoneBinding)bind(component, view, R.layout.dialog_report_done);
  }
}
