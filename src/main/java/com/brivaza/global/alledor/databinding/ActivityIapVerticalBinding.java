/*
 * Wraps the activity_iap_vertical layout in a holder of eight typed child views, with the three
 * plan rows held as CustomItemIapVertical. inflate passes the new root to bind, which resolves the
 * ids one after another. bind builds the holder only when all of them are present, and otherwise
 * throws with the name of the missing id.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;
import com.brivaza.global.alledor.ui.customview.iap.CustomItemIapVertical;

/**
 * View binding for activity_iap_vertical: the root and the views its callers use, found by id.
 */
public final class ActivityIapVerticalBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btContinue;

  /**
   * Typed as CustomItemIapVertical, so the view under R.id.iap_lifetime must be that class, or
   * bind throws ClassCastException when assigning the lookup result.
   */
  @NonNull
  public final CustomItemIapVertical iapLifetime;

  @NonNull
  public final CustomItemIapVertical iapWeekly;

  @NonNull
  public final CustomItemIapVertical iapYearly;

  @NonNull
  public final AppCompatImageButton ibClose;

  @NonNull
  public final AppCompatTextView tvAppPrivacy;

  @NonNull
  public final AppCompatTextView tvRestore;

  @NonNull
  public final AppCompatTextView tvTermOfUse;

  public ActivityIapVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btContinue,
      @NonNull CustomItemIapVertical iapLifetime,
      @NonNull CustomItemIapVertical iapWeekly,
      @NonNull CustomItemIapVertical iapYearly,
      @NonNull AppCompatImageButton ibClose,
      @NonNull AppCompatTextView tvAppPrivacy,
      @NonNull AppCompatTextView tvRestore,
      @NonNull AppCompatTextView tvTermOfUse) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.iapLifetime = iapLifetime;
    this.iapWeekly = iapWeekly;
    this.iapYearly = iapYearly;
    this.ibClose = ibClose;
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
  public static ActivityIapVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIapVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that bind sees the layout root itself; parent only lends layout
    // params.
    View root = inflater.inflate(R.layout.activity_iap_vertical, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIapVerticalBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // Each break leaves id at the failed lookup, so the message names it. For example, with
    // iap_weekly absent, id stays R.id.iap_weekly and iap_yearly is never looked up.
    missingId: {
      id = R.id.bt_continue;
      AppCompatTextView btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.iap_lifetime;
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

      id = R.id.tv_app_privacy;
      AppCompatTextView tvAppPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvAppPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_restore;
      AppCompatTextView tvRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvRestore == null) {
        break missingId;
      }

      id = R.id.tv_term_of_use;
      AppCompatTextView tvTermOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermOfUse == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null. The root cast requires a
      // ConstraintLayout root.
      return new ActivityIapVerticalBinding((ConstraintLayout) rootView, btContinue, iapLifetime, iapWeekly, iapYearly, ibClose, tvAppPrivacy, tvRestore, tvTermOfUse);
    }
    // Resolves the id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
