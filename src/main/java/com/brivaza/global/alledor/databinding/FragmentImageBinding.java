/*
 * Base type of the data binding for fragment_image, holding final references to the layout's views
 * for callers. Instances are never created directly. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_image, and bind goes through the
 * library's bind with the same layout id. The data-binding library then builds the concrete
 * subclass, whose constructor passes the resolved views up. Each overload without a component
 * argument fills in DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload
 * that takes one.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivaza.global.alledor.R;

/**
 * Data-binding base for fragment_image. Its fields are the views its Impl hands up, named after their ids.
 */
public abstract class FragmentImageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final ConstraintLayout clAppBar;

  @NonNull
  public final AppCompatEditText edtPrompt;

  @NonNull
  public final AppCompatImageView imgRemovePrompt;

  @NonNull
  public final ConstraintLayout layoutEnterPrompt;

  @NonNull
  public final NestedScrollView layoutMain;

  @NonNull
  public final AppCompatImageView question;

  @NonNull
  public final RecyclerView recyclerSuggest;

  @NonNull
  public final RecyclerView recyclerviewStyle;

  @NonNull
  public final LinearLayout surpriseMe;

  @NonNull
  public final CardView surpriseMeBtn;

  @NonNull
  public final AppCompatImageView textToImageBack;

  @NonNull
  public final LinearLayout tutorialStyle;

  @NonNull
  public final LinearLayoutCompat tutorialSurpriseMe;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tv4;

  @NonNull
  public final LinearLayoutCompat tvCreate;

  @NonNull
  public final AppCompatTextView tvGenerate;

  @NonNull
  public final AppCompatTextView tvNumberChar;

  @NonNull
  public final AppCompatTextView tvStep;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Protected, so only a subclass can call it. The first three arguments go to ViewDataBinding,
   * with _localFieldCount giving how many observable local fields the binding tracks. The view
   * arguments arrive already resolved and are stored as given, with no lookup or check done here.
   */
  protected FragmentImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adsContainer,
      ConstraintLayout clAppBar,
      AppCompatEditText edtPrompt,
      AppCompatImageView imgRemovePrompt,
      ConstraintLayout layoutEnterPrompt,
      NestedScrollView layoutMain,
      AppCompatImageView question,
      RecyclerView recyclerSuggest,
      RecyclerView recyclerviewStyle,
      LinearLayout surpriseMe,
      CardView surpriseMeBtn,
      AppCompatImageView textToImageBack,
      LinearLayout tutorialStyle,
      LinearLayoutCompat tutorialSurpriseMe,
      AppCompatTextView tv1,
      AppCompatTextView tv3,
      AppCompatTextView tv4,
      LinearLayoutCompat tvCreate,
      AppCompatTextView tvGenerate,
      AppCompatTextView tvNumberChar,
      AppCompatTextView tvStep,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsContainer = adsContainer;
    this.clAppBar = clAppBar;
    this.edtPrompt = edtPrompt;
    this.imgRemovePrompt = imgRemovePrompt;
    this.layoutEnterPrompt = layoutEnterPrompt;
    this.layoutMain = layoutMain;
    this.question = question;
    this.recyclerSuggest = recyclerSuggest;
    this.recyclerviewStyle = recyclerviewStyle;
    this.surpriseMe = surpriseMe;
    this.surpriseMeBtn = surpriseMeBtn;
    this.textToImageBack = textToImageBack;
    this.tutorialStyle = tutorialStyle;
    this.tutorialSurpriseMe = tutorialSurpriseMe;
    this.tv1 = tv1;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvCreate = tvCreate;
    this.tvGenerate = tvGenerate;
    this.tvNumberChar = tvNumberChar;
    this.tvStep = tvStep;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the application-wide default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Unlike a hand-written inflate-then-addView, attachToRoot is handed straight to the library
    // inflate, which does any attaching itself.
    return ViewDataBinding.<FragmentImageBinding>inflateInternal(inflater, R.layout.fragment_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload so the no-argument path and the explicit path share
    // one inflate call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false attach give a detached view whose layout params are not built from any
    // parent.
    return ViewDataBinding.<FragmentImageBinding>inflateInternal(inflater, R.layout.fragment_image, null, false, component);
  }

  public static FragmentImageBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding class from the view and the layout id. The cast assumes the
    // result for fragment_image is a FragmentImageBinding.
    return (FragmentImageBinding)bind(component, view, R.layout.fragment_image);
  }
}
