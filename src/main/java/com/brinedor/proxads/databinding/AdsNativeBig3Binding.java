/*
 * Wraps the ads_native_big_3 layout, whose root must be a RelativeLayout, and holds typed
 * references to two parallel sets of native ad views plus the ConstraintLayout containers
 * layoutAdsMeta and layoutAdsOther. Callers either use inflate, which inflates the layout and
 * passes its root to bind, or call bind on a view they already inflated. bind resolves every child
 * id in a fixed order and either builds the binding or throws, so an instance never holds a null
 * field.
 */
package com.brinedor.proxads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.proxads.R;
import com.google.android.gms.ads.nativead.MediaView;

public final class AdsNativeBig3Binding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class, so getRoot can return it
   * without another cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is set once in the constructor from a lookup that bind has already
   * checked for null, so readers need no null checks.
   */
  @NonNull
  public final TextView adAdvertiser;

  /**
   * Fields ending in 2 come from their own ids, such as ad_advertiser2 here, so they are separate
   * view objects from their unsuffixed counterparts.
   */
  @NonNull
  public final TextView adAdvertiser2;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final ImageView adAppIcon2;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adBody2;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final Button adCallToAction2;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final TextView adHeadline2;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final MediaView adMedia2;

  @NonNull
  public final FrameLayout adOptionsView;

  @NonNull
  public final FrameLayout adOptionsView2;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView icAd;

  @NonNull
  public final TextView icAd2;

  @NonNull
  public final ConstraintLayout layoutAdsMeta;

  @NonNull
  public final ConstraintLayout layoutAdsOther;

  /**
   * Private so that instances come only from bind, which passes only non-null views found under
   * the same root.
   */
  private AdsNativeBig3Binding(@NonNull RelativeLayout rootView, @NonNull TextView adAdvertiser,
      @NonNull TextView adAdvertiser2, @NonNull ImageView adAppIcon,
      @NonNull ImageView adAppIcon2, @NonNull TextView adBody, @NonNull TextView adBody2,
      @NonNull Button adCallToAction, @NonNull Button adCallToAction2,
      @NonNull TextView adHeadline, @NonNull TextView adHeadline2, @NonNull MediaView adMedia,
      @NonNull MediaView adMedia2, @NonNull FrameLayout adOptionsView,
      @NonNull FrameLayout adOptionsView2, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout2, @NonNull TextView icAd,
      @NonNull TextView icAd2, @NonNull ConstraintLayout layoutAdsMeta,
      @NonNull ConstraintLayout layoutAdsOther) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAdvertiser2 = adAdvertiser2;
    this.adAppIcon = adAppIcon;
    this.adAppIcon2 = adAppIcon2;
    this.adBody = adBody;
    this.adBody2 = adBody2;
    this.adCallToAction = adCallToAction;
    this.adCallToAction2 = adCallToAction2;
    this.adHeadline = adHeadline;
    this.adHeadline2 = adHeadline2;
    this.adMedia = adMedia;
    this.adMedia2 = adMedia2;
    this.adOptionsView = adOptionsView;
    this.adOptionsView2 = adOptionsView2;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.icAd = icAd;
    this.icAd2 = icAd2;
    this.layoutAdsMeta = layoutAdsMeta;
    this.layoutAdsOther = layoutAdsOther;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsNativeBig3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsNativeBig3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false and attaching is done below, so root is the inflated layout
    // itself rather than parent. A non-null parent still lets the inflater build matching
    // LayoutParams for the root.
    View root = inflater.inflate(R.layout.ads_native_big_3, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a child id is missing the exception is thrown while the
    // view stays added to parent.
    return bind(root);
  }

  @NonNull
  public static AdsNativeBig3Binding bind(@NonNull View rootView) {
    // Looks up every required child; on the first missing one, jumps out to report its id.
    int id;
    missingId: {
      // id is reassigned before each lookup so it still holds the failing id when the block is
      // left. For example, if ad_body is absent, checking stops there and the ids after it are
      // never looked up.
      id = R.id.ad_advertiser;
      TextView adAdvertiser = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_advertiser2;
      TextView adAdvertiser2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser2 == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      ImageView adAppIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_app_icon2;
      ImageView adAppIcon2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon2 == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_body2;
      TextView adBody2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adBody2 == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action2;
      Button adCallToAction2 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction2 == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_headline2;
      TextView adHeadline2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adHeadline2 == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = (MediaView) ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_media2;
      MediaView adMedia2 = (MediaView) ViewBindings.findChildViewById(rootView, id);
      if (adMedia2 == null) {
        break missingId;
      }

      id = R.id.ad_options_view;
      FrameLayout adOptionsView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adOptionsView == null) {
        break missingId;
      }

      id = R.id.ad_options_view2;
      FrameLayout adOptionsView2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adOptionsView2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.ic_ad;
      TextView icAd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (icAd == null) {
        break missingId;
      }

      id = R.id.ic_ad2;
      TextView icAd2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (icAd2 == null) {
        break missingId;
      }

      id = R.id.layoutAdsMeta;
      ConstraintLayout layoutAdsMeta = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAdsMeta == null) {
        break missingId;
      }

      id = R.id.layoutAdsOther;
      ConstraintLayout layoutAdsOther = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAdsOther == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The root cast happens here, after the child
      // checks, so a missing child is reported before a wrongly typed root.
      return new AdsNativeBig3Binding((RelativeLayout) rootView, adAdvertiser, adAdvertiser2,
          adAppIcon, adAppIcon2, adBody, adBody2, adCallToAction, adCallToAction2, adHeadline,
          adHeadline2, adMedia, adMedia2, adOptionsView, adOptionsView2, constraintLayout,
          constraintLayout2, icAd, icAd2, layoutAdsMeta, layoutAdsOther);
    }
    // getResourceName turns the numeric id into its package:id/entry form, so a missing ad_media2
    // gives a message ending in id/ad_media2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
