/*
 * Gives callers typed, non-null references to the root of fragment_ob_new2 and its five child
 * views, among them the custom MyIndicator and a ViewPager2. inflate builds the view tree and
 * delegates to bind. bind resolves the ids one at a time and throws at the first one it cannot
 * find, so a returned binding has every view set.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brivaza.global.alledor.R;
import com.brivaza.global.alledor.ui.customview.MyIndicator;

/**
 * View binding for fragment_ob_new2: the root and the views its callers use, found by id.
 */
public final class FragmentObNew2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frAdsBottom;

  @NonNull
  public final FrameLayout frBottom;

  @NonNull
  public final MyIndicator indicator;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Assigns the references unchecked; NonNull is only an annotation, so callers that bypass bind
   * can pass null.
   */
  public FragmentObNew2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frAdsBottom,
      @NonNull FrameLayout frBottom,
      @NonNull MyIndicator indicator,
      @NonNull AppCompatTextView tvNext,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.frAdsBottom = frAdsBottom;
    this.frBottom = frBottom;
    this.indicator = indicator;
    this.tvNext = tvNext;
    this.viewPager = viewPager;
  }

  /**
   * Narrows ViewBinding's View return type, so callers get the ConstraintLayout without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObNew2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObNew2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, supplies layout params, but attachment is left to the addView call
    // below; passing true with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_ob_new2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObNew2Binding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    missingId: {
      id = R.id.frAdsBottom;
      FrameLayout frAdsBottom = ViewBindings.findChildViewById(rootView, id);
      if (frAdsBottom == null) {
        break missingId;
      }

      id = R.id.frBottom;
      FrameLayout frBottom = ViewBindings.findChildViewById(rootView, id);
      if (frBottom == null) {
        break missingId;
      }

      id = R.id.indicator;
      // The layout must hold a MyIndicator, or a subclass of it, under this id; any other class
      // fails the implicit cast with ClassCastException.
      MyIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tvNext;
      AppCompatTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentObNew2Binding((ConstraintLayout) rootView, frAdsBottom, frBottom, indicator, tvNext, viewPager);
    }
    // id holds the last lookup tried. If both frAdsBottom and viewPager are missing, only
    // frAdsBottom is named, because the checks stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
