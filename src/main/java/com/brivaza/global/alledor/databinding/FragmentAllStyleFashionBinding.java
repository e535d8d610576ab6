/*
 * Binds the all-fashion-styles layout: a bottom ad frame, close and home buttons, and a style
 * list, each exposed as a typed final field. inflate always hands its root to bind. bind resolves
 * four ids in order and throws on the first one not found, so no half-filled holder is returned.
 * The public constructor also lets callers wrap views they already hold, without the lookups.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * View binding for fragment_all_style_fashion: the root and the views its callers use, found by id.
 */
public final class FragmentAllStyleFashionBinding implements ViewBinding {
  /**
   * The root must be a ConstraintLayout; bind casts it without a check.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAdsBottom;

  @NonNull
  public final AppCompatImageButton ibClose;

  /**
   * ibHome and ibClose share a type, so swapping their positions in the constructor call would
   * compile but wire each button to the other field.
   */
  @NonNull
  public final AppCompatImageButton ibHome;

  @NonNull
  public final RecyclerView rvStyle;

  /**
   * No null checks; the views are stored exactly as passed.
   */
  public FragmentAllStyleFashionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAdsBottom,
      @NonNull AppCompatImageButton ibClose,
      @NonNull AppCompatImageButton ibHome,
      @NonNull RecyclerView rvStyle) {
    this.rootView = rootView;
    this.flAdsBottom = flAdsBottom;
    this.ibClose = ibClose;
    this.ibHome = ibHome;
    this.rvStyle = rvStyle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllStyleFashionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllStyleFashionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached, so attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_all_style_fashion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllStyleFashionBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // Order is fl_ads_bottom, ib_close, ib_home, rv_style. If ib_home is missing, the first two
    // are found, id is left at ib_home, and the break jumps past the return to the throw.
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

      id = R.id.ib_home;
      AppCompatImageButton ibHome = ViewBindings.findChildViewById(rootView, id);
      if (ibHome == null) {
        break missingId;
      }

      id = R.id.rv_style;
      RecyclerView rvStyle = ViewBindings.findChildViewById(rootView, id);
      if (rvStyle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout causes a ClassCastException here, after all four
      // lookups have succeeded.
      return new FragmentAllStyleFashionBinding((ConstraintLayout) rootView, flAdsBottom, ibClose, ibHome, rvStyle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, so a failure points to the exact id rather than
    // a bare integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
