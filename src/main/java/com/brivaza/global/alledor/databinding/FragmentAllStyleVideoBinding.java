/*
 * Binds the all-video-styles layout: a close button, a view typed only as View, a category tab bar
 * and a template pager. Every path from inflate goes through bind. bind looks up the four ids in
 * order and either returns a full holder or throws, naming the first absent view. The public
 * constructor accepts the views directly and skips these checks.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
 * View binding for fragment_all_style_video: the root and the views its callers use, found by id.
 */
public final class FragmentAllStyleVideoBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind's cast requires a ConstraintLayout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton ibClose;

  /**
   * Declared as plain View, so any widget with this id passes the lookup, and callers get only
   * View methods unless they cast.
   */
  @NonNull
  public final View secondary;

  @NonNull
  public final TabLayout tlCategory;

  @NonNull
  public final ViewPager2 vpTemplate;

  /**
   * The views are stored as given, with no null or type checks beyond the parameter types.
   */
  public FragmentAllStyleVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ibClose,
      @NonNull View secondary,
      @NonNull TabLayout tlCategory,
      @NonNull ViewPager2 vpTemplate) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.secondary = secondary;
    this.tlCategory = tlCategory;
    this.vpTemplate = vpTemplate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllStyleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllStyleVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches; the optional addView below does it, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_all_style_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllStyleVideoBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // Order is ib_close, secondary, tl_category, vp_template. Since secondary is typed View, it
    // fails here only if no view with that id exists.
    missingId: {
      id = R.id.ib_close;
      AppCompatImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.secondary;
      View secondary = ViewBindings.findChildViewById(rootView, id);
      if (secondary == null) {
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

      // The root cast is the last step and fails only if the layout's root is not a
      // ConstraintLayout.
      return new FragmentAllStyleVideoBinding((ConstraintLayout) rootView, ibClose, secondary, tlCategory, vpTemplate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing tl_category stops the search after two lookups, and the message names
    // tl_category.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
