/*
 * Declares the binding for the new report dialog, exposing six of its views as final fields: the
 * ad container, the cancel and send buttons, the mail and other-reason edit texts and the reason
 * list. Static inflate overloads inflate R.layout.dialog_report_new, and bind wraps a view that
 * already exists. Overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones, which call ViewDataBinding. A subclass supplies all six views, by position,
 * when it calls the constructor.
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

public abstract class DialogReportNewBinding extends ViewDataBinding {
    /**
     * No observable fields are tracked, matching the 0 passed to super.
     */
    public static final int LOCAL_FIELD_COUNT = 0;
    @NonNull
    public final android.widget.FrameLayout adContainer;
    /**
     * Declared as an AppCompatTextView, so the cancel control is a text view.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btCancel;
    /**
     * The send control is a LinearLayoutCompat container rather than a text view.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat btSend;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtMail;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtOther;
    /**
     * Holds the list of reasons.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvReason;

    /**
     * Each argument is assigned to the field of the same name in the order listed, so a subclass
     * must keep that order: ad container, cancel, send, mail, other, reasons.
     */
    public DialogReportNewBinding(DataBindingComponent _bindingComponent, View _root
        , android.widget.FrameLayout adContainer
        , androidx.appcompat.widget.AppCompatTextView btCancel
        , androidx.appcompat.widget.LinearLayoutCompat btSend
        , androidx.appcompat.widget.AppCompatEditText edtMail
        , androidx.appcompat.widget.AppCompatEditText edtOther
        , androidx.recyclerview.widget.RecyclerView rvReason
        ) {
        super((Object) _bindingComponent, _root, 0
            );
        this.adContainer = adContainer;
        this.btCancel = btCancel;
        this.btSend = btSend;
        this.edtMail = edtMail;
        this.edtOther = edtOther;
        this.rvReason = rvReason;
    }

  @NonNull
  public static DialogReportNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null. attachToRoot decides whether the inflated root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReportNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The result is the binding registered for dialog_report_new, which is this type.
    return ViewDataBinding.<DialogReportNewBinding>inflateInternal(inflater, R.layout.dialog_report_new, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReportNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReportNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and leaves the root detached.
    return ViewDataBinding.<DialogReportNewBinding>inflateInternal(inflater, R.layout.dialog_report_new, null, false, component);
  }

  /**
   * view must be the root of an inflated dialog_report_new layout.
   */
  public static DialogReportNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReportNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because dialog_report_new resolves to a DialogReportNewBinding.
    return (DialogReportNewBinding)bind(component, view, R.layout.dialog_report_new);
  }
}
