/*
 * Gives typed access to an inflated fragment_ai_logo_generating layout: a back button, a
 * ProgressBar, a progress text and a FrameLayout under a ConstraintLayout root. With a private
 * constructor, bindings come only from bind, reached directly or via inflate. bind finds all four
 * views by id or throws naming the first that is absent.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * Holds the views of fragment_ai_logo_generating.
 */
public final class FragmentAiLogoGeneratingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton ibBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvProgress;

  @NonNull
  public final FrameLayout frAds;

  /**
   * Private: instances exist only through bind, after every lookup has passed.
   */
  private FragmentAiLogoGeneratingBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageButton ibBack, @NonNull ProgressBar progressBar, @NonNull AppCompatTextView tvProgress, @NonNull FrameLayout frAds) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.progressBar = progressBar;
    this.tvProgress = tvProgress;
    this.frAds = frAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiLogoGeneratingBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiLogoGeneratingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root for bind; attaching by hand means attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ai_logo_generating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiLogoGeneratingBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its resource name.
    int id;
    missingId: {
      // id is updated before each lookup so a break leaves the failing id for getResourceName
      // below.
      id = R.id.ib_back;
      AppCompatImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      AppCompatTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // frAds is the one camel-case id here, so an error for it ends in id/frAds.
      id = R.id.frAds;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless rootView is a ConstraintLayout.
      return new FragmentAiLogoGeneratingBinding((ConstraintLayout) rootView, ibBack, progressBar, tvProgress, frAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
