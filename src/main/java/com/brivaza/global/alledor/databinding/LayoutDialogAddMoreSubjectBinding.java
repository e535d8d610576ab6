/*
 * Binds layout_dialog_add_more_subject, whose FrameLayout root holds eight views that callers
 * reach by field. These are an ad FrameLayout, a close button, an image, a plain View, three
 * LinearLayoutCompat rows and a text view. inflate builds the tree and sends it to bind. bind
 * resolves the eight ids in order inside a labeled block and constructs the binding only if every
 * one is found. The first absent id stops the search, and its resource name goes into a
 * NullPointerException.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * View binding for layout_dialog_add_more_subject: the root and the views its callers use, found by id.
 */
public final class LayoutDialogAddMoreSubjectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAdsBottom;

  @NonNull
  public final AppCompatImageButton ibClose;

  @NonNull
  public final AppCompatImageView ivTv;

  /**
   * This field is typed as a plain View, so any widget with this id is accepted without a cast to
   * a narrower class.
   */
  @NonNull
  public final View lineCoin;

  @NonNull
  public final LinearLayoutCompat llCoin;

  @NonNull
  public final LinearLayoutCompat llUpgrade;

  @NonNull
  public final LinearLayoutCompat llWatchAds;

  @NonNull
  public final TextView tvCoinGenerate;

  /**
   * Takes the root and the eight children in the same order in which bind finds them.
   */
  public LayoutDialogAddMoreSubjectBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flAdsBottom,
      @NonNull AppCompatImageButton ibClose,
      @NonNull AppCompatImageView ivTv,
      @NonNull View lineCoin,
      @NonNull LinearLayoutCompat llCoin,
      @NonNull LinearLayoutCompat llUpgrade,
      @NonNull LinearLayoutCompat llWatchAds,
      @NonNull TextView tvCoinGenerate) {
    this.rootView = rootView;
    this.flAdsBottom = flAdsBottom;
    this.ibClose = ibClose;
    this.ivTv = ivTv;
    this.lineCoin = lineCoin;
    this.llCoin = llCoin;
    this.llUpgrade = llUpgrade;
    this.llWatchAds = llWatchAds;
    this.tvCoinGenerate = tvCoinGenerate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogAddMoreSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogAddMoreSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params during inflation. addView attaches the view when
    // asked, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.layout_dialog_add_more_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogAddMoreSubjectBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // Each null result breaks out with id holding the view just searched, so at most one missing
    // view is reported per call.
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

      id = R.id.iv_tv;
      AppCompatImageView ivTv = ViewBindings.findChildViewById(rootView, id);
      if (ivTv == null) {
        break missingId;
      }

      // Because this lookup assigns to a View, no narrowing cast is made, and a view of any class
      // with this id passes.
      id = R.id.line_coin;
      View lineCoin = ViewBindings.findChildViewById(rootView, id);
      if (lineCoin == null) {
        break missingId;
      }

      id = R.id.llCoin;
      LinearLayoutCompat llCoin = ViewBindings.findChildViewById(rootView, id);
      if (llCoin == null) {
        break missingId;
      }

      id = R.id.llUpgrade;
      LinearLayoutCompat llUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (llUpgrade == null) {
        break missingId;
      }

      id = R.id.llWatchAds;
      LinearLayoutCompat llWatchAds = ViewBindings.findChildViewById(rootView, id);
      if (llWatchAds == null) {
        break missingId;
      }

      // This is the last of the eight lookups. If only tv_coin_generate is absent, the seven views
      // already found are discarded, and the message ends in id/tv_coin_generate.
      id = R.id.tv_coin_generate;
      TextView tvCoinGenerate = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinGenerate == null) {
        break missingId;
      }

      // The FrameLayout cast is applied only after all eight children are found. A root of another
      // type fails with a ClassCastException.
      return new LayoutDialogAddMoreSubjectBinding((FrameLayout) rootView, flAdsBottom, ibClose, ivTv, lineCoin, llCoin, llUpgrade, llWatchAds, tvCoinGenerate);
    }
    // The id reaching this line is always the first one, in lookup order, that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
