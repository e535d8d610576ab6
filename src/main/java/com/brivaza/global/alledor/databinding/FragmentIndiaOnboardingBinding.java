/*
 * Gives typed access to the ten child views of the fragment_india_onboarding layout plus its
 * ConstraintLayout root. Both inflate overloads end in bind, and callers may also pass an already
 * inflated view straight to bind. bind looks up each id in a fixed order and builds the object
 * only when every lookup succeeds; otherwise it throws. All fields are final, so a binding always
 * points at the view tree it was built from.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brivaza.global.alledor.R;
import com.brivaza.global.alledor.ui.customview.MyIndicator;

/**
 * View binding for fragment_india_onboarding: the root and the views its callers use, found by id.
 */
public final class FragmentIndiaOnboardingBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; typed as ConstraintLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View anchor;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final FrameLayout frAdsBottom;

  @NonNull
  public final FrameLayout frAdsFullscreen;

  @NonNull
  public final MyIndicator indicator;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivBlur;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the references as given with no null checks; the NonNull marks are annotations only, so
   * a caller that skips bind must supply every view itself.
   */
  public FragmentIndiaOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View anchor,
      @NonNull AppCompatButton btnNext,
      @NonNull FrameLayout frAdsBottom,
      @NonNull FrameLayout frAdsFullscreen,
      @NonNull MyIndicator indicator,
      @NonNull AppCompatImageView ivBackground,
      @NonNull AppCompatImageView ivBlur,
      @NonNull AppCompatTextView tvNext,
      @NonNull AppCompatTextView tvTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.btnNext = btnNext;
    this.frAdsBottom = frAdsBottom;
    this.frAdsFullscreen = frAdsFullscreen;
    this.indicator = indicator;
    this.ivBackground = ivBackground;
    this.ivBlur = ivBlur;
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
  public static FragmentIndiaOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the layout
    // attributes on the XML root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndiaOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params and the
    // return value stays the inflated root rather than the parent; attaching happens by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_india_onboarding, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndiaOnboardingBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    missingId: {
      id = R.id.anchor;
      // findChildViewById searches the views under the root; each failed lookup breaks out of the
      // labeled block with id still holding the id that was not found.
      View anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.fr_ads_bottom;
      FrameLayout frAdsBottom = ViewBindings.findChildViewById(rootView, id);
      if (frAdsBottom == null) {
        break missingId;
      }

      id = R.id.fr_ads_fullscreen;
      FrameLayout frAdsFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (frAdsFullscreen == null) {
        break missingId;
      }

      id = R.id.indicator;
      MyIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_background;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_blur;
      AppCompatImageView ivBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivBlur == null) {
        break missingId;
      }

      id = R.id.tv_next;
      AppCompatTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // view passed to bind is not a ConstraintLayout.
      return new FragmentIndiaOnboardingBinding((ConstraintLayout) rootView, anchor, btnNext, frAdsBottom, frAdsFullscreen, indicator, ivBackground, ivBlur, tvNext, tvTitle, viewPager);
    }
    // Turns the numeric id into its full resource name: if anchor is present but btn_next is not,
    // id equals R.id.btn_next and the message ends with the package name followed by :id/btn_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
