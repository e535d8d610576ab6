/*
 * Gives callers typed, non-null references to the root of fragment_ob_new and eight child views,
 * including a Lottie animation view, the custom MyIndicator and a ViewPager2. A caller obtains an
 * instance through inflate, which inflates the layout and hands the root to bind, or through bind
 * on a tree it already has. bind checks the ids in the order of the fields and either builds the
 * object through the constructor or throws, naming the first id it could not resolve.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.brivaza.global.alledor.R;
import com.brivaza.global.alledor.ui.customview.MyIndicator;

/**
 * View binding for fragment_ob_new: the root and the views its callers use, found by id.
 */
public final class FragmentObNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frAdsBottom;

  @NonNull
  public final MyIndicator indicator;

  @NonNull
  public final ImageView ivBlur;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final LottieAnimationView swipeOb;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the references without checks; the NonNull annotations do not reject null at runtime,
   * so only bind guarantees every field is present.
   */
  public FragmentObNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frAdsBottom,
      @NonNull MyIndicator indicator,
      @NonNull ImageView ivBlur,
      @NonNull View lineBottom,
      @NonNull LottieAnimationView swipeOb,
      @NonNull AppCompatTextView tvNext,
      @NonNull AppCompatTextView tvTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.frAdsBottom = frAdsBottom;
    this.indicator = indicator;
    this.ivBlur = ivBlur;
    this.lineBottom = lineBottom;
    this.swipeOb = swipeOb;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are dropped and the caller must add the
    // root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the result is the layout root; the addView below attaches it
    // when asked, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ob_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObNewBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    missingId: {
      id = R.id.frAdsBottom;
      FrameLayout frAdsBottom = ViewBindings.findChildViewById(rootView, id);
      if (frAdsBottom == null) {
        break missingId;
      }

      id = R.id.indicator;
      MyIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_blur;
      ImageView ivBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivBlur == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      // The field is typed as plain View, so any view class carrying line_bottom is accepted here.
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.swipe_ob;
      // A view under swipe_ob that is not a LottieAnimationView fails the implicit cast with
      // ClassCastException instead of the missing-view error.
      LottieAnimationView swipeOb = ViewBindings.findChildViewById(rootView, id);
      if (swipeOb == null) {
        break missingId;
      }

      id = R.id.tvNext;
      AppCompatTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentObNewBinding((ConstraintLayout) rootView, frAdsBottom, indicator, ivBlur, lineBottom, swipeOb, tvNext, tvTitle, viewPager);
    }
    // Reached only when a lookup returned null; with tvTitle absent, for example, the message ends
    // in <package>:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
