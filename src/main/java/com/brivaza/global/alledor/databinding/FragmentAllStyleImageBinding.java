/*
 * Binds the all-image-styles layout: a bottom ad frame, a close button, a category tab bar and a
 * template pager. inflate goes through bind, which finds the four views in a fixed order. bind
 * then either returns the populated holder or throws, naming the first id it could not find. The
 * fields are final and set once. The constructor is public and does no lookups of its own.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brivaza.global.alledor.R;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding for fragment_all_style_image: the root and the views its callers use, found by id.
 */
public final class FragmentAllStyleImageBinding implements ViewBinding {
  /**
   * Returned by getRoot; must be a ConstraintLayout for the cast in bind to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAdsBottom;

  @NonNull
  public final AppCompatImageButton ibClose;

  /**
   * This class only finds the tab bar and pager; it does not link tabs to pages.
   */
  @NonNull
  public final TabLayout tlCategory;

  @NonNull
  public final ViewPager2 vpTemplate;

  /**
   * Stores the four views and the root without checking them.
   */
  public FragmentAllStyleImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAdsBottom,
      @NonNull AppCompatImageButton ibClose,
      @NonNull TabLayout tlCategory,
      @NonNull ViewPager2 vpTemplate) {
    this.rootView = rootView;
    this.flAdsBottom = flAdsBottom;
    this.ibClose = ibClose;
    this.tlCategory = tlCategory;
    this.vpTemplate = vpTemplate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllStyleImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllStyleImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false. With attachToParent true, the root is added by hand and parent
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_all_style_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllStyleImageBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // Lookups go fl_ads_bottom, ib_close, tl_category, vp_template. A layout lacking only
    // vp_template passes three checks, and the exception then names vp_template.
    missingId: {
      id = R.id.fl_ads_bottom;
      FrameLayout flAdsBottom = ViewBindings.findChildViewById(rootView, id);
      if (flAdsBottom == null) {
        break missingId;
      }

      id = R.id.ib_close;
      AppCompatImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.tl_category;
      TabLayout tlCategory = ViewBindings.findChildViewById(rootView, id);
      if (tlCategory == null) {
        break missingId;
      }

      id = R.id.vp_template;
      ViewPager2 vpTemplate = ViewBindings.findChildViewById(rootView, id);
      if (vpTemplate == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is some other ViewGroup.
      return new FragmentAllStyleImageBinding((ConstraintLayout) rootView, flAdsBottom, ibClose, tlCategory, vpTemplate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException, with the missing id's resource name appended to the fixed
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
