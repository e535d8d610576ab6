/*
 * Gives typed access to the fifteen required views of the fragment_iap_horizontal layout: three
 * CustomItemIapHorizontal items, continue and close buttons, two images, two LinearLayoutCompat
 * groups, a ConstraintLayout group and five text views. inflate creates the tree from
 * R.layout.fragment_iap_horizontal and passes its root to bind, and bind also accepts a tree
 * inflated elsewhere. bind checks each child by id in a fixed order and throws on the first that
 * is absent, so a returned binding never holds a null field. All fields are final and set once, so
 * they refer to the same views for the binding's whole life.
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
import com.brivaza.global.alledor.ui.customview.iap.CustomItemIapHorizontal;

public final class FragmentIapHorizontalBinding implements ViewBinding {

  /**
   * Exposed only through getRoot; it is the very view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btContinue;

  @NonNull
  public final ConstraintLayout clIapItem;

  /**
   * The iap_lifetime, iap_weekly and iap_yearly views share this custom type, and bind requires
   * all three.
   */
  @NonNull
  public final CustomItemIapHorizontal iapLifetime;

  @NonNull
  public final CustomItemIapHorizontal iapWeekly;

  @NonNull
  public final CustomItemIapHorizontal iapYearly;

  @NonNull
  public final AppCompatImageButton ibClose;

  @NonNull
  public final AppCompatImageView ivFade;

  @NonNull
  public final AppCompatImageView ivImageIap;

  @NonNull
  public final LinearLayoutCompat llIapDesc;

  @NonNull
  public final LinearLayoutCompat llIapFeature;

  @NonNull
  public final TextView tvAppPrivacy;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final TextView tvCaption2;

  @NonNull
  public final TextView tvRestore;

  @NonNull
  public final TextView tvTermOfUse;

  private FragmentIapHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btContinue, @NonNull ConstraintLayout clIapItem,
      @NonNull CustomItemIapHorizontal iapLifetime, @NonNull CustomItemIapHorizontal iapWeekly,
      @NonNull CustomItemIapHorizontal iapYearly, @NonNull AppCompatImageButton ibClose,
      @NonNull AppCompatImageView ivFade, @NonNull AppCompatImageView ivImageIap,
      @NonNull LinearLayoutCompat llIapDesc, @NonNull LinearLayoutCompat llIapFeature,
      @NonNull TextView tvAppPrivacy, @NonNull TextView tvCaption, @NonNull TextView tvCaption2,
      @NonNull TextView tvRestore, @NonNull TextView tvTermOfUse) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.clIapItem = clIapItem;
    this.iapLifetime = iapLifetime;
    this.iapWeekly = iapWeekly;
    this.iapYearly = iapYearly;
    this.ibClose = ibClose;
    this.ivFade = ivFade;
    this.ivImageIap = ivImageIap;
    this.llIapDesc = llIapDesc;
    this.llIapFeature = llIapFeature;
    this.tvAppPrivacy = tvAppPrivacy;
    this.tvCaption = tvCaption;
    this.tvCaption2 = tvCaption2;
    this.tvRestore = tvRestore;
    this.tvTermOfUse = tvTermOfUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIapHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached; the caller is then responsible for
    // placing getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIapHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, since attaching would make it return the parent rather than the
    // inflated root that bind must receive; passing parent still lets it build layout params for
    // the root.
    View root = inflater.inflate(R.layout.fragment_iap_horizontal, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true; otherwise it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIapHorizontalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any missing child breaks out of this labeled block, leaving id on the failed lookup and
    // bypassing the constructor; all fifteen lookups must succeed to reach the return.
    missingId: {
      id = R.id.bt_continue;
      AppCompatButton btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.cl_iap_item;
      ConstraintLayout clIapItem = ViewBindings.findChildViewById(rootView, id);
      if (clIapItem == null) {
        break missingId;
      }

      id = R.id.iap_lifetime;
      // If the view with id iap_lifetime exists but is not a CustomItemIapHorizontal, this
      // assignment throws ClassCastException rather than taking the missing-view path.
      CustomItemIapHorizontal iapLifetime = ViewBindings.findChildViewById(rootView, id);
      if (iapLifetime == null) {
        break missingId;
      }

      id = R.id.iap_weekly;
      CustomItemIapHorizontal iapWeekly = ViewBindings.findChildViewById(rootView, id);
      if (iapWeekly == null) {
        break missingId;
      }

      id = R.id.iap_yearly;
      CustomItemIapHorizontal iapYearly = ViewBindings.findChildViewById(rootView, id);
      if (iapYearly == null) {
        break missingId;
      }

      id = R.id.ib_close;
      AppCompatImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.iv_fade;
      AppCompatImageView ivFade = ViewBindings.findChildViewById(rootView, id);
      if (ivFade == null) {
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

      id = R.id.tv_app_privacy;
      TextView tvAppPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvAppPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_caption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tv_caption_2;
      // Lookup order decides which view is reported: if tv_caption and tv_caption_2 are both
      // absent, only tv_caption is named.
      TextView tvCaption2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption2 == null) {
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

      // A root that is not a ConstraintLayout passes every child check yet fails this cast with
      // ClassCastException.
      return new FragmentIapHorizontalBinding((ConstraintLayout) rootView, btContinue, clIapItem,
          iapLifetime, iapWeekly, iapYearly, ibClose, ivFade, ivImageIap, llIapDesc, llIapFeature,
          tvAppPrivacy, tvCaption, tvCaption2, tvRestore, tvTermOfUse);
    }
    // Turns the numeric id into its "package:type/entry" form for the message, e.g.
    // "com.brivaza.global.alledor:id/tv_restore".
    String missingId = rootView.getResources().getResourceName(id);
    // The throw happens before any binding is constructed, so a failed bind leaves no partly
    // filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
