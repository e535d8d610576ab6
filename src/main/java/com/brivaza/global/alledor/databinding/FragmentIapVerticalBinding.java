/*
 * Gives typed access to the twelve required views of the fragment_iap_vertical layout: three
 * CustomItemIapVertical items, continue and close buttons, one image, three LinearLayoutCompat
 * groups and three text views. inflate builds the tree from R.layout.fragment_iap_vertical and
 * routes its root to bind, which also works on a tree inflated elsewhere. bind resolves each child
 * by id in a fixed order and stops with an exception at the first one absent, so no returned
 * binding has a null field.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;
import com.brivaza.global.alledor.ui.customview.iap.CustomItemIapVertical;

public final class FragmentIapVerticalBinding implements ViewBinding {

  /**
   * Returned by getRoot as a ConstraintLayout; it is the same view handed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btContinue;

  @NonNull
  public final CustomItemIapVertical iapLifetime;

  @NonNull
  public final CustomItemIapVertical iapWeekly;

  @NonNull
  public final CustomItemIapVertical iapYearly;

  @NonNull
  public final AppCompatImageButton ibClose;

  @NonNull
  public final AppCompatImageView ivImageIap;

  @NonNull
  public final LinearLayoutCompat llIapDesc;

  @NonNull
  public final LinearLayoutCompat llIapFeature;

  @NonNull
  public final LinearLayoutCompat llIapItem;

  @NonNull
  public final TextView tvAppPrivacy;

  @NonNull
  public final TextView tvRestore;

  @NonNull
  public final TextView tvTermOfUse;

  private FragmentIapVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btContinue, @NonNull CustomItemIapVertical iapLifetime,
      @NonNull CustomItemIapVertical iapWeekly, @NonNull CustomItemIapVertical iapYearly,
      @NonNull AppCompatImageButton ibClose, @NonNull AppCompatImageView ivImageIap,
      @NonNull LinearLayoutCompat llIapDesc, @NonNull LinearLayoutCompat llIapFeature,
      @NonNull LinearLayoutCompat llIapItem, @NonNull TextView tvAppPrivacy,
      @NonNull TextView tvRestore, @NonNull TextView tvTermOfUse) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.iapLifetime = iapLifetime;
    this.iapWeekly = iapWeekly;
    this.iapYearly = iapYearly;
    this.ibClose = ibClose;
    this.ivImageIap = ivImageIap;
    this.llIapDesc = llIapDesc;
    this.llIapFeature = llIapFeature;
    this.llIapItem = llIapItem;
    this.tvAppPrivacy = tvAppPrivacy;
    this.tvRestore = tvRestore;
    this.tvTermOfUse = tvTermOfUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIapVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and without a parent, so the caller places getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIapVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root rather than the parent; the
    // parent, when given, only informs the root's layout params.
    View root = inflater.inflate(R.layout.fragment_iap_vertical, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIapVerticalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block, leaving id at the failed view and skipping
    // the return below.
    missingId: {
      id = R.id.bt_continue;
      AppCompatButton btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.iap_lifetime;
      // A view with id iap_lifetime of another class throws ClassCastException on this assignment
      // instead of being reported as missing.
      CustomItemIapVertical iapLifetime = ViewBindings.findChildViewById(rootView, id);
      if (iapLifetime == null) {
        break missingId;
      }

      id = R.id.iap_weekly;
      CustomItemIapVertical iapWeekly = ViewBindings.findChildViewById(rootView, id);
      if (iapWeekly == null) {
        break missingId;
      }

      id = R.id.iap_yearly;
      CustomItemIapVertical iapYearly = ViewBindings.findChildViewById(rootView, id);
      if (iapYearly == null) {
        break missingId;
      }

      id = R.id.ib_close;
      AppCompatImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.iv_image_iap;
      AppCompatImageView ivImageIap = ViewBindings.findChildViewById(rootView, id);
      if (ivImageIap == null) {
        break missingId;
      }

      id = R.id.ll_iap_desc;
      LinearLayoutCompat llIapDesc = ViewBindings.findChildViewById(rootView, id);
      if (llIapDesc == null) {
        break missingId;
      }

      id = R.id.ll_iap_feature;
      LinearLayoutCompat llIapFeature = ViewBindings.findChildViewById(rootView, id);
      if (llIapFeature == null) {
        break missingId;
      }

      // ll_iap_item is checked after ll_iap_feature, so when both are absent only ll_iap_feature
      // appears in the message.
      id = R.id.ll_iap_item;
      LinearLayoutCompat llIapItem = ViewBindings.findChildViewById(rootView, id);
      if (llIapItem == null) {
        break missingId;
      }

      id = R.id.tv_app_privacy;
      TextView tvAppPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvAppPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_restore;
      TextView tvRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvRestore == null) {
        break missingId;
      }

      id = R.id.tv_term_of_use;
      TextView tvTermOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermOfUse == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout, since the
      // checks above only look at children.
      return new FragmentIapVerticalBinding((ConstraintLayout) rootView, btContinue, iapLifetime,
          iapWeekly, iapYearly, ibClose, ivImageIap, llIapDesc, llIapFeature, llIapItem,
          tvAppPrivacy, tvRestore, tvTermOfUse);
    }
    // For example, a missing ll_iap_item is reported as "com.brivaza.global.alledor:id/ll_iap_item".
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object exists yet when this is thrown, so a failed bind leaves nothing half
    // built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
