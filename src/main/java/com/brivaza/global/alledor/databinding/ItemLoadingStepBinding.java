/*
 * Wraps item_loading_step, whose root is a LinearLayout rather than a ConstraintLayout, holding an
 * ImageView, a Lottie animation view and a TextView. inflate creates the tree and delegates to
 * bind. bind resolves the three views in order and either returns a fully populated binding or
 * throws, naming the first absent id.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brivaza.global.alledor.R;

/**
 * View binding for item_loading_step: the root and the views its callers use, found by id.
 */
public final class ItemLoadingStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icDone;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final TextView tvStep;

  public ItemLoadingStepBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icDone,
      @NonNull LottieAnimationView lottieLoading,
      @NonNull TextView tvStep) {
    this.rootView = rootView;
    this.icDone = icDone;
    this.lottieLoading = lottieLoading;
    this.tvStep = tvStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to addView, so inflate always returns the step's own root; with
    // attachToParent true, a null parent throws there.
    View root = inflater.inflate(R.layout.item_loading_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingStepBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    missingId: {
      id = R.id.ic_done;
      ImageView icDone = ViewBindings.findChildViewById(rootView, id);
      if (icDone == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.tvStep;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      // Casting to LinearLayout means bind accepts only roots of that class; a root of another
      // type throws ClassCastException after all three lookups pass.
      return new ItemLoadingStepBinding((LinearLayout) rootView, icDone, lottieLoading, tvStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
