/*
 * Inflates or wraps fragment_img_to_art and exposes its root ConstraintLayout with eight required
 * descendants: a bottom ad frame, two image buttons, a coin row and its text, a loading bar, a
 * category list and a title. The constructor is private, so bind is the only way to build an
 * instance, and both inflate overloads lead to it. bind checks every id in a fixed order and
 * either returns the holder or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * Holds the views of fragment_img_to_art, the home of the AI Image tab.
 */
public final class FragmentImgToArtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frAdsBottom;

  @NonNull
  public final AppCompatImageButton ibPremium;

  @NonNull
  public final AppCompatImageButton ibSetting;

  @NonNull
  public final LinearLayoutCompat llCoin;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final AppCompatTextView tvCoin;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private: instances come only from bind, which guarantees every argument has been found and is
   * non-null.
   */
  private FragmentImgToArtBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frAdsBottom,
      @NonNull AppCompatImageButton ibPremium, @NonNull AppCompatImageButton ibSetting,
      @NonNull LinearLayoutCompat llCoin, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView rvCategory, @NonNull AppCompatTextView tvCoin,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.frAdsBottom = frAdsBottom;
    this.ibPremium = ibPremium;
    this.ibSetting = ibSetting;
    this.llCoin = llCoin;
    this.pbLoading = pbLoading;
    this.rvCategory = rvCategory;
    this.tvCoin = tvCoin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImgToArtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImgToArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with the parent used only for its layout params. Attaching is
    // done by addView, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_img_to_art, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImgToArtBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break from the labelled block it
    // still names the view that was not found.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first null. With ib_setting and tv_coin
      // both absent, only ib_setting is reported.
      id = R.id.fr_ads_bottom;
      // Each result is assigned to its declared widget type. A view of a different class under
      // this id fails with ClassCastException rather than reaching the null check.
      FrameLayout frAdsBottom = ViewBindings.findChildViewById(rootView, id);
      if (frAdsBottom == null) {
        break missingId;
      }
      id = R.id.ib_premium;
      AppCompatImageButton ibPremium = ViewBindings.findChildViewById(rootView, id);
      if (ibPremium == null) {
        break missingId;
      }
      id = R.id.ib_setting;
      AppCompatImageButton ibSetting = ViewBindings.findChildViewById(rootView, id);
      if (ibSetting == null) {
        break missingId;
      }
      id = R.id.ll_coin;
      LinearLayoutCompat llCoin = ViewBindings.findChildViewById(rootView, id);
      if (llCoin == null) {
        break missingId;
      }
      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }
      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }
      id = R.id.tv_coin;
      AppCompatTextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // Runs only after all eight lookups succeed. The root must itself be a ConstraintLayout for
      // the cast to hold.
      return new FragmentImgToArtBinding((ConstraintLayout) rootView, frAdsBottom, ibPremium,
          ibSetting, llCoin, pbLoading, rvCategory, tvCoin, tvTitle);
    }
    // getResourceName gives the id as package:type/name so the message shows the layout's own id
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
