/*
 * Holds typed references to the views of the fragment_edit_prompt layout and offers the static
 * factories that build a binding for it. Every inflate and bind overload ends in a ViewDataBinding
 * call keyed by R.layout.fragment_edit_prompt, and the non-deprecated overloads only add
 * DataBindingUtil's default component. The protected constructor is the one place the final view
 * fields get their values, and each is set once.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivaza.global.alledor.R;

/**
 * Data-binding base for fragment_edit_prompt. Its fields are the views its Impl hands up, named after their ids.
 */
public abstract class FragmentEditPromptBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtPrompt;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ImageView ivAds;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ConstraintLayout layoutEnterPrompt;

  @NonNull
  public final View lineCoin;

  @NonNull
  public final RecyclerView recyclerSuggest;

  @NonNull
  public final RecyclerView recyclerviewStyle;

  @NonNull
  public final CardView surpriseMeBtn;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final LinearLayoutCompat tvCreate;

  @NonNull
  public final AppCompatTextView tvGenerate;

  @NonNull
  public final AppCompatTextView tvNumberChar;

  @NonNull
  public final AppCompatTextView tvSeeAll;

  public androidx.appcompat.widget.AppCompatTextView tvTitle;

  public com.google.android.material.card.MaterialCardView layoutEdit;

  public androidx.appcompat.widget.AppCompatImageView imgRemovePrompt;

  /**
   * The two RecyclerView parameters, and likewise the three AppCompatTextView ones, share a type,
   * so swapping two of them in a caller compiles but stores the wrong view in each field.
   */
  protected FragmentEditPromptBinding(Object _bindingComponent, View _root,
      AppCompatEditText edtPrompt,
      AppCompatImageView imgBack,
      ImageView ivAds,
      ImageView ivCoin,
      ConstraintLayout layoutEnterPrompt,
      View lineCoin,
      RecyclerView recyclerSuggest,
      RecyclerView recyclerviewStyle,
      CardView surpriseMeBtn,
      TextView tvCoin,
      LinearLayoutCompat tvCreate,
      AppCompatTextView tvGenerate,
      AppCompatTextView tvNumberChar,
      AppCompatTextView tvSeeAll) {
    // The 0 is the count of observable local fields the base class tracks, so no field listeners
    // are set up for this binding.
    super(_bindingComponent, _root, 0);
    this.edtPrompt = edtPrompt;
    this.imgBack = imgBack;
    this.ivAds = ivAds;
    this.ivCoin = ivCoin;
    this.layoutEnterPrompt = layoutEnterPrompt;
    this.lineCoin = lineCoin;
    this.recyclerSuggest = recyclerSuggest;
    this.recyclerviewStyle = recyclerviewStyle;
    this.surpriseMeBtn = surpriseMeBtn;
    this.tvCoin = tvCoin;
    this.tvCreate = tvCreate;
    this.tvGenerate = tvGenerate;
    this.tvNumberChar = tvNumberChar;
    this.tvSeeAll = tvSeeAll;
  }

  @NonNull
  public static FragmentEditPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root as attachToRoot says and returns the binding
    // created for that layout, cast to this type.
    return ViewDataBinding.<FragmentEditPromptBinding>inflateInternal(inflater, R.layout.fragment_edit_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentEditPromptBinding>inflateInternal(inflater, R.layout.fragment_edit_prompt, null, false, component);
  }

  public static FragmentEditPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditPromptBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for an already inflated view by layout id; the cast
    // throws ClassCastException if that id yields another binding type.
    return (FragmentEditPromptBinding)bind(component, view, R.layout.fragment_edit_prompt);
  }
}
