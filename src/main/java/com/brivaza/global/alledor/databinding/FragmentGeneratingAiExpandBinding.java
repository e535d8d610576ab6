/*
 * Inflates or wraps the fragment_generating_ai_expand layout and hands back its root
 * ConstraintLayout with five required descendants, one of them an included layout wrapped in its
 * own LayoutGoFastBinding. Both inflate overloads end in bind. bind looks the ids up in a fixed
 * order and either builds the holder or throws a NullPointerException. The holder keeps only final
 * view references, so it stays tied to the one view tree it was built from.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * View binding for fragment_generating_ai_expand: the root and the views its callers use, found by id.
 */
public final class FragmentGeneratingAiExpandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final LayoutGoFastBinding layoutGoFast;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvProgress;

  public FragmentGeneratingAiExpandBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frAds,
      @NonNull LayoutGoFastBinding layoutGoFast,
      @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvProgress) {
    this.rootView = rootView;
    this.frAds = frAds;
    this.layoutGoFast = layoutGoFast;
    this.progressBar = progressBar;
    this.tvContent = tvContent;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeneratingAiExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneratingAiExpandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the next step. With attachToParent true the parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_generating_ai_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeneratingAiExpandBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break, id still holds the view that was
      // not found. If both fr_ads and tv_content were absent, only fr_ads would be reported.
      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.layout_go_fast;
      View layoutGoFastView = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoFastView == null) {
        break missingId;
      }
      // Only a null result from this method's own lookups reaches the labelled break, so anything
      // LayoutGoFastBinding.bind throws passes up unchanged.
      LayoutGoFastBinding layoutGoFast = LayoutGoFastBinding.bind(layoutGoFastView);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      AppCompatTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new FragmentGeneratingAiExpandBinding((ConstraintLayout) rootView, frAds, layoutGoFast, progressBar, tvContent, tvProgress);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
