/*
 * Binds the tools-screen layout to typed fields: a bottom ad frame, premium and settings buttons,
 * a features list and two text views. Both inflate overloads funnel into bind. bind checks six ids
 * in turn and either returns a fully populated holder or throws, naming the first absent view. The
 * constructor is public, so code that already holds these views can also build an instance
 * directly, skipping the lookups.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * View binding for fragment_ai_tools: the root and the views its callers use, found by id.
 */
public final class FragmentAiToolsBinding implements ViewBinding {
  /**
   * Exposed only via getRoot; bind casts the root to ConstraintLayout, so any other root class
   * fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frAdsBottom;

  @NonNull
  public final AppCompatImageButton ibPremium;

  @NonNull
  public final AppCompatImageButton ibSetting;

  /**
   * Only found by id here; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView rvFeatures;

  @NonNull
  public final AppCompatTextView tvCoin;

  @NonNull
  public final AppCompatTextView tvCountGent;

  public FragmentAiToolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frAdsBottom,
      @NonNull AppCompatImageButton ibPremium,
      @NonNull AppCompatImageButton ibSetting,
      @NonNull RecyclerView rvFeatures,
      @NonNull AppCompatTextView tvCoin,
      @NonNull AppCompatTextView tvCountGent) {
    this.rootView = rootView;
    this.frAdsBottom = frAdsBottom;
    this.ibPremium = ibPremium;
    this.ibSetting = ibSetting;
    this.rvFeatures = rvFeatures;
    this.tvCoin = tvCoin;
    this.tvCountGent = tvCountGent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent layout parameters and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout parameters during inflation; it is added to separately
    // below, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_ai_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiToolsBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // The throw after this block is reached only by a break. With all six views present, the block
    // ends in the return.
    missingId: {
      id = R.id.fr_ads_bottom;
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

      id = R.id.rv_features;
      RecyclerView rvFeatures = ViewBindings.findChildViewById(rootView, id);
      if (rvFeatures == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      AppCompatTextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_count_gent;
      AppCompatTextView tvCountGent = ViewBindings.findChildViewById(rootView, id);
      if (tvCountGent == null) {
        break missingId;
      }

      // Arguments follow constructor order, not lookup order, though here the two happen to match.
      return new FragmentAiToolsBinding((ConstraintLayout) rootView, frAdsBottom, ibPremium, ibSetting, rvFeatures, tvCoin, tvCountGent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only tv_count_gent is missing, all five earlier lookups pass and the message
    // ends in that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
