/*
 * Declares the views of a gender choice button and the factories that inflate or bind
 * R.layout.gender_button through the data binding runtime. cardView is final and set by the
 * constructor. genderCard, radioButton and title are public and mutable, left for the
 * implementation to fill after construction. Factories without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class GenderButtonBinding extends ViewDataBinding {

  /**
   * Null until the implementation assigns them. In GenderButtonBindingImpl, genderCard holds the
   * same root card as cardView.
   */
  public androidx.cardview.widget.CardView genderCard;
  public android.widget.ImageView radioButton;
  public android.widget.TextView title;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;

    public GenderButtonBinding(DataBindingComponent _bindingComponent, View _root
        , androidx.cardview.widget.CardView cardView
        ) {
        // Local field count 0: nothing observable is tracked, so the base never reports field
        // changes.
        super((Object) _bindingComponent, _root, 0);
        this.cardView = cardView;
    }

  @NonNull
  public static GenderButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenderButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.gender_button and returns its binding. With attachToRoot
    // false, root only supplies layout parameters.
    return ViewDataBinding.<GenderButtonBinding>inflateInternal(inflater, R.layout.gender_button, root, attachToRoot, component);
  }

  @NonNull
  public static GenderButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenderButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GenderButtonBinding>inflateInternal(inflater, R.layout.gender_button, null, false, component);
  }

  public static GenderButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GenderButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to the inherited static bind(Object, View, int), which builds the binding for
    // R.layout.gender_button from the view.
    return (GenderButtonBinding)bind(component, view, R.layout.gender_button);
  }
}
