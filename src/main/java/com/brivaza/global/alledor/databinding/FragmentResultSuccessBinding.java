/*
 * Binds the success-result layout, which has a ConstraintLayout root and fifteen required child
 * views, to typed final fields. The no-parent inflate calls the parent-aware inflate, and that
 * inflate hands the new root to bind. bind resolves each id in declaration order and constructs
 * the binding only after all fifteen lookups return a view. The first id that resolves to null
 * ends the search and becomes part of a NullPointerException message. Callers then use the fields
 * directly, with no further lookups.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brivaza.global.alledor.R;

/**
 * View binding for fragment_result_success: the root and the views its callers use, found by id.
 */
public final class FragmentResultSuccessBinding implements ViewBinding {
  /**
   * Private so that the only typed access is getRoot, which returns it as a ConstraintLayout
   * instead of a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMoreStyle;

  @NonNull
  public final ConstraintLayout clSuggest;

  @NonNull
  public final ConstraintLayout clWatermark;

  @NonNull
  public final FrameLayout flAdsBottom;

  @NonNull
  public final AppCompatImageButton ibClose;

  @NonNull
  public final AppCompatImageButton ibShare;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final AppCompatImageView ivFlagReport;

  @NonNull
  public final AppCompatImageView ivIconAds;

  @NonNull
  public final ImageView ivImgResponse;

  @NonNull
  public final LinearLayoutCompat llReGenerate;

  @NonNull
  public final LottieAnimationView lottieArrow;

  @NonNull
  public final RecyclerView rvStyle;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvRegen;

  /**
   * Does no lookups or checks of its own; the non-null guarantee on each field holds only for
   * instances that bind builds.
   */
  public FragmentResultSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMoreStyle,
      @NonNull ConstraintLayout clSuggest,
      @NonNull ConstraintLayout clWatermark,
      @NonNull FrameLayout flAdsBottom,
      @NonNull AppCompatImageButton ibClose,
      @NonNull AppCompatImageButton ibShare,
      @NonNull ImageView ivDownload,
      @NonNull AppCompatImageView ivFlagReport,
      @NonNull AppCompatImageView ivIconAds,
      @NonNull ImageView ivImgResponse,
      @NonNull LinearLayoutCompat llReGenerate,
      @NonNull LottieAnimationView lottieArrow,
      @NonNull RecyclerView rvStyle,
      @NonNull TextView tvMore,
      @NonNull TextView tvRegen) {
    this.rootView = rootView;
    this.clMoreStyle = clMoreStyle;
    this.clSuggest = clSuggest;
    this.clWatermark = clWatermark;
    this.flAdsBottom = flAdsBottom;
    this.ibClose = ibClose;
    this.ibShare = ibShare;
    this.ivDownload = ivDownload;
    this.ivFlagReport = ivFlagReport;
    this.ivIconAds = ivIconAds;
    this.ivImgResponse = ivImgResponse;
    this.llReGenerate = llReGenerate;
    this.lottieArrow = lottieArrow;
    this.rvStyle = rvStyle;
    this.tvMore = tvMore;
    this.tvRegen = tvRegen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while keeping attach false lets the parent produce layout params for the root
    // without adding it. The explicit addView that follows requires a non-null parent whenever
    // attachToParent is true, or it throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_result_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultSuccessBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // id is reassigned before every lookup, so when a break leaves the labeled block, id names the
    // view that was not found. Lookups stop at the first failure: if cl_watermark is missing, the
    // later thirteen ids are never searched. findChildViewById searches below rootView, so an id
    // on the root itself does not count.
    missingId: {
      id = R.id.cl_more_style;
      ConstraintLayout clMoreStyle = ViewBindings.findChildViewById(rootView, id);
      if (clMoreStyle == null) {
        break missingId;
      }

      id = R.id.cl_suggest;
      ConstraintLayout clSuggest = ViewBindings.findChildViewById(rootView, id);
      if (clSuggest == null) {
        break missingId;
      }

      id = R.id.cl_watermark;
      ConstraintLayout clWatermark = ViewBindings.findChildViewById(rootView, id);
      if (clWatermark == null) {
        break missingId;
      }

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

      id = R.id.ib_share;
      AppCompatImageButton ibShare = ViewBindings.findChildViewById(rootView, id);
      if (ibShare == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      // Unlike its neighbours, this id is spelled in camel case, so the resource name in an error
      // message would end in id/ivFlagReport.
      id = R.id.ivFlagReport;
      AppCompatImageView ivFlagReport = ViewBindings.findChildViewById(rootView, id);
      if (ivFlagReport == null) {
        break missingId;
      }

      id = R.id.iv_icon_ads;
      AppCompatImageView ivIconAds = ViewBindings.findChildViewById(rootView, id);
      if (ivIconAds == null) {
        break missingId;
      }

      id = R.id.iv_img_response;
      ImageView ivImgResponse = ViewBindings.findChildViewById(rootView, id);
      if (ivImgResponse == null) {
        break missingId;
      }

      id = R.id.ll_re_generate;
      // The declared type is LinearLayoutCompat here. If the view under this id is of an
      // incompatible class, the assignment throws ClassCastException rather than breaking to the
      // missing-id path.
      LinearLayoutCompat llReGenerate = ViewBindings.findChildViewById(rootView, id);
      if (llReGenerate == null) {
        break missingId;
      }

      id = R.id.lottie_arrow;
      LottieAnimationView lottieArrow = ViewBindings.findChildViewById(rootView, id);
      if (lottieArrow == null) {
        break missingId;
      }

      id = R.id.rv_style;
      RecyclerView rvStyle = ViewBindings.findChildViewById(rootView, id);
      if (rvStyle == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_regen;
      TextView tvRegen = ViewBindings.findChildViewById(rootView, id);
      if (tvRegen == null) {
        break missingId;
      }

      // Reached only after every lookup has returned a view. The cast requires the layout root to
      // be a ConstraintLayout, or this line throws ClassCastException.
      return new FragmentResultSuccessBinding((ConstraintLayout) rootView, clMoreStyle, clSuggest, clWatermark, flAdsBottom, ibClose, ibShare, ivDownload, ivFlagReport, ivIconAds, ivImgResponse, llReGenerate, lottieArrow, rvStyle, tvMore, tvRegen);
    }
    // getResourceName turns the int id into its package-qualified resource name. If the id has no
    // entry in the resources, this call throws instead of building the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
