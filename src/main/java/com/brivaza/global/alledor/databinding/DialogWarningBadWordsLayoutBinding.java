/*
 * Declares the typed handle for the dialog_warning_bad_words_layout layout. It exposes one image
 * view and three text views as final fields, and offers static factories that either inflate the
 * layout or attach to a view that was already inflated. Every factory ends in the ViewDataBinding
 * helpers with the same layout resource id, so the concrete subclass the library picks for that id
 * fills the fields. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivaza.global.alledor.R;

public abstract class DialogWarningBadWordsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView img1;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tvContinue;

  /**
   * Only the concrete subclass calls this, with every view already cast. The local field count
   * goes to ViewDataBinding and tells it how many observed children it will track.
   */
  public DialogWarningBadWordsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView img1, AppCompatTextView tv1, AppCompatTextView tv2,
      AppCompatTextView tvContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img1 = img1;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvContinue = tvContinue;
  }

  @NonNull
  public static DialogWarningBadWordsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWarningBadWordsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWarningBadWordsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent is used only to build layout params, and the returned
    // binding's root is not added to it.
    return ViewDataBinding.<DialogWarningBadWordsLayoutBinding>inflateInternal(inflater, R.layout.dialog_warning_bad_words_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogWarningBadWordsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWarningBadWordsLayoutBinding>inflateInternal(inflater, R.layout.dialog_warning_bad_words_layout, null, false, component);
  }

  public static DialogWarningBadWordsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWarningBadWordsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the shared helper returns a plain ViewDataBinding. The layout id
    // decides which concrete class the library builds for the view.
    return (DialogWarningBadWordsLayoutBinding)bind(component, view, R.layout.dialog_warning_bad_words_layout);
  }
}
