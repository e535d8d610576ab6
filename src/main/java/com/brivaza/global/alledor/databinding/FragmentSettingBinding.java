/*
 * Binds the settings layout, whose root is a LinearLayoutCompat and not a ConstraintLayout, to
 * eleven typed child fields. inflate creates the view tree, optionally attaches it, and passes the
 * root to bind. bind resolves the eleven ids in declaration order and returns a new binding only
 * when every one is found. Otherwise it throws NullPointerException carrying the resource name of
 * the first id that came back null. The fields are final, so an instance describes one fixed view
 * tree.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * View binding for fragment_setting: the root and the views its callers use, found by id.
 */
public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Unlike the other root fields, this one is a LinearLayoutCompat, and getRoot returns that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Its id is written in camel case, btFAQ, while the other ids here use underscores.
   */
  @NonNull
  public final LinearLayoutCompat btFAQ;

  /**
   * The only ConstraintLayout among the children; its lookup is typed to match.
   */
  @NonNull
  public final ConstraintLayout clPremium;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final LinearLayoutCompat layoutLanguage;

  @NonNull
  public final LinearLayoutCompat layoutPolicy;

  @NonNull
  public final LinearLayoutCompat layoutPremiumCode;

  /**
   * Premium code and premium code cancel are two separate required rows with distinct ids; each
   * must be present for bind to succeed.
   */
  @NonNull
  public final LinearLayoutCompat layoutPremiumCodeCancel;

  @NonNull
  public final LinearLayoutCompat layoutRating;

  @NonNull
  public final LinearLayoutCompat layoutShare;

  @NonNull
  public final LinearLayoutCompat layoutTermOfUse;

  @NonNull
  public final TextView tvLanguage;

  /**
   * Takes the references as given with no checks; bind is the route that guarantees each one was
   * found below the root.
   */
  public FragmentSettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat btFAQ,
      @NonNull ConstraintLayout clPremium,
      @NonNull AppCompatImageView imgBack,
      @NonNull LinearLayoutCompat layoutLanguage,
      @NonNull LinearLayoutCompat layoutPolicy,
      @NonNull LinearLayoutCompat layoutPremiumCode,
      @NonNull LinearLayoutCompat layoutPremiumCodeCancel,
      @NonNull LinearLayoutCompat layoutRating,
      @NonNull LinearLayoutCompat layoutShare,
      @NonNull LinearLayoutCompat layoutTermOfUse,
      @NonNull TextView tvLanguage) {
    this.rootView = rootView;
    this.btFAQ = btFAQ;
    this.clPremium = clPremium;
    this.imgBack = imgBack;
    this.layoutLanguage = layoutLanguage;
    this.layoutPolicy = layoutPolicy;
    this.layoutPremiumCode = layoutPremiumCode;
    this.layoutPremiumCodeCancel = layoutPremiumCodeCancel;
    this.layoutRating = layoutRating;
    this.layoutShare = layoutShare;
    this.layoutTermOfUse = layoutTermOfUse;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach false and leaves adding to the next step. A true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // id is updated before each search, so when a break leaves the block, it holds the id that
    // failed. If layout_rating is missing, the search ends there and layout_share,
    // layout_term_of_use and tv_language are skipped. Lookups cover only the views below rootView,
    // not rootView itself.
    missingId: {
      id = R.id.btFAQ;
      LinearLayoutCompat btFAQ = ViewBindings.findChildViewById(rootView, id);
      if (btFAQ == null) {
        break missingId;
      }

      id = R.id.cl_premium;
      ConstraintLayout clPremium = ViewBindings.findChildViewById(rootView, id);
      if (clPremium == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_language;
      LinearLayoutCompat layoutLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutLanguage == null) {
        break missingId;
      }

      id = R.id.layout_policy;
      LinearLayoutCompat layoutPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPolicy == null) {
        break missingId;
      }

      id = R.id.layout_premium_code;
      LinearLayoutCompat layoutPremiumCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutPremiumCode == null) {
        break missingId;
      }

      id = R.id.layout_premium_code_cancel;
      LinearLayoutCompat layoutPremiumCodeCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutPremiumCodeCancel == null) {
        break missingId;
      }

      id = R.id.layout_rating;
      LinearLayoutCompat layoutRating = ViewBindings.findChildViewById(rootView, id);
      if (layoutRating == null) {
        break missingId;
      }

      id = R.id.layout_share;
      LinearLayoutCompat layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.layout_term_of_use;
      LinearLayoutCompat layoutTermOfUse = ViewBindings.findChildViewById(rootView, id);
      if (layoutTermOfUse == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      // The cast is to LinearLayoutCompat because that is this layout's root type; a different
      // root class throws ClassCastException here.
      return new FragmentSettingBinding((LinearLayoutCompat) rootView, btFAQ, clPremium, imgBack, layoutLanguage, layoutPolicy, layoutPremiumCode, layoutPremiumCodeCancel, layoutRating, layoutShare, layoutTermOfUse, tvLanguage);
    }
    // Reached only through a break. The resource name makes the message readable, for example
    // ending in id/tv_language when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
