/*
 * Gives typed access to the fragment_information layout: a back image, two RecyclerViews and two
 * text views under a ConstraintLayout root. Both inflate overloads funnel into bind, which
 * resolves the five ids in order and throws on the first one that is absent.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * View binding for fragment_information: the root and the views its callers use, found by id.
 */
public final class FragmentInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rcvBadPhoto;

  @NonNull
  public final RecyclerView rcvNicePhoto;

  @NonNull
  public final AppCompatTextView tvDescription2;

  @NonNull
  public final AppCompatTextView tvStart;

  /**
   * Assigns without checks; bind is the path that ensures every argument was found in the tree.
   */
  public FragmentInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack,
      @NonNull RecyclerView rcvBadPhoto,
      @NonNull RecyclerView rcvNicePhoto,
      @NonNull AppCompatTextView tvDescription2,
      @NonNull AppCompatTextView tvStart) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rcvBadPhoto = rcvBadPhoto;
    this.rcvNicePhoto = rcvNicePhoto;
    this.tvDescription2 = tvDescription2;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout's own root; attaching,
    // when asked, goes through addView on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    missingId: {
      id = R.id.iv_back;
      // Lookups run iv_back, rcv_bad_photo, rcv_nice_photo, tv_description2, tv_start; this order
      // decides which id is reported when several are missing.
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rcv_bad_photo;
      RecyclerView rcvBadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rcvBadPhoto == null) {
        break missingId;
      }

      id = R.id.rcv_nice_photo;
      RecyclerView rcvNicePhoto = ViewBindings.findChildViewById(rootView, id);
      if (rcvNicePhoto == null) {
        break missingId;
      }

      id = R.id.tv_description2;
      AppCompatTextView tvDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription2 == null) {
        break missingId;
      }

      id = R.id.tv_start;
      AppCompatTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // Only reached after all five lookups succeed; the root must itself be a ConstraintLayout or
      // the cast throws.
      return new FragmentInformationBinding((ConstraintLayout) rootView, ivBack, rcvBadPhoto, rcvNicePhoto, tvDescription2, tvStart);
    }
    // If, say, rcv_nice_photo is absent, id was last set to R.id.rcv_nice_photo before the break,
    // so that name appears in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
