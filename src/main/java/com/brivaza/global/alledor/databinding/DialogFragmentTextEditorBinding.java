/*
 * Declares typed handles for the text-editor dialog's edit text and done label, plus static ways
 * to obtain a binding. The inflate overloads inflate R.layout.dialog_fragment_text_editor and
 * return its binding, while bind wraps a view that has already been inflated. Overloads without a
 * component pass DataBindingUtil's default component on to the deprecated ones, which delegate to
 * ViewDataBinding. A subclass fills both final fields once, in its constructor.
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

public abstract class DialogFragmentTextEditorBinding extends ViewDataBinding {
    /**
     * No observable fields are tracked, which matches the 0 passed to super below.
     */
    public static final int LOCAL_FIELD_COUNT = 0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDone;

    /**
     * Fields are assigned from the arguments by position, so a subclass must pass the edit text
     * first and the done label second.
     */
    public DialogFragmentTextEditorBinding(DataBindingComponent _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatEditText edtText
        , androidx.appcompat.widget.AppCompatTextView tvDone
        ) {
        super((Object) _bindingComponent, _root, 0
            );
        this.edtText = edtText;
        this.tvDone = tvDone;
    }

  @NonNull
  public static DialogFragmentTextEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null. attachToRoot decides whether the inflated view is added to root or only
    // takes layout params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentTextEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, so the object returned is the binding
    // registered for this layout id.
    return ViewDataBinding.<DialogFragmentTextEditorBinding>inflateInternal(inflater, R.layout.dialog_fragment_text_editor, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentTextEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentTextEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving the caller to add the root view.
    return ViewDataBinding.<DialogFragmentTextEditorBinding>inflateInternal(inflater, R.layout.dialog_fragment_text_editor, null, false, component);
  }

  /**
   * view must be the root of an inflated dialog_fragment_text_editor layout.
   */
  public static DialogFragmentTextEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentTextEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the layout id resolves to this binding type.
    return (DialogFragmentTextEditorBinding)bind(component, view, R.layout.dialog_fragment_text_editor);
  }
}
